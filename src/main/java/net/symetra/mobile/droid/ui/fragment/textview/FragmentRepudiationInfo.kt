/*
 * Shows the TL repudiation reason for the user's current job and lets the user acknowledge it.
 * init records the screen and either hands off to Redirect or publishes prompt-only redirect data
 * through Transporter. Once the view exists, onViewCreated wires the acknowledge button, summary
 * navigation and header, then fills the reason text. Acknowledging sets the job state, sends the
 * job to the server and returns to landing, in that order. The view binding is valid only between
 * onCreateView and onDestroyView.
 */
package net.symetra.mobile.droid.ui.fragment.textview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.FragmentRepudiationInfoReasonBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment

class FragmentRepudiationInfo : BaseFragment() {
    companion object {
        /**
         * Builds FragmentData that is prompt-only and not a report key, with the given track flag,
         * and stores it in the shared Transporter.mRedirectFlowData, replacing any earlier value.
         */
        fun setupInstance(flowPage: FlowPage, track: Boolean) {
            val fragmentParent = FragmentData(flowPage, "", "", true)
            fragmentParent.mIsReportKey = false
            fragmentParent.mPromptOnly = true
            fragmentParent.mTrack = track

            Transporter.mRedirectFlowData = fragmentParent
        }
    }

    //region Properties
    private val binding get() = _binding!!
    /**
     * Nullable backing field for binding; the binding getter throws if read before onCreateView or
     * after onDestroyView.
     */
    private var _binding: FragmentRepudiationInfoReasonBinding? = null
    /**
     * Read when the fragment is constructed, so the !! throws if the user has no current job at
     * that moment.
     */
    val job: Job = user.currentJob!!
    var myPage = FlowPage.Repudiation
    //endregion

    fun init() {
        FragmentDataUtil.setCurrentScreen(myPage)

        // When a new instance is needed, Redirect takes over and setupInstance is skipped.
        if (FragmentDataUtil.doNewInstance()) {
            Redirect(this)
            return
        }

        setupInstance(myPage, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentRepudiationInfoReasonBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setListeners()
        setUpSummaryNavigation(view)

        job?.let { updateViews(it) }
    }

    fun setListeners(){
        // One JobHelper per listener setup, shared by every click of the button.
        val jobHelper = JobHelper(job)

        binding.buttonAcknowledge.setOnClickListener {
            // A fresh scope on the main dispatcher is not tied to the fragment's lifecycle; the
            // state change finishes before the server update, and landing is reached only after
            // both.
            CoroutineScope(DispatchersHelper.main).launch {
                jobHelper.suspendSetStateId(baseActivity, 23)
                jobHelper.updateJobToServer(baseActivity,"Updated state - TL Accepted, Acknowledged Repudiation Overtuned Reason")
                director?.goTo_Landing()
            }
        }
    }

    private fun updateViews(job: Job) {
        binding.pageHeader.pageHeaderBackward.setOnClickListener {
            director?.goTo_Landing()
        }
        binding.pageHeader.pageHeaderBackward.visibility = View.VISIBLE
        binding.pageHeader.pageHeaderTitle.text = getString(R.string.repudiation_info)

        // Uses requireContext, which is safe here because updateViews runs from onViewCreated
        // while attached.
        binding.repudiationReasonTextview.text =
            JobHelper(job).getTLRepudiationReason(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }
}
