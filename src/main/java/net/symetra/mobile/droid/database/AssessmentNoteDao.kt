/*
 * Room DAO for assessment notes kept in the MYTABLE table. Generic insert, delete and update calls
 * come from the base interfaces, and the queries here read notes by id or job, watch a job's notes
 * as a Flow, and pick out notes that are neither sent nor queued.
 */
package net.symetra.mobile.droid.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import kotlinx.coroutines.flow.Flow

import net.symetra.mobile.droid.classes.AssessmentNote
import net.symetra.mobile.droid.database.base.BaseDaoDeletes
import net.symetra.mobile.droid.database.base.BaseDaoInserts
import net.symetra.mobile.droid.database.base.BaseDaoUpdates

@Dao
abstract class AssessmentNoteDao : BaseDaoInserts<AssessmentNote>, BaseDaoDeletes<AssessmentNote>, BaseDaoUpdates<AssessmentNote> {

    /**
     * Swaps the row stored under [oldId] for [assessmentNote], in one transaction.
     */
    @Transaction
    open suspend fun replace(oldId: Long, assessmentNote: AssessmentNote) {
        // Deleting first frees oldId, so a note reusing that id can be inserted; with
        // @Transaction, a failure in either step rolls back both.
        deleteById(oldId)
        insert(assessmentNote)
    }

    @Query("DELETE FROM $MYTABLE WHERE id == :id")
    abstract suspend fun deleteById(id: Long)

    /**
     * Gives null when no row has that id.
     */
    @Query("SELECT * FROM $MYTABLE WHERE id == :id")
    abstract fun getById(id: Long): AssessmentNote?

    @Query("SELECT * FROM $MYTABLE WHERE jobID == :jobId")
    abstract fun getByJobId(jobId: Long): List<AssessmentNote>

    /**
     * Room emits a new list each time the table changes.
     */
    @Query("SELECT * FROM $MYTABLE WHERE jobID == :jobId")
    abstract fun getByJobIdFlow(jobId: Long): Flow<List<AssessmentNote>>

    /**
     * Both flags must be 0; an empty jobIds list matches no row.
     */
    @Query("SELECT * FROM $MYTABLE WHERE jobID IN (:jobIds) AND sent == 0 AND queued == 0")
    abstract suspend fun getUnsentNotesWithJobId(jobIds: List<Long>): List<AssessmentNote>

    /**
     * Uses the same filter as getUnsentNotesWithJobId but returns only the ids.
     */
    @Query("SELECT id FROM $MYTABLE WHERE jobID IN (:jobIds) AND sent == 0 AND queued == 0")
    abstract suspend fun getUnsentNoteIDsWithJobId(jobIds: List<Long>): List<Long>

    /**
     * The queued flag is not checked here.
     */
    @Query("SELECT * FROM $MYTABLE WHERE jobID =:jobId AND sent == 1")
    abstract suspend fun getSentNotesForJob(jobId: Long): List<AssessmentNote>

    companion object {
        const val MYTABLE = "table_assessment_notes"
    }
}
