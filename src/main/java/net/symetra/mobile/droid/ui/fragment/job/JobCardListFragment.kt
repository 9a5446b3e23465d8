/*
 * Shows the current user's job cards in a list, with a search box, a footer refresh button and
 * actions on each job. onViewCreated sets the header, builds the adapter, subscribes the view
 * model to the user's job cards and starts the observer coroutines, then asks for a refresh. A job
 * refresh that succeeds starts a job card refresh, and the result of that refresh hides the
 * progress UI. One-shot UI events from the view model open a job, navigate, show an error dialog
 * or open team leader allocation. Search events from the menu provider filter the list through the
 * view model.
 */
package net.symetra.mobile.droid.ui.fragment.job

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.JobCardListFragmentBinding
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.UserHelper
import net.symetra.mobile.droid.model.JobCardListItem
import net.symetra.mobile.droid.model.enums.JobListType
import net.symetra.mobile.droid.ui.activity.AllocateTeamLeaderActivity
import net.symetra.mobile.droid.ui.adapter.JobCardListAdapter
import net.symetra.mobile.droid.ui.fragment.KDirector
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.fragment.menu.JobListMenuProvider
import net.symetra.mobile.droid.ui.view.delegate.viewBinding
import net.symetra.mobile.droid.ui.view.viewmodel.JobCardListFragmentUIState
import net.symetra.mobile.droid.ui.view.viewmodel.JobCardSate
import net.symetra.mobile.droid.ui.view.viewmodel.JobCardSelectionState
import net.symetra.mobile.droid.ui.view.viewmodel.JobCardViewModel
import net.symetra.mobile.droid.util.Notify
import net.symetra.mobile.droid.util.observeNetworkRequestFlow
import net.symetra.mobile.droid.util.refreshAnimation
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The menu provider is kept as a field so the search callbacks and onClose can reach its search
 * view.
 */
class JobCardListFragment(private val menuProvider: JobListMenuProvider = JobListMenuProvider()) : BaseFragment(menuProvider),
    SearchView.OnQueryTextListener,
    SearchView.OnCloseListener  {



    /**
     * Registers this fragment as the search query and close listener, so onQueryTextSubmit,
     * onQueryTextChange and onClose receive the menu's search events.
     */
    init {
        menuProvider.setSearchTextQueryListener(this)
        menuProvider.setSearchViewClosedListener(this)

    }

    //region Properties

    companion object {
        /**
         * Uses the default JobListMenuProvider.
         */
        fun newInstance(): JobCardListFragment {
            return JobCardListFragment()
        }
    }


    //region Delegated Properties
    private val viewModel: JobCardViewModel by viewModel()

    /**
     * Binds to the view inflated in onCreateView, so it must not be read before a view exists.
     */
    private val binding: JobCardListFragmentBinding by viewBinding(
        JobCardListFragmentBinding::bind
    )

    //endregion Delegated Properties
    // region Properties

    private var refreshIcon: View? = null
    /**
     * Shared by startRefresh and stopRefresh: the first makes it repeat forever and the second
     * drops its repeat count to zero.
     */
    private val refreshRotationAnim by refreshAnimation()

    /**
     * Assigned in setUpListAdapter, which onViewCreated calls before any observer starts; reading
     * it earlier throws.
     */
    lateinit var jobCardListAdapter: JobCardListAdapter

    //endregion Properties

    //endregion Properties

    //region Overrides



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // This layout is the view returned, and the binding delegate binds to it.
        return inflater.inflate(R.layout.job_card_list_fragment, container, false)
    }






    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        setUpSummaryNavigation(view)
        // Must come before doTitle and setHeaderData, because both read the job type from the view
        // model.
        viewModel.currentJobType = currentJobListType

        doTitle(getString(viewModel.currentJobType.text))
        setHeaderData(viewModel.currentJobType)
        setUpListAdapter()

        viewModel.subscribeToUserJobCard(user)



        // Each observer function starts its own coroutine or collector and returns at once. So
        // coroutineScope finishes right away, and the refresh below runs only after every observer
        // has been launched.
        lifecycleScope.launch {
            coroutineScope {

                launch { observeJobCardsAvailable() }
                launch { observeJobCards() }
                launch { observeUpdateJobRequest() }

                launch { observeRefreshJobState() }
                launch { observeRefreshJobCardState() }

                launch { observeJobCardListFragmentUIState() }


            }


            val userHelper = UserHelper.with(baseActivity)

            // Both paths end in a job card refresh, because a successful job refresh calls
            // refreshJobCards in observeRefreshJobState.
            if(userHelper.shouldGetSummmary()) {
                viewModel.refreshJobs()
            } else {
                viewModel.refreshJobCards()
            }

        }

    }

