/*
 * Gives BaseRequest the route, POST method and response class for a cash-payment notification. The
 * request sends a POSTMakeCashPaymentBody and reads the reply as a POSTMakeCashPaymentResponse.
 */
package net.symetra.mobile.droid.network.volley.v2.request

import android.content.Context

import com.android.volley.Request

import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v2.body.POSTMakeCashPaymentBody
import net.symetra.mobile.droid.network.volley.v2.response.POSTMakeCashPaymentResponse

class POSTMakeCashPaymentRequest(context: Context) :
    BaseRequest<POSTMakeCashPaymentResponse, POSTMakeCashPaymentBody>(context) {
    override fun getRequestUrl(): String {
        // The string carries its own api/v1 prefix even though the class sits in the v2 package.
        // It has no trailing slash, and getRoute receives it as written.
        return BaseRequest.getRoute(context, "api/v1/mc_actions/cash_payment_notification")
    }

    override fun getResponseClass(): Class<POSTMakeCashPaymentResponse> {
        return POSTMakeCashPaymentResponse::class.java
    }

    override fun getRequestMethod(): Int {
        return Request.Method.POST
    }
}
