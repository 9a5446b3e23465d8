package net.symetra.mobile.droid.domain.use_case.job

import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.repository.JobRepository

class GetJobUseCase(private val jobRepository: JobRepository) {
    /**
     * Loads the stored job and makes it the user's current job, so the screen opened next shows
     * it.
     */
    suspend operator fun invoke(jobId: Long): Job {
        val job = jobRepository.findJobById(jobId)
        User.getInstance().currentJob = job
        return job
    }
}
