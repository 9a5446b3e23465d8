/*
 * Collects the MER reading for the eight-eight vertical high signal as one page of a question
 * flow. loadInputFromJobInformation reads the same installation report tag that onEnteredText
 * writes. A non-empty entry is saved, the flow moves on to the matching BER page, and the answer
 * is then recorded as single text.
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

class FragmentTIQASatpalEightEightVerticalHighMer : FragmentTextInput() {

    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.QASatpalEightEightVerticalHighMer

    override fun init() {
        val textField = getaString(R.string.eight_eight_vertical_high)
        val textFieldSecondPart = getaString(R.string.mer)
        // Decimal numbers only, such as 28.5; no sign flag is set.
        val inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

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
        // The !! throws when the tag has no value.
        return jobHelper.getJobInfoTag(
            "installation_report_info",
            "signal_11888_ver_high_mer"
        )!!
    }

    override suspend fun onEnteredText(textEntered: String) {
        // Only an empty string is rejected, so whitespace passes. Rejection returns before
        // anything is saved or the page changes.
        if (textEntered.isNullOrEmpty()) {
            Notify.with(baseActivity).dialog()
                .title(R.string.invalid_input)
                .message(R.string.invalid_mer)
                .show()
            return
        }

        // The tag is written through FragmentDataUtil and then again on the job through JobHelper.
        FragmentDataUtil.getJobInformation_AddTags(baseActivity)

        FragmentDataUtil.updateJobInformation_updateInstallationReportInfo_AddTags(
            "signal_11888_ver_high_mer",
            textEntered
        )

        val jobHelper = JobHelper(job)
        jobHelper.updateInstallationReportInfo(
            baseActivity,
            "signal_11888_ver_high_mer",
            textEntered
        )

        // A null director skips navigation, yet the answer below is still recorded.
        director?.goTo_QASatpalEightEightVerticalHighBer()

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
