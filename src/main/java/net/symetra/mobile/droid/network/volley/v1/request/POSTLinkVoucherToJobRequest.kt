/*
 * Describes a POST call that links a voucher number to a job through the
 * link_installed_decoder_to_job route. The job id and number go into the body at construction. The
 * reply uses the same response class as the voucher-number check.
 */
package net.symetra.mobile.droid.network.volley.v1.request

import android.content.Context

import com.android.volley.Request

import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v1.body.POSTLinkVoucherNumberToJobBody
import net.symetra.mobile.droid.network.volley.v1.response.POSTDivaCheckVoucherNumberResponse

/**
 * Both values are copied into the body unchanged; nothing here checks the voucher string.
 */
class POSTLinkVoucherToJobRequest (context: Context,jobId:Long, voucherNumber:String) :
    BaseRequest<POSTDivaCheckVoucherNumberResponse, POSTLinkVoucherNumberToJobBody>(context) {

    init {
        setBody(
            POSTLinkVoucherNumberToJobBody(
                jobId,
                voucherNumber
            )
        )
    }

    override fun getRequestUrl(): String {
       return getRoute(context, "api/v1/job_action/link_installed_decoder_to_job")
    }

    override fun getResponseClass(): Class<POSTDivaCheckVoucherNumberResponse> {
        return POSTDivaCheckVoucherNumberResponse::class.java
    }

    override fun getRequestMethod(): Int {
        return Request.Method.POST
    }

}
