/*
 * Shows a stock-collection screen where the user confirms the correct device was collected for the
 * current job. onViewCreated reads the user's current job, then sets the title and header, fills
 * in customer details from a JobHelper map, and loads the router type and serial number through
 * the view model. The collected button saves the answer and moves on to the RICA validation page.
 * The order in onViewCreated matters because job and jobHelper are lateinit and are read by the
 * later steps. The companion stores redirect flow data in Transporter.
 */
package net.symetra.mobile.droid.ui.fragment.general.multichoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.FragmentDstvInternetConfirmStockBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.AnswerType
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding
import net.symetra.mobile.droid.ui.view.viewmodel.JobReplacementDeviceViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentDSTVInternetConfirmStock : BaseFragment() {
    private val binding by viewBinding(FragmentDstvInternetConfirmStockBinding::bind)
    private val viewModel by viewModel<JobReplacementDeviceViewModel>()

    private lateinit var job: Job
    private lateinit var jobHelper: JobHelper

    /**
     * The page identity passed to FragmentDataUtil.setCurrentScreen and to the FragmentData built
     * in init.
     */
    val myPage = FlowPage.DSTVInternetConfirmCorrectStock

    fun init() {
        // The current screen is recorded before the branch, so it is set whichever path
        // doDewInstance picks.
        FragmentDataUtil.setCurrentScreen(myPage)
        if (FragmentDataUtil.doNewInstance()) {
            Redirect(this)
        } else {
            FragmentData(myPage, true, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(
            R.layout.fragment_dstv_internet_confirm_stock,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the user has no current job; this must run first because every later step
        // reads job or jobHelper.
        job = user.currentJob!!
        jobHelper = JobHelper(job)
        doTitle(getString(R.string.stock_collection))
        getDeviceDetails()
        setupCustomerDetailTextView()
        setUpSummaryNavigation(view.rootView)
        setupViews()
        setupListeners()
    }

    private fun setupViews() = binding.apply {
        pageHeader.pageHeaderTitle.setText(getString(R.string.confirm_correct_stock))
        pageHeader.pageHeaderSubtitle.isVisible = false
    }

    private fun setupListeners() = binding.apply {
        deviceCollectedBtn.setOnClickListener {
            getDirector()?.goTo_ValidateDeviceRica()
            // The recorded answer is the button's visible label, wrapped as a single-item list, so
            // changing the label text changes the stored answer. Saving it opens the RICA page.
            FragmentDataUtil.setAnswer(
                baseActivity, job, AnswerType.SingleButton,
                StringUtil.toList(deviceCollectedBtn.text.toString())
            )
        }
    }

    private fun setupCustomerDetailTextView() {
        binding.customerDetailsTxt.text = displayCustomerDetails()
    }

    /**
     * A missing key becomes an empty string, so a name "A" with no address and postal code "1234"
     * gives "A\n, 1234.".
     */
    private fun displayCustomerDetails(): String {
        val map = jobHelper.customerDetailsForDSTVInternetJob
        val name = map["customer_name"] ?: ""
        val address = map["address"] ?: ""
        val zipcode = map["postal_code"] ?: ""
        return "$name\n$address, $zipcode."
    }

    /**
     * Both observers are tied to viewLifecycleOwner and registered before the lookup by job id, so
     * results update the text views; device type "X" shows "X Router".
     */
    private fun getDeviceDetails() = viewModel.apply {

        deviceType.observe(viewLifecycleOwner){
            binding.routerTxt.text = "$it Router"
        }
        serialNumber.observe(viewLifecycleOwner){
            binding.serialNumberTxt.text = it
        }

        getDeviceDetailsForDSTVInternet(job.idValue)

    }

    companion object {
        /**
         * Builds FragmentData for the given page with mIsReportKey off, mPromptOnly on and mTrack
         * from the argument, then puts it in the static Transporter.mRedirectFlowData slot.
         */
        fun setupInstance(flowPage: FlowPage, track: Boolean) {
            Transporter.mRedirectFlowData = FragmentData(flowPage, "", "", true).apply {
                mIsReportKey = false
                mPromptOnly = true
                mTrack = track
            }
        }
    }
}
