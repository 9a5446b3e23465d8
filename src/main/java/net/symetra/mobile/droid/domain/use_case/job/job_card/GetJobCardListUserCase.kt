package net.symetra.mobile.droid.domain.use_case.job.job_card

import kotlinx.coroutines.flow.Flow
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.model.enums.JobListType
import net.symetra.mobile.droid.repository.JobCardRepository

class GetJobCardListUserCase(private val jobCardRepository: JobCardRepository) {
    /**
     * The stored jobs of the list of [jobListType], updated as they change. The states of each
     * list are the ones GetJobCardIdsUseCase selects by.
     */
    operator fun invoke(user: User, jobListType: JobListType): Flow<List<Job>> = when (jobListType) {
        // A user without a staff member has no edit states.
        JobListType.ALL_JOBS -> jobCardRepository.findJobsByUserId(user, user.staffMember?.editStates ?: emptyList())
        JobListType.JOB_ALLOCATION -> jobCardRepository.findJobsByUserIdAndJobStates(user.id, 21)
        JobListType.JOB_REQUESTS -> jobCardRepository.findJobsByUserIdAndJobStates(user.id, 20)
        JobListType.NEW_JOBS -> jobCardRepository.findJobsByUserIdAndJobStates(user.id, 22)
        JobListType.TODAYS_JOBS -> jobCardRepository.findTodayJobsByUserId(user.id)
        JobListType.TOMORROWS_JOBS -> jobCardRepository.findTomorrowJobsByUserId(user.id)
        JobListType.COLLECTION_JOBS -> jobCardRepository.findJobsByUserIdAndJobStates(user.id, 136, 153)
        JobListType.AWAITING_STOCK_JOBS -> jobCardRepository.findJobsByUserIdAndJobStates(user.id, 152)
    }
}
