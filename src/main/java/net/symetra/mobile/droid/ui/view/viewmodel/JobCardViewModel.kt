/*
 * Turns the signed-in user's jobs into sorted, searchable job card items and handles what happens
 * when a card is tapped. subscribeToUserJobCard collects the use case's job flow, and each emitted
 * list goes through handleUserJobCardList, which filters, maps, sorts and caches the items.
 * searchJobCardItem then filters that cache on a background dispatcher. requestJob calls the
 * request use case, updates replacement-device records, and then picks a fragment UI state from
 * the job's state id, sometimes accepting the job through the inherited updateRemoteJobState. Each
 * long-running operation keeps its coroutine handle, so a new call cancels the previous one.
 * Refresh results are published through replay-1 shared flows.
 */
package net.symetra.mobile.droid.ui.view.viewmodel

import android.text.Html

import androidx.annotation.DrawableRes
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.di.ResourceProvider
import net.symetra.mobile.droid.domain.use_case.job.job_card.JobCardUseCase
import net.symetra.mobile.droid.helper.JobAppointmentHelper
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.model.JobCardListItem
import net.symetra.mobile.droid.model.JobCardUIItem
import net.symetra.mobile.droid.model.enums.JobListType
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.repository.JobReplacementDeviceRepository
import net.symetra.mobile.droid.ui.fragment.Director
import net.symetra.mobile.droid.util.DateTimeUtil
import net.symetra.mobile.droid.util.Event

/**
 * Injected by Hilt and built on UpdateJobViewModel, which receives the use case's
 * updateJobUseCase; acceptJob relies on it for getUpdateJobRequestData and updateRemoteJobState.
 */
