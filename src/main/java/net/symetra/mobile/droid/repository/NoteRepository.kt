package net.symetra.mobile.droid.repository

import net.symetra.mobile.droid.network.util.NetworkState

/**
 * The messages (notes) of the user's jobs: counts read from the database and the fetch of a job's
 * notes from the server.
 */
interface NoteRepository {

    /**
     * The note count the job summary reports for [jobId].
     */
    suspend fun getSummaryNoteCount(jobId: Long): Int

    suspend fun getSummaryNoteCountByJobId(jobId: Long): Int

    /**
     * Unread notes over all the claims of the user's jobs.
     */
    suspend fun getTotalUnreadCountForUser(userId: Int): Int

    suspend fun getUnreadNotesCountForJob(jobId: Long): Int

    /**
     * Notes stored for [jobId].
     */
    suspend fun getNumberOfNotesForByJobId(jobId: Long): Int

    /**
     * Sent and received notes stored, over all jobs.
     */
    suspend fun getTotalNumberOfNotes(): Int

    suspend fun getTotalNotesCountForClaimIds(claimIds: List<Long>): Int

    /**
     * Fetches the notes of [jobId] from the server and stores them.
     */
    suspend fun fetchNotesForJobFromServer(jobId: Long): NetworkState<Unit>
}
