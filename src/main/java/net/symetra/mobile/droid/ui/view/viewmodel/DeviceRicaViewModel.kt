/*
 * Validates a SIM serial number for a job through DeviceRicaUseCase inside viewModelScope.
 * Progress and results go to the caller's Request callback, and the raw NetworkState is published
 * on simSerialResult. A successful response counts as registered, and so does a failed one whose
 * error message matches a known phrase. Other failures and network errors go to onError. init must
 * run before updateRemoteJob, which dereferences helper with !!.
 */
package net.symetra.mobile.droid.ui.view.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.domain.use_case.DeviceRicaUseCase
import net.symetra.mobile.droid.domain.use_case.job.UpdateJobUseCase
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.interfaces.Request
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.network.volley.v2.response.POSTRicaDeviceSerialResponse
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment

class DeviceRicaViewModel(
    private val deviceRicaUseCase: DeviceRicaUseCase,
    jobUseCase: UpdateJobUseCase,
    ) : UpdateJobViewModel(jobUseCase) {
        override val applyTempState: Boolean = true

    val simSerialResult:  LiveData<NetworkState<POSTRicaDeviceSerialResponse>>
        get() = _simSerialResult

    /**
     * Mutable backing for simSerialResult; it receives every state returned by the use case,
     * including states other than Success and Error.
     */
    internal val _simSerialResult = MutableLiveData<NetworkState<POSTRicaDeviceSerialResponse>>()
    var isNetworkError = false
    var isSimDeviceRicaSuccessful = false
    var helper: JobHelper? = null


    fun init(job: Job) {
         helper = JobHelper(job)
    }

    /**
     * Calls onLoading first, then at most one of onSuccess or onError, and only then posts the
     * state. A state that is neither Success nor Error triggers no second callback.
     */
    fun postDeviceRicaValidation(
        context: Context,
        simSerialNumber: String,
        jobId: Long,
        requestCallBack: Request
    ) = viewModelScope.launch {
        requestCallBack.onLoading("Validating serial number")
        val networkState = deviceRicaUseCase.invoke(simSerialNumber, jobId)
        if (networkState is NetworkState.Success) {
            isSimDeviceRicaSuccessful = true
            val response = networkState.data
            if (response.success) {  // Rica completed successfully.
                isSimDeviceRicaSuccessful = true
                val text = response.payload.run {
                    // Text falls back from body to errorMessage to the localized success string;
                    // with a null body and errorMessage "done", "done" is shown.
                    body ?: errorMessage ?: context.getString(R.string.rica_success)
                }
                requestCallBack.onSuccess(text)
            }
            else if (isFalseNegative(response.payload.errorMessage)) {
                // some error messages still mean the SIM is registered, see isFalseNegative
                val text = response.payload.run {
                    body ?: errorMessage ?: context.getString(R.string.rica_success)
                }
                isSimDeviceRicaSuccessful = true
                requestCallBack.onSuccess(text)
            }
            else {
                // if not success show error message here
                val msg = response.payload.errorMessage
                    ?: context.getString(R.string.sim_rica_unsuccessful)
                // response.success is false in this branch, so this replaces the true set earlier
                // in this Success path.
                isSimDeviceRicaSuccessful = response.success
                requestCallBack.onError(msg)
            }
        } else if (networkState is NetworkState.Error) {
            isNetworkError = true
            val error = context.getString(R.string.dstv_network_error_message)
            requestCallBack.onError(error)
        }
        // Posted after the callbacks, so observers of simSerialResult see the state once the
        // callback has been notified.
        _simSerialResult.postValue(networkState)
    }

    // Sets the job state locally, flags it for update and sends it to the server
    fun updateRemoteJob(job: Job, state : Int) = viewModelScope.launch {
        // Throws if init was not called. Because this call suspends, the flag and server update
        // below run only after the state is set.
        helper!!.suspendSetStateId(BaseFragment.baseActivity, state)
        job.updateFlag = "1"
        helper!!.updateJobToServer(BaseFragment.baseActivity,"Updated State- TL Stock Collected")
    }

    /**
     * Matches case-insensitively, so "SIM is Already Registered" counts; a null message returns
     * false.
     */
    private fun isFalseNegative(payload: String?): Boolean {
        return (payload != null && payload.contains("is pending activation", true)) ||
                (payload != null && payload.contains("is already registered", true)) ||
                (payload != null && payload.contains("Number Limit Reached", true))
    }

}
