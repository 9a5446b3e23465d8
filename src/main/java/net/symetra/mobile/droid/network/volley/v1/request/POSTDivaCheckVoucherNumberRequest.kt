/*
 * Describes a POST call that checks one voucher number against the check_voucher_number route. The
 * body is fixed at construction from the voucher string, and the three overrides give BaseRequest
 * the route, the response class and the HTTP verb.
 */
package net.symetra.mobile.droid.network.volley.v1.request

import android.content.Context

import com.android.volley.Request

import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v1.body.POSTDivaCheckVoucherNumberBody
import net.symetra.mobile.droid.network.volley.v1.response.POSTDivaCheckVoucherNumberResponse

/**
 * voucherNUmber is passed into the body unchanged, so an empty or malformed number is sent as is.
 */
class POSTDivaCheckVoucherNumberRequest(context: Context, voucherNUmber:String) :
    BaseRequest<POSTDivaCheckVoucherNumberResponse, POSTDivaCheckVoucherNumberBody>(context) {

    /**
     * Runs during construction, so the request already carries its body before any caller can
     * attach listeners or send it.
     */
    init {
        setBody(
            POSTDivaCheckVoucherNumberBody(
                voucherNUmber
            )
        )
    }

    override fun getRequestUrl(): String {
       return getRoute(context, "api/v1/mc_actions/check_voucher_number")
    }

    override fun getResponseClass(): Class<POSTDivaCheckVoucherNumberResponse> {
        return POSTDivaCheckVoucherNumberResponse::class.java
    }

    override fun getRequestMethod(): Int {
        return Request.Method.POST
    }

}
