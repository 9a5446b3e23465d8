/*
 * Fetches the jobs related to a given job and stores them on that job. getAndSaveRelatedJobs
 * builds the request with the job's id, sends it, and on a successful reply decodes the payload.
 * It assigns the decoded list to job.otherJobsValue and saves the job, all inside a coroutine on
 * DispatchersHelper.DB. The optional callback reports true only on that success path. It reports
 * false when the server replies with success false or Volley reports an error.
 */
package net.symetra.mobile.droid.network.volley.v1.request

import android.content.Context

import com.android.volley.Request

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.model.OtherJob
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v1.body.POSTGetRelatedJobsBody
import net.symetra.mobile.droid.network.volley.v1.response.POSTGetRelatedJobsResponse

/**
 * No body is set at construction; the companion function supplies it through setBody.
 */
class POSTGetRelatedJobsRequest(context: Context) : BaseRequest<POSTGetRelatedJobsResponse, POSTGetRelatedJobsBody>(context) {



    override fun getRequestUrl(): String {
       return getRoute(context, "api/v1/job_action/get_related_jobs/")
    }

    override fun getResponseClass(): Class<POSTGetRelatedJobsResponse> {
        return POSTGetRelatedJobsResponse::class.java
    }

    override fun getRequestMethod(): Int {
        return Request.Method.POST
    }


    companion object {
        /**
         * callback may be null, and then the outcome is only logged on failure.
         */
        fun getAndSaveRelatedJobs(context: Context, job: Job, callback: ((success: Boolean) -> Unit)? = null) {
            POSTGetRelatedJobsRequest(context)
                    .setBody(POSTGetRelatedJobsBody(job.idValue))
                    .setResponseListener { response ->
                        if (response.success) {

                            // On success, the decode, save and callback run here on the DB
                            // dispatcher, not on the listener's thread. The callback therefore
                            // fires after saveJobNow returns.
                            CoroutineScope(DispatchersHelper.DB).launch {
                                // An empty payload skips decoding and saving, so the job keeps its
                                // earlier otherJobsValue. The callback still reports true.
                                if (response.payload.size > 0) {
                                    val decodedData = OtherJob.makeFromService(context, response.payload)

                                    job.otherJobsValue = decodedData
                                    //Sav job now
                                    JobHelper(job).saveJobNow(context)
                                }
                                callback?.invoke(true)

                            }

                        } else {
                            // The server's reason is logged before false is reported.
                            App.Log.e(this, "get_related_jobs failed: reason=" + response.reason)
                            callback?.invoke(false)
                        }
                    }.setErrorResponseListener { error ->
                        if (!"Auth Token is expired".equals(error.message)) {
                            // Every error is logged except one whose message equals exactly "Auth
                            // Token is expired". A null message doesn't match, so it is logged.
                            App.Log.e(this, "get_related_jobs failed: ", error)
                        }
                        // The callback gets false whether or not the error was logged.
                        callback?.invoke(false)
                    }.send()
        }
    }

}
