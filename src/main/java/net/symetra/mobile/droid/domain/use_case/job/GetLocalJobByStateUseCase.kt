package net.symetra.mobile.droid.domain.use_case.job

import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.repository.JobRepository

class GetLocalJobByStateUseCase(private val jobRepository: JobRepository) {
    /**
     * The stored jobs of [userId] that are in any of [stateIDs]; nothing is asked of the server.
     */
    suspend operator fun invoke(userId: Int, vararg stateIDs: Int): List<Job> {
        return jobRepository.findJobIdsByUserIdAndJobStates(userId, stateIDs)
            .map { jobRepository.findJobById(it) }
    }
}
