/*
 * Picks the repository count query for a job list type and exposes its flow as LiveData through
 * asLiveData. Most lists count jobs in fixed state ids, while the today and tomorrow lists use
 * their own queries. The when has no else, so a new JobListType value will not compile until it
 * gets a branch here.
 */
package net.symetra.mobile.droid.domain.use_case.job

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import net.symetra.mobile.droid.model.enums.JobListType
import net.symetra.mobile.droid.repository.JobRepository

class GetJobCountUseCase(private val jobRepository: JobRepository) {
    /**
     * The number of jobs in the list of [jobListType], updated as the stored jobs change. The
     * states of each list are the ones GetJobCardIdsUseCase selects by.
     */
    operator fun invoke(
        userId: Int,
        isInternalAssessor: Boolean,
        editStates: List<Int>,
        jobListType: JobListType
    ): LiveData<Int> = when (jobListType) {
        // Only this branch uses isInternalAssessor and editStates; every other branch counts by
        // userId alone.
        JobListType.ALL_JOBS -> jobRepository.findJobCountForUser(userId, isInternalAssessor, editStates)
        JobListType.JOB_ALLOCATION -> jobRepository.findJobCountByUserIdAndJobStates(userId, 21)
        JobListType.JOB_REQUESTS -> jobRepository.findJobCountByUserIdAndJobStates(userId, 20)
        JobListType.NEW_JOBS -> jobRepository.findJobCountByUserIdAndJobStates(userId, 22)
        JobListType.TODAYS_JOBS -> jobRepository.findTodayJobsCountByUserId(userId)
        JobListType.TOMORROWS_JOBS -> jobRepository.findTomorrowJobsCountByUserId(userId)
        // Two state ids are passed here, so a job in either state is counted.
        JobListType.COLLECTION_JOBS -> jobRepository.findJobCountByUserIdAndJobStates(userId, 136, 153)
        JobListType.AWAITING_STOCK_JOBS -> jobRepository.findJobCountByUserIdAndJobStates(userId, 152)
    }.asLiveData()
}
