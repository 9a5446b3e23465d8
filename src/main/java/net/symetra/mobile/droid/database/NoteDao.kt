/*
 * Reads, counts, stores and deletes notes in table_note through Room, keyed by note id (noteId),
 * claim or job id (clmId) and the queued and isRead flags. Each query that binds a list of ids
 * sits behind an open wrapper. The wrapper calls the protected _internal query directly when the
 * list fits AppDatabase.MAX_QUERY_VARS, and otherwise splits it with ListUtil.splitList and
 * combines the chunk results. IN lists are concatenated, counts are summed, the NOT IN read is
 * intersected and the NOT IN delete becomes a row-by-row pass. Saves look up the stored row first,
 * so flags can carry over before a REPLACE insert.
 */
package net.symetra.mobile.droid.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import net.symetra.mobile.droid.database.base.BaseDaoUpdates
import net.symetra.mobile.droid.database.tables.Note
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.lib.types.ListUtil

/**
 * Room generates the subclass: members annotated with Query or Insert get generated bodies, while
 * the open members are plain Kotlin that call them.
 */
@Dao
abstract class NoteDao : BaseDaoUpdates<Note> {

    // GET \\
    @Query("SELECT * FROM $MYTABLE")
    abstract fun getAllNotes(): List<Note>

    /**
     * Newest first by latestDateTime; an unknown job id gives an empty list.
     */
    @Query("SELECT * FROM $MYTABLE WHERE clmId = :jobId COLLATE NOCASE ORDER BY latestDateTime DESC")
    abstract fun getNotesForJob(jobId: Long): List<Note>

    /**
     * Matches the clmnumber column, while the claim count queries below match clmId.
     */
    @Query("SELECT * FROM $MYTABLE WHERE clmnumber IS :claimId ORDER BY latestDateTime DESC")
    abstract fun getNotesForClaim(claimId: Long): List<Note>

    /**
     * Returns null when no row has this noteId; mergeAndSaveNote and mergeAndSaveNotes use it to
     * find the stored copy.
     */
    @Query("SELECT * FROM $MYTABLE WHERE noteId IS :id COLLATE NOCASE ORDER BY latestDateTime DESC LIMIT 1")
    abstract fun getNoteByID(id: Long): Note?

    // Large id lists are queried in chunks of 500
    open fun getUnsentNotesNotInList(claimIds: List<Long>): List<Note> {
        // 500 keeps each query under SQLite's bound-parameter limit, which is 999 on older
        // versions. For example, 1,200 ids run three queries.
        return if (claimIds.size <= AppDatabase.MAX_QUERY_VARS) {
            getUnsentNotesNotInList_internal(claimIds)
        } else {
            // Each chunk applies NOT IN to its own sublist only, so a note is outside the whole
            // list when every chunk returns it: the results are intersected by note id.
            ListUtil.splitList(AppDatabase.MAX_QUERY_VARS, claimIds)
                .map { getUnsentNotesNotInList_internal(it) }
                .reduce { kept, chunk -> kept.filter { note -> chunk.any { it.id == note.id } } }
        }
    }

    /**
     * AND binds tighter than OR, so the filter reads queued IS 1 OR (isRead IS 0 AND clmId NOT IN
     * list). Every queued note is returned whatever its claim, and only unqueued notes are checked
     * against the list, so queued notes pass every chunk and survive the wrapper's intersection.
     * Oldest first.
     */
    @Query("SELECT * FROM $MYTABLE WHERE queued IS 1 OR isRead IS 0 AND clmId NOT IN (:claimIds) ORDER BY latestDateTime ASC")
    protected abstract fun getUnsentNotesNotInList_internal(claimIds: List<Long>): List<Note>

    @Query("SELECT * FROM $MYTABLE WHERE queued IS 1 AND clmId IN (:jobIds) ORDER BY latestDateTime ASC")
    protected abstract fun getNotesToSendForUser_internal(jobIds: List<Long>): List<Note>