//endregion


    //region observers
    private fun observeRefreshJobState() {
        // Chains the two refreshes: the progress UI stays up after jobs load, because the job card
        // refresh that follows shows its own loading text.
        viewModel.jobsRefreshJobState.observeNetworkRequestFlow(
            fragment = this,
            onLoading = { startRefresh(text = "Loading jobs...") },
            onError = { stopRefresh()

                      },
            onSuccess = {
                viewModel.refreshJobCards()
            },

        )
    }

    private fun observeRefreshJobCardState() {
        // Both success and error end the progress UI started by either refresh.
        viewModel.jobCardListRefreshJobState.observeNetworkRequestFlow(
            fragment = this,
            onLoading = { startRefresh(text = "Loading job cards...") },
            onError = { stopRefresh() },
            onSuccess = { stopRefresh()},
        )
    }


    /**
     * Runs on every new user jobs list. It hides the progress UI, cancels the value returned by
     * one subscribeToUserJobCard call and subscribes again. It then notifies the adapter and sets
     * it on the RecyclerView again.
     */
    private fun observeJobCardsAvailable() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.userJobsList.collectLatest {
            stopRefresh()
            viewModel.subscribeToUserJobCard(user).apply {
                cancel()
            }
            viewModel.subscribeToUserJobCard(user)
            jobCardListAdapter.notifyDataSetChanged()
            binding.jobCardRecyclerView.adapter = jobCardListAdapter


        }
    }

    /**
     * A null or empty text keeps the current label, while for example "Loading jobs..." replaces
     * it. The icon only spins once onLeftFooterSetup has stored it.
     */
    private fun startRefresh(text: String? = null) {
        text?.takeIf(String::isNotEmpty)?.let(binding.joblistProgText::setText)
        binding.joblistProgContainer.visibility = View.VISIBLE
        binding.joblistProgBar.visibility = View.VISIBLE
        refreshRotationAnim.repeatCount = Animation.INFINITE
        refreshIcon?.startAnimation(refreshRotationAnim)
    }

    /**
     * The animation is not cancelled: a repeat count of zero lets it end after its current cycle.
     */
    private fun stopRefresh() {

        binding.joblistProgText.text = ""
        binding.joblistProgContainer.visibility = View.GONE

        refreshRotationAnim.repeatCount = 0

    }


    /**
     * Collection follows the view lifecycle: it starts at CREATED and restarts each time the view
     * is created again.
     */
    private fun observeJobCards() = lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {


            viewModel.jobCardListItemsStateFlow.collectLatest { jobCardItems ->

                handleJobCards(jobCardItems)

            }

        }
    }

    /**
     * An empty list hides the RecyclerView and shows the no-jobs text, and a non-empty list does
     * the reverse. The list is always passed to the adapter.
     */
    private fun handleJobCards(jobCardItems: List<JobCardListItem>) {

        when (jobCardItems.isNotEmpty()) {
            true -> {
                binding.jobCardRecyclerView.visibility = View.VISIBLE

            }

            false -> {
                binding.jobCardRecyclerView.visibility = View.GONE

            }

        }

        binding.noJobsText.visibility = if (jobCardItems.isEmpty()) View.VISIBLE else View.GONE



        jobCardListAdapter.submitList(jobCardItems)

        // For example, a single item whose job id is 42 produces Selected(42, 0, true), with 0
        // being the position of that only item.
        if (jobCardItems.size == 1) {
            // A single job card gets selected automatically
            viewModel.setSelectedJobCardState(
                JobCardSelectionState.Selected(
                    jobCardItems[0].job.idValue,
                    0,
                    true
                )
            )
        }
    }




    /**
     * Handles the result of requestJob, which onGotoJobButtonClick starts. Both outcomes hide the
     * progress bar of the requested card. An error becomes a ShowErrorMessage state, which the
     * UI-state collector shows as an alert.
     */
    private fun observeUpdateJobRequest() = lifecycleScope.launch {


        viewModel.updateJobRequestStateFlow.observeNetworkRequestFlow(
            fragment = this@JobCardListFragment,
            onSuccess = {
                viewModel.setJobCardState(
                    JobCardSate.HideProgressBar(viewModel.requestedJobId)
                )
                director?.goTo_Landing()

            },
            onError = { errorMessage ->
                viewModel.setJobCardState(
                    JobCardSate.HideProgressBar(viewModel.requestedJobId)
                )
                viewModel.setJobCardListFragmentUIState(
                    viewModel.requestedJobId,
                    JobCardListFragmentUIState.ShowErrorMessage(viewModel.requestedJobId, errorMessage)
                )
            }
        )

    }

    /**
     * The subtitle is always hidden. Only NEW_JOBS gets the new-job title, and every other type
     * shares the generic job list title.
     */
    private fun setHeaderData(jobListType: JobListType) {
        binding.pageHeader.pageHeaderSubtitle.visibility = View.GONE

        when (jobListType) {
            JobListType.NEW_JOBS -> {
                binding.pageHeader.pageHeaderTitle.setText(R.string.new_job_list_title)

            }
            else -> {
                binding.pageHeader.pageHeaderTitle.setText(R.string.job_list_title)
            }
        }

    }

    private fun launchAllocateTeamLeaderActivity(jobId: Long) {
        val intent = Intent(requireActivity(), AllocateTeamLeaderActivity::class.java).apply {
            // The job id is passed under the "job_id" key.
            putExtra("job_id", jobId)
        }

        startActivity(intent)
    }

    //endregion


    // region functions

    /**
     * Setup the RecyclerView adapter
     */
    private fun setUpListAdapter() {
        // The adapter reads card state and selection from view model flows and reports changes
        // back through these callbacks. So the view model holds the state the cards draw from.
        jobCardListAdapter = JobCardListAdapter(viewLifecycleOwner,viewModel.jobCardStateFlow,viewModel.selectedJobCardStateFlow,
            onGoToJobClick = this::onGotoJobButtonClick,
            onUIStateSet = { state -> viewModel.setJobCardState(state)  },
            onJobCardSelected = { state -> viewModel.setSelectedJobCardState(state)})

        binding.jobCardRecyclerView.adapter = jobCardListAdapter
    }

    private fun observeJobCardListFragmentUIState() {
        lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return, so
            // dialogs and navigation are not attempted while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                jobCardListFragmentUIStateBody(this@JobCardListFragment)
            }
        }
    }

    internal fun openJobAction(job: net.symetra.mobile.droid.datacontracts.receive.Job) {
        // This runs on the IO dispatcher in the view's lifecycle scope, so it is cancelled with
        // the fragment's view.
        viewLifecycleOwner.lifecycleScope.launch(DispatchersHelper.IO) {

            openJobActionBody(job)

        }

    }


    /**
     * Acts on each UI state once; a state already handled (or NONE) does nothing.
     */
    private suspend fun jobCardListFragmentUIStateBody(fragment: JobCardListFragment) {
        // getContentIfNotHandled yields null for an event already consumed, which falls through to
        // the empty else branch.
        viewModel.jobCardListFragmentUIStateFlow.collectLatest { event ->
            when (val state = event.getContentIfNotHandled()) {
                is JobCardListFragmentUIState.OpenJobAction -> fragment.openJobAction(state.job)
                is JobCardListFragmentUIState.GoToNoAction -> {
                    // The order matters: it moves to the no-action screen, then stores the job as
                    // redirect flow data, then navigates to the screen held in
                    // Transporter.CurrentScreen.
                    director?.goTo_NoAction()
                    FragmentDataUtil.addFlowFragment(state.job, Transporter.mRedirectFlowData)
                    director?.goTo(Transporter.CurrentScreen)
                }
                is JobCardListFragmentUIState.ShowErrorMessage ->
                    Notify.with(fragment.requireContext()).dialog().alert().title("Error")
                        .message(state.message).show()
                is JobCardListFragmentUIState.AllocateTL -> fragment.launchAllocateTeamLeaderActivity(state.jobId)
                else -> {}
            }
        }
    }

    /**
     * The job intent is built off the main thread; only startActivity runs on the UI thread.
     */
    private suspend fun openJobActionBody(job: net.symetra.mobile.droid.datacontracts.receive.Job) {
        // When no intent is returned, nothing is started.
        val intent = KDirector.getIntoJobIntent(baseActivity, job.idValue)
        withContext(DispatchersHelper.main) { intent?.let(::startActivity) }
    }

    /**
     * The outcome arrives through updateJobRequestStateFlow, which observeUpdateJobRequest
     * watches.
     */
    fun onGotoJobButtonClick(jobCardListItem: JobCardListItem) {

        viewModel.requestJob(jobCardListItem)


    }


    /**
     * Returning true marks the query as handled.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        searchJob(query)
        return true
    }

    /**
     * Filters on every keystroke, not only on submit.
     */
    override fun onQueryTextChange(query: String?): Boolean {
       searchJob(query)
        return true
    }

    /**
     * Without a search view it reports true. When the view is iconified, the filter is cleared and
     * the subscription renewed. Returning true tells SearchView to skip its default clearing and
     * collapsing.
     */
    override fun onClose(): Boolean {
        val searchView = menuProvider.searchView
        return searchView?.let {
            if (it.isIconified) {
                viewModel.searchJobCardItem("")
                    viewModel.subscribeToUserJobCard(user)

            }
            it.isIconified
        } ?: true
    }

    /**
     * A null or blank query, such as "" or "  ", also renews the job card subscription so the full
     * list can return.
     */
    private fun searchJob(searchQuery: String?) {
        viewModel.searchJobCardItem(searchQuery)
        if (searchQuery.isNullOrBlank()) {
            viewModel.subscribeToUserJobCard(user)
        }
    }
    //endregion functions

    /**
     * Resets the jobs of the view model
     */
    override fun onDestroyView() {
        // Runs before the base class tears the view down.
        viewModel.resetJobs()

        super.onDestroyView()
    }

    override fun onLeftFooterSetup(
        footerParent: View,
        footerIcon: ImageView,
        footerText: AppCompatTextView
    ) {
        // Stored so startRefresh can spin this icon.
        refreshIcon = footerIcon;
        footerParent.apply {

            visibility = View.VISIBLE
            setOnClickListener {

                // Starts the full chain: jobs first, then job cards when the job refresh succeeds.
                viewModel.refreshJobs()
            }
        }

    }
    override fun onRightFooterSetup(
        footerParent: View,
        footerIcon: ImageView,
        footerText: AppCompatTextView
    ) {
        // Clears the redirect flow data and fragments shared through Transporter each time this
        // footer is set up.
        Transporter.mRedirectFlowData = null;
        Transporter.mFragments = null;
        footerParent.apply {
            visibility = View.INVISIBLE
            // An empty listener replaces any click handler set earlier on this footer view.
            setOnClickListener { }
        }


    }




    //endregion Overrides

}
