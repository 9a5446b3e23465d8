/*
 * Body that carries a BoqCustomItemEdit and is written the way POSTBoqCustomItemBody writes it.
 */
package net.symetra.mobile.droid.network.volley.v2.body

import net.symetra.mobile.droid.model.BoqCustomItemEdit

class POSTBoqCustomItemUpdateBody(item: BoqCustomItemEdit) : POSTBoqCustomItemBody<BoqCustomItemEdit>(item)