    /**
     * Chunks can be queried separately because IN matches a note when its clmId is in any chunk,
     * so joining the chunk results gives the whole-list result.
     */
    open fun getNotesToSendForUser(jobIds: List<Long>): List<Note> {
        return if (jobIds.size <= AppDatabase.MAX_QUERY_VARS) {
            getNotesToSendForUser_internal(jobIds)
        } else {
            // Each chunk's results are oldest first, but the joined list is ordered only within
            // each chunk's run; for example, 1,200 ids give three runs, each sorted by
            // latestDateTime.
            val result = mutableListOf<Note>()

            // A job id that appears in two chunks returns its notes twice.
            ListUtil.splitList(AppDatabase.MAX_QUERY_VARS, jobIds).forEach { subList ->
                result.addAll(getNotesToSendForUser_internal(subList))
            }

            result
        }
    }

    /**
     * Returns the parentId column of queued notes, newest first; with no DISTINCT, one id appears
     * once per note that carries it.
     */
    @Query("SELECT parentId FROM $MYTABLE WHERE queued is 1 AND clmId IN (:jobIds) ORDER BY latestDateTime DESC")
    protected abstract fun getNoteIDsToSendForUser_internal(jobIds: List<Long>): List<Long>

    /**
     * Chunked like getNotesToSendForUser, so ordering holds only within each chunk's run.
     */
    open fun getNoteIDsToSendForUser(jobIds: List<Long>): List<Long> {
        return if (jobIds.size <= AppDatabase.MAX_QUERY_VARS) {
            getNoteIDsToSendForUser_internal(jobIds)
        } else {
            val result = mutableListOf<Long>()

            ListUtil.splitList(AppDatabase.MAX_QUERY_VARS, jobIds).forEach { subList ->
                result.addAll(getNoteIDsToSendForUser_internal(subList))
            }

            result
        }
    }

    @Query("SELECT COUNT(*) FROM $MYTABLE")
    abstract fun getAllNotesCount(): Int

    /**
     * Counts unqueued unread notes over every claim.
     */
    @Query("SELECT COUNT(*) FROM $MYTABLE WHERE queued IS 0 AND isRead IS 0")
    abstract fun getUnreadNotesCount(): Int

    @Query("SELECT COUNT(*) FROM $MYTABLE WHERE queued IS 0 AND isRead IS 0")
    abstract fun getTotalUnreadNotesCount(): Int

    @Query("SELECT COUNT(*) FROM $MYTABLE WHERE queued IS 0 AND isRead IS 1")
    abstract fun getTotalReadNotesCount(): Int

    /**
     * Counts every unqueued note, so when isRead holds only 0 or 1 it equals
     * getTotalReadNotesCount plus getTotalUnreadNotesCount.
     */
    @Query("SELECT COUNT(*) FROM $MYTABLE WHERE queued IS 0")
    abstract fun getTotalNotesCount(): Int

    @Query("SELECT COUNT(*) FROM $MYTABLE WHERE noteId IS :jobId COLLATE NOCASE AND queued IS 0 AND isRead IS 1")
    @Deprecated(message = "Please use the suspend method instead")
    abstract fun getNotesCountForJob(jobId: Long): Int

    /**
     * Same query as the deprecated overload; as a Room suspend query it runs off the caller's
     * thread.
     */
    @Query("SELECT COUNT(*) FROM $MYTABLE WHERE noteId IS :jobId COLLATE NOCASE AND queued IS 0 AND isRead IS 1")
    abstract suspend fun getNotesCountForJobSuspend(jobId: Long): Int

    @Query("SELECT COUNT(*) FROM $MYTABLE WHERE clmId IS :jobId COLLATE NOCASE AND queued IS 0 AND isRead IS 1")
    @Deprecated(message = "Deprecated in favor of findReadNotesCountForJob")
    abstract fun getReadNotesCountForJob(jobId: Long): Int

    /**
     * Same query as getReadNotesCountForJob, under the name that is not deprecated.
     */
    @Query("SELECT COUNT(*) FROM $MYTABLE WHERE clmId IS :jobId COLLATE NOCASE AND queued IS 0 AND isRead IS 1")
    abstract fun findReadNotesCountForJob(jobId: Long): Int

    @Query("SELECT COUNT(*) FROM $MYTABLE WHERE clmId IS :jobId COLLATE NOCASE AND queued IS 0 AND isRead IS 0")
    @Deprecated(message = "Please use the suspend method instead")
    abstract fun getUnreadNotesCountForJob(jobId: Long): Int

