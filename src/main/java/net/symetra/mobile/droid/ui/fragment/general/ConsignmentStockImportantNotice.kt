/*
 * Shows the collection instructions, naming the store selected for the current job. Back returns
 * to the supplier-has-stock page, and proceed moves to the stock information display. init follows
 * the same order as the other flow pages: it records the current screen, then either redirects or
 * stores redirect flow data on Transporter. The job is read again in onCreateView, before
 * onViewCreated builds the message from it.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.ConsignmentStockImportantNoticeBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding

/**
 * Shows the collection instructions for the selected store.
 */

class ConsignmentStockImportantNotice : BaseFragment() {

    private val binding by viewBinding(ConsignmentStockImportantNoticeBinding::bind)
    private var currentJob: Job? = User.getInstance().currentJob
    /**
     * Passed to FragmentDataUtil.setCurrentScreen and to setupInstance to identify this screen.
     */
    val myPage = EnumTypes.FlowPage.ConsignmentStockImportantNotice

    companion object {
        /**
         * Overwrites the shared Transporter.mRedirectFlowData, so a later call from any page
         * replaces this data.
         */
        fun setupInstance(flowPage: EnumTypes.FlowPage, track: Boolean) {
            Transporter.mRedirectFlowData =  FragmentData(flowPage, "", "", true)
                .apply {
                    mIsReportKey = false
                    mPromptOnly = true
                    mTrack = track
                }
        }
    }

    /**
     * Redirect(this) runs only when doNewInstance returns true; otherwise this page's redirect
     * data is recorded with tracking on.
     */
    fun init() {
        FragmentDataUtil.setCurrentScreen(myPage)
        if (FragmentDataUtil.doNewInstance())
            Redirect(this)
        else
            setupInstance(myPage, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Refreshes the job after construction so the notice uses the job that is current when the
        // view is built.
        currentJob = User.getInstance().currentJob
        return inflater.inflate(R.layout.consignment_stock_important_notice, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpSummaryNavigation(view)
        updateViews()
        observeGeyserStore()
    }

    private fun updateViews() {
        binding.apply {

            // Page Header.
            pageHeader.apply {
                // Back leads to the supplier-has-stock page, the step that comes before this
                // notice.
                pageHeaderBackward.setOnClickListener {
                    BaseFragment.director?.goTo_SupplierHasStock()
                }
                pageHeaderBackward.visibility = View.VISIBLE
                pageHeaderTitle.text = getString(R.string.important_notice)
            }

            proceedButton.setOnClickListener {
                BaseFragment.director?.goTo_StockInfoDisplay()
            }
        }
    }

    private fun observeGeyserStore(){

        // The !! requires a current job; a stored name that holds no string value is read as
        // "Unknown".
        var geyserStore = JobHelper(currentJob!!).jobInformation
            .get("selected_poi_name", true)?.getValueAsString("Unknown")

        // The message is skipped only when the lookup returns null; a store named "Store A"
        // appears inside the sentence as "...the clerk at Store A when collecting the Geyser."
        geyserStore?.let {
            // Bind it...
            binding.geyserStoreText.text =
                "Please be ready to present your ID, Passport or Driver's license to the clerk at $geyserStore when collecting the Geyser."

        }
    }
}
