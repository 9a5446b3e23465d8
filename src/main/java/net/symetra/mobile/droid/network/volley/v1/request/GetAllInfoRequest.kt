package net.symetra.mobile.droid.network.volley.v1.request

import android.content.Context

import com.android.volley.Request

import net.symetra.mobile.droid.network.volley.base.body.EmptyBody
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v1.response.GetAllInfoResponse

/**
 * This request adds no query parameters of its own, and EmptyBody means the GET carries no
 * payload.
 */
class GetAllInfoRequest(context: Context) : BaseRequest<GetAllInfoResponse, EmptyBody>(context) {
    override val requestUrl: String
        get() = getRoute(context,"api/v1/all_info/")

    override val responseClass: Class<GetAllInfoResponse>
        get() = GetAllInfoResponse::class.java

    override val requestMethod: Int
        get() = Request.Method.GET
}
