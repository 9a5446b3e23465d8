/*
 * Collects the vertical low MER reading as a decimal number. Its title is shared with the vertical
 * low strength and BER pages, and the units tell them apart. Saved input comes back from the
 * installation report info tag signal_11554_ver_low_mer. A non-empty submission updates that tag,
 * goes to the vertical low BER page and records a single-text answer, while an empty one shows the
 * invalid MER dialog.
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

class FragmentTIQASatpalFiveFourVerticalLowMer : FragmentTextInput() {

    override var myPage = EnumTypes.FlowPage.QASatpalFiveFourVerticalLowMer

    override fun init() {
        val title = getaString(R.string.five_four_vertical_low)
        val units = getaString(R.string.mer)
        val inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        initTextInput(title, units, inputType)
        // initTextInput and setData receive the same title, units and input type, so a value
        // changed here changes both.
        setData(title, units, inputType)
    }

    override fun viewCreated(view: View) {
    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper): String {
        // Load saved info from job information
        return jobHelper.getJobInfoTag(
            "installation_report_info",
            "signal_11554_ver_low_mer"
        )!!
    }

    override suspend fun onEnteredText(textEntered: String) {
        if (textEntered.isNullOrEmpty()) {
            Notify.with(baseActivity).dialog()
                .title(R.string.invalid_input)
                .message(R.string.invalid_mer)
                .show()
        } else {
            // Update job information
            FragmentDataUtil.getJobInformation_AddTags(baseActivity)
            // The same tag and text go to FragmentDataUtil here and to JobHelper below. A renamed
            // tag must be changed in both calls and in loadInputFromJobInformation.
            FragmentDataUtil.updateJobInformation_updateInstallationReportInfo_AddTags(
                "signal_11554_ver_low_mer",
                textEntered
            )

            // Update job report info
            JobHelper(job).updateInstallationReportInfo(
                baseActivity,
                "signal_11554_ver_low_mer",
                textEntered
            )

            // Go to next page
            director?.goTo_QASatpalFiveFourVerticalLowBer()

            // Set answer
            FragmentDataUtil.setAnswerOnly(
                baseActivity,
                job,
                EnumTypes.AnswerType.SingleText,
                StringUtil.toList(textEntered)
            )
        }
    }
}
