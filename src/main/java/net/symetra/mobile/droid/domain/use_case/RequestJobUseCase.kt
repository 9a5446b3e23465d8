package net.symetra.mobile.droid.domain.use_case

import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseJob
import net.symetra.mobile.droid.repository.JobCardRepository

/**
 * Asks the server for the job and saves the answer over the stored job; failures arrive inside
 * the returned NetworkState.
 */
class RequestJobUseCase(private val jobCardRepository: JobCardRepository) {
    suspend operator fun invoke(jobId: Long): NetworkState<ResponseJob> {
        return jobCardRepository.requestJob(jobId)
    }
}
