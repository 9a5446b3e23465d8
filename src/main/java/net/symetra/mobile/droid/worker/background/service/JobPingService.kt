/*
 * Handles actions from a job ping notification in the background by sending the user's interest in
 * a job to the server. The part of the action before the first underscore selects ignore, decline
 * or accept, sent as -1, 0 and 1. On success it shows the server's reason, drops the job from the
 * ping queue and cancels its notification. It then asks open sheets to close and deletes the
 * stored push job.
 */
package net.symetra.mobile.droid.worker.background.service

import android.app.IntentService
import android.content.Intent

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.network.volley.base.body.EmptyBody
import net.symetra.mobile.droid.network.volley.v1.request.POSTJobInterestRequest
import net.symetra.mobile.droid.util.Notify

class JobPingService : IntentService(TAG) {

    override fun onHandleIntent(intent: Intent?) {
        // The intent must be non-null here, and a missing job id reads as 0.
        val jobId = intent!!.getLongExtra(JOB_ID_EXTRA, 0)

        val action = intent.action
        if (action != null) {
            // Only the text before the first underscore counts, so "ACCEPT_42" sends "1"; an
            // unmatched prefix sends nothing.
            when (action.substring(0, action.indexOf("_"))) {
                IGNORE -> jobInterestRequest(jobId, "-1")
                DECLINE -> jobInterestRequest(jobId, "0")
                ACCEPT -> jobInterestRequest(jobId, "1")
            }
        }
    }

    private fun jobInterestRequest(jobId: Long, interested: String) {
        val request = POSTJobInterestRequest(this)
        request.addQuery("job_id", jobId.toString()).addQuery("interested", interested)
        request.setResponseListener { response ->
            Notify.with(this@JobPingService).toast().text(response.reason!!).prolong(true).show()
            App.jobPingQueue.remove(jobId)
            // Cancels the notification with id jobId + 1083, e.g. 1125 for job 42.
            Notify.with(this@JobPingService).notification().cancel(jobId.toInt() + 1083)
            Notify.with(this@JobPingService).localBroadcast().send(Intent("ACTION.CLOSE.SHEET").putExtra("job_id", jobId).putExtra("SHEET.TYPE", 1))

            // The database delete runs on its own thread rather than inside the response callback.
            Thread {
                AppDatabase.getDb(applicationContext).pushJobDao.delete(jobId)
            }.start()
        }
        request.setErrorResponseListener { error -> App.Log.e(this@JobPingService, error.localizedMessage, error) }
        request.setBody(EmptyBody())
        request.send()
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class PingActionType

    companion object {
        const val TAG = "JobPingService"
        const val IGNORE = "IGNORE"
        const val DECLINE = "DECLINE"
        const val ACCEPT = "ACCEPT"
        const val JOB_ID_EXTRA = "job_id"
    }
}
