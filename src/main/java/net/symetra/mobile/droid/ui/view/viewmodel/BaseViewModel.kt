/*
 * Gives view models shared job operations that report progress and outcomes through a Request
 * callback's onLoading, onSuccess and onError. A job state change is saved locally as a temporary
 * state, then applied, and only then pushed to the server. A skill change is posted first, then
 * the job is fetched again and merged into local storage before success is reported. Voucher
 * linking posts once and passes back the server's reason text.
 */
package net.symetra.mobile.droid.ui.view.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.volley.TimeoutError
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.datacontracts.receive.Job as ReceiveJob
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.interfaces.Request
import net.symetra.mobile.droid.network.volley.v1.request.POSTGetJobRequest
import net.symetra.mobile.droid.network.volley.v1.request.POSTLinkVoucherToJobRequest
import net.symetra.mobile.droid.network.volley.v1.request.POSTUpdateJobSkillRequest
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseJob
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment

open class BaseViewModel : ViewModel() {

    @Deprecated("Please use updateJob from JobRepositoryImpl")
    fun applyTempState(context: Context, stateChangeReason: String, request: Request, jobHelper: JobHelper) = viewModelScope.launch {
        // The server update only runs when the temporary state was applied locally; otherwise
        // onError fires without any network call.
        jobHelper.applyTempState(context) { applyTempStateSuccess ->
            if (applyTempStateSuccess) {
                jobHelper.updateJobToServer(
                    context,
                    stateChangeReason,
                    onSuccess = { remoteUpdateSuccess ->
                        if (remoteUpdateSuccess) {
                            request.onSuccess("Job updated successfully")
                        } else {
                            request.onError("Sorry the job could not be updated")
                        }
                    },
                    onError = {
                        var message = "Sorry something went wrong, please run the job again"

                        if (it !is TimeoutError && it.message.toString() != "null") {
                            // Timeouts, and errors whose message is null (toString gives "null"),
                            // keep the generic retry text; any other error shows its own message,
                            // so a message of "Conflict" reaches the caller as "Conflict".
                            message = it.message.toString()
                        }

                        request.onError(message)
                    }
                )
            } else {
                request.onError("Sorry the job could not be updated")
            }
        }
    }

    @Deprecated("Please use updateJob from JobRepositoryImpl")
    private fun updateRemoteJob(context: Context, stateChangeReason: String, request: Request, jobHelper: JobHelper) = viewModelScope.launch {
        jobHelper.updateJobToServer(
            context,
            stateChangeReason,
            onSuccess = { remoteUpdateSuccess ->
                if (remoteUpdateSuccess) {
                    request.onSuccess("Job updated successfully")
                } else {
                    request.onError("Sorry the job could not be updated")
                }
            },
            onError = {
                var message = "Sorry something went wrong, please run the job again"

                if (it !is TimeoutError && it.message.toString() != "null") {
                    message = it.message.toString()
                }

                request.onError(message)
            }
        )
    }

    @Deprecated("Please use geJob from JobRepositoryImpl")
    private fun executeGetJobRequest(context: Context, job: ReceiveJob, request: Request) = viewModelScope.launch {
        request.onLoading("Fetching job data, please wait...")

        // Only the job id is sent; the reply is merged into a JobHelper built from the job passed
        // in, so the caller's job object is the base of the merge.
        POSTGetJobRequest(context, job.idValue)
            .setResponseListener { response ->
                val payload = response?.payload
                // Both the success flag and a non-null payload are required; a reply that reports
                // success but has no payload goes to onError with its reason or the fallback text.
                if (response?.success == true && payload != null) {
                    // This scope is tied to the ViewModel, and onSuccess below only fires once
                    // the merged job is saved.
                    viewModelScope.launch {
                        // The merge and save run on DispatchersHelper.DB, and withContext suspends
                        // until they finish, so the success callback cannot run before the save
                        // completes.
                        withContext(DispatchersHelper.DB) {
                            val helper = JobHelper(job)
                            helper.mergeInResponseJobAndSave(
                                BaseFragment.baseActivity, payload as ResponseJob
                            )
                        }

                        request.onSuccess("Job data fetched successfully")
                    }
                } else {
                    // A null response has no reason either, so it falls through to the generic
                    // message.
                    request.onError(response?.reason ?: "Sorry something went wrong, please try again")
                }
            }
            .setErrorResponseListener {
                request.onError(it.message ?: "Sorry something went wrong, please try again")
            }
            .send()
    }

    /**
     * No loading message is sent here; onLoading first fires inside executeGetJobRequest, and only
     * after the skill update succeeds. The caller's onSuccess therefore means the skill was
     * changed and the refreshed job was saved.
     */
    fun executeUpdateJobSkill(context: Context, newSkill: Int, job: ReceiveJob, requestCallBack: Request) {
        POSTUpdateJobSkillRequest(context, newSkill, job.idValue)
            .setResponseListener { response ->
                if (response.success) {
                    //then get job
                    executeGetJobRequest(context, job, requestCallBack)
                } else {
                    requestCallBack.onError(
                        response.reason ?: "Sorry something went wrong, please try again"
                    )
                }
            }.setErrorResponseListener {
                requestCallBack.onError(it.message ?: "Sorry something went wrong, please try again")
            }.send()
    }

    /**
     * Runs linkVoucherToJob inside a coroutine in viewModelScope; the result still arrives through
     * requestCallBack, not through the returned Job.
     */
    fun linkVoucherToJobRequest(context: Context, jobId: Long, voucherNumber: String, requestCallBack: Request) = viewModelScope.launch {
        linkVoucherToJob(requestCallBack, context, jobId, voucherNumber)
    }

    /**
     * Links the installed decoder's voucher number to the job on the server.
     */
    private fun linkVoucherToJob(requestCallBack: Request, context: Context, jobId: Long, voucherNumber: String) {
        requestCallBack.onLoading("Linking to job, please wait...")
        POSTLinkVoucherToJobRequest(context, jobId, voucherNumber)
            .setResponseListener { response ->
                if (response.success) {
                    // An empty reason from the server is replaced by a default, so the caller
                    // always gets non-empty text on both paths.
                    requestCallBack.onSuccess(response.reason.ifEmpty { "Linked to job successfully" })
                } else {
                    requestCallBack.onError(response.reason.ifEmpty { "Sorry something went wrong, please try again" })
                }
            }.setErrorResponseListener {
                requestCallBack.onError(it.message ?: "Sorry something went wrong, please try again")
            }.send()
    }

    @Deprecated("Please use updateJob from JobRepositoryImpl")
    fun updateJobState(nextJobState: Int, stateChangeReason: String, job: ReceiveJob, request: Request) = viewModelScope.launch {
        request.onLoading("Updating job, please wait...")

        val helper = JobHelper(job)
        // BaseActivity.mActivity must be set before this runs; the !! throws inside the coroutine
        // if it is null, and then no callback beyond onLoading fires.
        val activity = BaseActivity.mActivity!!
        // The temporary state must be saved before applyTempState reads it, which is why this
        // suspend call comes first.
        helper.suspendSetTempStateAndSave(activity, nextJobState)

        // applyTempState launches its own coroutine, so this one ends without waiting for the
        // server; the outcome reaches the caller only through request.
        applyTempState(activity, stateChangeReason, request, helper)
    }
}
