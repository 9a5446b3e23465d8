/*
 * Asks for a smartcard number and keeps it as the "smartcard_number" tag under the job's
 * "installation_report_info". Loading reads that tag back. Submitting rejects empty text with a
 * dialog. Otherwise it calls getJobInformation_AddTags and then writes the value through
 * FragmentDataUtil and through JobHelper.updateInstallationReportInfo. Finally it moves the
 * director to the five-four vertical low strength page and records the text as a single-text
 * answer.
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

class FragmentTIQASatpalSmartCard : FragmentTextInput() {
    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.QASatpalSmartCard

    override fun init() {
        val label: String = BaseFragment.getaString(R.string.enter_smartcard_number)
        initTextInput(label, null, 2)
        setData(label, null, 2)
    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper): String {

        // The !! throws NullPointerException when the tag is absent, unlike the general-comments
        // page, which falls back to "".
        return jobHelper.getJobInfoTag("installation_report_info", "smartcard_number")!!
    }

    override suspend fun onEnteredText(textEntered: String){
        if(textEntered.isNullOrEmpty()){
                Notify.with(BaseFragment.baseActivity)
                .dialog()
                    .title(R.string.invalid_input)
                    .message(R.string.invalid_smartcard)
                .show()
            return
        }
        // Runs before the report-info write, the same order the other report-info pages here keep.
        FragmentDataUtil.getJobInformation_AddTags(BaseFragment.baseActivity)
        // The key must match the one read in loadInputFromJobInformation, or reopening the page
        // shows a different value.
        FragmentDataUtil.updateJobInformation_updateInstallationReportInfo_AddTags("smartcard_number", textEntered)

        val helper : JobHelper = JobHelper(job)
        val activity = BaseFragment.baseActivity
        helper.updateInstallationReportInfo(activity, "smartcard_number", textEntered)

        BaseFragment.director?.goTo_QASatpalFiveFourVerticalLowStrength()

        FragmentDataUtil.setAnswerOnly(BaseFragment.baseActivity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(textEntered))
    }

    override fun viewCreated(view: View) {
    }
}
