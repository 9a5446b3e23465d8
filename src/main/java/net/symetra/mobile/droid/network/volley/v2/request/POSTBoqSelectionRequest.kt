/*
 * Supplies BaseRequest with the three things it asks of each request: the endpoint URL, the HTTP
 * method and the class that the reply is read into. The generic arguments tie this call to a
 * POSTBillOfQuantityBody sent out and a POSTBillOfQuantityResponse returned.
 */
package net.symetra.mobile.droid.network.volley.v2.request

import android.content.Context

import com.android.volley.Request

import net.symetra.mobile.droid.lib.util.Tools101
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v2.body.POSTBillOfQuantityBody
import net.symetra.mobile.droid.network.volley.v2.response.POSTBillOfQuantityResponse

class POSTBoqSelectionRequest(context: Context) :
    BaseRequest<POSTBillOfQuantityResponse, POSTBillOfQuantityBody>(context) {
    override fun getRequestUrl(): String {
        // The path is joined straight onto Tools101.getBaseUrl with no separator added, so the
        // base value has to end with a slash. This path keeps a trailing slash.
        return Tools101.getBaseUrl(context) + "api/v2/boq_action/create_boq/"
    }

    override fun getResponseClass(): Class<POSTBillOfQuantityResponse> {
        return POSTBillOfQuantityResponse::class.java
    }

    override fun getRequestMethod(): Int {
        return Request.Method.POST
    }
}
