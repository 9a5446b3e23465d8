/*
 * Shows a notice asking the user to confirm returned stock, reusing the return-device-to-center
 * layout, and on Continue moves to the cancel confirmation page and saves the button label as a
 * single-text answer. onCreateView inflates the binding before onViewCreated reads the current
 * job, sets the title and summary navigation, and fills the header and message. init marks
 * DSTVAlertForConfirmation as the current screen and then either redirects or builds FragmentData
 * with that page name as its string argument.
 */
package net.symetra.mobile.droid.ui.fragment.general.multichoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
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

class FragmentMCDSTVAlert : BaseFragment() {

    private lateinit var job: Job
    val myPage = EnumTypes.FlowPage.DSTVAlertForConfirmation
    private lateinit var binding: FragmentReturnDeviceToCenterBinding
    private var fragmentData: FragmentData? = null

    fun init() {
        FragmentDataUtil.setCurrentScreen(myPage)
        val doNewInstance = FragmentDataUtil.doNewInstance()
        if (doNewInstance) {
            Redirect(this)
        } else {
            // The third argument names this page, where the other two pages in this package pass
            // an empty string.
            FragmentData(myPage, true, "DSTVAlertForConfirmation")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentReturnDeviceToCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! throws when the user has no current job; the job has to be set here because the
        // continue handler later saves the answer against it.
        job = user.currentJob!!
        doTitle(getString(R.string.stock_replacement))

        val mainRoot = view.rootView
        setUpSummaryNavigation(mainRoot)

        setupViews()
        setupListeners()
    }

    /* #region UI SETUP METHODS */
    private fun setupViews() {
        // -- Page Header --
        binding.pageHeader.pageHeaderTitle.text = getString(R.string.important_notice)
        binding.pageHeader.pageHeaderSubtitle.visibility = View.GONE

        // Replaces the layout's message text with the returned-stock confirmation message, so the
        // reused layout reads as this page.
        binding.returnToCenterMessageText.text = getString(R.string.confirm_returned_stock_message)
    }

    private fun setupListeners() {
        binding.continueButton.setOnClickListener {
            JobHelper(job)
            // Navigation runs in a new coroutine on DispatchersHelper.IO, so the click handler
            // returns before goTo_CancelConfirmation is called. The scope is not bound to this
            // fragment's lifecycle. Saving the answer opens the page goTo_ prepared.
            CoroutineScope(DispatchersHelper.IO).launch {
                director?.goTo_CancelConfirmation()
                // Runs in the same coroutine only after goTo_CancelConfirmation returns, and takes
                // the answer from the continue button's label as a one-item list.
                FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(binding.continueButton.text.toString()))
            }
        }
    }
    /* #endregion */
}
