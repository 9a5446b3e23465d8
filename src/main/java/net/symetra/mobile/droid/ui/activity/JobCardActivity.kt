/*
 * Shows the cards for one job, whose id is read from the job_id intent extra. onCreate loads the
 * job on the main dispatcher. If the job is found, it sends the job-card request, then builds the
 * list and its adapter; otherwise it logs an error and leaves. While the screen is resumed, a
 * local refresh broadcast reloads the job from the database and rebuilds the list in place.
 * Tapping any card, or pressing back, leaves for the landing screen.
 */
package net.symetra.mobile.droid.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.classes.JobCard
import net.symetra.mobile.droid.databinding.JobCardActivityBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.network.volley.v1.request.POSTGetJobCardsRequest
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.ui.adapter.JobListAdapter
import net.symetra.mobile.droid.ui.view.delegate.viewBinding
import net.symetra.mobile.droid.util.Notify

class JobCardActivity : BaseActivity() {

    private val binding: JobCardActivityBinding by viewBinding(bindingInflater = JobCardActivityBinding::inflate)

    private lateinit var job: Job
    /**
     * This is the one list instance handed to the adapter, so makeList refills it rather than
     * replacing it, and notifyDataSetChanged then sees the change.
     */
    private val jobCardList: MutableList<JobCard> = ArrayList()

    private lateinit var adapter: JobListAdapter

    private val uiRefreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A broadcast can arrive before the coroutine in onCreate has assigned job, and
            // reading an unset lateinit would throw.
            if (this@JobCardActivity::job.isInitialized) {
                updateList()
            }
        }
    }

    /**
     * The tapped card is not inspected: every tap leaves the screen.
     */
    private val cardClickAction: JobCard.() -> Unit = {
        gotoLandingAndFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);

        // A missing extra yields 0L, which is still looked up; if the lookup returns null, the
        // else branch below logs the error and exits.
        val jobId = intent.getLongExtra("job_id", 0L)

        CoroutineScope(DispatchersHelper.main).launch {
            val job = JobHelper.getJob(this@JobCardActivity, jobId)
            if (job != null) {
                this@JobCardActivity.job = job
                this@JobCardActivity.getJobCards(jobId)
                this@JobCardActivity.setUpView()
            } else {
                logErrorThenGotoLandingAndFinish("Could not find job with ID: $jobId")
            }
        }
    }

    private fun getJobCards(jobId: Long) {
        // The response is not handled here. The list only changes when updateList runs on a
        // refresh broadcast.
        POSTGetJobCardsRequest.getJobCard(this, jobId)
    }

    private fun setUpView() {
        // Set up the action bar.
        setSupportActionBar(binding.toolbar)

        binding.noJobsText.visibility = View.GONE

        // Builds the cards from a one-element list holding the loaded job.
        JobCard.makeList(arrayListOf(job), jobCardList)
        adapter = JobListAdapter(this, jobCardList, cardClickAction, JobListAdapter.ListType.JobCard, binding.list)
        binding.list.adapter = adapter
    }

    private fun updateList() {
        CoroutineScope(DispatchersHelper.main).launch {
            val helper = JobHelper(job)
            // The job is reloaded from the database first, so the rebuilt cards reflect the stored
            // state rather than the copy loaded in onCreate.
            helper.loadJobFromDB(this@JobCardActivity)

            JobCard.makeList(arrayListOf(job), jobCardList)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered on resume and removed in onPause, so refreshes are handled only while the
        // screen is in the foreground.
        Notify.with(this).localBroadcast().registerRefreshUIReceiver(uiRefreshReceiver)
    }

    override fun onPause() {
        super.onPause()
        Notify.with(this).localBroadcast().unregisterReceiver(uiRefreshReceiver)
    }

    override fun onBackPressed() {
        gotoLandingAndFinish()
    }

    private fun logErrorThenGotoLandingAndFinish(msg: String) {
        App.Log.e(this, msg)
        gotoLandingAndFinish()
    }

    private fun gotoLandingAndFinish() {
        // When nothing lies beneath this activity in the task, FragmentFrameActivity is started
        // first so that finishing does not close the app. Otherwise finishing simply returns to
        // the previous screen.
        if (isTaskRoot) {
            val intent = Intent(this, FragmentFrameActivity::class.java)
            startActivity(intent)
        }
        finish()
    }

}
