/*
 * Asks the user whether the supplier has the geyser in stock and sends them to one of two director
 * destinations, while showing the geyser size recorded on the current job. init marks this page as
 * the current screen, then either redirects at once or stores redirect flow data on Transporter
 * through setupInstance. The job is read from the User singleton when the fragment is built and
 * read again in onCreateView, so the later value is the one the view uses.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lorvavo.bradley.dataobject.DataObject

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.ConfirmStockAvailableFragmentBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding

/**
 * Lets the user confirm whether the supplier has the geyser in stock.
 */

class ConfirmStockAvailableFragment : BaseFragment() {

    private val binding by viewBinding(ConfirmStockAvailableFragmentBinding::bind)
    /**
     * Identifies this screen to FragmentDataUtil.setCurrentScreen and to setupInstance.
     */
    val myPage = EnumTypes.FlowPage.ConsignmentStockAvailable
    private var currentJob: Job? = User.getInstance().currentJob

    companion object {
        /**
         * Replaces the single shared Transporter.mRedirectFlowData, so only the most recent call's
         * page and track flag are kept.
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
     * When doNewInstance returns true, Redirect(this) runs; otherwise redirect data is stored for
     * this page with tracking turned on.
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
        // Read again so the view reflects the job that is current now, not the one that was
        // current when the fragment was built.
        currentJob = User.getInstance().currentJob
        return inflater.inflate(R.layout.confirm_stock_available_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpSummaryNavigation(view)
        updateViews()
        observeGeyserSize()
    }

    private fun updateViews() {
        binding.apply {

            // Page Header.
            pageHeader.apply {
                // The back arrow goes to the same destination as the out-of-stock button.
                pageHeaderBackward.setOnClickListener {
                    BaseFragment.director?.goTo_GeyserStock()
                }
                pageHeaderBackward.visibility = View.VISIBLE
                pageHeaderTitle.text = getString(R.string.confirm_stock_availability)
            }

            supplierOutOfStockBtn.setOnClickListener {
                BaseFragment.director?.goTo_GeyserStock()
            }
            supplierHasStockBtn.setOnClickListener {
                BaseFragment.director?.goTo_SupplierHasStock()
            }
        }
    }

    private fun observeGeyserSize(){
        // A current job is required before the view is created, because the !! throws if none is
        // set.
        val geyserOriginal = JobHelper(currentJob!!).jobInformation
            .get("geyser_original")?.getValueAsObject(DataObject())
        var geyserSize = geyserOriginal?.get("size")?.getValueAsString("")

        // The label is set only when the job holds a geyser_original object; a size of "150L"
        // shows as "150L Geyser".
        geyserOriginal?.let {
            // Bind it...
            binding.geyserSizeText.text = "$geyserSize Geyser"
        }
    }
}
