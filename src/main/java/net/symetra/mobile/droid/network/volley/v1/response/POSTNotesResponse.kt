/*
 * Wraps a notes reply whose list payload holds ResponseNote items, and with(context) hands it to a
 * processor. The processor converts the payload to Note rows, merges them into storage, then
 * updates total read-note counts through JobHelper. Each save method launches a new coroutine and
 * returns at once, so callers cannot wait for its result.
 */
package net.symetra.mobile.droid.network.volley.v1.response

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.tables.Note
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.NoteHelper
import net.symetra.mobile.droid.network.volley.base.response.PayloadListResponse
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseNote

class POSTNotesResponse @JvmOverloads constructor(
        success: Boolean = false,
        reason: String = ""
) : PayloadListResponse<ResponseNote>(success, reason) {
    fun with(context: Context): ResponseProcessor = ResponseProcessor(context, this)

    class ResponseProcessor(
            private val context: Context,
            private val response: POSTNotesResponse
    ) {
        fun saveNotes() {
            // Runs on DispatchersHelper.default, and the count update follows the merge within
            // this coroutine.
            CoroutineScope(DispatchersHelper.default).launch {
                val helper = NoteHelper.with(context)
                val list = Note.convert(response.payload)
                helper.mergeAndSaveNotes(list)
                JobHelper.setTotalReadNotesCounts(context)
            }
        }

        fun saveNotesNow() {
            // Takes the same steps as saveNotes, but on the IO dispatcher, through the worker
            // helper and the Now variants.
            CoroutineScope(DispatchersHelper.IO).launch {
                val worker = NoteHelper.withWorker(context)
                val list = Note.convert(response.payload)
                worker.mergeAndSaveNotesNow(list)
                JobHelper.setTotalReadNotesCountsNow(context)
            }
        }
    }
}
