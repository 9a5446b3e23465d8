/*
 * Collects the horizontal low signal strength in dBuV as a decimal number, restoring any saved
 * value from the installation report info tag signal_11554_hor_low_str. A non-empty entry is
 * written to that tag in two stores, the flow moves to the horizontal low MER page, and the text
 * is recorded as a single-text answer. An empty entry only shows the invalid strength dialog.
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

class FragmentTIQASatpalFiveFourHorizontalLowStrength : FragmentTextInput() {

    override var myPage = EnumTypes.FlowPage.QASatpalFiveFourHorizontalLowStrength

    override fun init() {
        val title = getaString(R.string.five_four_horizontal_low)
        val units = getaString(R.string.dbuv)
        // The number class with the decimal flag allows digits and a decimal point but no minus
        // sign, because the signed flag is not set.
        val inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        initTextInput(title, units, inputType)
        setData(title, units, inputType)
    }

    override fun viewCreated(view: View) {
    }

    /**
     * The !! throws a NullPointerException if the tag lookup returns null, so the tag must resolve
     * to a value before this page loads its input.
     */
    override fun loadInputFromJobInformation(jobHelper: JobHelper): String {
        // Load saved info from job information
        return jobHelper.getJobInfoTag(
            "installation_report_info",
            "signal_11554_hor_low_str"
        )!!
    }

    override suspend fun onEnteredText(textEntered: String) {
        if (textEntered.isNullOrEmpty()) {
            Notify.with(baseActivity).dialog()
                .title(R.string.invalid_input)
                .message(R.string.invalid_strength)
                .show()
        } else {
            // Update job information
            FragmentDataUtil.getJobInformation_AddTags(baseActivity)
            FragmentDataUtil.updateJobInformation_updateInstallationReportInfo_AddTags(
                "signal_11554_hor_low_str",
                textEntered
            )

            // Update job report info
            JobHelper(job).updateInstallationReportInfo(
                baseActivity,
                "signal_11554_hor_low_str",
                textEntered
            )

            // Go to next page
            director?.goTo_QASatpalFiveFourHorizontalLowMer()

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
