/*
 * Fragment for the supplier-has-stock page. It shows a fixed header and sends its back arrow and
 * two buttons to other flow pages through director. init marks this page as the current screen,
 * then either calls Redirect or stores prompt-only flow data in Transporter through setupInstance.
 * The binding reads the view made in onCreateView, so updateViews runs from onViewCreated.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.SupplierHasStockFragmentBinding
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding

class SupplierHasStockFragment : BaseFragment() {
    val myPage = EnumTypes.FlowPage.SupplierHasStock
    private val binding: SupplierHasStockFragmentBinding by viewBinding(
        SupplierHasStockFragmentBinding::bind
    )
    /**
     * Set when the fragment is built and read again in onCreateView, because the user's job can
     * change between builds.
     */
    private var currentJob = User.getInstance().currentJob

    fun init() {

        FragmentDataUtil.setCurrentScreen(myPage)

        if (FragmentDataUtil.doNewInstance()) {
            Redirect(this)
        } else {
            setupInstance(myPage, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        //currentJob can change so we need to re-fetch it
        currentJob = User.getInstance().currentJob

        // The binding delegate binds this inflated view, so binding must not be touched before the
        // view exists.
        return inflater.inflate(R.layout.supplier_has_stock_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpSummaryNavigation(view)
        updateViews()
    }

    private fun updateViews() {
        // The back arrow goes to the confirm-stock page through director and does not pop the back
        // stack.
        binding.pageHeader.pageHeaderBackward.setOnClickListener {
            director?.goTo_ConfirmStockAvailability()
        }
        //update header
        binding.pageHeader.pageHeaderSubtitle.visibility = View.GONE
        binding.pageHeader.pageHeaderTitle.text =
            getString(R.string.confirm_stock_availability)


        //button action
        binding.differentStoreBtn.setOnClickListener {
            director?.goTo_GeyserStock()
        }
        binding.continueOtpBtn.setOnClickListener {
            director?.goTo_ConsignmentStockImportantNotice()
        }
    }

    companion object {
        /**
         * Builds FragmentData for the page with empty strings, prompt-only and not a report key,
         * and copies track into mTrack. It then overwrites the shared
         * Transporter.mRedirectFlowData.
         */
        fun setupInstance(flowPage: EnumTypes.FlowPage, track: Boolean) {
            val myFragmentData = FragmentData(flowPage, "", "", true)
            myFragmentData.mIsReportKey = false
            myFragmentData.mPromptOnly = true
            myFragmentData.mTrack = track

            Transporter.mRedirectFlowData = myFragmentData
        }
    }
}
