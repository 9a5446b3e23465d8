/*
 * Screen that takes an extra cost amount as a number. An empty entry shows an invalid-input dialog
 * and saves nothing. Otherwise the amount is stored under extra_cost_amount, and KDirector.direct
 * chooses the next screen; its result also decides how the answer is recorded.
 */
package net.symetra.mobile.droid.ui.fragment.textinput

import android.text.InputType
import android.view.View
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.KDirector
import net.symetra.mobile.droid.ui.fragment.textinput.base.FragmentTextInput
import net.symetra.mobile.droid.util.Notify

class FragmentTIExtraCost : FragmentTextInput() {

  override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.ExtraCost

  override fun init() {
    val title = getaString(R.string.how_much_extra)
    val subText = getaString(R.string.extra_cost_quote_separate)

    initTextInput(title, subText, InputType.TYPE_CLASS_NUMBER)
    setData(title, subText, InputType.TYPE_CLASS_NUMBER)
  }

  override fun viewCreated(view: View) {}

  public override suspend fun onEnteredText(textEntered: String) {
    // Only emptiness is checked here; the number input type governs the keyboard.
    if (textEntered.isEmpty()) {
      Notify.with(baseActivity).dialog()
          .title(R.string.invalid_input)
          .message(R.string.please_enter_a_valid_amount)
          .show()

      // Clears the shared Transporter.isClicked flag, as the Change button on the excess screen
      // does, because no navigation follows this path.
      Transporter.isClicked = false
    } else {
      // The amount goes both to the tag store and, through JobHelper, to the job information key
      // that loadInputFromJobInformation reads.
      FragmentDataUtil.updateJobInformation_AddTags("extra_cost_amount", textEntered, true)

      val jobHelper = JobHelper(job)

      jobHelper.suspendUpdateJobInformation(baseActivity, "extra_cost_amount", textEntered, true)

      JobHelper(job)

      // When direct returns true the answer is recorded through setAnswerOnly; otherwise it goes
      // through setAnswer.
      if (KDirector.direct(baseActivity, JobHelper(job))) {
        FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(textEntered))
      } else {
        FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(textEntered))
      }
    }
  }

  override fun loadInputFromJobInformation(jobHelper: JobHelper): String {
    val info = jobHelper.jobInformation["extra_cost_amount"]

    return info?.getValueAsString("") ?: ""
  }
}
