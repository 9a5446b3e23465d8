/*
 * Collects a multi-line reason on the Recommendations flow page, saves it under the
 * "recommendations" job-information key, and then routes the job by its skill id. Non-blank text
 * is written through FragmentDataUtil tags and JobHelper first. After that, skills 44 and 14 send
 * the job to the server through updateJob, and skill 45 jumps to the BOQ-complete screen. Any
 * other skill either jumps there too or launches BillOfQuantityActivity and waits for its result.
 * That result returns through onActivityResultListener, which also calls goToBOQCompleteScreen.
 * Transporter.isClicked is raised on submit and lowered after invalid input or once the BOQ
 * activity is started.
 */
package net.symetra.mobile.droid.ui.fragment.textinput

import android.content.DialogInterface
import android.content.Intent
import android.text.InputType
import android.view.View

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.activity.BillOfQuantityActivity
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.ui.fragment.textinput.base.FragmentTextInput
import net.symetra.mobile.droid.util.Notify

class FragmentTIReasonForRepudiation : FragmentTextInput() {
    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.Recommendations

    /**
     * Last accepted input. goToBOQCompleteScreen and the success branch of updateJob read it
     * later, from an activity result or a server callback, after onEnteredText has returned.
     */
    private var textEntered = ""

    /**
     * Returns true for BOQ_REQUEST_CODE, even when resultCode matches neither case, and false for
     * any other request code.
     */
    private val onActivityResultListener =
        BaseActivity.OnActivityResultListener { requestCode, resultCode, _ ->
            if (requestCode == BillOfQuantityActivity.BOQ_REQUEST_CODE) { // Bill of Quantity activity/fragment
                when (resultCode) {
                    BillOfQuantityActivity.BOQ_RESPONSE_CODE_SUCCESS -> goToBOQCompleteScreen() // Submission was successful
                    BillOfQuantityActivity.BOQ_RESPONSE_CODE_FAIL -> Notify.with(baseActivity).dialog().title(R.string.network_error)
                        .message(R.string.error_send_boq_items).show()
                }
                true
            } else false
        }

    override fun init() {
        // Falls back to an empty Job when the user has no current job, so later job accesses have
        // a non-null target.
        job = User.getInstance().currentJob ?: Job()
        val title = getaString(R.string.reason_for_repudiation)
        initTextInput(title, null, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_LONG_MESSAGE or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        setData(title, null, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_LONG_MESSAGE or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
    }

    override suspend fun onEnteredText(textEntered: String) {
        Transporter.isClicked = true
        // isBlank rejects empty or whitespace-only text such as "   ". The click flag is reset so
        // the user can submit again.
        if (textEntered == null || textEntered.isBlank()) {
            Notify.with(baseActivity).dialog().title(R.string.invalid_input).message(R.string.recommendations_invalid_message).show()
            Transporter.isClicked = false
        } else {
            this.textEntered = textEntered
            // The text is saved in both places before any branch runs, so the server update and
            // the BOQ screens work on the stored value.
            FragmentDataUtil.updateJobInformation_AddTags("recommendations", textEntered, true)
            JobHelper(job).suspendUpdateJobInformation(baseActivity, "recommendations", textEntered, true)

            // Skill 44 first passes 89 to suspendSetReturnToStateOrDefault and then sends the job
            // with createReport true. Skill 14 sends it without setting a return state.
            if (job.skillIdValue == 44) {
                JobHelper(job).suspendSetReturnToStateOrDefault(baseActivity, 89)
                updateJob(job, true)
            }
            else if (job.skillIdValue == 14){
                updateJob(job, true)
            }
            else if (job.skillIdValue == 45){
                goToBOQCompleteScreen()
            }
            else if (!JobHelper(job).shouldDoBOQ() && job.tempStateValue != 293)
                goToBOQCompleteScreen()
            else {
                // The listener is registered before the launch so that the result for
                // BOQ_REQUEST_CODE has a handler when it arrives.
                baseActivity.registerOnActivityResultListener(BillOfQuantityActivity.BOQ_REQUEST_CODE, onActivityResultListener)
                val intent =
                    Intent(baseActivity, BillOfQuantityActivity::class.java)
                baseActivity.startActivityForResult(intent, BillOfQuantityActivity.BOQ_REQUEST_CODE)
                Transporter.isClicked = false
            }
        }
    }

    /**
     * Shows progress and sends the job. A true result records the answer and lands. A false result
     * or an error both offer a yes/no retry that calls updateJob again with the same arguments,
     * with no limit on retries.
     */
    private fun updateJob(job: Job, isCreateReport: Boolean) {
        showProgressBar("Submitting report...")
        JobHelper(job).updateJobToServer(baseActivity, "Updated job information - IA completed BOQ report questions, generatePDF is next", createReport = isCreateReport, onSuccess = {
            hideProgressBar()
            when (it) {
                true -> FragmentDataUtil.setAnswerLanding(
                    baseActivity,
                    job,
                    EnumTypes.AnswerType.SingleText,
                    StringUtil.toList(textEntered)
                )
                else -> Notify.with(baseActivity).dialog().yesNo().message(getaString(R.string.submission_error_retry)).positive(DialogInterface.OnClickListener { _, _ ->
                    updateJob(job, isCreateReport)
                }).show()
            }
        }, onError = {
            hideProgressBar()
            Notify.with(baseActivity).dialog().yesNo().message(getaString(R.string.submission_error_retry)).positive(DialogInterface.OnClickListener { _, _ ->
                updateJob(job, isCreateReport)
            }).show()
        })
    }

    /**
     * Navigation is skipped when director is null, but the answer is still recorded from
     * textEntered.
     */
    private fun goToBOQCompleteScreen() {
        director?.goTo_BOQComplete()
        FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(textEntered))
    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper): String {
        // Yields an empty string when the key is missing or its value is null, so the input starts
        // empty.
        return jobHelper.jobInformation["recommendations"]?.getValueAsString("") ?: ""
    }

    override fun viewCreated(view: View) {

    }
}
