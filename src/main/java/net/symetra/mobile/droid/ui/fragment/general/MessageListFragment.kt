/*
 * Shows the message group list and keeps it in step with a view model. The fragment inflates its
 * layout, then collects the view model's state flow while started: it toggles the progress bar,
 * the refresh spin and the empty-list text, fills the adapter, or navigates to messages. Search
 * text runs both ways between the menu's search view and the view model. A reload is requested
 * when the view is created, when the left footer is tapped, and when a local broadcast reports new
 * notes. The broadcast receiver is registered in onResume and removed in onPause.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.content.BroadcastReceiver
import android.content.Context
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.OnSwipeTouch
import net.symetra.mobile.droid.databinding.ActivityJobsBinding
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.adapter.MessageListAdapter
import net.symetra.mobile.droid.ui.adapter.base.ItemClickedListener
import net.symetra.mobile.droid.ui.adapter.holders.JobListViewHolder
import net.symetra.mobile.droid.ui.fragment.Director
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.fragment.menu.SearchMenuProvider
import net.symetra.mobile.droid.ui.models.MessageListItem
import net.symetra.mobile.droid.ui.view.delegate.viewBinding
import net.symetra.mobile.droid.ui.view.viewmodel.MessageListViewModel
import net.symetra.mobile.droid.util.Notify
import net.symetra.mobile.droid.util.refreshAnimation
import org.koin.androidx.viewmodel.ext.android.viewModel

class MessageListFragment(
    private val menuProvider: SearchMenuProvider = SearchMenuProvider()
) : BaseFragment(
    menuProvider
),
    ItemClickedListener<MessageListItem>, SearchView.OnQueryTextListener
{
    init {
       // Runs at construction, before any view exists, so query callbacks from the menu's search
       // view reach this fragment from the start.
       menuProvider.setSearchTextQueryListener(this)
    }

    companion object {
        /**
         * Shared by every instance through the companion object; onCreateView sets it to
         * MessageGroup each time a view is built.
         */
        internal lateinit var jobType: EnumTypes.FlowPage
    }

    private val binding: ActivityJobsBinding by viewBinding(ActivityJobsBinding::bind)
    private val refreshRotationAnim by refreshAnimation()

    private lateinit var adapter: MessageListAdapter
    private lateinit var holder: JobListViewHolder

    // Set only in onLeftFooterSetup, so updateRefreshState starts no animation until the footer
    // has been set up.
    private var refreshIcon: View? = null

    internal val messageListViewModel: MessageListViewModel by viewModel()

    // Returning false leaves the search view's default submit handling in place; the text itself
    // is only forwarded to the view model.
    override fun onQueryTextSubmit(query: String): Boolean {
        messageListViewModel.setSearchText(query)
        return false
    }

    override fun onQueryTextChange(newText: String) : Boolean
    {
        messageListViewModel.setSearchText(newText)
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        super.onCreateView(inflater, container, savedInstanceState)
        // Arriving from a notification page drops any pending fragments and redirect data, with -1
        // marking no fragment index. The marker is then cleared either way, so the reset happens
        // once per notification.
        if (Transporter.NotificationPage != null) {
            Transporter.mFragments = null
            Transporter.mRedirectFlowData = null
            Transporter.mFragmentIndex = -1
        }

        Transporter.NotificationPage = null
        jobType = EnumTypes.FlowPage.MessageGroup

        return inflater.inflate(R.layout.activity_jobs, container, false)
    }

    // The launched collector waits in repeatOnLifecycle until the view is started. If the menu has
    // no search view yet, setmClicker is skipped.
    private fun setupSearchView() =
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeSearchView(this@MessageListFragment)
            }
        }.also {
            this@MessageListFragment.menuProvider.getSearchView()?.let { view ->
                setmClicker(view, binding.pageHeader.pageHeaderTitle)
                return@also
            }
        }

    /**
     * Puts the view model's search text back into the menu's search view, so a re-created view
     * shows the filter the list is using. The same text coming back through onQueryTextChange is
     * skipped by setSearchText.
     */
    private suspend fun observeSearchView(fragment: MessageListFragment) {
        fragment.messageListViewModel.searchViewTextFlow.collectLatest { text ->
            menuProvider.getSearchView()?.takeIf { it.query.toString() != text }?.setQuery(text, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The holder must exist before the state collector runs, because every display method
        // writes to its progress bar and empty-text view.
        holder = JobListViewHolder(binding.root)

        binding.root.setOnTouchListener(
            OnSwipeTouch(BaseFragment.baseActivity)
        )

        binding.pageHeader.pageHeaderTitle.text = BaseFragment.getaString(R.string.message_list_heading)
        doTitle(Director.getPageTitle())

        setUpSummaryNavigation(view)

        // The collection is launched before the adapter is assigned, but it suspends until the
        // view lifecycle reaches STARTED. That is after onViewCreated returns, so adapter is set
        // by the time displayList first runs.
        observeViewState()

        setupAdapter()

        // Requests a reload every time the view is created, including after returning from the
        // back stack.
        messageListViewModel.refresh()

        setupSearchView()
    }

    private fun setupAdapter() {
        adapter = MessageListAdapter(this)
        binding.list.layoutManager = LinearLayoutManager(binding.root.context)
        binding.list.adapter = adapter
    }

    private fun observeViewState() =
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED)
            {
                // collectLatest drops work on an older state when a newer one arrives. Navigation
                // from this fragment happens only through the ViewMessage state.
                messageListViewModel.messageListViewStateStateFlow.collectLatest { state ->
                    when (state) {
                        is MessageListViewModel.MessageListViewState.Idle -> displayIdle()
                        is MessageListViewModel.MessageListViewState.CompleteRefreshing -> displayList(state.messageListItems)
                        is MessageListViewModel.MessageListViewState.Loading -> displayLoading()
                        is MessageListViewModel.MessageListViewState.ViewMessage ->
                        {
                            BaseFragment.director?.goTo_Messages()
                        }
                    }
                }
            }
        }

    internal fun displayIdle()
    {
        hideProgressBar()
        updateRefreshState(false)
    }

    internal fun displayLoading()
    {
        showProgressBar()
        updateRefreshState(true)
    }

    internal fun displayList(messageListItems: List<MessageListItem>)
    {
        hideProgressBar()
        updateRefreshState(false)
        // An empty list still goes to submitList, so rows from an earlier result are cleared while
        // the no-messages text is shown.
        val empty = messageListItems.isEmpty()
        if (empty) {
            holder.tvNoJobs.setText(R.string.no_messages_group)
            holder.tvNoJobs.visibility = View.VISIBLE
        } else {
            holder.tvNoJobs.visibility = View.GONE
        }
        adapter.submitList(messageListItems)
    }

    override fun onResume()
    {
        // A logged-out user is sent to logout with a toast. The steps below still run, so the
        // receiver is registered either way.
        if (!user.isLoggedIn()) {
            navigator.UserLogout()
            Notify.with(baseActivity)
                .toast()
                .text(" You are not logged into Examplio.")
                .show()
        }
        // Register to receive refresh UI messages
        Notify.with(BaseFragment.baseActivity)
            .localBroadcast()
            .registerRefreshUIReceiver(refreshUiBroadcastReceiver)
        super.onResume()
    }

    override fun onPause()
    {
        // Pairs with the registration in onResume, so at most one registration is active while the
        // fragment is resumed.
        super.onPause()
        // Unregister, we're not visible anymore. We will register again when we become visible
        Notify.with(BaseFragment.baseActivity)
            .localBroadcast()
            .unregisterReceiver(refreshUiBroadcastReceiver)
    }

    private fun showProgressBar() {
        holder.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        holder.progressBar.visibility = View.GONE
    }

    private val refreshUiBroadcastReceiver: BroadcastReceiver =
        object: BroadcastReceiver()
        {
            override fun onReceive(context: Context ,intent: Intent)
            {
                // Only the "new_note-received" action is handled. Its "job_ids" extra is a JSON
                // array of strings. A missing extra does nothing, and an empty array such as []
                // triggers no reload. A value like ["12","34"] gives two ids and one refresh call;
                // the ids themselves are not passed on.
                val what = intent.getStringExtra("what")
                App.Log.v(this, "Got RefreshUiBroadcast, what: $what")
                if ("new_note-received" == what) {
                    val jobIdsJson =
                        intent.getStringExtra("job_ids")
                    jobIdsJson?.let {
                        val gson = Gson()
                        val listType = object: TypeToken<List<String>>() {}.type
                        val jobIds: List<String> = gson.fromJson(jobIdsJson,
                            listType)
                        if (jobIds.isNotEmpty()) {
                            App.Log.v(this, "Calling getMessages()")
                            messageListViewModel.refresh()
                        }
                    }
                }
            }
        }

    private fun updateRefreshState(isRefreshing: Boolean) {
        // While loading, the rotation repeats without end. Setting the count to 0 afterwards lets
        // the current turn finish instead of cutting the spin off mid-rotation.
        refreshRotationAnim.repeatCount = if (isRefreshing) Animation.INFINITE else 0
        // The animation is started only on the loading transition; the idle and list states rely
        // on the repeat count to stop it.
        if (isRefreshing) {
            refreshIcon?.startAnimation(refreshRotationAnim)
        }
    }

    override fun onLeftFooterSetup(
        footerParent: View,
        footerIcon: ImageView,
        footerText: AppCompatTextView
    ) {
        // Keeps the icon so that later loading states can spin it.
        refreshIcon = footerIcon
        footerParent.visibility = View.VISIBLE
        footerParent.setOnClickListener { messageListViewModel.refresh() }
    }

    override fun onRightFooterSetup(
        footerParent: View,
        footerIcon: ImageView,
        footerText: AppCompatTextView
    ) {
        // INVISIBLE hides the right footer but keeps its space in the layout, and its click
        // listener does nothing.
        footerParent.visibility = View.INVISIBLE
        footerParent.setOnClickListener {
        }
    }

    override fun onItemClicked(item: MessageListItem) {
        // Only the job id goes to the view model; the row's other data is not used here.
        messageListViewModel.chooseJob(item.jobId)
    }
}
