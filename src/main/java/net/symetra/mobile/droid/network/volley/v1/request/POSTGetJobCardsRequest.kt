package net.symetra.mobile.droid.network.volley.v1.request

import android.content.Context

import com.android.volley.Request
import com.android.volley.Response

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.mergeInJobCards
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v1.body.POSTGetJobCardsBody
import net.symetra.mobile.droid.network.volley.v1.response.POSTGetJobCardsResponse
import net.symetra.mobile.droid.util.Notify

/**
 * Fetches the job cards (claim details, customer, excess) of the given jobs. Callers use the
 * companion functions, which merge the cards into the stored jobs and then send a refresh-UI
 * broadcast.
 */
class POSTGetJobCardsRequest(context: Context, jobIds: List<Long>) :
    BaseRequest<POSTGetJobCardsResponse, POSTGetJobCardsBody>(context) {

    init {
        setBody(POSTGetJobCardsBody(jobIds))
    }

    override fun getRequestUrl(): String {
        return getRoute(context, "api/v1/job_action/get_jobcards/")
    }

    override fun getResponseClass(): Class<POSTGetJobCardsResponse> {
        return POSTGetJobCardsResponse::class.java
    }

    override fun getRequestMethod(): Int {
        return Request.Method.POST
    }

    companion object {
        const val GET_JOB_CARDS = "get_jobcards"

        /**
         * Fetches the card only if the stored job still needs one (shouldFetchJobCard).
         */
        @JvmStatic
        fun getJobCard(context: Context, jobId: Long) {
            getJobCards(context, listOf(jobId))
        }

        /**
         * Fetches the card even when the stored job already has one.
         */
        @JvmStatic
        fun forceGetJobCard(context: Context, jobId: Long) {
            requestJobCardsData(context, listOf(jobId))
        }

        /**
         * Only the jobs whose stored copy still needs its card are asked for; when none does,
         * nothing is sent.
         */
        @JvmStatic
        fun getJobCards(context: Context, jobIds: List<Long>) {
            CoroutineScope(DispatchersHelper.DB).launch {
                val ids = jobIds.filter { JobHelper.getJobNow(context, it)?.shouldFetchJobCard == true }
                if (ids.isNotEmpty()) {
                    requestJobCardsData(context, ids)
                }
            }
        }

        /**
         * The listener is called on main after the cards are stored; on success false nothing is
         * stored but the listener still hears the reply.
         */
        @JvmStatic
        @JvmOverloads
        fun requestJobCardsData(
            context: Context,
            jobIds: List<Long>,
            listener: Response.Listener<POSTGetJobCardsResponse>? = null,
            errorListener: Response.ErrorListener? = null
        ) {
            val request = POSTGetJobCardsRequest(context, jobIds)
            request.setResponseListener { response ->
                CoroutineScope(DispatchersHelper.DB).launch {
                    if (response.success) {
                        saveJobCards(context, response.payload)
                    } else {
                        App.Log.e(request, "get_jobcards failed, reason: ${response.reason}")
                    }
                    Notify.with(context).localBroadcast().sendRefreshUI(GET_JOB_CARDS, response.success)
                    if (listener != null) withContext(DispatchersHelper.main) { listener.onResponse(response) }
                }
            }
            request.setErrorResponseListener { error ->
                App.Log.e(request, "Error in api/v1/job_action/get_jobcards/ call: ", error)
                errorListener?.onErrorResponse(error)
            }
            request.send()
        }

        // Cards for jobs that are not stored locally are skipped.
        private suspend fun saveJobCards(context: Context, jobCards: List<POSTGetJobCardsResponse.JobCard>) {
            for (jobId in jobCards.map { it.id }.distinct()) {
                val job = JobHelper.getJobNow(context, jobId) ?: continue
                val helper = JobHelper(job)
                helper.mergeInJobCards(jobCards.toMutableList())
                helper.suspendSaveJob(context)
            }
        }
    }
}
