/*
 * Stores, counts and fetches notes through the app database's note DAO, with a network fetch of
 * notes for each job. NoteHelper gives callback and suspend entry points that launch coroutines,
 * mostly on DispatchersHelper.DB, and hand the work to its NoteHelperWorker, which owns the DAO.
 * Companion functions build a new helper on each call and join JobHelper's job or claim id lookups
 * for a user with DAO queries. Callbacks run on the dispatcher that did the work, so most of them
 * run on the DB dispatcher rather than on the main thread; saveNote is the exception.
 */
package net.symetra.mobile.droid.helper

import android.content.Context
import android.content.Intent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.database.tables.Note
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.interfaces.OnWorkCompleteCallback
import net.symetra.mobile.droid.network.volley.v1.request.POSTGetNotesRequest
import net.symetra.mobile.droid.util.Notify

class NoteHelper(context: Context) {

    /**
     * The worker is given this helper, and every instance method delegates its database access to
     * the worker.
     */
    internal val worker: NoteHelperWorker = NoteHelperWorker(context, this)

    fun getLatestTimeStampForJob(jobId: Long, callback: (String) -> Unit) {
        // The scope is created and not stored, so the caller cannot cancel the job, and the
        // callback runs on the DB dispatcher thread.
        CoroutineScope(DispatchersHelper.DB).launch {
            callback(worker.getLatestTimeStampForJobNow(jobId))
        }
    }

    fun getTotalUnreadNotesCount(callback: (count: Int) -> Unit) {
        CoroutineScope(DispatchersHelper.DB).launch {
            callback(worker.getTotalUnreadNotesCountNow())
        }
    }

    fun getNotesByClaimId(claimId: Long, callback: (List<Note>) -> Unit) {
        CoroutineScope(DispatchersHelper.DB).launch {
            callback(worker.getClaimNotesByClaimIdNow(claimId))
        }
    }

    /**
     * Suspending form of the callback overload above; it returns the same worker result directly
     * instead of passing it to a callback.
     */
    suspend fun getNotesByClaimId(claimId: Long): List<Note> {
        return withContext(DispatchersHelper.DB) {
            worker.getClaimNotesByClaimIdNow(claimId)
        }
    }

    fun getAllNotes(callback: OnWorkCompleteCallback<List<Note>>) {
        CoroutineScope(DispatchersHelper.DB).launch {
            callback.onWorkComplete(worker.getAllClaimNotesNow())
        }
    }

    /**
     * The count query runs even when callback is null; the result is then dropped.
     */
    fun getUnreadNotesCountByClaimId(
        claimId: Long,
        callback: OnWorkCompleteCallback<Int>?,
    ) {
        CoroutineScope(DispatchersHelper.DB).launch {
            val unread = worker.getUnreadNotesCountByClaimIdNow(claimId)
            callback?.onWorkComplete(unread)
        }
    }

    fun getReadNotesCountForJob(job: Job, callback: OnWorkCompleteCallback<Int>) {
        CoroutineScope(DispatchersHelper.DB).launch {
            callback.onWorkComplete(worker.getReadNotesCountForJobNow(job))
        }
    }

    /**
     * Delegates to the two-argument overload with no callback, so the save still happens
     * asynchronously.
     */
    fun saveNote(note: Note) {
        saveNote(note, null)
    }

    fun saveNote(note: Note, callback: ((id: Long) -> Unit)? = null) {
        // Launched on main; suspendSaveNote moves the write to the DB dispatcher, so the callback
        // gets the id back on the main dispatcher.
        CoroutineScope(DispatchersHelper.main).launch {
            val id = suspendSaveNote(note)
            callback?.invoke(id)
        }
    }

    suspend fun suspendSaveNote(note: Note): Long {
        return withContext(DispatchersHelper.DB) {
            worker.saveNoteNow(note)
        }
    }

    /**
     * Returns at once; the worker launches the write in its own coroutine, so a read made right
     * after this call may still see the old read flag.
     */
    fun updateNoteRead(noteId: Long, read: Boolean) {
        worker.updateNoteReadNow(noteId, read)
    }

    /**
     * Suspends until the worker's merge on the DB dispatcher has finished, then runs the callback
     * in the caller's context; the ids the worker returns are dropped.
     */
    suspend fun mergeAndSaveNotes(
        responseNotes: List<Note>,
        callback: (() -> Unit)? = null
    ) {
        worker.mergeAndSaveNotesNow(responseNotes)
        callback?.invoke()
    }

    fun getNotesCountForJob(jobId: Long, callback: (Int) -> Unit) {
        CoroutineScope(DispatchersHelper.DB).launch {
            callback(worker.getNotesCountForJobNow(jobId))
        }
    }

    /**
     * The context is passed on so JobHelper can look up the user's claim ids inside the worker.
     */
    fun getTotalReadNotesCountForUser(
        context: Context,
        userId: Int,
        callback: (Int) -> Unit
    ) {
        CoroutineScope(DispatchersHelper.DB).launch {
            callback(worker.getTotalReadNotesCountForUserNow(context, userId))
        }
    }

