/*
 * Shows the user's current job as a one-entry job card list, and sends both the card's action and
 * the back button to resuming that job. onCreateView marks this as the current screen and inflates
 * the layout. onViewCreated fills the list through JobListAdapter. onResume and onPause register
 * this fragment as the activity's back press listener for the JobCard page and then remove it, so
 * it only takes back presses while it is in front. backToJob is the shared path that resumes the
 * job.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.classes.JobCard
import net.symetra.mobile.droid.databinding.FragmentViewJobCardDetailsBinding
import net.symetra.mobile.droid.datacontracts.interfaces.BackPressListener
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.activity.FragmentFrameActivity
import net.symetra.mobile.droid.ui.adapter.JobListAdapter
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding

class ViewJobCard : BaseFragment(), BackPressListener {

    /**
     * The lambda ignores the JobCard it is given and always resumes the user's current job.
     */
    private val takeActionOnClick: (JobCard) -> Unit = {
        //Go back to job
        backToJob()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        FragmentDataUtil.setCurrentScreen(EnumTypes.FlowPage.JobCard)
        val root = inflater.inflate(R.layout.fragment_view_job_card_details, container, false)
        setUpSummaryNavigation(root)
        super.onCreateView(inflater, container, savedInstanceState)
        return root
    }

    /**
     * The binding is bound to the root inflated in onCreateView, so it can only be used from
     * onViewCreated onward.
     */
    private val binding by viewBinding(FragmentViewJobCardDetailsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.noJobsText.visibility = View.GONE
        binding.pageHeader.pageHeaderTitle.text = getaString(R.string.job_card)
        binding.pageHeader.pageHeaderTitle.visibility = View.VISIBLE

        // The current job, which may be null, is put in a list because JobCard.makeList takes a
        // list.
        val jobCards = mutableListOf<Job?>()
        jobCards.add(user.getCurrentJob(baseActivity))
        val list = JobCard.makeList(jobCards)

        val jobListAdapter = JobListAdapter(
            baseActivity,
            list,
            takeActionOnClick,
            JobListAdapter.ListType.JobCard,
            binding.jobCardList
        )

        binding.jobCardList.adapter = jobListAdapter
    }

    /**
     * The listener is registered under the JobCard page key, the same key that onPause uses to
     * remove it.
     */
    override fun onResume() {
        (baseActivity as FragmentFrameActivity)
            .setBackPressListener(EnumTypes.FlowPage.JobCard, this)

        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        (baseActivity as FragmentFrameActivity)
            .removeBackPressListener(EnumTypes.FlowPage.JobCard)
    }

    private fun backToJob(): Boolean {
        //Go back to job
        val currentJob = user.getCurrentJob(baseActivity)
        // The result is what onBackPressed returns: true when there is a job to resume, false when
        // there is none.
        if(currentJob != null){
            // resumeJob runs in a new scope that is not tied to the fragment's lifecycle, and
            // backToJob returns before it runs.
            CoroutineScope(DispatchersHelper.main).launch {
                FragmentDataUtil.resumeJob(currentJob)
            }
            return true
        }
        return false
    }

    override fun onBackPressed(): Boolean {
        return backToJob()
    }
}
