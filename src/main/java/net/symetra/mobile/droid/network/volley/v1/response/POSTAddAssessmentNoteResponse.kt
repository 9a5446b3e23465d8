package net.symetra.mobile.droid.network.volley.v1.response

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.classes.AssessmentNote
import net.symetra.mobile.droid.helper.AssessmentNoteHelper
import net.symetra.mobile.droid.network.volley.base.response.PayloadResponse
import net.symetra.mobile.droid.network.volley.v1.response.models.AssessmentNoteResponse

/**
 * add_assessment_note answers with the note as stored on the server.
 */
class POSTAddAssessmentNoteResponse : PayloadResponse<AssessmentNoteResponse>() {
    fun with(context: Context): ResponseProcessor = ResponseProcessor(context, this)

    class ResponseProcessor(private val context: Context, private val response: POSTAddAssessmentNoteResponse) {
        /**
         * Replaces the local note with the server's, marked sent, then runs the callback on main.
         * A reply without a note leaves the local note as it is.
         */
        fun save(localNoteId: Long, callback: () -> Unit) {
            CoroutineScope(DispatchersHelper.DB).launch {
                response.payload?.let {
                    AssessmentNoteHelper.withWorker(context).replace(localNoteId, AssessmentNote(it, true, false))
                }
                withContext(DispatchersHelper.main) { callback() }
            }
        }
    }
}
