package net.symetra.mobile.droid.network.volley.v2.response

import net.symetra.mobile.droid.model.BoqItem
import net.symetra.mobile.droid.network.volley.base.response.PayloadResponse

/**
 * The custom item as the server stored it; create and update both answer with it.
 */
class POSTBoqCustomItemResponse : PayloadResponse<BoqItem>()
