/*
 * Describes a GET request for the authenticated user, whose reply is parsed into
 * GetAuthUserResponse.
 */
package net.symetra.mobile.droid.network.volley.v2.request

import android.content.Context

import com.android.volley.Request

import net.symetra.mobile.droid.network.volley.base.body.BaseBody
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v2.response.GetAuthUserResponse

class GetAuthUser(context: Context) : BaseRequest<GetAuthUserResponse, BaseBody>(context) {
    /**
     * The URL is built through getRoute rather than by concatenating onto Tools101.getBaseUrl.
     */
    override fun getRequestUrl() = getRoute(context, "api/v2/auth/user/")

    override fun getResponseClass() = GetAuthUserResponse::class.java

    override fun getRequestMethod(): Int = Request.Method.GET
}