    /**
     * Delegates to the deprecated Long overload with job.getIdValue().
     */
    open fun getNotesCountForJob(job: Job): Int {
        return this.getNotesCountForJob(job.getIdValue())
    }

    /**
     * Same query as getUnreadNotesCountForJob, as a suspend query.
     */
    @Query("SELECT COUNT(*) FROM $MYTABLE WHERE clmId IS :jobId COLLATE NOCASE AND queued IS 0 AND isRead IS 0")
    abstract suspend fun findUnreadNotesCountForJob(jobId: Long): Int

    /**
     * For one claim, this count and getUnreadNotesCountForClaim split its unqueued notes between
     * read and unread.
     */
    @Query("SELECT COUNT(*) FROM $MYTABLE WHERE clmId IS :claimId COLLATE NOCASE AND queued IS 0 AND isRead IS 1")
    abstract fun getReadNotesCountForClaim(claimId: Long): Int

    @Query("SELECT COUNT(*) FROM $MYTABLE WHERE clmId IS :claimId COLLATE NOCASE AND queued IS 0 AND isRead IS 0")
    abstract fun getUnreadNotesCountForClaim(claimId: Long): Int

    /**
     * Counts queued notes as well, unlike the two claim counts above.
     */
    @Query("SELECT COUNT(*) FROM $MYTABLE WHERE clmId IS :claimId COLLATE NOCASE")
    abstract fun getNotesCountForClaim(claimId: Long): Int

    /**
     * MAX over no matching rows yields NULL, hence the nullable return.
     */
    @Query("SELECT MAX(latestDateTime) FROM $MYTABLE WHERE clmId IS :jobId COLLATE NOCASE")
    abstract fun getLatestTimeStampFroJobId(jobId: Long): String?

    // DELETE \\
    @Query("DELETE FROM $MYTABLE WHERE noteId IS :id")
    abstract fun deleteNoteById(id: Long)

    // INSERT \\
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insert(item: Note): Long

    /**
     * REPLACE deletes any row that conflicts on a unique key before inserting; the returned row
     * ids follow the order of items.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insert(items: List<Note>): List<Long>

    open fun mergeAndSaveNote(note: Note): Long {
        // The stored row must be read before writing, because REPLACE deletes it and only what
        // takeFlagsFrom carries into the incoming note survives.
        val noteById: Note? = getNoteByID(note.id)
        noteById?.let { note.takeFlagsFrom(it) }
        // Returns the row id from insert.
        return insert(note)
    }

    /**
     * One lookup per note, then a single batch insert; notes with no stored row are inserted as
     * received.
     */
    open fun mergeAndSaveNotes(responseNotes: List<Note>): List<Long> {
        responseNotes.forEach {
            getNoteByID(it.id)?.let { noteById ->
                it.takeFlagsFrom(noteById)
            }
        }
        return insert(responseNotes)
    }

    // UPDATE \\
    @Query("UPDATE $MYTABLE SET queued = :queued WHERE noteId = :noteId")
    abstract fun updateQueued(noteId: Long, queued: Boolean)

    @Query("UPDATE $MYTABLE SET isRead = :read WHERE noteId = :noteId")
    abstract fun updateRead(noteId: Long, read: Boolean)

    @Query("DELETE FROM $MYTABLE WHERE queued IS 0 AND clmId NOT IN (:claimIds)")
    protected abstract fun cleanSentNotesNotInList_internal(claimIds: List<Long>)

    open fun getNotesForJob(job: Job): List<Note> {
        return getNotesForJob(job.getIdValue())
    }

    open fun getReadNotesCountForJob(job: Job): Int {
        return getReadNotesCountForJob(job.getIdValue())
    }

    open fun getUnreadNotesCountForJob(job: Job): Int {
        return getUnreadNotesCountForJob(job.getIdValue())
    }

    open fun setQueued(id: Long, queued: Boolean) {
        updateQueued(id, queued)
    }

    /**
     * Takes the flag first and the note id second, the reverse of updateRead.
     */
    open fun setRead(read: Boolean, noteId: Long) {
        updateRead(noteId, read)
    }

