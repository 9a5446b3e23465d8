/*
 * Takes the BER reading for the two-eight horizontal high signal and stores it as
 * "signal_11928_hor_high_ber" in the job's installation report info. init passes a second string
 * from R.string.ber and third argument 1, where the other pages here pass null. Submit rejects
 * empty text with an invalid-strength dialog. It then writes the value through FragmentDataUtil
 * and JobHelper, moves the director to the dish-installation-quality page and records the text as
 * a single-text answer.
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

class FragmentTIQASatpalTwoEightHorizontalHighBer : FragmentTextInput() {
    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.QASatpalTwoEightHorizontalHighBer

    override fun init() {
        val label: String = BaseFragment.getaString(R.string.two_eight_horizontal_high)
        val value: String = BaseFragment.getaString(R.string.ber)
        // The BER string fills the second slot of both init calls, so the two must change
        // together.
        initTextInput(label, value, 1)
        setData(label, value, 1)
    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper): String {

        // The !! throws NullPointerException when no reading has been stored yet.
        return jobHelper.getJobInfoTag("installation_report_info", "signal_11928_hor_high_ber")!!
    }
    override suspend fun onEnteredText(textEntered: String){
        // Only emptiness is checked, so non-empty text such as "abc" is accepted as the reading.
        if(textEntered.isNullOrEmpty()){
                Notify.with(BaseFragment.baseActivity)
                .dialog()
                    .title(R.string.invalid_input)
                    .message(R.string.invalid_strength)
                .show()
            return
        }
        FragmentDataUtil.getJobInformation_AddTags(BaseFragment.baseActivity)
        // This key must match the one read in loadInputFromJobInformation and the one passed to
        // updateInstallationReportInfo below.
        FragmentDataUtil.updateJobInformation_updateInstallationReportInfo_AddTags("signal_11928_hor_high_ber", textEntered)

        val helper : JobHelper = JobHelper(job)
        val activity = BaseFragment.baseActivity
        helper.updateInstallationReportInfo(activity, "signal_11928_hor_high_ber", textEntered)

        BaseFragment.director?.goTo_QASatpalQualityOfDishInstallation()

        FragmentDataUtil.setAnswerOnly(BaseFragment.baseActivity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(textEntered))
    }

    override fun viewCreated(view: View) {
    }
}
