/*
 * Shows one kind of job list (all, new, today's, tomorrow's, requests, allocation, photos,
 * awaiting stock or collection) chosen by the companion factory that built the fragment.
 * loadAndSortJobs reads jobs from local storage on a background dispatcher, drops those the user
 * may not see, sorts them, and hands them to JobCard.reMakeList and onSetUpReady on the main
 * thread, which fill the ListView adapter. Tapping a card's action calls requestJobs, which
 * fetches the full job from the server. A successful fetch is merged, saved and routed by job
 * state; a failed one opens a dialog that allows up to two retries. The refresh receiver is
 * registered in onResume and removed in onPause, and onPause also cancels any running load.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView

import com.android.volley.VolleyError

import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator

import javax.net.ssl.SSLHandshakeException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.androidx.viewmodel.ext.android.viewModel

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.classes.JobCard
import net.symetra.mobile.droid.databinding.ActivityJobsBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.UserHelper
import net.symetra.mobile.droid.helper.interfaces.RefreshDoneListener
import net.symetra.mobile.droid.helper.interfaces.RefreshListener
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.network.dto.UpdateJobRequestData
import net.symetra.mobile.droid.network.volley.base.response.PayloadResponse
import net.symetra.mobile.droid.network.volley.v1.request.POSTGetJobCardsRequest
import net.symetra.mobile.droid.network.volley.v1.request.POSTGetJobRequest
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseJob
import net.symetra.mobile.droid.ui.activity.AllocateTeamLeaderActivity
import net.symetra.mobile.droid.ui.activity.FragmentFrameActivity
import net.symetra.mobile.droid.ui.adapter.JobListAdapter
import net.symetra.mobile.droid.ui.adapter.holders.JobListViewHolder
import net.symetra.mobile.droid.ui.fragment.Director
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.viewmodel.JobReplacementDeviceViewModel
import net.symetra.mobile.droid.ui.view.viewmodel.UpdateJobViewModel
import net.symetra.mobile.droid.util.Notify
import net.symetra.mobile.droid.worker.background.jobintentservice.GetSummaryService

/**
 * Serves as the RefreshListener for its host. A refresh is finished either by the refresh-UI
 * broadcast or straight away when no summary fetch is needed.
 */
class JobsFragment : BaseFragment(), RefreshListener {

    /**
     * Set in onCreateView and read with !! from then on, so view code must not run before the view
     * has been inflated.
     */
    private var _binding: ActivityJobsBinding? = null
    private var progressBar: ProgressBar? = null

    /**
     * The same list object is passed to JobCard.reMakeList as the target and to the adapter as its
     * data, so notifyDataSetChanged is how new cards reach the screen.
     */
    private val jobCards = ArrayList<JobCard>()
    /**
     * Filled, filtered and sorted only inside the loadAndSortJobs coroutine, then copied for card
     * building.
     */
    private val jobsList = ArrayList<Job>()

    /**
     * Assigned in onCreateView; showProgressBar, hideProgressBar and onSetUpReady throw
     * UninitializedPropertyAccessException if they run earlier.
     */
    private lateinit var holder: JobListViewHolder

    /**
     * Stays null until the first load that yields at least one card, and is created only once
     * after that.
     */
    private var adapter: JobListAdapter? = null

    /**
     * refreshing and refreshDoneListener are set together in onRefresh and cleared together once
     * the listener has been told the refresh is done.
     */
    private var refreshing = false
    private var refreshDoneListener: RefreshDoneListener? = null
    /**
     * Number of retries taken through the retry dialog. It returns to 0 on a successful fetch, on
     * Cancel, and once the retry limit is reached.
     */
    private var retryCount = 0
    /**
     * Copied from the companion jobType at construction. A null value is replaced with
     * FlowPage.AllJobs on the first load.
     */
    private var listJobType: FlowPage? = jobType

    /**
     * Handle to the current load-and-sort coroutine, kept so that a new load or onPause can cancel
     * it.
     */
    private var loadAndSortWorker: kotlinx.coroutines.Job? = null

    fun getLoadAndSortWorker(): kotlinx.coroutines.Job? {
        return loadAndSortWorker
    }

