package net.symetra.mobile.droid.domain.use_case.messages

import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.repository.JobRepository
import net.symetra.mobile.droid.repository.NoteRepository

class FetchAllMessagesUseCase(
    private val noteRepository: NoteRepository,
    private val jobRepository: JobRepository,
) {
    /**
     * Runs on the IO dispatcher. A Loading, Idle or Error fetch result is returned unchanged as
     * the overall state.
     */
    suspend operator fun invoke(user: User): NetworkState<Unit> = withContext(DispatchersHelper.IO) {
        getJobsIdsForUser(user).forEach { jobId: Long ->
            noteRepository.fetchNotesForJobFromServer(jobId).also {
                when(it) {
                    is NetworkState.Success -> {}
                    is NetworkState.Loading,
                    is NetworkState.Idle,
                    is NetworkState.Error ->
                        return@withContext it
                }
            }
        }

        // Reached when every fetch succeeded or no job id qualifies, including when the totals
        // check says no fetch is needed.
        return@withContext NetworkState.Success(Unit)
    }

    private suspend fun getJobsIdsForUser(user: User): List<Long> {
        // Per-job counts are only compared when the totals check returns true. Otherwise the list
        // is empty.
        val needsFetchNotesNow = checkNeedsFetchNotesNow(user.id)
        if (!needsFetchNotesNow)
            return emptyList()

        val claimIds: MutableList<Long> = mutableListOf()

        jobRepository.findJobIdsForUser(user.id, false).forEach { claimId ->

            val noteCountFromServer = noteRepository.getSummaryNoteCountByJobId(claimId)
            val noteCountFromDb = noteRepository.getNumberOfNotesForByJobId(claimId)

            // A job is kept only when the server count is strictly greater, e.g. 5 vs 3 is kept, 3
            // vs 3 is not.
            if (noteCountFromServer > noteCountFromDb) {
                claimIds.add(claimId)
            }
        }
        return claimIds
    }

    /**
     * Checks if we need to fetch some notes by comparing the available notes in the database
     * with the available notes in the server
     */
    private suspend fun checkNeedsFetchNotesNow(userId: Int) = withContext(DispatchersHelper.IO) {
        val totalNotesFromDb = noteRepository.getTotalNumberOfNotes()
        val totalNotesFromServer = getTotalNotesCountForUser(userId)

        return@withContext totalNotesFromDb < totalNotesFromServer
    }

        /**
     * Retrieves the total number of notes ***from the server*** associated with the user's jobs
     */
    private suspend fun getTotalNotesCountForUser(userId: Int): Int {
        val claimIds: List<Long> =
            jobRepository.findDistinctJobClaimIdsForUser(userId)
        // Counts notes across the distinct claim ids of the user's jobs.
        return noteRepository.getTotalNotesCountForClaimIds(claimIds)
    }
}
