/*
 * Screen that asks in free text why the excess was not collected. On submit it saves the reason
 * under excess_not_collected_reason, sends the updated job to the server, sets the temp state from
 * repair_type and moves to the next screen. loadInputFromJobInformation reads back the same key.
 */
package net.symetra.mobile.droid.ui.fragment.textinput

import android.text.InputType
import android.view.View
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.textinput.base.FragmentTextInput

class FragmentTIExcessNotCollected : FragmentTextInput() {

  override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.ExcessNotCollected

  override fun init() {
    val title = getaString(R.string.excess_not_collected_reason)
    // Plain text with sentence capitalisation and multiple lines, suited to a written reason
    // rather than an amount.
    val flags = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE

    initTextInput(title, null, flags)
    setData(title, null, flags)
  }

  override fun viewCreated(view: View) {}

  public override suspend fun onEnteredText(textEntered: String) {
    val jobHelper = JobHelper(job)

    jobHelper.suspendUpdateJobInformation(baseActivity, "excess_not_collected_reason", textEntered, true)

    // This follows the local update, so the job sent to the server already carries the new reason.
    jobHelper.updateJobToServer(baseActivity, "Updated job_information - Added reason why excess not collected")

    // Same rule as the amount screen: 34 for component repairs, 26 otherwise.
    val temp = if (!jobHelper.jobInformationHasDataValue("repair_type", "component")) 26 else 34

    jobHelper.suspendSetTempStateAndSave(baseActivity, temp, true)

    // Only geyser jobs get a serial number screen here; heat pump and every other repair type go
    // to photo capture and record the answer with setAnswer.
    if (jobHelper.jobInformationHasDataValue("repair_type", "geyser")) {
      director?.goTo_GeyserSerialNew()
      FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(textEntered))
    } else {
      director?.goTo_PhotoCapture(
          getaString(R.string.photo_instruction_after_work),
          getaString(R.string.photo_purpose_after_default),
          getaString(R.string.note_instruction_default),
          getaString(R.string.note_prefix_default),
          getaString(R.string.note_suffix_default)
      )
      FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(textEntered))
    }
  }

  override fun loadInputFromJobInformation(jobHelper: JobHelper): String {
    val info = jobHelper.jobInformation["excess_not_collected_reason"]

    return info?.getValueAsString("") ?: ""
  }
}
