/*
 * Wraps a summary payload and hands out a chainable processor. The processor turns the payload
 * into jobs, saves them on the user and enqueues job cleanup on an IO coroutine, then broadcasts a
 * UI refresh. The broadcast waits only for a save already started on the same processor, so
 * saveSummaryJobs must be called before sendSummaryDoneRefreshUIBroadcast for the refresh to
 * follow the save.
 */
package net.symetra.mobile.droid.network.volley.v1.response

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.network.volley.base.response.PayloadListResponse
import net.symetra.mobile.droid.network.volley.v1.response.models.SummaryJob
import net.symetra.mobile.droid.util.Notify
import net.symetra.mobile.droid.util.ScheduleReminderUtil
import net.symetra.mobile.droid.worker.background.jobintentservice.JobCleanerService

class GETSummaryResponse : PayloadListResponse<SummaryJob>() {

    companion object {
        /**
         * Tag sent with the refresh broadcast so receivers can tell it came from the summary.
         */
        const val SUMMARY = "get_summary"
    }

    /**
     * Each call builds a new processor, so a save started on one processor is never awaited by
     * another.
     */
    fun with(context: Context): SummaryResponseProcessor {
        return SummaryResponseProcessor(context, this)
    }

    class SummaryResponseProcessor(private val context: Context,
                                   private val response: GETSummaryResponse) {
        val summaryResponseProcessorContext = this

        /**
         * Stays null until saveSummaryJobs runs; while null, the broadcast does not wait.
         */
        private var saveSummaryJobsJob: kotlinx.coroutines.Job? = null

        fun saveSummaryJobs() : SummaryResponseProcessor {
            // Launched in a fresh scope, so this method returns before the jobs are saved.
            saveSummaryJobsJob = CoroutineScope(DispatchersHelper.IO).launch {
                val jobList: List<Job> = JobHelper.makeJobsFromSummary(context, response.payload)
                User.getInstance().saveSummaryJobs(context, jobList)
                JobCleanerService.enqueueWork(context)
            }
            return summaryResponseProcessorContext
        }

        fun sendSummaryDoneRefreshUIBroadcast() : SummaryResponseProcessor {
            // Launched separately from saveSummaryJobs, but waits for any save started by this
            // processor to finish before broadcasting.
            CoroutineScope(DispatchersHelper.IO).launch {
                saveSummaryJobsJob?.join()
                // Logged with the launched coroutine scope as the caller
                App.Log.v(this, "sending Broadcast")
                Notify.with(context).localBroadcast().sendRefreshUI(SUMMARY, response.success)
            }
            return summaryResponseProcessorContext
        }

        /**
         * Unlike the other methods, this suspends the caller until reminders are set, then returns
         * the processor for chaining.
         */
        suspend fun checkAndSetTodaysDeliveryReminders() : SummaryResponseProcessor {
            return withContext(DispatchersHelper.IO) {
                ScheduleReminderUtil.checkAndSetTodaysDeliveryReminders(context)
                summaryResponseProcessorContext
            }
        }
    }


}
