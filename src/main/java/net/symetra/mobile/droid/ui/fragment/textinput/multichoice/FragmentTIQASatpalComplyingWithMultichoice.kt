/*
 * A QA text-input page for comments on whether the installation complies. A non-empty entry is
 * written to the installation-report part of the tag data and of the job under
 * "installation_complies_reason". The page then asks to move to the general comments page and
 * stores the text with setAnswerOnly, which records it without navigating again.
 */
package net.symetra.mobile.droid.ui.fragment.textinput.multichoice

import android.view.View

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.fragment.textinput.base.FragmentTextInput
import net.symetra.mobile.droid.util.Notify

/**
 * The comments on whether the installation complies, after the yes/no page. They are stored as
 * "installation_complies_reason" in the installation report info, which the QA installation data
 * sends.
 */
class FragmentTIQASatpalComplyingWithMultichoice : FragmentTextInput() {
    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.QASatpalComplyingWithMultichoice

    override fun init() {
        // The label is read through BaseFragment's static helper, and the input type is 0 with no
        // units.
        val label: String = BaseFragment.getaString(R.string.installation_complying_with_multichoice)
        initTextInput(label, null, 0)
        setData(label, null, 0)
    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper): String {
        // The !! turns a null from getJobInfoTag into a NullPointerException, so pre-filling needs
        // the lookup to return a string.
        return jobHelper.getJobInfoTag("installation_report_info", "installation_complies_reason")!!
    }

    override suspend fun onEnteredText(textEntered: String) {
        // Only empty text is refused, so whitespace passes. The page stays open and nothing is
        // written.
        if (textEntered.isNullOrEmpty()) {
            Notify.with(BaseFragment.baseActivity)
                .dialog()
                .title(R.string.invalid_input)
                .message(R.string.invalid_input)
                .show()
            return
        }
        // getJobInformation_AddTags is called with the activity before the single
        // installation-report field is updated in the tag data.
        FragmentDataUtil.getJobInformation_AddTags(BaseFragment.baseActivity)
        FragmentDataUtil.updateJobInformation_updateInstallationReportInfo_AddTags("installation_complies_reason", textEntered)

        // The job's copy is updated after the tag data, under the same key.
        JobHelper(job).updateInstallationReportInfo(BaseFragment.baseActivity, "installation_complies_reason", textEntered)

        // Navigation is requested before the answer is stored. With a null director the answer is
        // still set.
        BaseFragment.director?.goTo_QASatpalGeneralComments()

        FragmentDataUtil.setAnswerOnly(BaseFragment.baseActivity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(textEntered))
    }

    override fun viewCreated(view: View) {
    }
}
