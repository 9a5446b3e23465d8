/*
 * Collects the written diagnosis for a repudiated claim, requiring at least 15 characters.
 * Accepted text is stored as "diagnosis" in FragmentDataUtil's tags and through a JobHelper,
 * pushed to the server, and followed by a saved temporary state of 25. The flow then opens photo
 * capture with the invalid-claim instructions, and the answer is recorded with setAnswer.
 */
package net.symetra.mobile.droid.ui.fragment.textinput

import android.app.Activity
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

class FragmentTIRepudiationWriteDiagnosis : FragmentTextInput() {

    override var myPage = EnumTypes.FlowPage.RepudiationWriteDiagnosis

    override fun init() {
        val title = getaString(R.string.repudiate_diagnosis_title)
        initTextInput(title, null, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        setData(title, null, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
    }

    override fun viewCreated(view: View) {}

    public override suspend fun onEnteredText(textEntered: String) {
        // Length counts every character, spaces included: 14 characters raise the too-short alert
        // and clear Transporter.isClicked, while 15 are accepted.
        if (textEntered.length < 15) {
            alert(getaString(R.string.repudiate_diagnosis_short))
            Transporter.isClicked = false
            return
        }
        FragmentDataUtil.getJobInformation_AddTags(BaseFragment.baseActivity as Context)
        FragmentDataUtil.updateJobInformation_AddTags("diagnosis", textEntered, true)
        val helper = JobHelper(job)
        helper.suspendUpdateJobInformation(BaseFragment.baseActivity as Context, "diagnosis", textEntered, true)
        helper.updateJobToServer(BaseFragment.baseActivity as Context, "Updated job_information - TL added repudiation diagnosis")
        helper.suspendSetTempStateAndSave(BaseFragment.baseActivity as Context, 25, true) // sets state to capturing invalid claim photo
        // Photo capture gets its instruction text, the label "Invalid Claim", a note instruction
        // and a note prefix, all but the label read from string resources.
        director?.goTo_PhotoCapture(getaString(R.string.photo_instruction_invalid_claim), "Invalid Claim", getaString(R.string.note_instruction_invalid_claim), getaString(R.string.note_prefix_invalid_claim))
        FragmentDataUtil.setAnswer(BaseFragment.baseActivity as Activity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(textEntered))
    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper): String {
        // Prefills from the stored "diagnosis" so a returning user sees the earlier text, or an
        // empty string if none is saved.
        return jobHelper.jobInformation["diagnosis"]?.getValueAsString("") ?: ""
    }
}
