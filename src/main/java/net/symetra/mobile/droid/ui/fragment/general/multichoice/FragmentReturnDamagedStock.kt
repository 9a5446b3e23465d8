/*
 * Shows a single "at supplier" choice for a damaged-stock return. Once the view exists, it reads
 * the user's current job, sets the title and header, and wires the one button. A tap first has the
 * director prepare the replacement-stock confirmation page, then stores the button's label as the
 * job's single-text answer. init marks this page as the current screen before anything else runs.
 */
package net.symetra.mobile.droid.ui.fragment.general.multichoice

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.FragmentReturnDamagedStockForReplacementBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment

/**
 * "At Supplier" choice:
 * routes to the DSTV Internet confirm replacement stock screen.
 */
class FragmentReturnDamagedStock : BaseFragment() {
    private lateinit var binding: FragmentReturnDamagedStockForReplacementBinding

    private lateinit var job: Job
    /**
     * Identifies this page to FragmentDataUtil; init passes it to setCurrentScreen.
     */
    val myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.DSTVReturnDamagedStock

    fun init() {
        FragmentDataUtil.setCurrentScreen(myPage)
        if (FragmentDataUtil.doNewInstance()) {
            //Browse To Redirect page
            var toFragmentData = Redirect(this)
        } else {
            var fragmentData = FragmentData(myPage, true, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentReturnDamagedStockForReplacementBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the user has no current job, and it must be read before setupListeners,
        // because the button handler uses it for the answer.
        job = user.currentJob!!

        doTitle(getString(R.string.stock_replacement))
        val summaryBar = view.rootView
        // Passes the root of the whole view hierarchy, not this fragment's own layout, to the
        // summary navigation setup.
        setUpSummaryNavigation(summaryBar )

        setupViews()
        setupListeners()
    }

    // ==============================
    //           Setup
    // ==============================
    private fun setupViews() {
        // Header
        binding.pageHeader.pageHeaderTitle.text = getString(R.string.at_supplier_message)
        // Only the title line of the shared header is used on this page.
        binding.pageHeader.pageHeaderSubtitle.isVisible = false

    }

    private fun setupListeners() {

        binding.atSupplierButton.setOnClickListener {
            // The answer is saved after the replacement stock page is prepared, which opens it.
            director?.goTo_DSTVInternetConfirmReplacementStock()
            // The stored answer is the button's displayed text wrapped by StringUtil.toList, so
            // changing the label text changes the saved value.
            FragmentDataUtil.setAnswer(baseActivity as Activity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(binding.atSupplierButton.text.toString()))
        }
    }


}