    /**
     * Only swaps the reference; a job that was stored before is not cancelled.
     */
    fun setLoadAndSortWorker(loadAndSortWorker: kotlinx.coroutines.Job?) {
        this.loadAndSortWorker = loadAndSortWorker
    }

    /**
     * A lazy Koin-provided view model, used after a successful fetch to update the job's
     * replacement devices from the payload.
     */
    internal val jobReplacementDeviceViewModel: JobReplacementDeviceViewModel by viewModel()

    private val updateJobViewModel: UpdateJobViewModel by viewModel()
    /**
     * Fetches one job's full record for the tapped card. Any result other than success leads
     * either to the flow chosen by onJobRequestSuccess or to the retry dialog through
     * retryRequestJob or onJobRequestError.
     */
    private fun requestJobs(jobCard: JobCard) {
        try {
            val job = jobCard.job
            // A null response or one whose success flag is not true goes to the retry dialog,
            // carrying the server's reason if there is one.
            POSTGetJobRequest(baseActivity, job.idValue)
                .setResponseListener { response ->
                    if (response?.success == true) {
                        onJobRequestSuccess(response, jobCard, job)
                    } else {
                        retryRequestJob(
                            jobCard,
                            response?.reason,
                            "Server internal response success is false"
                        )
                    }
                }
                .setErrorResponseListener { error: VolleyError ->
                    onJobRequestError(
                        error,
                        jobCard
                    )
                }
                .send()
        } catch (e: SSLHandshakeException) {
            // This catch must come before the IOException one: SSLHandshakeException is a subclass
            // of IOException and would otherwise be handled under the generic label.
            retryRequestJob(
                jobCard,
                "SSLHandshakeException",
                "POSTGetJobRequest: server time out"
            )
        } catch (e: IOException) {
            retryRequestJob(
                jobCard,
                "IOException",
                "POSTGetJobRequest:"
            )
        }
    }

    /**
     * Hides the card spinner, resets the retry count, and then merges the payload into the stored
     * job in a coroutine.
     */
    private fun onJobRequestSuccess(response: PayloadResponse<ResponseJob>, jobCard: JobCard, job: Job) {
        try {
            jobCard.hideActionProgressBar()
            // A null payload throws NullPointerException here, which the catch below turns into
            // the retry dialog.
            val payload = response.payload!!
            retryCount = 0

            // The try block only covers starting this coroutine. Exceptions thrown inside its body
            // are not caught by the catch below.
            CoroutineScope(DispatchersHelper.DB).launch {
                val jobHelper = JobHelper(job)
                jobHelper.mergeInResponseJobAndSave(baseActivity, payload)

                jobReplacementDeviceViewModel
                    .updateJobReplacementDevices(payload)
                
                // Jobs the user can change go to the state-specific action. Any other job opens
                // the redirect flow on the main thread.
                if (user.canChange(job)) {
                    doOpenJobAction(job, jobCard)
                } else {
                    withContext(DispatchersHelper.main) {
                        // Order matters here: the director is told to take no action first, the
                        // job's flow fragment is added to the redirect data next, and navigation
                        // to the current screen happens last.
                        director?.goTo_NoAction()
                        FragmentDataUtil.addFlowFragment(job, Transporter.mRedirectFlowData)

                        director?.goTo(Transporter.CurrentScreen)
                    }
                }
            }
        } catch (e: NullPointerException){
            retryRequestJob(jobCard, e.message, "POSTGetJobRequest")
        }
    }

