/*
 * Describes a GET request with an empty body for the list of BOQ templates under the base URL,
 * parsed into GETBoqTemplatesResponse. It has no fetch scheduling or storage logic of its own.
 */
package net.symetra.mobile.droid.network.volley.v2.request

import android.content.Context

import com.android.volley.Request

import net.symetra.mobile.droid.lib.util.Tools101
import net.symetra.mobile.droid.network.volley.base.body.EmptyBody
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v2.response.GETBoqTemplatesResponse

class GETBoqTemplatesRequest(context: Context) : BaseRequest<GETBoqTemplatesResponse, EmptyBody>(context) {
    override fun getRequestUrl() =
        Tools101.getBaseUrl(context) + "api/v2/boq_action/get_list_boq_templates"

    override fun getResponseClass() = GETBoqTemplatesResponse::class.java

    override fun getRequestMethod(): Int = Request.Method.GET
}
