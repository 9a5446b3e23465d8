package net.symetra.mobile.droid.ui.fragment.buttonlist

import android.app.Activity
import android.content.Context
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.KDirector
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

/**
 * Asks whether the right person is on site, with yes, partial and no buttons and the job's skill
 * name as subtitle. "Yes" lets KDirector.rightPersonDirect decide the flow: if it returns true,
 * only the answer is stored; otherwise setAnswer is called with the activity. "Partial" and "no"
 * save a temporary state code, mark the job's partial flag, move to the add-jobs page and store
 * the answer.
 */
class FragmentBLRightPerson: FragmentButtonList() {
  override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.RightPerson

  override fun init() {
    // Falls back to a new Job when the user has no current job, so later calls always have a job.
    job = User.instance.currentJob ?: Job()
    val items = arrayOf(
      ButtonListItem(getaString(R.string.yes), App.ButtonColor.green),
      ButtonListItem(getaString(R.string.partial), App.ButtonColor.orange),
      ButtonListItem(getaString(R.string.no), App.ButtonColor.red)
    )
    val s = getaString(R.string.right_person_question)
    // The subtitle reads the skill name from the user's current job directly, so it can be null
    // when no job is set.
    val s1 = getaString(R.string.here_for, User.instance.currentJob?.skillNameValue)
    setData(s, s1, items, true)
  }

  override fun viewCreated() {
  }

  override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
    if(itemSelected.text == getaString(R.string.yes)) {
      if(KDirector.rightPersonDirect(baseActivity as Context, JobHelper(job))) {
        FragmentDataUtil.setAnswerOnly(baseActivity as Context, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
      } else {
        FragmentDataUtil.setAnswer(baseActivity as Activity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
      }
    } else {
      val isPartial = itemSelected.text == getaString(R.string.partial)
      // temporary job state code
      val stat = if (isPartial)
       // Partial with a job that needs a quote gives 85, partial otherwise gives 24, and "no"
       // gives 33.
       if(job.needsToQuote()) 85
        else 24
        else 33
      JobHelper(job).suspendSetTempStateAndSave(baseActivity as Context, stat, true)

      // The partial flag is 1 for partial and 2 for no.
      job.isPartialValue = if(isPartial) 1 else 2
      director?.goTo_AddJobs()
      FragmentDataUtil.setAnswerOnly(baseActivity as Context, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
    }
  }
}
