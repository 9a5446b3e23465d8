/*
 * Shows a multi-line text screen for writing a report and hands the typed text to
 * WriteReportViewModel, which submits it with the job. setupReport must run before init and
 * viewCreated, because init reads the instruction for the title and viewCreated builds this
 * screen's flow data from the prefix and suffix. viewCreated starts two observers and then adds
 * this screen to the current job's flow. The view model's UI states decide whether the report is
 * recorded as an answer and whether the flow moves to Review, Circumstance of Loss or Landing,
 * while its update-request state drives the progress bar.
 */
package net.symetra.mobile.droid.ui.fragment.textinput

import android.text.InputType
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.fragment.textinput.base.FragmentTextInput
import net.symetra.mobile.droid.ui.view.viewmodel.WriteReportUIState
import net.symetra.mobile.droid.ui.view.viewmodel.WriteReportViewModel
import net.symetra.mobile.droid.util.observeNetworkRequestFlow

class FragmentTIWriteReport : FragmentTextInput() {

    override var myPage = EnumTypes.FlowPage.WriteReport
    private var title: String = ""

    private val viewModel: WriteReportViewModel by viewModel()

    /**
     * Set only by setupReport; init checks instruction before use, but prefix and suffix are read
     * in customInit unchecked, so setupReport must already have run by then.
     */
    private lateinit var instruction: String
    private lateinit var prefix : String
    private lateinit var suffix : String
    private var inputType: Int = 0

    override fun init() {
        FragmentDataUtil.setCurrentScreen(myPage)
        // If setupReport has not run, the error is logged and the title stays empty.
        if (::instruction.isInitialized) {
            title = instruction
        } else {
            App.Log.e("FragmentTIWriteReport", "instruction has not been initialized")
        }
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                InputType.TYPE_TEXT_FLAG_MULTI_LINE
        initTextInput(title, null, inputType)
    }

    /**
     * Sets the instruction shown as the title and the prefix and suffix used for the report.
     */
    fun setupReport(reportInstruction: String, reportPrefix: String, reportSuffix: String) {
        instruction = reportInstruction
        prefix = reportPrefix
        suffix = reportSuffix
    }

    /**
     * Builds the [FragmentData] for this report screen, stores it as the redirect flow data
     * and adds it to the flow of the current job.
     */
    private fun customInit() {
        // The data is stored on the shared Transporter and marked as a prompt-only report entry,
        // titled with the title that init has already set.
        Transporter.mRedirectFlowData = FragmentData(myPage, title, prefix, suffix).apply {
            mTitle = this@FragmentTIWriteReport.title
            mIsReportKey = true
            mPromptOnly = true
        }
        val currentJob = User.getInstance().currentJob
        // Falls back to a new Job when the user has no current job, so the flow and answer calls
        // below always get a job.
        job = currentJob ?: Job()
        FragmentDataUtil.addFlowFragment(job, Transporter.mRedirectFlowData)
    }

    override fun viewCreated(view: View) {
        // Observers are started before the screen is added to the flow.
        observeWriteReportFragmentUIState()
        observeUpdateJobRequest()
        customInit()
    }

    override suspend fun onEnteredText(textEntered: String) {
        // The report is stored first because every navigate and answer method reads it back from
        // viewModel.report.
        viewModel.setReport(textEntered)
        viewModel.submitReport(job, textEntered)
    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper): String {
        // A missing job_report tag gives empty input.
        return jobHelper.getJobInfoTag("job_report") ?: ""
    }

    private fun observeUpdateJobRequest() {
        // The last callback hides the progress bar and returns to the last tracked screen, or to
        // Landing.
        viewModel.updateJobRequestStateFlow.observeNetworkRequestFlow(
            this, this::showProgressBar,
            {
                hideProgressBar()
            },
            {
                hideProgressBar()
                BaseFragment.goToLastTrackedOrLanding()
            }
        )
    }

    private fun observeWriteReportFragmentUIState() = viewLifecycleOwner.lifecycleScope.launch {
        // Collection runs only while the view is at least STARTED; it stops on stop and begins a
        // new collect on the next start.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            observeWriteReportStateBlock(this@FragmentTIWriteReport)
        }
    }

    private suspend fun observeWriteReportStateBlock(fragment: FragmentTIWriteReport) {
        viewModel.writeReportUIStateFlow.collect { state ->
            when (state) {
                WriteReportUIState.NavigateCircumstanceOfLoss -> fragment.navigateToCircumstanceOfLossFragment()
                WriteReportUIState.NavigateToReviewFragment -> fragment.navigateToReviewFragment()
                WriteReportUIState.NavigateToLandingFragment -> fragment.navigateToLandingFragment()
                // Idle needs no action.
                WriteReportUIState.Idle -> {}
            }
        }
    }

    fun navigateToLandingFragment() {
        FragmentDataUtil.setAnswerLanding(baseActivity, job,
            EnumTypes.AnswerType.SingleText, StringUtil.toList(viewModel.report))
    }

    suspend fun navigateToReviewFragment() {
        // Navigation happens before the answer is stored; if director is null, only the answer is
        // stored.
        BaseFragment.director?.goTo_Review()
        setAnswer()
    }

    fun navigateToCircumstanceOfLossFragment() {

        BaseFragment.director?.goTo_CircumstanceOfLoss()
        // Stores the answer through setAnswerOnly, while the Review path uses setAnswer and the
        // Landing path uses setAnswerLanding.
        setAnswerOnly()
    }

    private fun setAnswerOnly() {
        FragmentDataUtil.setAnswerOnly(baseActivity, job,
            EnumTypes.AnswerType.SingleText, StringUtil.toList(viewModel.report))
    }

    private fun setAnswer() {
        FragmentDataUtil.setAnswer(baseActivity, job,
            EnumTypes.AnswerType.SingleText, StringUtil.toList(viewModel.report))
    }
}