@HiltViewModel
class JobCardViewModel @Inject constructor(
    private val jobCardUseCase: JobCardUseCase,
    private val jobReplacementDeviceRepository: JobReplacementDeviceRepository,
    private val resourceProvider: ResourceProvider
) : UpdateJobViewModel(jobCardUseCase.updateJobUseCase) {

    private val director: Director = Director.getInstance()
    /**
     * Per-card transient state, such as showing or hiding a progress bar or contacting a customer;
     * it is written only through setJobCardState and resetJobs.
     */
    private val jobCardMutableStateFlow = MutableStateFlow<JobCardSate>(JobCardSate.NONE)
    val jobCardStateFlow: StateFlow<JobCardSate> = jobCardMutableStateFlow.asStateFlow()
    private val selectedJobCardMutableStateFlow =
        MutableStateFlow<JobCardSelectionState>(JobCardSelectionState.Unselected)
    val selectedJobCardStateFlow: StateFlow<JobCardSelectionState> =
        selectedJobCardMutableStateFlow.asStateFlow()
    /**
     * Each write wraps the state in a new Event object; setJobCardListFragmentUIState and
     * resetJobs are the only writers.
     */
    private val jobCardListFragmentMutableUIStateFlow =
        MutableStateFlow<Event<JobCardListFragmentUIState>>(Event(JobCardListFragmentUIState.NONE))
    val jobCardListFragmentUIStateFlow: StateFlow<Event<JobCardListFragmentUIState>> =
        jobCardListFragmentMutableUIStateFlow.asStateFlow()
    private val jobCardListItemsMutableStateFlow =
        MutableStateFlow<List<JobCardListItem>>(emptyList())
    var jobCardListItemsStateFlow: StateFlow<List<JobCardListItem>> =
        jobCardListItemsMutableStateFlow.asStateFlow()
    /**
     * Starts as an empty flow and is replaced by the use case's flow inside each
     * subscribeToUserJobCard coroutine.
     */
    var userJobsList: Flow<List<Job>> = MutableStateFlow<List<Job>>(emptyList())
    /**
     * Sorted but unfiltered items from the last list handled; searchJobCardItem filters a snapshot
     * of it rather than the published, possibly already filtered, list.
     */
    private val currentJobCardListItems = mutableListOf<JobCardListItem>()

    override val applyTempState: Boolean = false

    /**
     * Last search query; null means no filtering. It is reapplied to every new list so a search
     * survives data updates.
     */
    private var filterQuery: CharSequence? = null

    var requestedJobId: Long = 0

    var currentJobType = JobListType.ALL_JOBS

    private var jobCardListRefreshJob: kotlinx.coroutines.Job? = null
    /**
     * With replay = 1, a collector that subscribes after an emission still receives the latest
     * Loading or result value.
     */
    private val _jobCardListRefreshJobState = MutableSharedFlow<NetworkState<Unit>>(replay = 1)
    val jobCardListRefreshJobState: SharedFlow<NetworkState<Unit>> =
        _jobCardListRefreshJobState.asSharedFlow()

    /**
     * Reads the User singleton once, before launching, and cancels any refresh still running so
     * only the latest call emits a result. A null staff member or null editStates passes an empty
     * list to the use case.
     */
    fun refreshJobCards() {
        val us = User.getInstance()
        jobCardListRefreshJob?.cancel()
        jobCardListRefreshJob = viewModelScope.launch {
            // Loading is emitted before the request. If this coroutine is cancelled mid-request,
            // Loading stays as the replayed value until the next call emits again.
            _jobCardListRefreshJobState.emit(NetworkState.Loading("loading"))
            val ids = us.staffMember?.editStates ?: emptyList()
            val result = jobCardUseCase.refreshJobCardListUseCase(us.id, us.isInternalAssessor, ids, currentJobType)
            _jobCardListRefreshJobState.emit(result)
        }
    }

    private var jobsRefreshJob: kotlinx.coroutines.Job? = null
    private val _jobsRefreshJobState = MutableSharedFlow<NetworkState<List<Job>>>(replay = 1)
    val jobsRefreshJobState: SharedFlow<NetworkState<List<Job>>> =
        _jobsRefreshJobState.asSharedFlow()

    /**
     * Follows the same cancel-then-relaunch pattern as refreshJobCards, publishing Loading and
     * then the use case's result to jobsRefreshJobState.
     */
    fun refreshJobs() {
        jobsRefreshJob?.cancel()
        jobsRefreshJob = viewModelScope.launch {
            _jobsRefreshJobState.emit(NetworkState.Loading("loading"))
            val result = jobCardUseCase.refreshJobsUseCase()
            _jobsRefreshJobState.emit(result)
        }
    }

    private var jobsSearchJob: kotlinx.coroutines.Job? = null
    private var requestJobCoroutineJob: kotlinx.coroutines.Job? = null
    private var userJobsCollectJob: kotlinx.coroutines.Job? = null

    /**
     * Each call cancels the previous collector and launches a new one in viewModelScope, and every
     * emitted list is passed through handleUserJobCardList.
     */
    fun subscribeToUserJobCard(user: User): kotlinx.coroutines.Job {
        // Cancelling the old collector keeps two collectors from writing the list flows at the
        // same time.
        userJobsCollectJob?.cancel()
        return viewModelScope.launch {
            userJobsList = jobCardUseCase.getJobCardListUserCase(user, currentJobType)
            userJobsList.collectLatest { result -> handleUserJobCardList(result) }
        }.also { userJobsCollectJob = it }
    }

    /**
     * Order of steps: internal assessors keep only jobs they can change, then items are sorted by
     * date, then the last search query is reapplied. currentJobCardListItems holds the sorted
     * unfiltered result, which searchJobCardItem filters.
     */
    internal fun handleUserJobCardList(result: List<Job>) {
        var updatedJobList = result
        val user = User.getInstance()
        if (user.isInternalAssessor) {
            // Internal assessors see only jobs that User.canChange accepts; other users see every
            // job in the list.
            updatedJobList = updatedJobList.filter { job -> user.canChange(job) }
        }
        var jobCardListItems =
            updatedJobList.mapToJobCardUiDataList(currentJobType)
        jobCardListItems = jobCardListItems.getOrderedJobCardByDate()
        // Cancels a pending search so an older filtered result cannot overwrite the list built
        // here.
        jobsSearchJob?.cancel()
        currentJobCardListItems.clear()
        currentJobCardListItems.addAll(jobCardListItems)
        // A fresh copy, so the state flow sees a new value and emits it
        jobCardListItemsMutableStateFlow.value = jobCardListItems.filterByQuery(filterQuery)
    }

    /**
     * Stores the query before launching, so lists that arrive later are filtered by it too. The
     * cache is copied with toList so the background work never reads the mutable list while
     * handleUserJobCardList clears and refills it.
     */
    fun searchJobCardItem(searchQuery: String?) {
        jobsSearchJob?.cancel()
        filterQuery = searchQuery
        val items = currentJobCardListItems.toList()
        jobsSearchJob = viewModelScope.launch(DispatchersHelper.default) {
            // The cache is already sorted; sorting again keeps the newest-first order on the
            // filtered subset.
            val filtered = items.filterByQuery(searchQuery).getOrderedJobCardByDate()
            // The state flow is written back on the main dispatcher after filtering on the default
            // one.
            withContext(DispatchersHelper.main) {
                jobCardListItemsMutableStateFlow.value = filtered
            }
        }
    }

    /**
     * Orders items newest appointment first by parsed time in milliseconds; for example, 10:00
     * sorts before 09:00 on the same day. The !! throws if any job has a null appointmentValue.
     * The sort is stable, so equal times keep their incoming order.
     */
    private fun List<JobCardListItem>.getOrderedJobCardByDate(): List<JobCardListItem> {
        return this.sortedByDescending { value ->
            DateTimeUtil.mapDateStringToDate(value.job.appointmentValue!!).time
        }
    }

    /**
     * A null query returns the same list. An empty query matches every item, because contains("")
     * is true. The id match is a plain substring test on the number, so "12" matches job 4512.
     * Suburb, claimMid and skill name are matched ignoring case, and a null skill name counts as
     * no match.
     */
    private fun List<JobCardListItem>.filterByQuery(searchQuery: CharSequence?): List<JobCardListItem> {
        searchQuery?.let { query ->
            return filter {
                it.job.idValue.toString().contains(query) ||
                        it.job.suburbValue.contains(query, true) ||
                        JobHelper(it.job).claimMid.contains(query, true) ||
                        it.job.skillNameValue?.contains(query, true) ?: false
            }
        }
        return this
    }

    /**
     * Builds one list item per job, carrying the list type, the formatted appointment display and
     * the UI sections. A null appointmentValue throws here as well.
     */
    internal fun List<Job>.mapToJobCardUiDataList(jobListType: JobListType): List<JobCardListItem> =
        map { job ->
            JobCardListItem(
                job,
                jobListType,
                JobAppointmentHelper.getAppointmentDateDisplay(
                    job.appointmentValue!!,
                    job.appointmentTypeIdValue
                ),
                getJobCardUIItems(job)
            )
        }

    /**
     * Builds the card sections in a fixed order; each section is added only when its text is
     * non-empty. The rework reason is read from the job directly, while the other texts come from
     * JobHelper.
     */
    private fun getJobCardUIItems(job: Job): List<JobCardUIItem> {
        val jobCardUIItems = mutableListOf<JobCardUIItem>()
        val helper = JobHelper(job)
        val whatMatters = helper.whatMatters
        val specialInstruction = helper.specialInstructions
        // Blank customer details are replaced by fixed fallback text. Other details are converted
        // from HTML to plain text, so tags are dropped.
        val customerDetails = if (helper.customerDetails.isBlank()) {
            "Customer details not available, please contact support"
        } else {
            Html.fromHtml(helper.customerDetails).toString()
        }
        val consignmentInfo = helper.consignmentInfo
        val sumInsured = helper.sumInsured_2

        val excessInstructions = helper.excessInstructions
        val reowkReason = job.reworkReason
        val iaReason = helper.iaReason
        val repudiationOverturned =
            resourceProvider.getString(R.string.repudiation_overturned)

        if (whatMatters.isNotEmpty()) {
            jobCardUIItems.add(
                createJobCardUIItem(
                    resourceProvider.getString(R.string.what_matters_to_this_customer),
                    whatMatters
                )
            )
        }
        if (specialInstruction.isNotEmpty()) {
            jobCardUIItems.add(
                createJobCardUIItem(
                    resourceProvider.getString(R.string.special_instructions),
                    specialInstruction
                )
            )
        }
        if (customerDetails.isNotEmpty()) {
            val customerContactNumbers = helper.customerContact
            val onSiteContactNumber = helper.onSiteContact
            // The contact number starts as the on-site contact. A map source prefers
            // ContactNumber, then CellNumber, and gives "" when neither is a String; for example,
            // ContactNumber null and CellNumber "0400" gives "0400". A non-empty String source
            // replaces the on-site number. Any other type keeps it.
            var contactNumber: String? = onSiteContactNumber
            if (customerContactNumbers is Map<*, *>) {
                val contactNumberStr: String? =
                    if (customerContactNumbers["ContactNumber"] is String) {
                        customerContactNumbers["ContactNumber"] as String?
                    } else null
                val cellNumberStr: String? =
                    if (customerContactNumbers["CellNumber"] is String) {
                        customerContactNumbers["CellNumber"] as String?
                    } else null
                contactNumber = if (contactNumberStr != null && cellNumberStr != null) {
                    if (contactNumberStr == cellNumberStr) {
                        contactNumberStr
                    } else {
                        contactNumberStr
                    }
                } else if (contactNumberStr != null) {
                    contactNumberStr
                } else if (cellNumberStr != null) {
                    cellNumberStr
                } else {
                    ""
                }
            } else if (customerContactNumbers is String) {
                if (customerContactNumbers.isNotEmpty()) {
                    contactNumber = customerContactNumbers
                }
            }

            // Icon 0 means no phone icon when the number is null or empty. Tapping the icon
            // publishes ContactCustomer with this job's id and the number, or "" when the number
            // is null.
            jobCardUIItems.add(
                createJobCardUIItem(
                    resourceProvider.getString(R.string.customer_details),
                    customerDetails,
                    if (contactNumber.isNullOrEmpty()) 0 else R.drawable.thin_phone
                ) {
                    setJobCardState(JobCardSate.ContactCustomer(job.idValue, contactNumber ?: ""))
                })
        }

        if (sumInsured.isNotEmpty()) {
            jobCardUIItems.add(
                createJobCardUIItem(
                    resourceProvider.getString(R.string.sum_insured),
                    sumInsured
                )
            )
        }
        if (consignmentInfo.isNotEmpty()) {
            jobCardUIItems.add(
                createJobCardUIItem(
                    resourceProvider.getString(R.string.consignment_info),
                    consignmentInfo
                )
            )
        }
        if (excessInstructions.isNotEmpty()) {
            jobCardUIItems.add(
                createJobCardUIItem(
                    resourceProvider.getString(R.string.excess_instructions),
                    excessInstructions
                )
            )
        }
        if (reowkReason.isNotEmpty()) {
            jobCardUIItems.add(
                createJobCardUIItem(
                    resourceProvider.getString(R.string.rework_reason),
                    reowkReason
                )
            )
        }

        // Only jobs whose state id is 292 get this section, which pairs a fixed text with a
        // warning icon.
        if (job.stateIdValue == 292) {
            jobCardUIItems.add(
                createJobCardUIItem(
                    resourceProvider.getString(R.string.job_card_repudiation_info),
                    repudiationOverturned,
                    R.drawable.ic_warning_triangle
                )
            )
        }

        // Damaged items are added from the helper's callback, and only when the results are
        // non-null and non-empty.
        if (helper.shouldShowDamagedItems()) {
            helper.getDamagedItems { results ->
                if (!results.isNullOrEmpty()) {
                    jobCardUIItems.add(
                        createJobCardUIItem(
                            resourceProvider.getString(R.string.damaged_items),
                            results
                        )
                    )
                }
            }
        }

        return jobCardUIItems
    }

    /**
     * Shows the card's progress bar, then awaits the request. Success updates both
     * replacement-device records before choosing the next step. Error hides the progress bar and
     * posts the message. Loading and any other result leave the card state unchanged.
     */
    fun requestJob(jobCardListItem: JobCardListItem) {
        requestJobCoroutineJob?.cancel()
        requestJobCoroutineJob = viewModelScope.launch {
            setJobCardState(JobCardSate.ShowProgressBar(jobCardListItem.job.idValue))
            val result =
                jobCardUseCase.requestJobUseCase(
                    jobCardListItem.job.idValue
                )
            when (result) {
                is NetworkState.Loading -> {}
                is NetworkState.Success -> {
                    val responseJob = result.data
                    jobReplacementDeviceRepository.updateJobReplacementDevice(responseJob)
                    jobReplacementDeviceRepository.updateMultipleJobReplacementDevice(responseJob)
                    handleGetJobResponseAndSetJobCardState(jobCardListItem)
                }
                is NetworkState.Error -> {
                    setJobCardState(JobCardSate.HideProgressBar(jobCardListItem.job.idValue))
                    setJobCardListFragmentUIState(
                        jobCardListItem.job.idValue,
                        JobCardListFragmentUIState.ShowErrorMessage(
                            jobCardListItem.job.idValue,
                            result.message
                        )
                    )
                }
                else -> {}
            }

        }
    }

    /**
     * Decides from the list item's job, not from the response. If the user may change it by skill
     * and state, state 21 leads to AllocateTL, 22 or 181 accepts the job, and any other state
     * opens the job action. Otherwise the screen goes to GoToNoAction.
     */
    private fun handleGetJobResponseAndSetJobCardState(jobCardListItem: JobCardListItem) =
        viewModelScope.launch {
            val job = jobCardListItem.job
            val user = User.getInstance()
            if (user.canChange(job.skillIdValue, job.stateIdValue)) {
                when (job.stateIdValue) {
                    21 -> {
                        setJobCardListFragmentUIState(
                            job.idValue,
                            JobCardListFragmentUIState.AllocateTL(job.idValue)
                        )
                    }
                    22,
                    181 -> {
                        acceptJob(job.idValue)
                    }
                    else -> {
                        setJobCardListFragmentUIState(
                            job.idValue,
                            JobCardListFragmentUIState.OpenJobAction(job)
                        )
                    }
                }
            } else {
                setJobCardListFragmentUIState(
                    job.idValue,
                    JobCardListFragmentUIState.GoToNoAction(job)
                )
            }
        }

    /**
     * Every fragment UI change first hides the job's progress bar, so callers do not hide it
     * separately.
     */
    fun setJobCardListFragmentUIState(
        jobId: Long,
        fragmentUIState: JobCardListFragmentUIState
    ) {
        setJobCardState(JobCardSate.HideProgressBar(jobId))
        jobCardListFragmentMutableUIStateFlow.value = Event(fragmentUIState)
    }

    /**
     * requestedJobId is set synchronously, before the coroutine starts. The request targets state
     * id 23 with the accept reason string and is sent through the inherited updateRemoteJobState.
     */
    internal fun acceptJob(jobId: Long) {
        requestedJobId = jobId
        viewModelScope.launch {
            val requestData = getUpdateJobRequestData(
                jobId,
                23,
                resourceProvider.getString(R.string.accept_job_reason)
            )
            updateRemoteJobState(requestData)
        }
    }

    fun setJobCardState(jobCardState: JobCardSate) {
        jobCardMutableStateFlow.value = jobCardState
    }

    fun setSelectedJobCardState(selectedJobCardState: JobCardSelectionState) {
        selectedJobCardMutableStateFlow.value = selectedJobCardState
    }

    /**
     * Every section is built with the third argument true; by default it has no icon (0) and no
     * click listener.
     */
    private fun createJobCardUIItem(
        title: String,
        contents: String,
        @DrawableRes bottomTrailingIcon: Int = 0,
        onTrailingIconClickListener: (() -> Unit)? = null
    ) = JobCardUIItem(
        title,
        contents,
        true,
        bottomTrailingIcon,
        onTrailingIconClickListener
    )

    /**
     * Returns every published UI flow to its initial value and clears the query. The cached
     * unfiltered items and running coroutines are left as they are, so a later search still
     * filters the previous items.
     */
    fun resetJobs() {
        filterQuery = null
        jobCardListItemsMutableStateFlow.value = emptyList()
        jobCardMutableStateFlow.value = JobCardSate.NONE
        jobCardListFragmentMutableUIStateFlow.value =
            Event(JobCardListFragmentUIState.NONE)
        selectedJobCardMutableStateFlow.value = JobCardSelectionState.Unselected
    }

    /**
     * Maps each emitted job list to card items with the given list type, using the same mapping as
     * handleUserJobCardList but without its filtering or sorting.
     */
    private fun Flow<List<Job>>.mapToJobCardUiDataListLiveData(
        jobListType: JobListType
    ): Flow<List<JobCardListItem>> =
        map { jobs -> jobs.mapToJobCardUiDataList(jobListType) }
}
