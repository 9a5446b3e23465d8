/*
 * Fetches the all_info route with one GET that has an empty body and reads the reply as
 * GetAllInfoResponse, the single combined result this request gives its listeners.
 */
package net.symetra.mobile.droid.network.volley.v1.request

import android.content.Context

import com.android.volley.Request

import net.symetra.mobile.droid.network.volley.base.body.EmptyBody
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v1.response.GetAllInfoResponse

class GetAllInfoRequest(context: Context) : BaseRequest<GetAllInfoResponse, EmptyBody>(context) {
    override fun getRequestUrl(): String =
        getRoute(context,"api/v1/all_info/")

    override fun getResponseClass(): Class<GetAllInfoResponse> =
        GetAllInfoResponse::class.java

    override fun getRequestMethod(): Int =
        Request.Method.GET
}
