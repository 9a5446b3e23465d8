/*
 * Collects the BER reading for the five-four horizontal low signal in a question flow. Unlike the
 * MER and strength pages, it uses a plain text field. On a non-empty entry it writes the
 * signal_11554_hor_low_ber tag, moves on to the eight-eight vertical high strength page and
 * records the entry as a single-text answer.
 */
package net.symetra.mobile.droid.ui.fragment.textinput.multichoice

import android.text.InputType
import android.view.View
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.textinput.base.FragmentTextInput
import net.symetra.mobile.droid.util.Notify

class FragmentTIQASatpalFiveFourHorizontalLowBer : FragmentTextInput() {

    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.QASatpalFiveFourHorizontalLowBer

    override fun init() {
        val textField = getaString(R.string.five_four_horizontal_low)
        val textFieldSecondPart = getaString(R.string.ber)
        // Plain text input, so entries with letters, such as 1.0E-8, can be typed; the text is
        // stored exactly as entered.
        val inputType = InputType.TYPE_CLASS_TEXT

        initTextInput(
            textField,
            textFieldSecondPart,
            inputType
        )

        setData(
            textField,
            textFieldSecondPart,
            inputType
        )
    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper): String {
        // Throws if the tag is missing, since the result is asserted non-null.
        return jobHelper.getJobInfoTag(
            "installation_report_info",
            "signal_11554_hor_low_ber"
        )!!
    }

    override suspend fun onEnteredText(textEntered: String) {
        // A lone space passes this check; only the empty string triggers the invalid-BER dialog
        // and early return.
        if (textEntered.isNullOrEmpty()) {
            Notify.with(baseActivity).dialog()
                .title(R.string.invalid_input)
                .message(R.string.invalid_ber)
                .show()
            return
        }

        FragmentDataUtil.getJobInformation_AddTags(baseActivity)

        FragmentDataUtil.updateJobInformation_updateInstallationReportInfo_AddTags(
            "signal_11554_hor_low_ber",
            textEntered
        )

        val jobHelper = JobHelper(job)
        jobHelper.updateInstallationReportInfo(
            baseActivity,
            "signal_11554_hor_low_ber",
            textEntered
        )

        director?.goTo_QASatpalEightEightVerticalHighStrength()

        // The answer is recorded after navigation is requested, against the same job.
        FragmentDataUtil.setAnswerOnly(
            baseActivity,
            job,
            EnumTypes.AnswerType.SingleText,
            StringUtil.toList(textEntered)
        )
    }

    override fun viewCreated(view: View) {
    }
}
