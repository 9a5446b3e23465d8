/*
 * Shows a list of red buttons, one per repudiation reason, under a title. When one is picked, it
 * records the reason's text and a 1-based id twice: first through FragmentDataUtil's add-tags
 * calls, then through JobHelper on the current job. It then moves to the free-text page for
 * "other" or to the diagnosis page for any other reason, and finally saves the choice as a
 * single-button answer.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import android.content.Context
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLRepudiate: FragmentButtonList() {
  override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.Repudiation

  override fun init() {
    val items = arrayOf(
      ButtonListItem(getaString(R.string.repudiate_lack_of_maintenance), App.ButtonColor.red),
      ButtonListItem(getaString(R.string.repudiate_pre_existing_damage), App.ButtonColor.red),
      ButtonListItem(getaString(R.string.repudiate_wear_and_tear), App.ButtonColor.red),
      ButtonListItem(getaString(R.string.repudiate_no_insured_event), App.ButtonColor.red),
      ButtonListItem(getaString(R.string.repudiate_other), App.ButtonColor.red)
    )
    val s = getaString(R.string.repudiate_title)
    setData(s, "", items, true)
  }

  override fun viewCreated() {  }

  /**
   * The list and index parameters come from the base class; only index is used here, to build the
   * reason id.
   */
  override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
    FragmentDataUtil.getJobInformation_AddTags(baseActivity as Context)
    FragmentDataUtil.updateJobInformation_AddTags("repudiation_reason", itemSelected.text, true)
    // The id is the button's position plus one, so the first reason (index 0) is stored as "1" and
    // "other" (index 4) as "5".
    FragmentDataUtil.updateJobInformation_AddTags("repudiation_reason_id", (index+1).toString(), true)

    with(JobHelper(job)) {
      suspendUpdateJobInformation(baseActivity as Context, "repudiation_reason", itemSelected.text, true)
      suspendUpdateJobInformation(baseActivity as Context, "repudiation_reason_id",
        (index + 1).toString(), true
      )
    }

    // The next page is chosen by comparing the shown text with the localized "other" string, not
    // by index.
    if(itemSelected.text == getaString(R.string.repudiate_other)) {
      director?.goTo_RepudiationOther()
    } else {
      director?.goTo_RepudiationWriteDiagnosis()
    }
    FragmentDataUtil.setAnswerOnly(baseActivity as Context, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
  }
}
