/*
 * Collects the MER reading for the five-four horizontal low signal in a question flow.
 * loadInputFromJobInformation returns the text stored under signal_11554_hor_low_mer.
 * onEnteredText writes that tag, moves on to the five-four horizontal low BER page and records the
 * entry as a single-text answer.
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

class FragmentTIQASatpalFiveFourHorizontalLowMer : FragmentTextInput() {

    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.QASatpalFiveFourHorizontalLowMer

    override fun init() {
        val textField = getaString(R.string.five_four_horizontal_low)
        val textFieldSecondPart = getaString(R.string.mer)
        // Digits and a decimal point, such as 31.7.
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
        // Requires a stored value; a null tag makes the !! throw.
        return jobHelper.getJobInfoTag(
            "installation_report_info",
            "signal_11554_hor_low_mer"
        )!!
    }

    override suspend fun onEnteredText(textEntered: String) {
        // Empty input shows the invalid-MER dialog and returns with nothing stored and no
        // navigation.
        if (textEntered.isNullOrEmpty()) {
            Notify.with(baseActivity).dialog()
                .title(R.string.invalid_input)
                .message(R.string.invalid_mer)
                .show()
            return
        }

        FragmentDataUtil.getJobInformation_AddTags(baseActivity)

        // This tag name must match the one read in loadInputFromJobInformation, or a saved value
        // would not be read back.
        FragmentDataUtil.updateJobInformation_updateInstallationReportInfo_AddTags(
            "signal_11554_hor_low_mer",
            textEntered
        )

        val jobHelper = JobHelper(job)
        jobHelper.updateInstallationReportInfo(
            baseActivity,
            "signal_11554_hor_low_mer",
            textEntered
        )

        // setAnswerOnly runs after this call, so the answer is recorded whether or not a director
        // exists.
        director?.goTo_QASatpalFiveFourHorizontalLowBer()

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