    companion object {

        /**
         * Each call builds a new NoteHelper and NoteHelperWorker; nothing is cached here.
         */
        @JvmStatic
        fun with(context: Context): NoteHelper {
            return NoteHelper(context)
        }

        @JvmStatic
        fun withWorker(context: Context): NoteHelperWorker {
            return with(context).worker
        }

        /**
         * Queries the DAO on the calling thread with no dispatcher switch, so the caller chooses
         * the thread.
         */
        @JvmStatic
        fun getNotesForJobNow(context: Context, jobId: Long): List<Note> {
            return with(context).worker.noteDao.getNotesForJob(jobId)
        }

        /**
         * Loads the user's job ids on the IO dispatcher, then sends one fetch per job with an
         * empty callback; failures show up only in fetchNotesForJob's logging.
         */
        @JvmStatic
        fun fetchAllNotes(context: Context, userId: Int) {
            CoroutineScope(DispatchersHelper.IO).launch {
                for (jobId in JobHelper.getJobIdsForUserNow(context, userId)) {
                    fetchNotesForJob(context, jobId) {}
                }
            }
        }

        @JvmStatic
        fun fetchNotesForJobs(context: Context, jobIds: List<Long>) {
            if (jobIds.isNotEmpty()) {
                for (id in jobIds) {
                }
            }
        }

        /**
         * Posts the job id; a successful response saves its notes and then broadcasts completion,
         * while an unsuccessful response or an error calls back with false.
         */
        @JvmStatic
        fun fetchNotesForJob(
            context: Context,
            jobId: Long,
            callback: (success: Boolean) -> Unit
        ) {
            POSTGetNotesRequest(context)
                .setBody(jobId)
                .setResponseListener { response ->
                    if (response.success) {
                        val helper = response.with(context)
                        helper.saveNotes()
                        // The broadcast is sent only after saveNotes is called, and it carries the
                        // job id, so receivers know which job's notes were fetched.
                        val intent = Intent("ACTION.FETCH.DONE").putExtra("job_id", jobId)
                        Notify.with(context).localBroadcast().send(intent)

                        callback(true)
                    } else {
                        App.Log.e(
                            NoteHelper,
                            "job_action/get_notes failed, reason: ${response.reason}"
                        )
                        callback(false)
                    }
                }
                .setErrorResponseListener { error ->
                    if (error.message != "Auth Token is expired" &&
                        error.message != "No Auth token!"
                    ) {
                        // The two auth-token messages are not logged, but they are still reported
                        // as a failure below.
                        App.Log.e(
                            NoteHelper,
                            "job_action/get_notes failed: ${error.message} ",
                            error
                        )
                    }
                    callback(false)
                }
                .send()
        }

        /**
         * With JvmOverloads, Java callers also get a form without callBack; the callback runs on
         * the DB dispatcher after cleanSentNotesNotInList has been given the user's claim ids.
         */
        @JvmStatic
        @JvmOverloads
        fun cleanNotes(context: Context, userId: Int, callBack: (() -> Unit)? = null) {
            CoroutineScope(DispatchersHelper.DB).launch {
                val claimIds = JobHelper.getClaimIdsForUserNow(context, userId)
                NoteHelper.with(context).worker.noteDao.cleanSentNotesNotInList(claimIds)
                callBack?.invoke()
            }
        }

        /**
         * Does the same work as cleanNotes without a callback; it also returns before the delete
         * runs.
         */
        @JvmStatic
        fun cleanNotesNow(context: Context, userId: Int) {
            CoroutineScope(DispatchersHelper.DB).launch {
                val claimIds = JobHelper.getClaimIdsForUserNow(context, userId)
                NoteHelper.with(context).worker.noteDao.cleanSentNotesNotInList(claimIds)
            }
        }

        @JvmStatic
        fun getTotalUnreadCountForUser(
            context: Context,
            userId: Int,
            callback: (Int) -> Unit
        ) {
            CoroutineScope(DispatchersHelper.DB).launch {
                callback(getTotalUnreadCountForUserNow(context, userId))
            }
        }

        @JvmStatic
        fun getTotalNotesCountForUser(context: Context, userId: Int, callback: (Int) -> Unit) {
            CoroutineScope(DispatchersHelper.DB).launch {
                callback(getTotalNotesCountForUserNow(context, userId))
            }
        }

        /**
         * Blocking: both the claim-id lookup and the count run on the calling thread.
         */
        @JvmStatic
        fun getTotalUnreadCountForUserNow(context: Context, userId: Int): Int {
            val claimIds = JobHelper.getClaimIdsForUserNow(context, userId)
            return NoteHelper.with(context).worker
                .noteDao.getTotalUnreadNotesCountForClaimIds(claimIds)
        }

        /**
         * Switches to the DB dispatcher itself, so it can be called from any coroutine context.
         */
        @JvmStatic
        suspend fun getTotalNotesCountForUserNow(context: Context, userId: Int): Int {
            return withContext(DispatchersHelper.DB) {
                val claimIds = JobHelper.getClaimIdsForUserNow(context, userId)
                NoteHelper.with(context).worker
                    .noteDao.getTotalNotesCountForClaimIds(claimIds)
            }
        }

        /**
         * Same count as getTotalUnreadCountForUserNow, but it uses JobHelper's suspending claim-id
         * lookup and runs on the DB dispatcher.
         */
        suspend fun suspendGetTotalUnreadCountForUserNow(context: Context, userId: Int): Int {
            return withContext(DispatchersHelper.DB) {
                val claimIds = JobHelper.suspendGetClaimIdsForUserNow(context, userId)
                NoteHelper.with(context).worker
                    .noteDao.getTotalUnreadNotesCountForClaimIds(claimIds)
            }
        }
    }

