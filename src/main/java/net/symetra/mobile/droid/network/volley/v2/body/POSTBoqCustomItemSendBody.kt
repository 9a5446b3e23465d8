/*
 * Body that carries a BoqCustomItemCreate and is written the way POSTBoqCustomItemBody writes it.
 */
package net.symetra.mobile.droid.network.volley.v2.body

import net.symetra.mobile.droid.model.BoqCustomItemCreate

class POSTBoqCustomItemSendBody(item: BoqCustomItemCreate) : POSTBoqCustomItemBody<BoqCustomItemCreate>(item)
