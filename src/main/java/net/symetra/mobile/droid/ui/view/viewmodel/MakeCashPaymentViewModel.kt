/*
 * Submits a cash payment for a job through MakeCashPaymentUseCase inside viewModelScope. Progress
 * goes to a Request callback: onLoading first, then onSuccess or onError depending on the
 * NetworkState returned. Afterwards the raw state is posted to cashPaymentResult. The public flags
 * isCashPaymentSuccessful and isNetworkError record the outcome for later reads.
 */
package net.symetra.mobile.droid.ui.view.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.domain.use_case.MakeCashPaymentUseCase
import net.symetra.mobile.droid.helper.interfaces.Request
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.network.volley.v2.response.POSTMakeCashPaymentResponse

class MakeCashPaymentViewModel(
    private val makeCashPaymentUseCase: MakeCashPaymentUseCase
) : BaseViewModel() {

    private val _cashPaymentResult = MutableLiveData<NetworkState<POSTMakeCashPaymentResponse>>()
    val cashPaymentResult = _cashPaymentResult as LiveData<NetworkState<POSTMakeCashPaymentResponse>>


    var isCashPaymentSuccessful = false
    var isNetworkError = false
    private var _simSerialNumber: String = ""
    private var _dstvAccountNumber: String = ""
    val simSerialNumber: String = ""
    val dstvAccountNumber: String = ""

    fun postMakeCashPayment(
        context: Context,
        job: Job,
        accountNumber: String,
        simSerialNumber: String,
        requestCallBack: Request
    ) = viewModelScope.launch {

        // Signalled before the suspending use-case call, so the UI can show progress while it
        // runs.
        requestCallBack.onLoading("Activating")

        val response =
            makeCashPaymentUseCase(
                accountNumber,
                simSerialNumber,
                job.idValue
            )

        // handle response
        if (response is NetworkState.Success) {
            // A Success network state can still carry a failed payment, so the payload's own
            // success flag decides.
            if (response.data.success) {
                isCashPaymentSuccessful = response.data.success
                // An absent body falls back to the localized activation-success text.
                val responseBody = response.data.payload.body
                    ?: context.getString(R.string.customer_billing_activated_successfully)
                requestCallBack.onSuccess(responseBody)

            } else {
                // Failures whose error message contains one of the isFalseNegative phrases are
                // reported through onSuccess, not onError.
                if (response.data.payload.errorMessage?.let { isFalseNegative(it) } == true) {
                    // Prefers the body, then the error message itself, then the rica_success
                    // string.
                    val responseErrorMessage =
                        response.data.payload.body ?: response.data.payload.errorMessage
                        ?: context.getString(R.string.rica_success)

                    // The payment was already made, so this counts as a success
                    isCashPaymentSuccessful = true
                    requestCallBack.onSuccess(responseErrorMessage)

                } else {
                    val responseErrorMessage = response.data.payload.errorMessage
                        ?: context.getString(R.string.customer_billing_activated_unsuccessful)
                    requestCallBack.onError(responseErrorMessage)
                }
            }

        } else if (response is NetworkState.Error) {
            // Any Error state shows the same fixed network message and ignores the error's
            // details.
            isNetworkError = true
            requestCallBack.onError(context.getString(R.string.dstv_network_error_message))
        }

        // Posted after the callbacks run and for every outcome, including failures.
        _cashPaymentResult.postValue(response)
    }

    /**
     * Matching ignores case, so "IS ALREADY REGISTERED" also counts.
     */
    private fun isFalseNegative(payload: String): Boolean {
        return payload.contains("Activation payment has already been received", true) ||
                payload.contains("is already registered", true)
    }

}