    /**
     * Sorts Volley failures into three outcomes: retryable (timeouts, DNS failure, SSL abort, HTTP
     * 408 and 504), a plain failure alert, or neither.
     */
    private fun onJobRequestError(error: VolleyError, jobCard: JobCard) {
        jobCard.hideActionProgressBar()
        // The two auth-token messages are left out of the error log; every other failure is
        // logged.
        if (error.message != "Auth Token is expired" && error.message != "No Auth token!") {
            App.Log.e(this, "get_job Failed: ", error)
        }
        // Matches on error.toString(), which holds the exception class name and message. For
        // example, a Volley TimeoutError contains "TimeoutError" and lands in this branch.
        if (error.toString().contains("TimeoutError")) {
            retryRequestJob(
                jobCard,
                "TimeoutError",
                "POSTGetJobRequest: request time out"
            )
        } else if (error.toString().contains("No address associated with hostname")) {
            retryRequestJob(
                jobCard,
                "No address associated with hostname",
                "POSTGetJobRequest: request time out"
            )
        } else if (error.toString().contains("SSL handshake aborted")) {
            retryRequestJob(
                jobCard,
                "SSL handshake aborted",
                "POSTGetJobRequest: request time out"
            )
        } else {
            // networkResponse is null when no HTTP response came back, and that case gets the
            // alert without a retry.
            if (null != error.networkResponse) {
                // The status code is compared as a string. For example, 504 gives "504" and a
                // retry, while 500 gives the plain failure alert.
                val errorCode = error.networkResponse.statusCode.toString()
                // get error code and handle each
                when (errorCode) {
                    "408" ->
                        retryRequestJob(
                            jobCard,
                            error.message,
                            "POSTGetJobRequest: request time out"
                        )

                    "504" -> {
                        retryRequestJob(
                            jobCard,
                            error.message,
                            "POSTGetJobRequest: server time out"
                        )
                    }

                    else ->
                        showCantFetchJobAlert(jobCard)
                }
            } else {
                showCantFetchJobAlert(jobCard)
            }
        }
    }

    /**
     * Runs the action for the fetched job's state. State 21 opens team-leader allocation, states
     * 22 and 181 send a state update and go to landing, and every other state takes the default
     * action.
     */
    internal fun doOpenJobAction(job: Job, jobCard: JobCard) {
        val stateId = job.getStateIdValue()

        when (stateId) {
            21 -> {

                // The host must be a FragmentFrameActivity, or this cast throws
                // ClassCastException. The callback reloads the list when the allocation screen
                // returns and reports the result as handled.
                val baseActivity: FragmentFrameActivity = baseActivity as FragmentFrameActivity
                baseActivity.registerOnActivityResultListener(AllocateTeamLeaderActivity.REQUEST_CODE) {
                        requestCode: Int, resultCode: Int, data: Intent? ->
                    loadAndSortJobs()
                    true
                }
                // The allocation screen is given the job id under the "job_id" extra, and its
                // result comes back under the same request code the listener was registered for.
                BaseFragment.baseActivity.startActivityForResult(
                    Intent(BaseFragment.baseActivity, AllocateTeamLeaderActivity::class.java)
                        .putExtra("job_id", job.getIdValue())
                    , AllocateTeamLeaderActivity.REQUEST_CODE
                )
            }

            22, 181 -> {
                // The job id is stored both on this fragment's user and on the User singleton.
                user.setJobId(job.getIdValue())
                User.getInstance().setJobId(job.getIdValue())

                CoroutineScope(Dispatchers.Main).launch {

                    // The current job was set in onActionClick before the fetch, so this request
                    // normally targets the tapped job with state 23. If there is no current job,
                    // the !! throws.
                    val data = UpdateJobRequestData(
                        User.getInstance().getCurrentJob()?.getIdValue()!!,
                        23,
                        User.getInstance().getCurrentJob()!!, "Updated state - Accepted new job",
                        false,
                        false,
                        true,
                    )

                    updateJobViewModel.updateRemoteJobState(data)

                    director?.goTo_Landing()
                }


            }

            else -> {
                defaultOpenJobAction(job, jobCard)
            }
        }
    }

    /**
     * On the main thread, cancels the job's notification, which uses the job id plus a fixed
     * offset as its id, and clears the user's job id. It then either stays on this list or goes to
     * landing, depending on how many new jobs remain.
     */
    private fun processUpdateJobResponse(
        jobCard: JobCard,
        job: Job
    ) {
        CoroutineScope(Dispatchers.Main).launch {

            Notify.with(baseActivity)
                .notification()
                .cancel(job.getIdValue().toInt() + 1083)

            user.setJobId(0)
            val cnt = JobHelper.getNewJobsCount(baseActivity)
            // With one or more new jobs left, the list stays open and a "newJobAccepted"
            // refresh-UI broadcast is sent. With none left, the app goes to landing and a second
            // fixed-id notification is cancelled.
            if (cnt >= 1) {
                jobCard.hideActionProgressBar()

                Notify.with(baseActivity)
                    .localBroadcast()
                    .sendRefreshUI(
                        "newJobAccepted",
                        true
                    )
            } else {
                director?.goTo_Landing()

                Notify.with(baseActivity)
                    .notification()
                    .cancel(7717123)
            }
        }
    }

