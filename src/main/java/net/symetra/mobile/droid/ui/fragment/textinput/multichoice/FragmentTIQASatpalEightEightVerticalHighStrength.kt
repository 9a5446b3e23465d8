/*
 * Collects the strength reading for the eight-eight vertical high signal, with the dbuv string as
 * the second label part. The value goes through the signal_11888_ver_high_str tag:
 * loadInputFromJobInformation reads it back and onEnteredText writes it. After that write the flow
 * goes to the MER page for the same signal, and the entry is recorded as a single-text answer.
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

class FragmentTIQASatpalEightEightVerticalHighStrength : FragmentTextInput() {

    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.QASatpalEightEightVerticalHighStrength

    override fun init() {
        val textField = getaString(R.string.eight_eight_vertical_high)
        val textFieldSecondPart = getaString(R.string.dbuv)
        // Numeric keyboard with a decimal point allowed, such as 45.2.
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
        // Non-null assertion: an absent tag value throws here.
        return jobHelper.getJobInfoTag(
            "installation_report_info",
            "signal_11888_ver_high_str"
        )!!
    }

    override suspend fun onEnteredText(textEntered: String) {
        // An empty entry shows the invalid-strength dialog and stops, so nothing is written and
        // the page does not change.
        if (textEntered.isNullOrEmpty()) {
            Notify.with(baseActivity).dialog()
                .title(R.string.invalid_input)
                .message(R.string.invalid_strength)
                .show()
            return
        }

        FragmentDataUtil.getJobInformation_AddTags(baseActivity)

        FragmentDataUtil.updateJobInformation_updateInstallationReportInfo_AddTags(
            "signal_11888_ver_high_str",
            textEntered
        )

        // A new JobHelper over the current job also stores the value in the job's installation
        // report info.
        val jobHelper = JobHelper(job)
        jobHelper.updateInstallationReportInfo(
            baseActivity,
            "signal_11888_ver_high_str",
            textEntered
        )

        director?.goTo_QASatpalEightEightVerticalHighMer()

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
