package net.symetra.mobile.droid.domain.use_case.job.job_card

import net.symetra.mobile.droid.model.enums.JobListType
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.repository.JobRepository

class RefreshJobCardListUseCase(
    private val jobRepository: JobRepository,
    private val getJobCardIdsUseCase: GetJobCardIdsUseCase
) {
    /**
     * Fetches the job cards of the jobs in the list of [jobListType] from the server; the request
     * stores them.
     */
    suspend operator fun invoke(
        userId: Int,
        isInternalAssessor: Boolean,
        editStates: List<Int>,
        jobListType: JobListType
    ): NetworkState<Unit> {
        val jobIds = getJobCardIdsUseCase(jobListType, userId, editStates, isInternalAssessor)
        return jobRepository.fetchJobCardsFromServer(jobIds)
    }
}