    /**
     * Merges and saves the job with a null payload on the IO dispatcher, and does not navigate
     * anywhere.
     */
    private fun defaultOpenJobAction(job: Job, jobCard: JobCard) {
        CoroutineScope(DispatchersHelper.IO).launch {
            val jobHelper = JobHelper(job)
            jobHelper.mergeInResponseJobAndSave(baseActivity, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Clears the shared Transporter fragment list on each view creation. When the screen was
        // opened from a notification, the redirect data and fragment index (-1) are reset as well.
        Transporter.mFragments = null

        if (null != Transporter.NotificationPage) {
            Transporter.mFragments = null
            Transporter.mRedirectFlowData = null
            Transporter.mFragmentIndex = -1
        }
        Transporter.NotificationPage = null

        // The layout is inflated without attaching it to the container; the fragment manager adds
        // the returned view itself.
        _binding= ActivityJobsBinding.inflate(inflater, container, false)

        val view: View = _binding!!.root

        holder = JobListViewHolder(view)

        setUpSearch()
        _binding!!.pageHeader!!.pageHeaderTitle!!.visibility = View.VISIBLE
        _binding!!.pageHeader!!.pageHeaderSubtitle!!.visibility = View.GONE


        doTitle(Director.getPageTitle())
        setUpSummaryNavigation(view)

        // The title follows Transporter.CurrentScreen, while the empty-list text below follows
        // listJobType.
        when( Transporter.CurrentScreen ) {
            FlowPage.NewJobs -> _binding!!.pageHeader!!.pageHeaderTitle!!.setText(R.string.new_job_list_title)
            FlowPage.JobForPhotos -> _binding!!.pageHeader!!.pageHeaderTitle!!.setText(R.string.job_for_photos_title)
            FlowPage.JobAllocation -> _binding!!.pageHeader!!.pageHeaderTitle!!.setText(R.string.job_list_allocation_title)

            else -> _binding!!.pageHeader!!.pageHeaderTitle!!.setText(R.string.job_list_title)
        }

        // The empty text is picked only while there are no cards. A null type and any type without
        // its own text, such as JobAllocation or CollectionJobs, use all_jobs_none.
        if(jobCards.size==0){
            when (listJobType) {
                null -> holder.tvNoJobs.setText(R.string.all_jobs_none)
                FlowPage.NewJobs -> holder.tvNoJobs.setText(R.string.new_jobs_none)
                FlowPage.TodaysJobs -> holder.tvNoJobs.setText(R.string.todays_jobs_none)
                FlowPage.TomorrowsJobs -> holder.tvNoJobs.setText(R.string.tomorrows_jobs_none)
                FlowPage.JobRequests -> holder.tvNoJobs.setText(R.string.job_requests_none)
                else -> holder.tvNoJobs.setText(R.string.all_jobs_none)
            }
        }

        loadAndSortJobs()

        return view
    }

    /**
     * Rebuilds the cards from local data. Calls come from onCreateView, from the refresh receiver
     * and from the team-leader allocation result, and each call replaces the previous run.
     */
    private fun loadAndSortJobs() {
        // A null type becomes AllJobs here, because AllJobs is the one type read from the user's
        // own jobs rather than from a list query.
        if( listJobType == null )
            listJobType = FlowPage.AllJobs

        val currentUser = User.getInstance()

        showProgressBar()

        // withContext checks for cancellation before it switches, so an older run cancelled before
        // its main-thread step does not publish its results.
        loadAndSortWorker?.cancel("New data, restarting the load and sort work")
        loadAndSortWorker = CoroutineScope(DispatchersHelper.jobListLoading).launch {
            jobsList.clear()
            val tempJobList = arrayListOf<Job>()

            val userJobs = JobHelper.getJobsForUser(baseActivity, currentUser.getId())

            if( listJobType == FlowPage.AllJobs ) {
                tempJobList.addAll(userJobs)
            } else {
                tempJobList.addAll(JobHelper.getJobsForList(baseActivity, listJobType!!))
            }

            jobsList.addAll(tempJobList)

            // The index only moves forward when a job is kept, so a removal does not skip the next
            // job. For example, with [A, B, C] and B hidden, C moves to index 1 and is checked
            // next.
            var i = 0
            while (i < jobsList.size) {
                if (!currentUser.canView(jobsList[i])) {
                    jobsList.removeAt(i)
                    continue
                }

                // Internal assessors see only the jobs they can change, on top of the viewing
                // check above.
                if (!User.getInstance().canChange(jobsList[i])
                    && User.getInstance().isInternalAssessor
                ) {
                    jobsList.removeAt(i)
                    continue
                }

                i++
            }

            // Jobs the user can change come first. Within each group, jobs with an appointment
            // (non-zero timestamp) come before those without, and both are ordered by ascending
            // timestamp. For example, X (changeable, ts 0), Y (changeable, ts 500) and Z (not
            // changeable, ts 100) sort as Y, X, Z.
            Collections.sort(jobsList, object : Comparator<Job> {
                override fun compare(o1: Job, o2: Job): Int {
                    val o1CanAction: Boolean = currentUser.canChange(o1)
                    val o2CanAction: Boolean = currentUser.canChange(o2)
                    return if (o1CanAction == o2CanAction) compareAppointment(o1, o2) else if (o1CanAction) -1 else 1
                }

                private fun compareAppointment(o1: Job, o2: Job): Int {
                    val o1InAppt: Boolean = (o1.appointmentTimestamp != 0L)
                    val o2InAppt: Boolean = (o2.appointmentTimestamp != 0L)
                    // Two jobs without appointments both have timestamp 0 and compare equal.
                    // Collections.sort is stable, so such jobs keep the order they were loaded in.
                    return if (o1InAppt == o2InAppt) o1.appointmentTimestamp
                        .compareTo(o2.appointmentTimestamp) else if (o1InAppt) -1 else 1
                }
            })

            withContext(DispatchersHelper.main) {
                // The cards are built from a nullable-typed copy, so later changes to jobsList do
                // not touch the list passed in.
                JobCard.reMakeList(jobsList.toMutableList<Job?>(), jobCards)
                onSetUpReady()
            }
        }
    }

    /**
     * Runs on the main thread after the cards are rebuilt. It hides the spinner and either shows
     * the empty text or creates or refreshes the adapter.
     */
    fun onSetUpReady(): Unit {
        hideProgressBar()
        if (jobCards.size == 0) {
            holder.tvNoJobs.visibility = View.VISIBLE
            // Existing rows are cleared by notifying the adapter that was created earlier, if
            // there is one.
            adapter?.notifyDataSetChanged()
        } else {
            holder.tvNoJobs.visibility = View.GONE

            if( adapter == null ) {
                // Only JobRequests and JobForPhotos get their own adapter type; every other list
                // uses Jobs.
                val type :JobListAdapter.ListType = when( listJobType ){
                    FlowPage.JobRequests -> JobListAdapter.ListType.JobRequests
                    FlowPage.JobForPhotos -> JobListAdapter.ListType.JobForPhotos
                    else -> JobListAdapter.ListType.Jobs
                }
                // The cards are ArrayAdapter rows, so they go in the layout's ListView.
                val listView = requireView().findViewById<ListView>(R.id.job_list)
                adapter = JobListAdapter(baseActivity, jobCards, onActionClick, type, listView)
                listView.adapter = adapter
                listView.visibility = View.VISIBLE
            } else {
                // Dispatchers.Main posts this call to a later main-thread message instead of
                // running it inline.
                CoroutineScope(Dispatchers.Main).launch {
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The receiver is registered here and removed in onPause, so broadcast-driven reloads happen
     * only while the fragment is resumed.
     */
    override fun onResume() {
        if (listJobType == FlowPage.NewJobs) {
            Notify.with(baseActivity)
                .notification()
                .cancel(7717123)
        }

        Notify.with(baseActivity)
            .localBroadcast()
            .registerRefreshUIReceiver(uiRefreshReceiver)

        super.onResume()
    }

    /**
     * Cancelling the worker stops a pending load from touching the views once the fragment is
     * paused.
     */
    override fun onPause() {
        super.onPause()

        loadAndSortWorker?.cancel("onPause, cancelling the load and sort work")

        Notify.with(baseActivity)
            .localBroadcast()
            .unregisterReceiver(uiRefreshReceiver)
    }

    /**
     * Finishes a pending onRefresh, if there is one, and then always reloads the list.
     */
    private val uiRefreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (refreshing && refreshDoneListener != null) {
                refreshing = false
                refreshDoneListener!!.onRefreshDone()
                refreshDoneListener = null
            }


            loadAndSortJobs()
        }
    }

    /**
     * Records the tapped job as the current job, then acts according to the adapter's list type.
     * The adapter is never null here because the click comes from one of its rows.
     */
    private val onActionClick: (JobCard) -> Unit = { jobCard: JobCard ->
        val job = jobCard.job
        User.getInstance().setCurrentJob(job)
        when (adapter!!.listType) {
            JobListAdapter.ListType.Jobs, JobListAdapter.ListType.JobCard -> {
                jobCard.showActionProgressBar()
                requestJobs(jobCard)
            }

            JobListAdapter.ListType.JobForPhotos -> {
                // The additional photo screen is visited first, then mFromMenu is set on the
                // redirect data before the main photo-capture screen is opened.
                user.setJobId(job.getIdValue())
                director?.goTo_PhotoCaptureAdditional()
                Transporter.mRedirectFlowData.mFromMenu = true
                director?.goTo_PhotoCapture()
            }

            JobListAdapter.ListType.JobRequests, JobListAdapter.ListType.Messages -> {}
        }
    }

    override fun onRefresh(refreshDoneListener: RefreshDoneListener) {
        // A second refresh is ignored while one is pending. The refreshing flag is cleared by the
        // refresh-UI receiver, or at once when no summary work is queued.
        if (!refreshing) {
            refreshing = true
            this.refreshDoneListener = refreshDoneListener
            // When summary work is enqueued, the refresh stays pending until the receiver runs.
            // Otherwise it is finished at once on the main thread.
            CoroutineScope(DispatchersHelper.default).launch {
                val userHelper = UserHelper.with(baseActivity)
                if (userHelper.shouldGetSummmary()) {
                    GetSummaryService.enqueueUnScheduledWork(baseActivity)
                } else {
                    withContext(DispatchersHelper.main) {
                        // The check is repeated on the main thread because the receiver may
                        // already have finished the refresh in the meantime.
                        if (refreshing && this@JobsFragment.refreshDoneListener != null) {
                            refreshing = false
                            this@JobsFragment.refreshDoneListener!!.onRefreshDone()
                            this@JobsFragment.refreshDoneListener = null
                        }
                    }
                }
            }
        }
    }

    /**
     * Final failure path with no retry: hides the card spinner and shows a networking-error alert.
     */
    private fun showCantFetchJobAlert(jobCard: JobCard) {
        jobCard.hideActionProgressBar()
        Notify.with(baseActivity)
            .dialog()
            .alert()
            .title(R.string.networking_error)
            .message(R.string.cannot_fetch_job)
            .show()
    }

    /**
     * Logs under a tag that includes the failure type, and writes a fixed text when the message is
     * null or blank.
     */
    internal fun logCantFetchJobAlert(errMessage: String?, type: String) {
        if (errMessage != null && !errMessage.isBlank()) {
            App.Log.e("Cannot fetch job ($type)", errMessage)
        } else {
            App.Log.e("Cannot fetch job ($type)", "Error message is empty")
        }
    }

    /**
     * Each failure opens a Retry/Cancel dialog. Retry is allowed while retryCount is below 2. For
     * example, the first two Retry presses raise the count to 1 and then 2, and a third failure's
     * Retry resets it to 0, logs the error and shows the failure alert.
     */
    private fun retryRequestJob(jobCard: JobCard, errMessage: String?, type: String) {
        jobCard.hideActionProgressBar()
        Notify.with(baseActivity)
            .dialog()
            .yesCancel()
            .title(R.string.network_error)
            .message(R.string.no_internet_connection)
            .positive(
                { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    if (retryCount < 2) {
                        retryCount++
                        requestJobs(jobCard)
                    } else {
                        retryCount = 0
                        logCantFetchJobAlert(errMessage, type)
                        showCantFetchJobAlert(jobCard)
                    }
                },
                R.string.retry
            )
            .negative(
                { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    retryCount = 0
                },
                R.string.cancel
            )
            .show()
    }

    /**
     * Wires the header search view so that typing filters the adapter's rows. The view then starts
     * hidden, and setmClicker is given the search view and the title.
     */
    private fun setUpSearch() {
        _binding?.pageHeader?.searchView?.onActionViewExpanded()
        _binding?.pageHeader?.searchView?.onActionViewCollapsed()
        _binding?.pageHeader?.searchView?.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Before the first non-empty load the adapter is null, so typing filters nothing.
                adapter?.filter?.filter(newText)
                // Returning true marks the text change as handled; returning false on submit
                // leaves submission to the SearchView's default handling.
                return true
            }
        })

        _binding?.pageHeader?.searchView?.visibility = View.GONE
        val mSearch: SearchView? = _binding?.pageHeader?.searchView
        val mTitle: AppCompatTextView? = _binding?.pageHeader?.pageHeaderTitle

        if (mSearch != null && mTitle != null) {
            setmClicker(mSearch, mTitle)
        }
    }

    /**
     * Collects the ids of the given jobs and sends them all in one job-cards request.
     */
    private fun checkJobCardDetail(userJobs: List<Job>) {
        val jobIDs: MutableList<Long> = ArrayList()
        for (job in userJobs) {
            jobIDs.add(job.getIdValue())
        }
        POSTGetJobCardsRequest.getJobCards(baseActivity, jobIDs)
    }

    private fun showProgressBar() {
        holder.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        holder.progressBar.visibility = View.GONE
    }

    companion object {
        /**
         * Kept in the companion object, so it is shared by every instance. Each factory method
         * sets it just before constructing, and each new JobsFragment copies the value current
         * at its construction.
         */
        private var jobType:FlowPage?=null
        @JvmStatic
        fun AllJobsInstance(): JobsFragment {
            jobType = FlowPage.AllJobs

            return JobsFragment()
        }
        @JvmStatic
        fun NewJobsInstance(): JobsFragment {
            jobType = FlowPage.NewJobs

            return JobsFragment()
        }
        @JvmStatic
        fun TodaysJobsInstance(): JobsFragment {
            jobType = FlowPage.TodaysJobs

            return JobsFragment()
        }
        @JvmStatic
        fun TomorrowsJobsInstance(): JobsFragment {
            jobType = FlowPage.TomorrowsJobs

            return JobsFragment()
        }

        @JvmStatic
        fun NewJobRequestsInstance(): JobsFragment {
            jobType = FlowPage.JobRequests

            return JobsFragment()
        }

        @JvmStatic
        fun NewJobAllocationInstance(): JobsFragment {
            jobType = FlowPage.JobAllocation

            return JobsFragment()
        }

        @JvmStatic
        fun JobsForPhotosInstance(): JobsFragment {
            jobType = FlowPage.JobForPhotos

            return JobsFragment()
        }

        @JvmStatic
        fun AwaitingStockJobsInstance(): JobsFragment {
            // AwaitingStockJobs, like CollectionJobs and JobAllocation, has no empty-list text of
            // its own in onCreateView and shows all_jobs_none.
            jobType = FlowPage.AwaitingStockJobs

            return JobsFragment()
        }

        @JvmStatic
        fun CollectionJobsInstance(): JobsFragment {
            jobType = FlowPage.CollectionJobs

            return JobsFragment()
        }
    }
}
