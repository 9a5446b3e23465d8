/*
 * Builds the landing screen's state from two use cases. The app version is read once at
 * construction, and each job refresh goes out through a LiveData of NetworkState that shows
 * Loading first and then the use case's result. getLandingFragmentJobList gathers the list types
 * the user's role flags allow into a set. It then walks JobListType.values(), so the enum's
 * declaration order sets the display order, and pairs each type's count with its FlowPage.
 */
package net.symetra.mobile.droid.ui.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.domain.use_case.landing_use_case.LandingUseCase
import net.symetra.mobile.droid.domain.use_case.landing_use_case.RetrieveAppVersionUseCase
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.model.JobCountListItem
import net.symetra.mobile.droid.model.enums.JobListType
import net.symetra.mobile.droid.network.util.NetworkState

/**
 * The landing screen: the job lists the user's roles give them, each with its live job count, and
 * the refresh of the user's jobs from the server.
 */
class LandingViewModel(
    private val landingUseCase: LandingUseCase,
    retrieveAppVersionUseCase: RetrieveAppVersionUseCase,
) : KBaseViewModel() {

    /**
     * Worked out once when the view model is made; the use case is not kept, so it is never asked
     * again.
     */
    val appVersion: String = retrieveAppVersionUseCase()

    private val _jobCardRefreshState = MutableLiveData<NetworkState<List<Job>>>()
    val jobCardRefreshState: LiveData<NetworkState<List<Job>>> = _jobCardRefreshState

    fun refreshLandingJobs() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value here is allowed and
            // observers see Loading before the suspending call below starts.
            _jobCardRefreshState.value = NetworkState.Loading("Refreshing jobs")
            // The use case's own NetworkState, success or error, replaces Loading as it stands.
            _jobCardRefreshState.value = landingUseCase.refreshJobCardUseCase()
        }
    }

    /**
     * The lists in a fixed order, each shown once whichever of the user's roles gives it: the same
     * role rules as JobCountsHelper, and collectors also see their collection and awaiting stock
     * lists.
     */
    fun getLandingFragmentJobList(user: User): List<JobCountListItem> {
        // Example: a user who is both scheduler and collector ends with six types: JOB_ALLOCATION,
        // TODAYS_JOBS, TOMORROWS_JOBS, COLLECTION_JOBS, AWAITING_STOCK_JOBS and ALL_JOBS.
        val types = HashSet<JobListType>()
        if (user.isSPScheduler) types += listOf(JobListType.JOB_ALLOCATION, JobListType.ALL_JOBS)
        if (user.isSPTeamLeader || user.isLossAdjuster || user.isQAInFieldTechnician)
            types += listOf(JobListType.NEW_JOBS, JobListType.TODAYS_JOBS, JobListType.TOMORROWS_JOBS, JobListType.ALL_JOBS)
        if (user.isSPCollector)
            types += listOf(JobListType.TODAYS_JOBS, JobListType.TOMORROWS_JOBS, JobListType.COLLECTION_JOBS,
                JobListType.AWAITING_STOCK_JOBS, JobListType.ALL_JOBS)
        if (user.isInternalAssessor) types += JobListType.ALL_JOBS

        // A user with no staff member passes an empty list of edit states to every count.
        val editStates = user.staffMember?.editStates ?: listOf()
        // Filtering the enum instead of iterating the HashSet, whose order is not defined, keeps
        // the order fixed; one count query runs per shown type, on the calling thread.
        return JobListType.values().filter { it in types }.map { type ->
            JobCountListItem(
                type,
                landingUseCase.getJobCountUseCase(user.id, user.isInternalAssessor, editStates, type),
                flowPageOf(type)
            )
        }
    }

    /**
     * A when with no else branch, so a new JobListType will not compile until it is given a page
     * here.
     */
    private fun flowPageOf(type: JobListType): FlowPage = when (type) {
        JobListType.JOB_REQUESTS -> FlowPage.JobRequests
        JobListType.JOB_ALLOCATION -> FlowPage.JobAllocation
        JobListType.NEW_JOBS -> FlowPage.NewJobs
        JobListType.TODAYS_JOBS -> FlowPage.TodaysJobs
        JobListType.TOMORROWS_JOBS -> FlowPage.TomorrowsJobs
        JobListType.COLLECTION_JOBS -> FlowPage.CollectionJobs
        JobListType.AWAITING_STOCK_JOBS -> FlowPage.AwaitingStockJobs
        JobListType.ALL_JOBS -> FlowPage.AllJobs
    }
}
