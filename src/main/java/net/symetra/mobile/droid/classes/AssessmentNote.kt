/*
 * A job note that Gson maps to and from JSON keys through its SerializedName annotations, with
 * sent and queued delivery flags kept alongside the data. It can be built empty, built for a new
 * note by the current user, or built from an AssessmentNoteResponse with optional flag values.
 * merge copies server-side fields from another note with the same id onto this one.
 */
package net.symetra.mobile.droid.classes

import com.google.gson.annotations.SerializedName
import java.util.concurrent.atomic.AtomicBoolean
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.network.volley.v1.response.models.AssessmentNoteResponse

class AssessmentNote {
    companion object {
        private const val local_note_tag = "local_note"
        private const val id_tag = "id"
        private const val job_id_tag = "job_id"
        private const val note_tag = "note"
        private const val sent_tag = "sent"
        private const val queued_tag = "queued"
    }

    @SerializedName(note_tag)
    var note: String
    /**
     * These references are fixed at construction and only their contents change through set. They
     * have no SerializedName, so Gson uses the field names sent and queued.
     */
    val sent: AtomicBoolean
    val queued: AtomicBoolean
    /**
     * A note made by either of the first two constructors keeps id 0.
     */
    @SerializedName("id")
    var id: Long = 0
    @SerializedName(job_id_tag)
    var jobID: Long = 0
    @SerializedName("created")
    var timestamp: String

    @SerializedName("author") var authorId: Long = 0
    constructor() {
        note = ""
        sent = AtomicBoolean(false)
        queued = AtomicBoolean(false)
        timestamp = ""
    }
    /**
     * This constructor sets authorId from the User singleton's id, widened to Long. The id field
     * stays at 0.
     */
    constructor(jobID: Long, note: String) {
        this.note = ""
        sent = AtomicBoolean(false)
        queued = AtomicBoolean(false)
        timestamp = ""
        this.jobID = jobID
        this.note = note
        authorId = User.getInstance().id.toLong()
    }

    @JvmOverloads
    constructor(note: AssessmentNoteResponse, isSent: Boolean = false, isQueued: Boolean = false) {
        this.note = ""
        sent = AtomicBoolean(false)
        queued = AtomicBoolean(false)
        timestamp = ""
        this.id = note.id
        this.note = note.note
        jobID = note.jobId
        timestamp = note.timestamp
        authorId = note.authorId
        sent.set(isSent)
        queued.set(isQueued)
    }

    //Maintenance functions
    fun setSent(sent: AtomicBoolean) {
        this.sent.set(sent.get())
    }

    val isSent: Boolean
        get() = sent.get()

    fun setQueued(queued: AtomicBoolean) {
        this.queued.set(queued.get())
    }

    val isQueued: Boolean
        get() = queued.get()

    /**
     * Fields change only when both ids are equal; otherwise nothing changes and this note is
     * returned as is. id, sent and queued are never touched. For example, merging a note with id 5
     * and text "b" into one with id 5 and text "a" leaves this note's text as "b".
     */
    fun merge(in_AssessmentNote: AssessmentNote): AssessmentNote {
        if (id == in_AssessmentNote.id) {
            if (jobID != in_AssessmentNote.jobID) {
                jobID = in_AssessmentNote.jobID
            }
            if (note != in_AssessmentNote.note) {
                note = in_AssessmentNote.note
            }
            if (timestamp != in_AssessmentNote.timestamp) {
                timestamp = in_AssessmentNote.timestamp
            }
            if (authorId != in_AssessmentNote.authorId) {
                authorId = in_AssessmentNote.authorId
            }
        }
        return this
    }
}
