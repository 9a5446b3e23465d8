/*
 * Note model for a job message, built either from a server ResponseNote or locally for the current
 * user through makeNewNote. Server notes have each 'T' in their timestamp turned into a space and
 * are always flagged as sent. Locally made notes are flagged local and get a microsecond-precision
 * timestamp. takeFlagsFrom merges status flags from a stored copy so that a fresh server copy
 * doesn't clear them. mavenClaimNumber and application are CryptoString fields that callers update
 * in place rather than replace.
 */
package net.symetra.mobile.droid.database.tables

import java.util.ArrayList
import java.util.Date

import net.symetra.mobile.droid.cryptoRoomDatabase.types.CryptoString
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.lib.types.DateUtil
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseNote

class Note() {
    var id: Long = 0
    var jobId: Long = 0
    var job: String? = null
    var claimId: Long = 0
    private val mavenClaimNumber: CryptoString = CryptoString("")
    var timestamp: String = ""
    var message: String = ""
    var state: String? = null
    var authorId: Long = 0
    var authorName: String = ""
    var authorCompany: String = ""
    var authorContact: String? = ""
    var isRead: Boolean = false
    var isSent: Boolean = false
    var isLocalNote: Boolean = false
    var priority: Int = 0
    var canSend: Boolean = true
    var replyId: Long = 0
    private val application: CryptoString = CryptoString("")
    var isQueued: Boolean = false

    /**
     * 1 for a read note, 0 for an unread one.
     */
    val readStatus: Int
        get() = if (isRead) 1 else 0


    //For conversions
    constructor(responseNote: ResponseNote) : this() {
            id              = responseNote.id
            jobId           = responseNote.job
            claimId         = responseNote.claimId
            // Replaces every 'T' with a space (case-sensitive), giving the space-separated date
            // and time form that locally made notes also use.
            timestamp       = responseNote.timestamp.replace('T', ' ', false)
            message         = responseNote.message
            state           = responseNote.state.toString()
            authorId        = responseNote.author
            authorName      = responseNote.authorName
            authorCompany   = responseNote.authorCompany
            authorContact   = responseNote.authorContact

            // Compares the author with the logged-in user's id; authorId is truncated to Int for
            // the comparison. A match marks the note as local and read, and any other author
            // leaves it unread.
            when {
                authorId.toInt() == User.getInstance().id -> {
                    isSent      = true
                    isLocalNote = true
                    isRead      = true
                }
                else -> {
                    isLocalNote = false
                    isRead      = false
                }
            }
            // Runs after both branches, so every converted note ends up marked as sent whoever its
            // author is.
            isSent = true
        }

    /**
     * Local-note constructor, reached only through innerMakeNewNote; isSent keeps its default of
     * false, and job and state stay null.
     */
    private constructor(job: Job, user: User, timeStamp: String, message: String,
                        isRead: Boolean, canSend: Boolean, replyId: Long) : this() {
        this.jobId = job.idValue
        this.claimId = job.claimIdValue
        this.authorId = user.id.toLong()
        this.authorName = user.fullName
        this.authorContact = user.contactNumber
        this.authorCompany = user.serviceProviderName
        this.timestamp = timeStamp
        this.message = message
        this.isRead = isRead
        this.canSend = canSend
        this.isLocalNote = true

        // Zero means the note replies to nothing, leaving the default of 0 in place.
        if (replyId != 0L) {
            this.replyId = replyId
        }
    }

    fun getMavenClaimNumber(): CryptoString { return mavenClaimNumber }
    /**
     * Copies into the existing CryptoString via setValue instead of swapping the reference, which
     * is why the field can be a val.
     */
    fun setMavenClaimNumber(mavenClaimNumber: CryptoString) { this.mavenClaimNumber.setValue(mavenClaimNumber) }
    fun getApplication(): CryptoString { return application }
    fun setApplication(application: CryptoString) { this.application.setValue(application) }

    /**
     * ORs each flag with the stored note's flag, so a flag that is true on either copy stays true.
     * For example, this.isRead false and dbNote.isRead true gives true. No other fields change.
     */
    fun takeFlagsFrom(dbNote: Note) {
        this.isSent      = this.isSent or dbNote.isSent
        this.isRead      = this.isRead or dbNote.isRead
        this.isLocalNote = this.isLocalNote or dbNote.isLocalNote
    }

    companion object {
        @JvmStatic fun convert(responseNote: ResponseNote): Note {
            return Note(responseNote)
        }
        @JvmStatic fun convert(responseNotes: List<ResponseNote>): List<Note> {
            val ret: MutableList<Note> = ArrayList()
            for (responseNote in responseNotes)
                ret.add(Note(responseNote))
            return ret
        }

        /**
         * The defaults supply the current user and the present time. Both public makeNewNote
         * overloads call by name so that these defaults apply, and only the first overload passes
         * replyId.
         */
        @JvmStatic
        private fun innerMakeNewNote(user: User = User.getInstance(),
                                     timeStamp: String = DateUtil.FormatDate(Date(), "yyyy-MM-dd HH:mm:ss.SSSSSS"),
                                     replyId: Long = 0L,
                                     job: Job,
                                     prefix: String?,
                                     message: String,
                                     suffix: String?,
                                     isRead: Boolean,
                                     canSend: Boolean): Note {
            return Note(
                    job, user, timeStamp, combine(prefix, message, suffix), isRead, canSend, replyId
            )
        }

        @JvmStatic
        fun makeNewNote(replyId: Long, job: Job, prefix: String?, message: String, suffix: String?, isRead: Boolean, canSend: Boolean): Note {
            return innerMakeNewNote(
                replyId     = replyId,
                job         = job,
                prefix = prefix,
                    message = message,
                    suffix = suffix,
                    isRead = isRead, canSend = canSend
            )
        }

        @JvmStatic
        fun makeNewNote(
                job: Job,
                prefix: String?,
                message: String,
                suffix: String?,
                isRead: Boolean,
                canSend: Boolean): Note {
            return innerMakeNewNote(
                job         = job,
                prefix = prefix,
                    message = message,
                    suffix = suffix,
                    isRead = isRead,
                    canSend = canSend
            )
        }

        /**
         * Joins the parts with one space between them unless one is already there, and skips null
         * or empty prefix and suffix. Example: prefix "Re:", message "done", suffix "ok" gives
         * "Re: done ok", and prefix "Re: " gives the same. Only the prefix's end is checked, not
         * the message's start.
         */
        private fun combine(prefix: String?, theMessage: String, suffix: String?): String {
            var r = ""

            if (prefix != null)
                if (prefix.isNotEmpty())
                    r += prefix + if (prefix.endsWith(" ")) "" else " "

            r += theMessage

            if (suffix != null)
                if (suffix.isNotEmpty())
                    r += (if (!theMessage.endsWith(" ") && !suffix.startsWith(" ")) " " else "") + suffix

            return r
        }
    }
}
