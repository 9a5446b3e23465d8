/*
 * Asks whether the internet hardware was installed or whether there was a problem, and routes the
 * flow to match. onCreateView inflates the layout by resource id, and the binding property is
 * attached to that view through the viewBinding delegate, so the binding depends on the view
 * already existing. A companion helper builds FragmentData and places it in Transporter. Both
 * buttons navigate and then record their label as a SingleText answer, but the installed button
 * uses setAnswer while the problem button uses setAnswerOnly.
 */
package net.symetra.mobile.droid.ui.fragment.general.multichoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.FragmentDstvInternetConfirmInstalledHardwareBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding

class FragmentDSTVInternetConfirmInstalledHardware : BaseFragment() {

    val myPage = EnumTypes.FlowPage.DSTVInternetConfirmInstalledHardware
    /**
     * Uses the generated bind function on the view from onCreateView instead of inflating a new
     * one, so it relies on that view already existing.
     */
    private val binding: FragmentDstvInternetConfirmInstalledHardwareBinding by viewBinding(
        FragmentDstvInternetConfirmInstalledHardwareBinding::bind
    )
    private lateinit var job: Job

    fun init() {
        FragmentDataUtil.setCurrentScreen(myPage)
        if (FragmentDataUtil.doNewInstance()) {
            Redirect(this)
        } else {
            FragmentData(myPage, true, "")
        }
    }

    companion object {
        /**
         * Builds a prompt-only FragmentData for the given page, with mIsReportKey set to false and
         * the caller's tracking flag. It stores the result in Transporter.mRedirectFlowData, which
         * replaces any value stored there before.
         */
        fun setupInstance(flowPage: EnumTypes.FlowPage, track: Boolean) {
            val createdData = FragmentData(flowPage, "", "", true)
            createdData.mIsReportKey = false
            createdData.mPromptOnly = true
            createdData.mTrack = track
            Transporter.mRedirectFlowData = createdData
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_dstv_internet_confirm_installed_hardware, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The non-null assertion throws when the user has no current job. Both listeners use this
        // cached value.
        job = user.currentJob!!

        super.doTitle(getaString(R.string.proceed_with_installation))
        super.setUpSummaryNavigation(view.rootView)
        setupViews()
        setupListeners()
    }

    private fun setupViews() {
        binding.pageHeader.pageHeaderTitle.text = getString(R.string.hardware_installation_progress)
        binding.pageHeader.pageHeaderSubtitle.visibility = View.GONE
    }

    private fun setupListeners() {
        binding.problemInstallingBtn.setOnClickListener { view ->
            director?.goTo_IndicateTheProblem()
            FragmentDataUtil.setAnswerOnly(
                baseActivity, job, EnumTypes.AnswerType.SingleText,
                StringUtil.toList(binding.problemInstallingBtn.text.toString())
            )
        }

        // Unlike the problem button, this path records the answer with setAnswer instead of
        // setAnswerOnly, after requesting goTo_ValidateDeviceRica.
        binding.hardwareInstalledBtn.setOnClickListener { view ->
            director?.goTo_ValidateDeviceRica()
            FragmentDataUtil.setAnswer(
                baseActivity, job, EnumTypes.AnswerType.SingleText,
                StringUtil.toList(binding.hardwareInstalledBtn.text.toString())
            )
        }
    }

}
