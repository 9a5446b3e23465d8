/*
 * Numeric text-input page that takes a decimal value and rejects empty input with an invalid-MER
 * dialog. Otherwise it writes the text under the tag "signal_11928_hor_high_mer" through
 * FragmentDataUtil and JobHelper, then moves the flow on to the QASatpalTwoEightHorizontalHighBer
 * page. The overrides set hints and keyboard type in init and handle the submitted text in
 * onEnteredText. loadInputFromJobInformation reads the same tag back from the job's
 * "installation_report_info".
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

class FragmentTIQASatpalTwoEightHorizontalHighMer : FragmentTextInput() {
    override fun init() {
        val hint1 = getaString(R.string.two_eight_horizontal_high)
        val hint2 = getaString(R.string.mer)
        // TYPE_CLASS_NUMBER combined with TYPE_NUMBER_FLAG_DECIMAL asks for a numeric keyboard
        // that also accepts a decimal point; the same hints and flags go to both initTextInput and
        // setData.
        initTextInput(hint1, hint2, InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        setData(hint1, hint2, InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
    }

    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.QASatpalTwoEightHorizontalHighMer

    override fun viewCreated(view: View) {
    }

    override suspend fun onEnteredText(textEntered: String) {
        if (textEntered == null || textEntered.isEmpty()) {
            Notify.with(baseActivity).dialog().title(R.string.invalid_input)
                .message(R.string.invalid_mer).show()
        } else {
            // The same tag and text go both to FragmentDataUtil and to a JobHelper wrapping the
            // current job, which keeps them in line with the tag loadInputFromJobInformation
            // reads.
            FragmentDataUtil.getJobInformation_AddTags(baseActivity)
            FragmentDataUtil.updateJobInformation_updateInstallationReportInfo_AddTags(
                "signal_11928_hor_high_mer",
                textEntered
            )
            val jobHelper = JobHelper(job)
            jobHelper.updateInstallationReportInfo(
                baseActivity,
                "signal_11928_hor_high_mer",
                textEntered
            )
            // Navigation is requested before setAnswerOnly records the text as a one-item
            // SingleText answer; if director is null, no navigation happens but the answer is
            // still recorded.
            director?.goTo_QASatpalTwoEightHorizontalHighBer()
            FragmentDataUtil.setAnswerOnly(
                baseActivity,
                job,
                EnumTypes.AnswerType.SingleText,
                StringUtil.toList(textEntered)
            )
        }
    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper): String {
        // The !! makes this throw NullPointerException when the job has no value stored for the
        // tag.
        return jobHelper.getJobInfoTag("installation_report_info", "signal_11928_hor_high_mer")!!
    }
}
