/*
 * Applies a tag and data pair to a job's information in two steps. It first calls
 * FragmentDataUtil's tag update, then loads the job by id and passes the same arguments, with the
 * context, to JobHelper's suspending update.
 */
package net.symetra.mobile.droid.domain.use_case.job

import android.content.Context

import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.repository.JobRepository

class UpdateJobInformationUseCase( private val context: Context, private val jobRepository: JobRepository ) {
    suspend operator fun invoke(jobId: Long, tag: String, data: String, insertCdata: Boolean) {
        FragmentDataUtil.updateJobInformation_AddTags(tag, data, insertCdata)

        val selectedJob = jobRepository.findJobById(jobId)
        JobHelper(selectedJob)
            .suspendUpdateJobInformation(context, tag, data, insertCdata)
    }
}
