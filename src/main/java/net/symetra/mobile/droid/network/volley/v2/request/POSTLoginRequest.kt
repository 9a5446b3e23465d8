/*
 * Gives BaseRequest the login endpoint, the POST method and the class the reply is read into.
 * Sending a POSTLoginBody is bound to receiving a POSTLoginResponse through the generic arguments.
 */
package net.symetra.mobile.droid.network.volley.v2.request

import android.content.Context

import com.android.volley.Request

import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v2.body.POSTLoginBody
import net.symetra.mobile.droid.network.volley.v2.response.POSTLoginResponse

class POSTLoginRequest(context: Context) :
    BaseRequest<POSTLoginResponse, POSTLoginBody>(context) {
    override fun getRequestUrl(): String {
        // This builds the address through BaseRequest.getRoute instead of joining onto
        // Tools101.getBaseUrl by hand, so any separator handling is left to that helper.
        return BaseRequest.getRoute(context, "api/v2/auth/login/")
    }

    override fun getResponseClass(): Class<POSTLoginResponse> {
        return POSTLoginResponse::class.java
    }

    override fun getRequestMethod(): Int {
        return Request.Method.POST
    }
}
