/*
 * Gives access to stored assessment notes through a worker that wraps the database's note DAO.
 * Callers reach the worker through withWorker, which builds a fresh helper, and so a fresh worker,
 * on every call; neither object keeps any state beyond its DAO reference. The two send queries
 * first collect the current user's job IDs and then ask the DAO for unsent notes limited to those
 * jobs. The other methods pass a note or an ID straight to the DAO.
 */
package net.symetra.mobile.droid.helper

import android.content.Context

import net.symetra.mobile.droid.classes.AssessmentNote
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.datacontracts.receive.User

class AssessmentNoteHelper private constructor(context: Context) {

    private val worker: AssessmentNoteHelperWorker = AssessmentNoteHelperWorker(context)

    class AssessmentNoteHelperWorker(private val context: Context) {
        private val dao = AppDatabase.getDb(context).assessmentNoteDao

        suspend fun getAssessmentNotesToSend(): List<AssessmentNote> {
            val jobIds = JobHelper.getJobIdsForUserNow(
                context,
                User.getInstance().id
            )

            return dao.getUnsentNotesWithJobId(jobIds)
        }

        suspend fun getAssessmentNoteIDsToSend(): List<Long> {
            val jobIds = JobHelper.getJobIdsForUserNow(
                context,
                User.getInstance().id
            )

            return dao.getUnsentNoteIDsWithJobId(jobIds)
        }

        // Unlike the other methods this one is not suspend, so the DAO lookup runs on whichever
        // thread calls it.
        fun getAssessmentNoteById(noteId: Long): AssessmentNote? {
            return dao.getById(noteId)
        }

        suspend fun saveNote(assessmentNote: AssessmentNote) {
            dao.insert(assessmentNote)
        }

        suspend fun updateNote(assessmentNote: AssessmentNote) {
            dao.update(assessmentNote)
        }

        suspend fun replace(noteId: Long, assessmentNote: AssessmentNote) {
            dao.replace(noteId, assessmentNote)
        }
    }

    companion object {

        @JvmStatic
        fun with(context: Context): AssessmentNoteHelper {
            return AssessmentNoteHelper(
                context
            )
        }

        @JvmStatic
        fun withWorker(context: Context): AssessmentNoteHelperWorker {
            // A new helper is built here only to hand back its worker, and the helper itself is
            // then dropped.
            return with(context).worker
        }
    }
}
