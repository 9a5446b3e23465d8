/*
 * Reads and writes a job's temporary state through the job repository. An update loads the job,
 * sets the state, persists the new value and, if the shared user's current job has the same id,
 * swaps in the updated model.
 */
package net.symetra.mobile.droid.domain.use_case.job

import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.repository.JobRepository

class TempStateUseCases( private val jobRepository: JobRepository ) {
    suspend fun updateJobTempState(jobId: Long, tempState: Int, force: Boolean = false) {

        val currentJobModel: Job = jobRepository.findJobById(jobId)

        // Without force, a job whose temp state is already non-zero is left untouched, and nothing
        // is written.
        if (!force && currentJobModel.tempStateValue != 0) {
            return
        }

        currentJobModel.setTempState(tempState, force)

        jobRepository.updateJobTempState(currentJobModel.idValue, currentJobModel.tempStateValue)

        val user = User.getInstance()
        user.currentJob?.let {
            if (it.idValue == currentJobModel.idValue) {
                user.currentJob = currentJobModel
            }
        }
    }

    suspend fun getJobTempStateByJobId(jobId: Long): Int? {
        return jobRepository.findTempStateByJobId(jobId)
    }
}
