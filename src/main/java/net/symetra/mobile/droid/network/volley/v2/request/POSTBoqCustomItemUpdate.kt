/*
 * Describes a POST request that updates a custom BOQ item from a BoqCustomItemEdit. It posts to
 * the update endpoint and parses the reply into the same POSTBoqCustomItemResponse that the create
 * request uses.
 */
package net.symetra.mobile.droid.network.volley.v2.request

import android.content.Context

import com.android.volley.Request

import net.symetra.mobile.droid.lib.util.Tools101
import net.symetra.mobile.droid.model.BoqCustomItemEdit
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v2.body.POSTBoqCustomItemUpdateBody
import net.symetra.mobile.droid.network.volley.v2.response.POSTBoqCustomItemResponse

class POSTBoqCustomItemUpdate(context: Context, billOfQuantity: BoqCustomItemEdit) :
    BaseRequest<POSTBoqCustomItemResponse, POSTBoqCustomItemUpdateBody>(context) {
    init {
        // The body is built once at construction, so later changes to the edit model are not
        // carried into the request.
        setBody(POSTBoqCustomItemUpdateBody(billOfQuantity))
    }

    override fun getRequestUrl() =
        "${Tools101.getBaseUrl(context)}api/v2/boq_action/update_custom_item/"

    override fun getResponseClass() =
        POSTBoqCustomItemResponse::class.java

    override fun getRequestMethod() =
        Request.Method.POST
}
