/*
 * Shows an important-notice page with one Continue button and runs the follow-up for the current
 * job. A tap runs in a coroutine on an IO-dispatched scope that onDestroy cancels, and further
 * taps are ignored while that coroutine is active. Depending on the job's state ID, the handler
 * either switches to the main dispatcher to route to the router-return page, or sets state 389
 * through JobHelper, applies it, sends an update to the server and goes to the landing screen.
 */
package net.symetra.mobile.droid.ui.fragment.general.multichoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.FragmentReturnDeviceToCenterBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment

/**
 * Continue sets the job state (389), sends the update to the server and returns to the landing screen.
 * If the job is already in state 396, routes to return the router instead.
 */
class FragmentReturnToWalkInCenter : BaseFragment()  {
    private lateinit var binding: FragmentReturnDeviceToCenterBinding
    lateinit var job: Job
    private var fragmentData: FragmentData? = null
    /**
     * Lives as long as the fragment, not just its view; cancelling it in onDestroy also stops any
     * unfinished continue work.
     */
    private val scope = CoroutineScope(DispatchersHelper.IO)
    /**
     * Keeps the last launched continue coroutine so the click handler can drop taps while it is
     * still running.
     */
    private var continueJob: kotlinx.coroutines.Job? = null

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    val myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.DSTVReturnDeviceToCenter


    fun init() {
        FragmentDataUtil.setCurrentScreen(myPage)
        if (FragmentDataUtil.doNewInstance()) {
            //Browse To Redirect page
            var toFragmentData = Redirect(this)
        } else {
            val fragmentData = FragmentData(myPage, true, "DSTVReturnDeviceToCenter")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentReturnDeviceToCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reaching this page without a current job throws here; the click handler relies on this
        // value being set first.
        job = user.currentJob!!
        doTitle(getString(R.string.stock_replacement))
        val summaryBar = view.rootView
        setUpSummaryNavigation(summaryBar)

        setupViews()
        setupListeners()
    }

    // ==============================
    //           Setup
    // ==============================
    private fun setupViews() {
        // Header
        binding.pageHeader.pageHeaderTitle.text = getString(R.string.important_notice)
        binding.pageHeader.pageHeaderSubtitle.isVisible = false
    }

    private fun setupListeners() {
        binding.continueButton.setOnClickListener {
            // On the first tap continueJob is null, so the comparison sees null rather than true
            // and the tap goes through.
            if (continueJob?.isActive == true) return@setOnClickListener
            val helper = JobHelper(job)
            // A tap starts a coroutine on DispatchersHelper.IO unless one is still running.
            continueJob = scope.launch {
                // A job already in state 396 skips the state change and the server update, and
                // only routes: saving the answer opens the page goTo_ prepared.
                if (job.state_ID == 396) {
                    // Navigation and reading the button text touch the UI, so they are moved off
                    // the IO dispatcher.
                    withContext(DispatchersHelper.main) {
                        director?.goTo_ReturnTheRouter()
                        FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(binding.continueButton.text.toString()))
                    }
                } else {

                    // Runs to completion before applyTempState is called, so the saved temporary
                    // state is in place first.
                    helper.suspendSetTempStateAndSave(
                        baseActivity, 389, true)
                    // The server update and the move to landing sit in the block given to
                    // applyTempState, so that method decides when they run.
                    helper.applyTempState(baseActivity){
                        // This text is sent as the description of the update.
                        helper.updateJobToServer(baseActivity, "Update State - Returning Damaged Router")
                        director?.goTo_Landing()
                    }
                }
            }
        }
    }


}
