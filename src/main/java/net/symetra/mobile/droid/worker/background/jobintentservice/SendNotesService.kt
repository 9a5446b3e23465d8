package net.symetra.mobile.droid.worker.background.jobintentservice

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.AssessmentNoteHelper
import net.symetra.mobile.droid.helper.NoteHelper
import net.symetra.mobile.droid.network.volley.v1.request.POSTAddAssessmentNoteRequest
import net.symetra.mobile.droid.network.volley.v1.request.POSTAddNoteRequest
import net.symetra.mobile.droid.worker.background.receiver.SendNotesReceiver

class SendNotesService : BaseJobIntentService() {

    var context: Context = this
    private val scope = CoroutineScope(DispatchersHelper.IO)
    companion object {
        @JvmStatic
        fun enqueueWork(context: Context, intent: Intent) {
            // JobIntentService needs the same job ID every time work for this service is enqueued,
            // and 1015 must not clash with other jobs.
            JobIntentService.enqueueWork(context, SendNotesService::class.java, 1015, intent)
        }
    }
    override fun onHandleWork(intent: Intent) {
        // When logged out nothing is sent and no next alarm is created, so the periodic check
        // stops here.
        if (User.getInstance().isLoggedIn()) {
            // runBlocking waits here; both checks and then the rescheduling run before the work
            // ends, in that order.
            runBlocking(DispatchersHelper.DB) {
                checkUnsentNotes()
                checkUnsentAssessmentNotes()
                // schedule the next check
                SendNotesReceiver(this@SendNotesService).createAlarm()
            }
        }
    }

    /**
     * Checks for notes that need to be queued to send. Checks only for local notes whose validation passes but they haven't been sent yet.
     */
    private suspend fun checkUnsentNotes() {
        val req = NoteHelper.withWorker(context)
        val notes = req.getNotesToSend()
        if (notes.isNotEmpty()) {
            notes.forEach {
                // Notes are filtered again here so already sent or queued notes are not posted
                // twice.
                if(it.isLocalNote && it.canSend && !it.isSent && !it.isQueued)  POSTAddNoteRequest(context, it).send()
            }
        }
    }

    /**
     * Sends a request for each assessment note ID that still needs to be sent.
     */
    private suspend fun checkUnsentAssessmentNotes() {
        // Trigger an asynchronous tasks to send any stored notes which are not sent
        val req = AssessmentNoteHelper.withWorker(context)
        val ids = req.getAssessmentNoteIDsToSend()
        if (ids.isNotEmpty()) {
            ids.forEach {
                POSTAddAssessmentNoteRequest(context, it.toLong()).send()
            }
        }
    }
}