    /**
     * Performs the database calls; its non-suspend methods block the calling thread, and its
     * suspend methods move to the DB dispatcher.
     */
    class NoteHelperWorker(private val context: Context, private val noteHelper: NoteHelper) {
        /**
         * The DAO is fetched once, when the worker is built, from the database returned for this
         * context.
         */
        internal val noteDao = AppDatabase.getDb(context).noteDao

        fun getLatestTimeStampForJobNow(jobId: Long): String {
            // A null timestamp from the DAO becomes an empty string, so callers always get a
            // non-null String.
            val timeStamp = noteDao.getLatestTimeStampFroJobId(jobId)
            return timeStamp ?: ""
        }

        /**
         * This withContext keeps the method on the DB dispatcher even when it is called from
         * another dispatcher; from NoteHelper's DB scope it adds no thread switch.
         */
        suspend fun getTotalUnreadNotesCountNow(): Int {
            return withContext(DispatchersHelper.DB) {
                noteDao.getTotalUnreadNotesCount()
            }
        }

        suspend fun getClaimNotesByClaimIdNow(claimId: Long): List<Note> {
            return withContext(DispatchersHelper.DB) {
                noteDao.getNotesForClaim(claimId)
            }
        }

        suspend fun getAllClaimNotesNow(): List<Note> {
            return withContext(DispatchersHelper.DB) {
                noteDao.getAllNotes()
            }
        }

        suspend fun getClaimNoteByClaimIdNow(id: Long): Note? {
            return withContext(DispatchersHelper.DB) {
                noteDao.getNoteByID(id)
            }
        }

        fun getUnreadNotesCountByClaimIdNow(claimId: Long): Int {
            return noteDao.getUnreadNotesCountForClaim(claimId)
        }

        /**
         * The DAO is keyed by the job's id value, not by the Job object.
         */
        fun getReadNotesCountForJobNow(job: Job): Int {
            return noteDao.getReadNotesCountForJob(job.getIdValue())
        }

        fun getUnreadNotesCountForJobNow(job: Job): Int {
            return noteDao.getUnreadNotesCountForJob(job.getIdValue())
        }

        /**
         * Returns the id that the DAO's mergeAndSaveNote reports for the stored note.
         */
        suspend fun saveNoteNow(note: Note): Long {
            return withContext(DispatchersHelper.DB) {
                noteDao.mergeAndSaveNote(note)
            }
        }

        /**
         * Fire-and-forget: the caller gets no signal when the write completes or fails.
         */
        fun updateNoteReadNow(noteId: Long, read: Boolean) {
            CoroutineScope(DispatchersHelper.DB).launch {
                noteDao.setRead(read, noteId)
            }
        }

        /**
         * Like updateNoteReadNow, this launches the delete and returns before it runs.
         */
        fun deleteNoteById(id: Long) {
            CoroutineScope(DispatchersHelper.DB).launch {
                noteDao.deleteNoteById(id)
            }
        }

        /**
         * Returns the DAO's list of ids for the merged notes.
         */
        suspend fun mergeAndSaveNotesNow(responseNotes: List<Note>): List<Long> {
            return withContext(DispatchersHelper.DB) {
                noteDao.mergeAndSaveNotes(responseNotes)
            }
        }

        /**
         * Blocking counterpart of getNotesCountForJob below; both run the same DAO query.
         */
        fun getNotesCountForJobNow(jobId: Long): Int {
            return noteDao.getNotesCountForJob(jobId)
        }

        suspend fun getNotesCountForJob(jobId: Long): Int {
            return withContext(DispatchersHelper.DB) {
                noteDao.getNotesCountForJob(jobId)
            }
        }

        /**
         * The claim-id lookup and the read count both run inside one DB-dispatcher block.
         */
        suspend fun getTotalReadNotesCountForUserNow(context: Context, userId: Int): Int {
            return withContext(DispatchersHelper.DB) {
                noteDao.getTotalReadNotesCountForClaimIds(
                    JobHelper.getClaimIdsForUserNow(context, userId)
                )
            }
        }

        /**
         * Uses the id of the User singleton to get job ids, then asks the DAO for those jobs'
         * notes to send.
         */
        suspend fun getNotesToSend(): List<Note> {
            return withContext(DispatchersHelper.DB) {
                val jobIds = JobHelper.getJobIdsForUserNow(
                    context,
                    User.getInstance().id
                )
                noteDao.getNotesToSendForUser(jobIds)
            }
        }
    }
}
