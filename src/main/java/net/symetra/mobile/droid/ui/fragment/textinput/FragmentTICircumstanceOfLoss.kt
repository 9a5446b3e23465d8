/*
 * Asks for a required description of what caused the loss, using a multi-line, long-message text
 * input. Non-empty text is saved both as a tag and in the job information under
 * circumstance_of_loss, and then the flow moves on to the description of claim. Empty text shows
 * an error dialog instead. The same job information key supplies the prefilled text.
 */
package net.symetra.mobile.droid.ui.fragment.textinput

import android.text.InputType
import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.textinput.base.FragmentTextInput
import net.symetra.mobile.droid.util.Notify

class FragmentTICircumstanceOfLoss : FragmentTextInput() {

    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.CircumstanceOfLoss

    override fun init() {
        val title = getaString(R.string.what_caused_the_loss)
        val subTitle = getaString(R.string.describe_how_damage_happened)

        // Both calls use the same combined flags: plain text, the long-message variation and
        // multi-line entry.
        initTextInput(title, subTitle, InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_VARIATION_LONG_MESSAGE or
                InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        setData(title, subTitle, InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_VARIATION_LONG_MESSAGE or
                InputType.TYPE_TEXT_FLAG_MULTI_LINE)
    }

    override suspend fun onEnteredText(textEntered: String) {
        //must have an entry in this field
        if (textEntered != null && textEntered.isNotEmpty()) {
            //set as tag
            FragmentDataUtil.updateJobInformation_AddTags("circumstance_of_loss", textEntered, true)

            //set in job
            CoroutineScope(DispatchersHelper.main).launch {
                // The update is awaited inside the launched coroutine, so goTo_DescriptionOfClaim
                // runs only after the job information has been written.
                async {
                    JobHelper(job).suspendUpdateJobInformation(baseActivity, "circumstance_of_loss", textEntered, true) }.await()

                director?.goTo_DescriptionOfClaim()
            }

            // This runs as soon as launch returns, so the answer is recorded without waiting for
            // the job update or the navigation above.
            FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(textEntered))
        } else {
            //prompt user to enter circumstances of loss
            Notify
                    .with(baseActivity)
                    .dialog()
                    .title(R.string.invalid_input)
                    .message(R.string.circumstances_of_loss_invalid_message)
                    .show()

            // Transporter.isClicked is cleared only on the rejected path. The accepted path leaves
            // it unchanged.
            Transporter.isClicked = false
        }
    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper): String {
        var s = ""
        // A missing key and a null string value both give an empty prefill.
        val n = jobHelper.jobInformation["circumstance_of_loss"]
        if (n != null) {
            s = n.getValueAsString("") ?: ""
        }
        return s
    }

    override fun viewCreated(view: View) {
    }
}
