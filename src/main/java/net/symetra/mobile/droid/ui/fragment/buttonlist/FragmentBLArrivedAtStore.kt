/*
 * Asks the user to confirm arrival at the store for the current job, showing the job's store POI
 * name in the subtitle. A yes answer saves and applies a temporary job state, sends the update to
 * the server, moves to the stock info display and records the answer. A no answer only records the
 * answer through the landing variant.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLArrivedAtStore : FragmentButtonList() {
  override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.ArrivedAtStoreConfirmation

  override fun init() {
    val items = arrayOf(
        ButtonListItem(getaString(R.string.yes), App.ButtonColor.green),
        ButtonListItem(getaString(R.string.no), App.ButtonColor.red))
    val s = getaString(R.string.confirm_arrived)
    // Throws if User.instance has no current job, because the result is forced non-null.
    val string = getString(R.string.confirm_arrived_subtitle, User.instance.getCurrentJob(baseActivity as Context)!!.storePoiName)
    setData(s, string, items, true)
  }

  override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String> , index: Int) {
    val helper = JobHelper(job)
    // The choice is matched by its displayed text, so these comparisons must use the same string
    // resources as the items.
    if (itemSelected.text == getaString(R.string.yes)) {
      // launch returns at once, so onButtonSelected finishes before this work does.
      CoroutineScope(Dispatchers.Main).launch {
        helper.suspendSetTempStateAndSave(baseActivity as Context, 342, true);
        // The server update, navigation and answer recording run only when applyTempState invokes
        // this callback.
        helper.applyTempState(baseActivity as Context) { saveOkay ->
          helper.updateJobToServer(baseActivity as Context, "Update State - TL Arrived At Store")
          if (director != null) {
            director!!.goTo_StockInfoDisplay()
          }
            FragmentDataUtil.setAnswer(baseActivity as Activity, job,
                EnumTypes.AnswerType.MultiButton, StringUtil.toList(itemSelected.text))
          }
        }
      } else if (itemSelected.text == getaString(R.string.no)) {

        // Records a SingleButton answer, while yes records MultiButton; no state change or
        // navigation happens here.
        FragmentDataUtil.setAnswerLanding(baseActivity as Activity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
      }
    }

    override fun viewCreated() {
    }

}
