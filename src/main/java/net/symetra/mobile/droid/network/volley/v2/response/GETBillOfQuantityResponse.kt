/*
 * The BoQ reply. Its payload is an object, and that object's items key holds the BoqItem list.
 * When the key is absent, items is null rather than empty.
 */
package net.symetra.mobile.droid.network.volley.v2.response

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.model.BoqItem
import net.symetra.mobile.droid.network.volley.base.response.PayloadResponse

class GETBillOfQuantityResponse : PayloadResponse<GETBillOfQuantityResponse.BoqItems>() {
    class BoqItems {
        @SerializedName("items")
        val items: List<BoqItem>? = null
    }
}
