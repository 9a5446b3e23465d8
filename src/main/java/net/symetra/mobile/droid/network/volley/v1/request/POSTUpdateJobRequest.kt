/*
 * Sends a POST that changes a job's state, its information, or both, and keeps the local copy of
 * the job in line with the server's reply. The internal listeners stand between the base request
 * and the caller's listeners, so every reply passes through them first. A successful reply with a
 * job is merged into local storage on the DB dispatcher, and only after that does the caller's
 * response listener run. A "State Mismatch" rejection refetches the job, rebuilds the body and
 * resends this same request. Any other failure is logged and passed on to the caller.
 */
package net.symetra.mobile.droid.network.volley.v1.request

import android.content.Context
import android.os.Handler
import android.os.Message

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.lorvavo.bradley.dataobject.DataObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v1.body.POSTUpdateJobBody
import net.symetra.mobile.droid.network.volley.v1.response.POSTUpdateJobResponse

class POSTUpdateJobRequest @JvmOverloads constructor(context: Context, private val time: String = System.currentTimeMillis().toString()) : BaseRequest<POSTUpdateJobResponse, POSTUpdateJobBody>(context) {
    companion object {
        /**
         * Each factory builds the body from jobId, reason and currentState, then adds the new
         * state, the job information, or both.
         */
        @JvmStatic
        fun updateJobStateRequest(context: Context, jobId: Long, reason: String, currentState: Int, newState: Int): POSTUpdateJobRequest {
            return POSTUpdateJobRequest(context).apply { setBody(POSTUpdateJobBody(jobId, reason, currentState).withNewState(newState)) }
        }

        @JvmStatic
        fun updateJobInfoRequest(context: Context, jobId: Long, reason: String, currentState: Int, jobInformation: DataObject): POSTUpdateJobRequest {
            return POSTUpdateJobRequest(context).apply { setBody(POSTUpdateJobBody(jobId, reason, currentState).withJobInformation(jobInformation)) }
        }

        @JvmStatic
        fun updateStateAndJobInfoRequest(context: Context, jobId: Long, reason: String, currentState: Int, newState: Int, jobInformation: DataObject): POSTUpdateJobRequest {
            return POSTUpdateJobRequest(context).apply { setBody(POSTUpdateJobBody(jobId, reason, currentState).withNewState(newState).withJobInformation(jobInformation)) }
        }
    }

    override fun getRequestMethod(): Int = Request.Method.POST

    override fun getResponseClass(): Class<POSTUpdateJobResponse> = POSTUpdateJobResponse::class.java

    override fun getRequestUrl(): String = getRoute(context, "api/v1/job_action/update_job/")

    private var responseListener: ((POSTUpdateJobResponse) -> Unit)? = null

    /**
     * A success with a null payload ends here, and the caller's listener is never called.
     */
    private val myResponseListener = Response.Listener<POSTUpdateJobResponse> { response: POSTUpdateJobResponse ->
        if (response.success) {
            val job = response.payload
            if (job != null) {
                // A Handler built without a Looper binds to the thread that runs this listener, so
                // the caller's callback returns to that thread once the DB work is done.
                val handler = Handler { _: Message ->
                    responseListener?.invoke(response)
                    true
                }
                CoroutineScope(DispatchersHelper.DB).launch {
                    App.Log.v(this@launch, "Saving update_job response for jobId:" + job.id)
                    // If the job has no local helper, the merge is skipped, but the caller is
                    // still notified.
                    JobHelper.getHelperForJob(context, job.id)?.apply {
                        // The offline-cache flag is cleared before the merge, so the saved job no
                        // longer reads as pending upload.
                        this.job.updateOffLineCacheToService = false
                        mergeInResponseJobAndSave(context, job)
                    }
                    handler.sendEmptyMessage(1)
                }
            }
        } else {
            val reason = response.reason
            // This is a substring match on the server's reason text.
            if (reason.contains("State Mismatch")) {
                App.Log.v(this@POSTUpdateJobRequest, response.reason + ", fetching data from server and then re-trying the update.")

                // The caller is not notified here; the resent request reports later through these
                // same listeners, and each further mismatch triggers another fetch and resend.
                fetchAndReTryUpdate()
            } else {
                App.Log.e(this@POSTUpdateJobRequest, "Error in api/v1/job_action/update_job/ - reason: " + response.reason)
                responseListener?.invoke(response)
            }
        }
    }

