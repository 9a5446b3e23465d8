/*
 * Shows a notice that the geyser is not covered and, when the user acknowledges it, tags the
 * current job with "geyser_not_included" and moves on to the repudiation reason page. init marks
 * the page as current, then either calls Redirect or uses setupInstance to store a FragmentData
 * for this page in Transporter.mRedirectFlowData. onCreateView captures user.currentJob and
 * inflates the binding, which onViewCreated and the click handler then use. onDestroyView nulls
 * the binding, so it is valid only between those two callbacks. The job update runs in a separate
 * IO coroutine from the navigation.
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
import net.symetra.mobile.droid.databinding.FragmentGeyserNotCoveredBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment

class FragmentGeyserNotCovered : BaseFragment() {

    var myPage = EnumTypes.FlowPage.GeyserNotCovered

    private var _binding: FragmentGeyserNotCoveredBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null at those times.
     */
    private val binding get() = _binding!!
    /**
     * Taken from user.currentJob in onCreateView. When it is null, the header is left unconfigured
     * and the tag update writes nothing.
     */
    private var job: Job? = null

    fun init() { // mark this page as the current screen and prepare its flow data
        FragmentDataUtil.setCurrentScreen(myPage)
        if (FragmentDataUtil.doNewInstance()) { // check if we need to redirect the user to existing job fragment
            Redirect(this)
        } else {
            setupInstance(myPage, true)
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        job = user.currentJob
        _binding = FragmentGeyserNotCoveredBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setListeners()
        setUpSummaryNavigation(view)
        // The back button and title are set only when a job was found, so the header stays in its
        // layout default otherwise.
        if (job != null) {
            updateViews()
        } }

    fun setListeners() {
        binding.buttonAcknowledge.setOnClickListener {
            CoroutineScope(DispatchersHelper.main).launch {
            // This call starts its own IO coroutine and returns at once, so
            // goTo_ReasonForRepudiation runs without waiting for the tag update or the server
            // call.
            indicateJobIsResultOfGeyserFault()
            director?.goTo_ReasonForRepudiation()
        }}
    }

    private fun updateViews() {
        binding.pageHeader.pageHeaderBackward.setOnClickListener { director?.goTo_Landing() }
        binding.pageHeader.pageHeaderBackward .visibility = View.VISIBLE
        binding.pageHeader.pageHeaderTitle.text = getString(R.string.repudiation_info)
    }
    companion object {
        // Builds the flow data for this page and hands it to the Transporter
        fun setupInstance(flowPage: EnumTypes.FlowPage, track: Boolean) {
            // Each call replaces whatever Transporter.mRedirectFlowData held before, and the track
            // argument is copied into mTrack.
            val fragmentData = FragmentData(flowPage, "", "", true)
            fragmentData. mIsReportKey= false
            fragmentData.mPromptOnly=true
            fragmentData. mTrack=track
            Transporter.mRedirectFlowData = fragmentData
        }
    }

    internal fun indicateJobIsResultOfGeyserFault() {
        CoroutineScope(DispatchersHelper.IO).launch {
            // With no job, the coroutine returns here before loading or changing any job
            // information.
            val helper = JobHelper(job ?: return@launch)
            // Loads the current tags, sets "geyser_not_included" to "1", saves it through the
            // helper, and then sends the job to the server with a description. These calls run one
            // after another inside this single coroutine.
            FragmentDataUtil.getJobInformation_AddTags(baseActivity)
            FragmentDataUtil.updateJobInformation_AddTags("geyser_not_included", "1", true)
            helper.suspendUpdateJobInformation(baseActivity, "geyser_not_included", "1", true)
            helper.updateJobToServer(baseActivity, "Updated  job_information - Indicated that geyser is not covered by policy")
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        //kill references to fragment views. this will avoid memory leaks.
        _binding = null;
    }
}
