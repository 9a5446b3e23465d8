/*
 * Gives BaseRequest the URL, POST method and response class for sending a
 * POSTBoqUpdateSelectionBody and reading a POSTBoqUpdateSelectionResponse. It is built like
 * POSTBoqSelectionRequest and differs only in its path and its generic types.
 */
package net.symetra.mobile.droid.network.volley.v2.request

import android.content.Context

import com.android.volley.Request

import net.symetra.mobile.droid.lib.util.Tools101
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v2.body.POSTBoqUpdateSelectionBody
import net.symetra.mobile.droid.network.volley.v2.response.POSTBoqUpdateSelectionResponse

class POSTBoqUpdateSelectionRequest(context: Context) :
    BaseRequest<POSTBoqUpdateSelectionResponse, POSTBoqUpdateSelectionBody>(context) {
    override fun getRequestUrl(): String {
        // This is plain string concatenation onto Tools101.getBaseUrl, so the base must end with a
        // slash. Unlike the create_boq path, this path has no trailing slash.
        return Tools101.getBaseUrl(context) + "api/v2/boq_action/update_boq"
    }

    override fun getResponseClass(): Class<POSTBoqUpdateSelectionResponse> {
        return POSTBoqUpdateSelectionResponse::class.java
    }

    override fun getRequestMethod(): Int {
        return Request.Method.POST
    }
}
