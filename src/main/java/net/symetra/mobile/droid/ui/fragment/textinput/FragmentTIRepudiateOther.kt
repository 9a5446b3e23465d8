/*
 * Collects a free-text reason for repudiation, stores it on the job under
 * "repudiation_other_reason" through both FragmentDataUtil tags and a JobHelper, then moves to the
 * write-diagnosis page and records the text as the answer.
 */
package net.symetra.mobile.droid.ui.fragment.textinput

import android.content.Context
import android.text.InputType
import android.view.View

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.fragment.textinput.base.FragmentTextInput

class FragmentTIRepudiateOther : FragmentTextInput() {
    override var myPage = EnumTypes.FlowPage.RepudiationOther

    override fun init() {
        val title = getaString(R.string.repudiate_other_title)
        initTextInput(title, null, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        setData(title, null, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
    }

    override fun viewCreated(view: View) {}

    override suspend fun onEnteredText(textEntered: String) {
        // Only the exact empty string is rejected, so text made only of spaces passes. On
        // rejection an alert is shown and Transporter.isClicked is cleared, and nothing is saved.
        if (textEntered == "") {
            alert(getaString(R.string.description_may_not_be_empty))
            Transporter.isClicked = false
            return
        }
        FragmentDataUtil.getJobInformation_AddTags(BaseFragment.baseActivity as Context)
        FragmentDataUtil.updateJobInformation_AddTags("repudiation_other_reason", textEntered, true)
        val helper = JobHelper(job)
        helper.suspendUpdateJobInformation(BaseFragment.baseActivity as Context, "repudiation_other_reason", textEntered, true)
        // Navigation is requested before setAnswerOnly records the answer, the same order the
        // repair cost page uses.
        director?.goTo_RepudiationWriteDiagnosis()
        FragmentDataUtil.setAnswerOnly(BaseFragment.baseActivity as Context, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(textEntered))
    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper): String {
        // Reads back the saved reason so the field shows it again; a missing entry gives an empty
        // string.
        return jobHelper.jobInformation["repudiation_other_reason"]?.getValueAsString("") ?: ""
    }
}
