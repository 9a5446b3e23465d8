/*
 * Describes a POST request that creates a custom BOQ item. The body wraps the given
 * BoqCustomItemCreate, and the reply is parsed into POSTBoqCustomItemResponse.
 */
package net.symetra.mobile.droid.network.volley.v2.request

import android.content.Context

import com.android.volley.Request

import net.symetra.mobile.droid.lib.util.Tools101
import net.symetra.mobile.droid.model.BoqCustomItemCreate
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v2.body.POSTBoqCustomItemSendBody
import net.symetra.mobile.droid.network.volley.v2.response.POSTBoqCustomItemResponse

class POSTBoqCustomItemSend(context: Context, item: BoqCustomItemCreate) :
    BaseRequest<POSTBoqCustomItemResponse, POSTBoqCustomItemSendBody>(context) {
    init {
        // The body is set at construction, so it is already in place by the time the request is
        // sent.
        setBody(POSTBoqCustomItemSendBody(item))
    }

    override fun getRequestUrl() =
        "${Tools101.getBaseUrl(context)}api/v2/boq_action/create_custom_item/"

    override fun getResponseClass() =
        POSTBoqCustomItemResponse::class.java

    override fun getRequestMethod() =
        Request.Method.POST
}
