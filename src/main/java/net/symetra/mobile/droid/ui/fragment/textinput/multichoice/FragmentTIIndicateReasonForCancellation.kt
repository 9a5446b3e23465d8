/*
 * Asks for the reason an installation was cancelled, prefilling the text from the job's stored
 * tag. A non-empty answer is written to the job information tags. The job is then moved to state
 * 396 and sent to the server, the answer is recorded, and the flow is redirected to the walk-in
 * centre page. currentJob is only set in viewCreated, so onEnteredText relies on the view having
 * been created first.
 */
package net.symetra.mobile.droid.ui.fragment.textinput.multichoice

import android.view.View

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.textinput.base.FragmentTextInput
import net.symetra.mobile.droid.util.Notify

class FragmentTIIndicateReasonForCancellation : FragmentTextInput() {

    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.DSTVIndicateCancellationReason
    /**
     * Lateinit, so reading it before viewCreated has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentJob: Job
    override fun init() {
        val title = getString(R.string.indicate_installation_cancel_reason)
        initTextInput(title, null, 1)
        setData(title, null, 1)
    }

    override fun viewCreated(view: View) {
        // The !! throws a NullPointerException when the user has no current job.
        currentJob = user.currentJob!!
    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper): String {
      // When this tag is absent (no reason stored yet) the prefill is empty.
      return jobHelper.getJobInfoTag(
        "installation_cancel_reason",
        "reason_for_installation_cancelled"
      )
    }

    override suspend fun onEnteredText(textEntered: String) {
        // An empty answer shows an error dialog and returns before anything is saved or any
        // navigation happens.
        if (textEntered.isEmpty()) {
            Notify.with(getBaseActivity())
                .dialog()
                .title(R.string.invalid_input)
                .message(R.string.invalid_input)
                .show()
            return
        }

        val jobHelper = JobHelper(currentJob)

        FragmentDataUtil.getJobInformation_AddTags(getBaseActivity())
        FragmentDataUtil.updateJobInformation_updateInstallationReportInfo_AddTags("reason_for_installation_cancelled", textEntered)

        JobHelper(currentJob).updateJobInfo(getBaseActivity(), "installation_cancel_reason", "reason_for_installation_cancelled", textEntered)


        // 396 is the installation-cancelled job state
        jobHelper.suspendSetTempStateAndSave(getBaseActivity(), 396, true)
        // The server update is passed as the block to applyTempState rather than called directly
        // after it.
        jobHelper.applyTempState(getBaseActivity()) {
            jobHelper.updateJobToServer(getBaseActivity(), "Update State - Installation Cancelled")
        }

        getDirector()?.goTo_ReturnToWalkInCenter()

        FragmentDataUtil.setAnswerOnly(getBaseActivity(), currentJob, EnumTypes.AnswerType.SingleText, StringUtil.toList(textEntered))
        // The walk-in centre page that goTo_ prepared is added to the flow and opened. (setAnswer
        // would put back the state this page was saved with over the 396 applied just after.)
        FragmentDataUtil.addFlowFragment(currentJob, Transporter.mRedirectFlowData)
        getDirector()?.goTo(Transporter.mRedirectFlowData.mFragment)
    }
}