    open fun cleanSentNotesNotInList(claimIds: List<Long>) {
        // Below the limit, one NOT IN delete removes every unqueued note whose clmId is outside
        // the list; an empty list therefore deletes every unqueued note.
        if (claimIds.size <= AppDatabase.MAX_QUERY_VARS) {
            cleanSentNotesNotInList_internal(claimIds)
        } else {
            // NOT IN can not be split: a chunk would delete the notes of claims in the other
            // chunks. The sent or unsendable notes of claims outside the whole list go one by one.
            val kept = claimIds.toHashSet()
            // The hash set keeps each membership check constant-time; this path reads the whole
            // table once and runs one delete per matching note.
            getAllNotes().filter { it.claimId !in kept && (it.isSent || !it.canSend) }
                .forEach { deleteNoteById(it.id) }
        }
    }

    @Query("SELECT COUNT(*) FROM $MYTABLE WHERE clmId IN (:claimIds) AND queued IS 0 AND isRead IS 0")
    protected abstract fun getTotalUnreadNotesCountForClaimIdsInternal(claimIds: List<Long>): Int

    @Deprecated(message = "Deprecated in favor of findTotalUnreadNotesCountForClaimIds")
    open fun getTotalUnreadNotesCountForClaimIds(claimIds: List<Long>): Int {
        return if (claimIds.size <= AppDatabase.MAX_QUERY_VARS) {
            getTotalUnreadNotesCountForClaimIdsInternal(claimIds)
        } else {
            // Summing is exact because each note has one clmId and so falls in one chunk, unless a
            // claim id repeats across chunks and its notes count twice. For example, 1,200 ids add
            // the counts of 500, 500 and 200 ids.
            ListUtil.splitList(AppDatabase.MAX_QUERY_VARS, claimIds).sumOf {
                getTotalUnreadNotesCountForClaimIdsInternal(it)
            }
        }
    }

    /**
     * Same logic as the deprecated version; though declared suspend, it calls the blocking
     * internal query on the coroutine's current thread.
     */
    open suspend fun findTotalUnreadNotesCountForClaimIds(claimIds: List<Long>): Int {
        return if (claimIds.size <= AppDatabase.MAX_QUERY_VARS) {
            getTotalUnreadNotesCountForClaimIdsInternal(claimIds)
        } else {
            ListUtil.splitList(AppDatabase.MAX_QUERY_VARS, claimIds).sumOf {
                getTotalUnreadNotesCountForClaimIdsInternal(it)
            }
        }
    }

    @Query("SELECT COUNT(*) FROM $MYTABLE WHERE clmId IN (:claimIds) AND queued IS 0 AND isRead IS 1")
    protected abstract fun getTotalReadNotesCountForClaimIdsInternal(claimIds: List<Long>): Int

    open fun getTotalReadNotesCountForClaimIds(claimIds: List<Long>): Int {
        // Sums per-chunk counts of unqueued read notes, as in getTotalUnreadNotesCountForClaimIds.
        return if (claimIds.size <= AppDatabase.MAX_QUERY_VARS) {
            getTotalReadNotesCountForClaimIdsInternal(claimIds)
        } else {
            ListUtil.splitList(AppDatabase.MAX_QUERY_VARS, claimIds).sumOf {
                getTotalReadNotesCountForClaimIdsInternal(it)
            }
        }
    }

    @Query("SELECT COUNT(*) FROM $MYTABLE WHERE clmId IN (:claimIds) AND queued IS 0")
    protected abstract fun getTotalNotesCountForClaimIdsInternal(claimIds: List<Long>): Int

    open fun getTotalNotesCountForClaimIds(claimIds: List<Long>): Int {
        // Counts unqueued notes whatever their isRead value, summed over chunks.
        return if (claimIds.size <= AppDatabase.MAX_QUERY_VARS) {
            getTotalNotesCountForClaimIdsInternal(claimIds)
        } else {
            ListUtil.splitList(AppDatabase.MAX_QUERY_VARS, claimIds).sumOf {
                getTotalNotesCountForClaimIdsInternal(it)
            }
        }
    }

    companion object {
        /**
         * A const, so it can be interpolated into the Query annotation strings.
         */
        const val MYTABLE = "table_note"
    }
}
