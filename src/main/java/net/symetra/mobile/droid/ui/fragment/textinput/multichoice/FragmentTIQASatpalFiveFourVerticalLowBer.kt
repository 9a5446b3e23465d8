/*
 * Collects the vertical low BER reading as free text, restoring a saved value from the
 * installation report info tag signal_11554_ver_low_ber. A non-empty entry is saved to that tag
 * through FragmentDataUtil and through a new JobHelper on job. The flow then moves on to the
 * horizontal low strength page and the text becomes a single-text answer. An empty entry shows the
 * invalid BER dialog, and nothing is saved.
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

class FragmentTIQASatpalFiveFourVerticalLowBer : FragmentTextInput() {

    override var myPage = EnumTypes.FlowPage.QASatpalFiveFourVerticalLowBer

    override fun init() {
        val title = getaString(R.string.five_four_vertical_low)
        val units = getaString(R.string.ber)
        // This page uses the text class where its numeric neighbours do not, so entries such as
        // 1E-6, with letters and a minus sign, can be typed. Nothing here checks the format.
        val inputType = InputType.TYPE_CLASS_TEXT
        initTextInput(title, units, inputType)
        setData(title, units, inputType)
    }

    override fun viewCreated(view: View) {
    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper): String {
        // Load saved info from job information
        return jobHelper.getJobInfoTag(
            "installation_report_info",
            "signal_11554_ver_low_ber"
        )!!
    }

    override suspend fun onEnteredText(textEntered: String) {
        // textEntered is non-null, so only a zero-length entry fails. Input made only of spaces
        // passes and is stored as typed.
        if (textEntered.isNullOrEmpty()) {
            Notify.with(baseActivity).dialog()
                .title(R.string.invalid_input)
                .message(R.string.invalid_ber)
                .show()
        } else {
            // Update job information
            FragmentDataUtil.getJobInformation_AddTags(baseActivity)
            FragmentDataUtil.updateJobInformation_updateInstallationReportInfo_AddTags(
                "signal_11554_ver_low_ber",
                textEntered
            )

            // Update job report info
            JobHelper(job).updateInstallationReportInfo(
                baseActivity,
                "signal_11554_ver_low_ber",
                textEntered
            )

            // Go to next page
            director?.goTo_QASatpalFiveFourHorizontalLowStrength()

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
