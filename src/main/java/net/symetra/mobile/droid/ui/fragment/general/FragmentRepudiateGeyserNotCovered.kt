/*
 * Shows a prompt page for a job whose geyser is not covered. The Acknowledge button marks the job
 * with geyser_not_included = 1 and then moves on to the reason-for-repudiation page. The job is
 * read from user.currentJob when the view is created and reused by the click handler. The binding
 * is valid only between onCreateView and onDestroyView. The companion's setupInstance stores
 * redirect flow data in Transporter for init to use.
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
import net.symetra.mobile.droid.databinding.FragmentRepudiateGeyserNotCoveredBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment

class FragmentRepudiateGeyserNotCovered : BaseFragment() {
    private var _binding: FragmentRepudiateGeyserNotCoveredBinding? = null
    private var job: Job? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    var myPage = EnumTypes.FlowPage.RepudiateGeyserNotCovered

    fun init() {
        FragmentDataUtil.setCurrentScreen(myPage)
        // When doNewInstance is false, this page is set up as the redirect target with tracking
        // turned on.
        if (FragmentDataUtil.doNewInstance()) {
            Redirect(this)
        } else {
            setupInstance(myPage, true);
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // This is a snapshot of the job; later changes to user.currentJob are not seen by this
        // fragment.
        job = user.currentJob

        // Inflate the layout for this fragment
        _binding = FragmentRepudiateGeyserNotCoveredBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners are set even when job is null; the acknowledge handler then skips the job
        // update.
        setListeners()
        setUpSummaryNavigation(view)

        // The header's back button and title are set only when there is a job.
        if (job != null) {
            updateViews()
        }
    }

    fun setListeners() {
        binding.buttonAcknowledge.setOnClickListener {
            // The tagging call returns as soon as its IO coroutine is launched, so navigation does
            // not wait for the server update.
            CoroutineScope(DispatchersHelper.main).launch {
                indicateJobIsResultOfGeyserFault()
                director?.goTo_ReasonForRepudiation()
            }
        }
    }

    private fun updateViews() {
        binding.pageHeader.pageHeaderBackward.setOnClickListener {  director?.goTo_Landing() }
        binding.pageHeader.pageHeaderBackward.visibility = View.VISIBLE
        binding.pageHeader.pageHeaderTitle.text = getString(R.string.repudiation_info)
    }

    fun indicateJobIsResultOfGeyserFault() {
        // With no job, nothing is tagged or sent, but the handler still navigates.
        val current = job ?: return
        CoroutineScope(DispatchersHelper.IO).launch {
            JobHelper(current).let { assigned ->
                FragmentDataUtil.getJobInformation_AddTags(baseActivity)
                // The same key and value are written through both helpers before updateJobToServer
                // runs.
                FragmentDataUtil.updateJobInformation_AddTags("geyser_not_included", "1", true)
                assigned.suspendUpdateJobInformation(baseActivity,"geyser_not_included", "1")

                assigned.updateJobToServer(
                    baseActivity,
                    callLocation = "Updated  job_information - Indicated that geyser is not covered by policy"
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {

        fun setupInstance(flowPage: EnumTypes.FlowPage, track: Boolean) {
            // Any earlier value in Transporter.mRedirectFlowData is replaced.
            val transport = FragmentData(flowPage, "", "", true)
            transport.mIsReportKey = false
            transport.mPromptOnly = true
            transport.mTrack = track

            Transporter.mRedirectFlowData = transport
        }
    }
}
