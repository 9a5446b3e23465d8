/*
 * Collects the free-text description of the claim on the DescriptionOfClaim flow page, prefilling
 * it from the job's description_of_claim entry. When the entry is not empty, onEnteredText records
 * the text as job information and persists it through JobHelper in a coroutine. It then moves to
 * either the repudiation-reason page or the recommendations page and stores the text as a
 * single-text answer. An empty entry only raises an invalid-input dialog.
 */
package net.symetra.mobile.droid.ui.fragment.textinput

import android.content.Context
import android.text.InputType
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.textinput.base.FragmentTextInput
import net.symetra.mobile.droid.util.Notify

class FragmentTIDescriptionOfClaim : FragmentTextInput() {
    override var myPage : EnumTypes.FlowPage = EnumTypes.FlowPage.DescriptionOfClaim
    /**
     * Read once, when the fragment is constructed, from the user's current job. It is used only
     * for the tempState check that picks the next page, while the updates go to the inherited job.
     */
    val currentJob: Job? = User.getInstance().getCurrentJob(baseActivity as Context)

    override fun init() {
        val title = getaString(R.string.what_is_the_damage)
        val hint = getaString(R.string.describe_the_damage)
        val inputType: Int =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_LONG_MESSAGE or InputType.TYPE_TEXT_FLAG_MULTI_LINE

        // initTextInput and setData receive the same title, hint and input type, which combines
        // plain text, the long-message variation and the multi-line flag.
        initTextInput(title, hint, inputType)
        setData(title, hint, inputType)
    }

    override fun viewCreated(view: View) {

    }

    /**
     * Prefills the input from the description_of_claim entry; a missing key yields an empty
     * string.
     */
    override fun loadInputFromJobInformation(jobHelper: JobHelper): String
        = jobHelper.jobInformation["description_of_claim"]?.getValueAsString("") ?: ""


    /**
     * Returns as soon as the coroutine is launched, so the save and the navigation finish after
     * this call ends, on the main dispatcher.
     */
    override suspend fun onEnteredText(textEntered: String) {
        if (textEntered != null && textEntered.isNotEmpty()) {

            FragmentDataUtil.updateJobInformation_AddTags("description_of_claim", textEntered, true)

            // The async block is awaited at once, so the suspend update of description_of_claim
            // completes before the page changes.
            CoroutineScope(DispatchersHelper.main).launch {
                val job1 = async {
                    val jobHelper = JobHelper(job)
                    jobHelper.suspendUpdateJobInformation(baseActivity as Context, "description_of_claim", textEntered, true)
                }
                job1.await()

                // A tempState of 293 leads to the repudiation-reason page, and any other value
                // leads to recommendations. Both branches navigate first and then save the same
                // single-text answer.
                if (JobHelper(currentJob!!).tempState == 293) {
                    director?.goTo_ReasonForRepudiation()
                    FragmentDataUtil.setAnswerOnly(baseActivity as Context, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(textEntered))

                } else {
                    director?.goTo_Recommendations()
                    FragmentDataUtil.setAnswerOnly(baseActivity as Context, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(textEntered))
                }
            }
        } else {
            // Reached for an empty string: nothing is stored, and Transporter.isClicked is reset
            // to false after the dialog is shown.
            Notify.with(baseActivity as Context)
                .dialog()
                .title(R.string.invalid_input)
                .message(R.string.description_of_claim_invalid_message)
                .show()

            Transporter.isClicked = false
        }
    }
}
