/*
 * Shows a confirmation screen for a DSTV internet stock-collection job. When the view is created,
 * it registers the page with FragmentDataUtil and shows customer details from JobHelper. It also
 * shows the device type and serial number, which arrive through the view model's live data. Two
 * buttons both open the replacement-serial entry screen and save their own text as a SingleButton
 * answer. onViewCreated passes Transporter.mRedirectFlowData to addFlowFragment, so the data
 * written by setupInstance is used only if setupInstance runs before the view is created.
 */
package net.symetra.mobile.droid.ui.fragment.general.multichoice

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.koin.androidx.viewmodel.ext.android.viewModel

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.FragmentDstvInternetConfirmReplacementStockBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding
import net.symetra.mobile.droid.ui.view.viewmodel.JobReplacementDeviceViewModel

class FragmentDSTVInternetConfirmReplacementStock : BaseFragment() {
    val myPage = EnumTypes.FlowPage.DSTVInternetConfirmReplacementStock
    private lateinit var jobHelper : JobHelper
    private val binding by viewBinding(FragmentDstvInternetConfirmReplacementStockBinding::bind)
    private val viewModel :  JobReplacementDeviceViewModel by viewModel()
    private lateinit var job: Job

    /**
     * Marks this page as current, then branches on FragmentDataUtil.doNewInstance(): true calls
     * Redirect, false builds a FragmentData for the page with an empty string.
     */
    fun init(){
        FragmentDataUtil.setCurrentScreen(myPage)
        if (FragmentDataUtil.doNewInstance()) {
            Redirect(this)
        } else {
            FragmentData(myPage, true, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_dstv_internet_confirm_replacement_stock, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! throws if the user has no current job; job and jobHelper must be set before the
        // setup calls below, since they all read them.
        job = user.currentJob!!
        jobHelper =  JobHelper(job)
        FragmentDataUtil.setCurrentScreen(myPage)
        FragmentData(myPage, true)
        FragmentDataUtil.addFlowFragment(job, Transporter.mRedirectFlowData)
        doTitle(getString(R.string.stock_collection))
        // Observers are attached before the details are requested.
        getDeviceDetails()
        setupCustomerDetailTextView()
        setUpSummaryNavigation(view.getRootView())
        setupViews()
        setupListeners()

    }

    private fun setupViews() {
        binding.pageHeader.pageHeaderTitle.setText(getString(R.string.confirm_info_to_supplier))
        binding.pageHeader.pageHeaderSubtitle.setVisibility(View.GONE)

    }

    private fun setupListeners() {
        binding.swapSimBtn.setOnClickListener{
            // Navigation starts before the answer is saved; the two buttons differ only in which
            // button's text becomes the answer.
            director?.goTo_EnterReplacementItemSerial()
            FragmentDataUtil.setAnswerOnly(
                baseActivity as Context,
                job,
                EnumTypes.AnswerType.SingleButton,
                StringUtil.toList(binding.swapSimBtn.text.toString())
            )
        }
        binding.swapRouterBtn.setOnClickListener{
            director?.goTo_EnterReplacementItemSerial()
            FragmentDataUtil.setAnswerOnly(
                baseActivity as Context,
                job,
                EnumTypes.AnswerType.SingleButton,
                StringUtil.toList(binding.swapRouterBtn.text.toString())
            )
        }
    }

    private fun setupCustomerDetailTextView() {
        binding.customerDetailsTxt.setText(displayCustomerDetails())
    }

    private fun displayCustomerDetails(): String {
        var details = jobHelper.customerDetailsForDSTVInternetJob
        val title = details["customer_name"] ?: ""
        val description = details["address"] ?: ""
        val value = details["postal_code"] ?: ""

        // Missing keys become empty strings. Example: name "A", address "1 Road", postal code
        // "2000" gives "A", a newline, then "1 Road, 2000.".
        return  title + '\n' + description + ", " + value + "."
    }

    private fun getDeviceDetails(){
        // Both observers are bound to viewLifecycleOwner, so updates stop when the view is
        // destroyed. A device type "X" is shown as "X Router".
        viewModel.deviceType.observe(viewLifecycleOwner){deviceType ->
            binding.routerTxt.setText("$deviceType Router")
        }
        viewModel.serialNumber.observe(viewLifecycleOwner){serialNumber ->
            binding.serialNumberTxt.setText(serialNumber)
        }
        // Starts the load whose results reach the two observers above.
        viewModel.getDeviceDetailsForDSTVInternet(job.idValue)

    }

    companion object {
        /**
         * Builds prompt-only flow data with mIsReportKey off and the given tracking flag. It
         * stores the data in Transporter.mRedirectFlowData, where onViewCreated reads it.
         */
        fun setupInstance(flowPage: EnumTypes.FlowPage, track: Boolean) {
            val data = FragmentData(flowPage, "", "", true)
            data.mIsReportKey = false
            data.mPromptOnly = true
            data.mTrack = track
            Transporter.mRedirectFlowData = data
        }
    }
}
