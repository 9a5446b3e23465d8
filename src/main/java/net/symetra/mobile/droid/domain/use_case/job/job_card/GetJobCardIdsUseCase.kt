/*
 * Maps a job list type to the IDs of the jobs that list should show, running the repository lookup
 * on the IO dispatcher. Most list types filter the user's jobs by fixed state codes. The today,
 * tomorrow and internal-assessor cases use the caller's editStates instead.
 */
package net.symetra.mobile.droid.domain.use_case.job.job_card

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.model.enums.JobListType
import net.symetra.mobile.droid.repository.JobRepository

class GetJobCardIdsUseCase (
    private val jobRepository: JobRepository
){
    /**
     * Suspends the caller while the query runs on Dispatchers.IO. The when is exhaustive over
     * JobListType, so any new type needs its own branch here.
     */
    suspend operator fun invoke(
        jobListType: JobListType,
        userId: Int,
        editStates: List<Int>,
        isInternalAssessor: Boolean
    ): List<Long> = withContext(Dispatchers.IO) {
        when (jobListType) {
            JobListType.ALL_JOBS -> {
                if (isInternalAssessor) {
                    jobRepository.findJobIdsForInternalAssessor(userId, editStates)
                } else {
                    jobRepository.findJobIdsForUser(userId, true)
                }
            }
            JobListType.JOB_ALLOCATION -> {
                jobRepository.findJobIdsByUserIdAndJobStates(
                    userId, intArrayOf(21)
                )
            }
            JobListType.JOB_REQUESTS -> {
                jobRepository.findJobIdsByUserIdAndJobStates(
                    userId, intArrayOf(20)
                )
            }
            JobListType.NEW_JOBS -> {
                jobRepository.findJobIdsByUserIdAndJobStates(userId, intArrayOf(22))
            }
            JobListType.TODAYS_JOBS -> {
                // editStates is converted to an IntArray for these date-based queries, while the
                // internal-assessor query takes the list directly.
                jobRepository.findTodayJobsIdsByUserId(userId, editStates.toIntArray())
            }
            JobListType.TOMORROWS_JOBS -> {
                jobRepository.findTomorrowJobsIdsByUserId(userId, editStates.toIntArray())
            }
            JobListType.COLLECTION_JOBS -> {
                // Collection jobs match either of two state codes; every other fixed-state branch
                // passes a single code.
                jobRepository.findJobIdsByUserIdAndJobStates(
                    userId, intArrayOf(136, 153)
                )
            }
            JobListType.AWAITING_STOCK_JOBS -> {
                jobRepository.findJobIdsByUserIdAndJobStates(
                    userId, intArrayOf(152)
                )
            }
        }
    }
}
