/*
 * Screen in a job flow that records how much excess was collected, entered as a number.
 * onEnteredText compares the entry with the job's total excess and, unless the job's skill id is
 * 40, asks for confirmation in a dialog when the two differ. Whichever path is taken, doAction
 * stores the amount, sets the temp state and picks the next screen from the job's repair_type.
 * loadInputFromJobInformation reads the value back from the same excess_collected_amount key that
 * doAction writes.
 */
package net.symetra.mobile.droid.ui.fragment.textinput

import android.app.AlertDialog
import android.text.InputType
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.textinput.base.FragmentTextInput

class FragmentTIExcessHowMuch : FragmentTextInput() {

  override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.ExcessHowMuch

  override fun init() {
    val title = getaString(R.string.amount_collected)

    // Number class with no decimal flag, so the keypad is numeric; the same title and input type
    // go to both the setup call and setData.
    initTextInput(title, null, InputType.TYPE_CLASS_NUMBER)
    setData(title, null, InputType.TYPE_CLASS_NUMBER)
  }

  override fun viewCreated(view: View) {}

  override suspend fun onEnteredText(textEntered: String) {
    // Both values start at 0.0 and stay there when reading or parsing fails, so an entry like
    // "abc" is compared as 0.0 against, say, an expected 500.0 and brings up the dialog.
    var excessOriginal = 0.0
    var excessCollected = 0.0

    try {
      excessOriginal = JobHelper(job).totalExcess
    } catch (ex: Exception) {
      App.Log.d(this, "Attempting to read excess as int: ", ex)
    }

    try {
      excessCollected = textEntered.toDouble()
    } catch (ex: Exception) {
      App.Log.d(this, "Attempting to read excess entered as int: ", ex)
    }

    // Skill 40 skips the check against the expected excess
    if (job.skillIdValue != 40 && excessCollected != excessOriginal) {
      val builder = AlertDialog.Builder(baseActivity)
      val alert = builder.create()

      alert.setMessage(getaString(R.string.excess_differs))

      // Change clears the shared Transporter.isClicked flag and closes the dialog without saving
      // or navigating, so the entry stays on this screen for editing.
      alert.setButton(AlertDialog.BUTTON_NEUTRAL, "Change") { _, _ ->
        Transporter.isClicked = false
        alert.dismiss()
      }

      alert.setButton(AlertDialog.BUTTON_POSITIVE, "Continue") { _, _ ->
        CoroutineScope(DispatchersHelper.main).launch {
          doAction(job, textEntered)
        }
      }

      alert.show()
    } else {
      doAction(job, textEntered)
    }
  }

  private suspend fun doAction(job: Job, textEntered: String) {
    FragmentDataUtil.getJobInformation_AddTags(baseActivity)
    // The amount is written twice: once to the tag store here, after getJobInformation_AddTags,
    // and once to the job information through JobHelper below.
    FragmentDataUtil.updateJobInformation_AddTags("excess_collected_amount", textEntered, false)

    val jobHelper = JobHelper(job)

    jobHelper.suspendUpdateJobInformation(baseActivity, "excess_collected_amount", textEntered, false)

    // Temp state is 34 when repair_type holds component and 26 for every other value.
    val temp = if (!jobHelper.jobInformationHasDataValue("repair_type", "component")) 26 else 34

    jobHelper.suspendSetTempStateAndSave(baseActivity, temp, true)

    // Geyser and heat pump jobs go to their serial number screens and record the answer with
    // setAnswerOnly; all other jobs go to after-work photo capture and use setAnswer.
    if (jobHelper.jobInformationHasDataValue("repair_type", "geyser")) {
      director?.goTo_GeyserSerialNew()
      FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(textEntered))
    } else if (jobHelper.jobInformationHasDataValue("repair_type", "heat_pump")) {
      director?.goTo_HeatPumpSerialNew()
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
    val info = jobHelper.jobInformation["excess_collected_amount"]

    return info?.getValueAsString("") ?: ""
  }
}