    private var errorListener: Response.ErrorListener? = null
    private val myErrorListener = Response.ErrorListener { error: VolleyError? ->

        val reason = parseNetworkResponseBody(error?.networkResponse?.data)

        // A permission refusal is logged only at info level.
        if (!reason.isNullOrBlank() && reason.contains("You do not have permission to modify this job.")) {
            App.Log.i(this@POSTUpdateJobRequest, "Attempted to update job but user does not have permission! Job:" + body.jobId + ", Reason:'${body.reason}'", error)
        } else {

            val response = error?.networkResponse
            if (response != null && response.statusCode == 500) {
                // 500 responses are not logged.
            } else {
                App.Log.e(this@POSTUpdateJobRequest, "Error in api/v1/job_action/update_job/: ", error)
            }
        }
        // The caller's error listener is called on every branch, after logging.
        errorListener?.onErrorResponse(error)
    }

    /**
     * The internal listeners are registered first, so even a request whose setters are never
     * called still merges and retries.
     */
    init {
        super.setResponseListener(myResponseListener)
        super.setErrorResponseListener(myErrorListener)
    }

    /**
     * Stores the caller's callback, where null clears it, and then registers the internal listener
     * with the base again, so the base never holds the caller's callback directly.
     */
    fun setResponseListener(responseListener: ((POSTUpdateJobResponse) -> Unit)?): POSTUpdateJobRequest {
        if (responseListener != myResponseListener) {
            this.responseListener = responseListener
        }
        return super.setResponseListener(myResponseListener) as POSTUpdateJobRequest
    }

    /**
     * Works the same way as the response setter, so failures are always logged before the caller
     * sees them.
     */
    override fun setErrorResponseListener(errorListener: Response.ErrorListener?): POSTUpdateJobRequest {
        if (errorListener != myErrorListener) {
            this.errorListener = errorListener
        }
        return super.setErrorResponseListener(myErrorListener) as POSTUpdateJobRequest
    }

    /**
     * Fetches the server's job, merges it locally, rebuilds the body from the old body and fresh
     * job, then resends. If the fetch fails or the job is not stored locally, nothing is resent
     * and the caller's error listener is called.
     */
    private fun fetchAndReTryUpdate() {
        POSTGetJobRequest(context, body.jobId, false)
            .setResponseListener { response ->
                if (response.success) {
                    val payload = response.payload
                    // A success with a null payload neither resends nor notifies the caller.
                    if (payload != null) {
                        CoroutineScope(DispatchersHelper.DB).launch {
                            // getJobNow returning null sends the request to the error branch
                            // below, which runs on the main dispatcher.
                            JobHelper.getJobNow(context, payload.id)?.apply {
                                val helper = JobHelper(this)
                                helper.mergeInResponseJobAndSave(context, payload)
                                // The new body combines the old body with the freshly merged job,
                                // and send() resends this same instance.
                                body = POSTUpdateJobBody(body, this)
                                send()
                            } ?: withContext(DispatchersHelper.main) {
                                errorListener?.onErrorResponse(VolleyError("Job ${payload.id} is not stored locally"))
                            }
                        }
                    }
                } else {
                    App.Log.e(this@POSTUpdateJobRequest, "Trying to update Job, update was rejected due to currentState mismatch, getJob resopnded with success=False, and reason: " + response.reason)
                    errorListener?.onErrorResponse(VolleyError(response.reason))
                }
            }
            .setErrorResponseListener {
                App.Log.e(this@POSTUpdateJobRequest, "Trying to update Job, update was rejected due to currentState mismatch, getJob failed.", it)
                errorListener?.onErrorResponse(it)
            }.send()
    }
}
