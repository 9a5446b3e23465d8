/*
 * Collects the free-text description of the loss on the DescriptionOfLoss flow page, with the same
 * title, hint and multi-line input type as the claim page. A non-empty entry is written to the
 * description_of_loss job information and persisted through JobHelper on the main dispatcher. The
 * flow then moves to the description-of-claim page before the text is saved as a single-text
 * answer. An empty entry shows an invalid-input dialog and sets Transporter.isClicked to false.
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
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.textinput.base.FragmentTextInput
import net.symetra.mobile.droid.util.Notify

class FragmentTIDescriptionOfLoss : FragmentTextInput() {
    override var myPage : EnumTypes.FlowPage = EnumTypes.FlowPage.DescriptionOfLoss

    override fun init() {
        val title = getaString(R.string.what_is_the_damage)
        val hint = getaString(R.string.describe_the_damage)
        val inputType: Int =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_LONG_MESSAGE or InputType.TYPE_TEXT_FLAG_MULTI_LINE

        initTextInput(title, hint, inputType)
        setData(title, hint, inputType)
    }

    override fun viewCreated(view: View) {

    }

    /**
     * Prefill comes from the description_of_loss entry, or an empty string when that key is
     * absent.
     */
    override fun loadInputFromJobInformation(jobHelper: JobHelper): String
        = jobHelper.jobInformation["description_of_loss"]?.getValueAsString("") ?: ""


    override suspend fun onEnteredText(textEntered: String) {
        if (textEntered != null && textEntered.isNotEmpty()) {

            FragmentDataUtil.updateJobInformation_AddTags("description_of_loss", textEntered, true)

            // Launched in a new scope that is not tied to this fragment, so onEnteredText returns
            // before the save completes. Awaiting the async block keeps the persisted update ahead
            // of the navigation.
            CoroutineScope(DispatchersHelper.main).launch {
                val job1 = async {
                    val jobHelper = JobHelper(job)
                    jobHelper.suspendUpdateJobInformation(baseActivity as Context, "description_of_loss", textEntered, true)
                }
                job1.await()

                // Unlike the claim page, there is no branch here: a valid loss description always
                // leads to the description-of-claim page, and the answer is stored after
                // navigating.
                director?.goTo_DescriptionOfClaim()
                FragmentDataUtil.setAnswerOnly(baseActivity as Context, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(textEntered))
            }
        } else {
            Notify.with(baseActivity as Context)
                .dialog()
                .title(R.string.invalid_input)
                .message(R.string.description_of_loss_invalid_message)
                .show()

            Transporter.isClicked = false
        }
    }
}
