/*
 * A QA text-input page for one BER reading. A non-empty entry is written under
 * "signal_11888_ver_high_ber" to the installation-report part of the tag data and then of the job.
 * The page then asks for the next signal page and stores the text as its answer with
 * setAnswerOnly. Unlike the other pages, it shows a BER-specific error for empty input and uses an
 * if/else instead of an early return.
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

/**
 * Records the 11888 vertical high BER reading. The MER page leads here, and a valid entry moves on
 * to the 11928 horizontal high strength page.
 */
class FragmentTIQASatpalEightEightVerticalHighBer : FragmentTextInput() {

    override var myPage = EnumTypes.FlowPage.QASatpalEightEightVerticalHighBer

    override fun init() {
        val title = getaString(R.string.eight_eight_vertical_high)
        // The BER string is shown as the units beside the field.
        val units = getaString(R.string.ber)
        // Because this is the plain text class, no numeric keyboard is shown and no number format
        // is checked. Any non-empty text, "abc" included, is saved.
        val inputType = InputType.TYPE_CLASS_TEXT
        initTextInput(title, units, inputType)
        setData(title, units, inputType)
    }

    override fun viewCreated(view: View) {
    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper): String {
        // The !! throws if the tag lookup returns null, so pre-filling needs a string back.
        return jobHelper.getJobInfoTag(
            "installation_report_info",
            "signal_11888_ver_high_ber"
        )!!
    }

    override suspend fun onEnteredText(textEntered: String) {
        // Empty input only shows the dialog, and nothing in the else branch runs.
        if (textEntered.isNullOrEmpty()) {
            Notify.with(baseActivity).dialog()
                .title(R.string.invalid_input)
                .message(R.string.invalid_ber)
                .show()
        } else {
            FragmentDataUtil.getJobInformation_AddTags(baseActivity)
            FragmentDataUtil.updateJobInformation_updateInstallationReportInfo_AddTags(
                "signal_11888_ver_high_ber",
                textEntered
            )

            // The job's installation report info is updated with the same key after the tag data.
            JobHelper(job).updateInstallationReportInfo(
                baseActivity,
                "signal_11888_ver_high_ber",
                textEntered
            )

            // Navigation is requested before the answer is recorded. With a null director, no move
            // happens but the answer is still stored.
            director?.goTo_QASatpalTwoEightHorizontalHighStrength()

            FragmentDataUtil.setAnswerOnly(
                baseActivity,
                job,
                EnumTypes.AnswerType.SingleText,
                StringUtil.toList(textEntered)
            )
        }
    }
}
