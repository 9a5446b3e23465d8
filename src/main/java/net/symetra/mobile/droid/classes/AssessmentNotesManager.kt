/*
 * Keeps an in-memory list of assessment notes for one job, backed by a local database table and
 * kept in step with server responses. Loading replaces the list with the database rows for the job
 * id. The save and add paths insert into the database and then append to the list, and the suspend
 * variants move the insert onto an IO dispatcher. makeAssessmentNoteAndSend saves a new note
 * locally, posts it by its local id, and broadcasts a refresh with a success flag. setFromResponse
 * drops notes already marked sent and merges server notes by id, so unsent local notes are kept.
 */
package net.symetra.mobile.droid.classes

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.helper.HelperHelper
import net.symetra.mobile.droid.network.volley.v1.request.POSTAddAssessmentNoteRequest
import net.symetra.mobile.droid.network.volley.v1.response.POSTAddAssessmentNoteResponse
import net.symetra.mobile.droid.network.volley.v1.response.models.AssessmentNoteResponse
import net.symetra.mobile.droid.util.Notify

class AssessmentNotesManager(private val jobId: Long) {
    val assessmentNotes = ArrayList<AssessmentNote>()

    /**
     * The intent is broadcast only after the list has been refilled, so receivers see the new
     * contents.
     */
    fun loadAssessmentNotes(context: Context, intent: Intent?) {
        HelperHelper.doWorkOffUiThread(HelperHelper.Work {
            loadAssessmentNotesNow(context)
            Notify.with(context).localBroadcast().send(intent!!)
        })
    }

    /**
     * Runs on the calling thread. Because the list is cleared first, any in-memory note for this
     * job that is not in the database is dropped.
     */
    fun loadAssessmentNotesNow(context: Context) {
        assessmentNotes.clear()
        assessmentNotes.addAll(
            AppDatabase.getDb(context.applicationContext).assessmentNoteDao.getByJobId(jobId)
        )
    }

    suspend fun saveAssessmentNotes(context: Context?): List<Long> {
        return withContext(DispatchersHelper.IO) { AppDatabase.getDb(context!!.applicationContext).assessmentNoteDao.insert(assessmentNotes) }
    }

    private suspend fun saveAssessmentNote(context: Context?, assessmentNote: AssessmentNote): Long {
        return withContext(DispatchersHelper.IO) { saveAssessmentNoteNow(context, assessmentNote) }
    }

    private suspend fun saveAssessmentNoteNow(context: Context?, assessmentNote: AssessmentNote): Long {
        // The row id returned by the insert is written back to the note, so later lookups by id
        // match the stored row.
        assessmentNote.id = AppDatabase.getDb(context!!.applicationContext).assessmentNoteDao.insert(assessmentNote)
        return assessmentNote.id
    }

    fun makeAssessmentNoteAndSend(context: Context, theMessage: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            // The note is saved before the request is built, because the request takes the local
            // row id rather than the note itself.
            val localAssessmentNoteId: Long = makeAssessmentNoteAndSaveNow(context, theMessage)

            POSTAddAssessmentNoteRequest(context, localAssessmentNoteId)
                .setResponseListener { response: POSTAddAssessmentNoteResponse ->
                    if (response.success) {
                        App.Log.v(this, "add_assessment_note call success")
                        // On success, the response data is stored against the local id, and the
                        // refresh broadcast fires only after that save completes.
                        response.with(context).save(localAssessmentNoteId) {
                            Notify.with(context).localBroadcast().sendRefreshUI("send_assessment_notes", true, jobId)
                        }
                    } else {
                        App.Log.e(this, "Error in add_assessment_note call: " + response.reason)
                        Notify.with(context).localBroadcast()
                            .sendRefreshUI("send_assessment_notes", false, jobId)
                    }
                }
                .setErrorResponseListener { e ->
                    App.Log.e(this, "Error in add_assessment_note call: ", e)
                    Notify.with(context).localBroadcast().sendRefreshUI("send_assessment_notes", false, jobId)
                }
                .send()
        }
    }

    suspend fun makeAssessmentNoteAndSaveNow(context: Context?, note: String?): Long {
        return addNewAssessmentNoteAndSaveNow(context, AssessmentNote(jobId, note!!))
    }

    suspend fun addNewAssessmentNoteAndSaveNow(context: Context?, assessmentNote: AssessmentNote): Long {
        // The database insert comes before the list add, so the note enters the list already
        // carrying its new id.
        val id = saveAssessmentNoteNow(context, assessmentNote)
        assessmentNotes.add(assessmentNote)
        return id
    }

    suspend fun makeAssessmentNote(context: Context?, note: String?): AssessmentNote {
        val assessmentNote = AssessmentNote(jobId, note!!)
        addNewAssessmentNote(context, assessmentNote)
        return assessmentNote
    }

    suspend fun addNewAssessmentNote(context: Context?, assessmentNote: AssessmentNote?) {
        if (assessmentNote == null) return
        saveAssessmentNote(context, assessmentNote)
        assessmentNotes.add(assessmentNote)
    }

    operator fun contains(l: Long): Boolean {
        return getAssessmentNote(l) != null
    }

    fun setFromResponse(notes: List<AssessmentNoteResponse?>) {
        // Sent notes are removed first so that server data replaces them, while unsent local notes
        // stay and are matched by id in merge.
        clearOutSent()
        val array = ArrayList<AssessmentNote>()
        for (anResponse in notes) {
            array.add(AssessmentNote(anResponse!!, true, false))
        }
        merge(array)
    }

    fun addAssessmentNote(assessmentNote: AssessmentNote?) {
        if (assessmentNote == null) return
        assessmentNotes.add(assessmentNote)
    }

    private fun clearOutSent() {
        var i = 0
        // The index advances only when nothing is removed, since removeAt shifts the next element
        // into slot i. For example, with [sent, sent, unsent], i stays at 0 for two passes and the
        // loop ends with one note left.
        while (i < assessmentNotes.size)
        {
            if (assessmentNotes[i].isSent) {
                assessmentNotes.removeAt(i)
            } else {
                i++
            }
        }
    }

    fun merge(in_AssessmentNotes: ArrayList<AssessmentNote>) {
        for (an in in_AssessmentNotes) {
            // Matching is by id: an existing note with the same id absorbs the incoming one
            // through its own merge, and otherwise the incoming note is appended. A later
            // duplicate in the input is therefore merged into the note added earlier.
            if (contains(an.id)) {
                val existingAssessmentNote = getAssessmentNote(an.id)
                existingAssessmentNote!!.merge(an)
            } else {
                addAssessmentNote(an)
            }
        }
    }

    /**
     * Scans linearly and returns the first note with the id, or null when none matches; contains
     * depends on that null.
     */
    fun getAssessmentNote(l: Long): AssessmentNote? {
        val count = assessmentNotes.size
        for (i in 0..< count) {
            val an = assessmentNotes[i]
            if (an.id == l) {
                return an
            }
        }
        return null
    }

    companion object {
        private const val assessment_note_tag = "assessment_note"
    }
}
