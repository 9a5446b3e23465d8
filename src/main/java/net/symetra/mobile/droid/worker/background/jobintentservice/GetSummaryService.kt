package net.symetra.mobile.droid.worker.background.jobintentservice

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.UserHelper
import net.symetra.mobile.droid.network.volley.v1.request.GETSummaryRequest
import net.symetra.mobile.droid.network.volley.v1.response.GETSummaryResponse
import net.symetra.mobile.droid.util.Notify
import net.symetra.mobile.droid.worker.background.receiver.GetSummaryReceiver

/**
 * Fetches the summary of the user's jobs and saves it. Every fetch ends with a refresh-UI
 * broadcast, success or not, and schedules the next periodic fetch.
 */
class GetSummaryService : BaseJobIntentService() {

    private val scope = CoroutineScope(DispatchersHelper.IO)

    override fun onHandleWork(intent: Intent) {
        // When logged out nothing is fetched and no next alarm is set.
        if (!User.getInstance().isLoggedIn) return

        GETSummaryRequest(this)
            .setResponseListener { response ->
                scope.launch {
                    val processor = response.with(this@GetSummaryService)
                    if (response.success) {
                        UserHelper.with(this@GetSummaryService).setSummaryLastChecked()
                        processor
                            .saveSummaryJobs()
                            .checkAndSetTodaysDeliveryReminders()
                    } else {
                        App.Log.e(this@GetSummaryService, "get_summary failed, reason: ${response.reason}")
                    }
                    processor.sendSummaryDoneRefreshUIBroadcast()
                    finish()
                }
            }
            .setErrorResponseListener { error ->
                App.Log.e(this, "get_summary failed", error)
                Notify.with(this).localBroadcast().sendRefreshUI(GETSummaryResponse.SUMMARY, false)
                finish()
            }
            .send()
    }

    private fun finish() {
        GetSummaryReceiver(this).updateAlarm()
        synchronized(callbacks) {
            while (callbacks.isNotEmpty()) {
                callbacks.removeAt(0).invoke()
            }
        }
    }

    companion object {

        /**
         * Run once, after the next fetch ends; shared by every instance.
         */
        private val callbacks = ArrayList<() -> Unit>()

        private fun enqueueWork(context: Context) {
            // JobIntentService requires the same job id every time for a given service class.
            JobIntentService.enqueueWork(context, GetSummaryService::class.java, 1012,
                Intent(context, GetSummaryService::class.java))
        }

        /**
         * The periodic fetch, from GetSummaryReceiver's alarm.
         */
        @JvmStatic
        fun enqueueScheduledWork(context: Context) {
            enqueueWork(context)
        }

        /**
         * A fetch the user asked for, outside the periodic ones.
         */
        @JvmStatic
        fun enqueueUnScheduledWork(context: Context) {
            enqueueWork(context)
        }

        /**
         * The first fetch after logging in; [callback] runs once it has ended.
         */
        @JvmStatic
        fun enqueueLoginWork(context: Context, callback: () -> Unit) {
            synchronized(callbacks) {
                callbacks.add(callback)
            }
            enqueueWork(context)
        }
    }
}
