/*
 * Shows an important-notice page for the document verification step of a job flow and, on
 * Continue, moves on and records a fixed multi-button answer for the current job. The job is read
 * from the user in onCreateView, and the binding is built from the inflated layout, so setupViews
 * and setupListeners run from onViewCreated once that layout exists. init registers the page as
 * the current screen before choosing between a redirect and a new FragmentData. setupInstance
 * instead prepares prompt-only flow data in the shared Transporter for a redirect.
 */
package net.symetra.mobile.droid.ui.fragment.general.multichoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.FragmentDocumentVerificationBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding

class FragmentDocumentVerification : BaseFragment() {

    val myPage = EnumTypes.FlowPage.DocumentVerification
    private lateinit var job: Job
    /**
     * Built with FragmentDocumentVerificationBinding.bind, so it needs the
     * fragment_document_verification layout that onCreateView inflates, and it is first read in
     * onViewCreated.
     */
    private val binding by viewBinding(FragmentDocumentVerificationBinding::bind)

    fun init() {
        FragmentDataUtil.setCurrentScreen(myPage)
        val doNewInstance = FragmentDataUtil.doNewInstance()
        if (doNewInstance) {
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
        // The !! throws when the user has no current job, so this page can only open while a job
        // is set; the job is kept for the answer saved on Continue.
        job = user.currentJob!!
        return inflater.inflate(R.layout.fragment_document_verification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doTitle(getString(R.string.stock_collection))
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
    }

    private fun setupListeners() {
        /* -- Continue Button -- */
        binding.buttonContinue.setOnClickListener {
            director?.goTo_DSTVInternetDisplayInfoToSupplier()
            // The answer is stored after the navigation call, as a one-item list holding a fixed
            // text rather than the button label.
            FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.MultiButton, StringUtil.toList("TL Has Documentation"))
        }
    }
    /* #endregion */

    companion object {
        fun setupInstance(flowPage: EnumTypes.FlowPage, track: Boolean) {
            val fd = FragmentData(flowPage, "", "", true).apply {
                mIsReportKey = false
                mPromptOnly = true
                mTrack = track
            }
            // Stored in the shared Transporter field rather than returned, so a later call
            // replaces it.
            Transporter.mRedirectFlowData = fd
        }
    }
}
