/*
 * Posts a stored assessment note to the add_assessment_note route. send loads the note by noteId
 * on the DB dispatcher, marks it queued and saves it, then builds the body from the note's job ID
 * and text and hands off to the base send.
 */
package net.symetra.mobile.droid.network.volley.v1.request

import android.content.Context

import com.android.volley.Request

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.helper.AssessmentNoteHelper
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v1.body.POSTAddAssessmentNoteBody
import net.symetra.mobile.droid.network.volley.v1.response.POSTAddAssessmentNoteResponse

class POSTAddAssessmentNoteRequest(context: Context, private val noteId: Long) : BaseRequest<POSTAddAssessmentNoteResponse, POSTAddAssessmentNoteBody>(context) {
    override fun send() {
        // The work runs in a new coroutine, so send returns before the request goes out.
        CoroutineScope(DispatchersHelper.DB).launch {
            val worker = AssessmentNoteHelper.withWorker(context)
            // If no note has this ID, the coroutine ends and nothing is sent. No listener is
            // called.
            val note = worker.getAssessmentNoteById(noteId) ?: return@launch
            note.queued.set(true)
            worker.updateNote(note)
            // The body must be set here, before super.send, because it depends on the loaded note.
            setBody(POSTAddAssessmentNoteBody(note.jobID, note.note))
            super.send()
        }
    }

    override fun getRequestUrl(): String =
        getRoute(context, "api/v1/job_action/add_assessment_note/")

    override fun getResponseClass(): Class<POSTAddAssessmentNoteResponse> =
        POSTAddAssessmentNoteResponse::class.java

    override fun getRequestMethod(): Int =
        Request.Method.POST
}
