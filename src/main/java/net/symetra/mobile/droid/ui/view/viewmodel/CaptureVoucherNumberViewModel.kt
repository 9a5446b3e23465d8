package net.symetra.mobile.droid.ui.view.viewmodel

import android.content.Context

import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.helper.interfaces.Request
import net.symetra.mobile.droid.network.volley.v1.request.POSTDivaCheckVoucherNumberRequest

/**
 * Checks the customer's voucher number, or moves the job to a non-vouchered skill. Both report
 * through the same Request, so isDivaRequest tells which one answered.
 */
class CaptureVoucherNumberViewModel : BaseViewModel() {

    var isDivaRequest = false
        private set

    /**
     * True when the server turned the voucher number down, as opposed to the check failing.
     */
    var isVoucherInValid = false
        private set

    fun postDivaCheck(context: Context, jobId: Long, voucherNumber: String, requestCallBack: Request) {
        isDivaRequest = true
        isVoucherInValid = false
        requestCallBack.onLoading("Checking voucher number, please wait...")
        POSTDivaCheckVoucherNumberRequest(context, voucherNumber)
            .setResponseListener { response ->
                if (response.success) {
                    requestCallBack.onSuccess(response.reason.ifEmpty { "The voucher number is valid" })
                } else {
                    isVoucherInValid = true
                    requestCallBack.onError(response.reason.ifEmpty { "The voucher number is not valid" })
                }
            }.setErrorResponseListener {
                requestCallBack.onError(it.message ?: "Sorry something went wrong, please try again")
            }.send()
    }

    fun updateJobSkill(context: Context, newSkill: Int, job: Job, requestCallBack: Request) {
        isDivaRequest = false
        requestCallBack.onLoading("Updating job, please wait")
        executeUpdateJobSkill(context, newSkill, job, requestCallBack)
    }
}
