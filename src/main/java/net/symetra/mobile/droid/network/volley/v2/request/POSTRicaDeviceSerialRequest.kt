/*
 * Gives BaseRequest the route, POST method and response class for a RICA device-serial
 * notification. The request sends a POSTRicaDeviceSerialBody and maps the reply onto a
 * POSTRicaDeviceSerialResponse.
 */
package net.symetra.mobile.droid.network.volley.v2.request

import android.content.Context

import com.android.volley.Request

import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v2.body.POSTRicaDeviceSerialBody
import net.symetra.mobile.droid.network.volley.v2.response.POSTRicaDeviceSerialResponse

class POSTRicaDeviceSerialRequest(context: Context) :
    BaseRequest<POSTRicaDeviceSerialResponse, POSTRicaDeviceSerialBody>(context) {
    override fun getRequestUrl(): String {
        // Like the cash-payment route, this path uses the api/v1 prefix with no trailing slash and
        // goes through getRoute.
        return BaseRequest.getRoute(context, "api/v1/mc_actions/rica_notification")
    }

    override fun getResponseClass(): Class<POSTRicaDeviceSerialResponse> {
        return POSTRicaDeviceSerialResponse::class.java
    }

    override fun getRequestMethod(): Int {
        return Request.Method.POST
    }
}
