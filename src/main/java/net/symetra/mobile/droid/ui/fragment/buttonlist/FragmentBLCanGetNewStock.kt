package net.symetra.mobile.droid.ui.fragment.buttonlist

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

/**
 * Asked after the photos of damaged stock. New stock on hand leads to the required-stock check;
 * without it the job is to await replacement stock (temp state 229) and the damaged count is asked.
 */
class FragmentBLCanGetNewStock : FragmentButtonList() {
    override var myPage = EnumTypes.FlowPage.CanGetNewStock

    override fun init() {
        val items = arrayOf(
            ButtonListItem(getaString(R.string.yes), App.ButtonColor.green),
            ButtonListItem(getaString(R.string.no), App.ButtonColor.red)
        )
        setData(getaString(R.string.can_you_get_new_stock), "", items, true)
    }

    override fun viewCreated() {
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        when (itemSelected.text) {
            getaString(R.string.yes) -> director?.goTo_DoHaveStock()
            getaString(R.string.no) -> {
                JobHelper(job).suspendSetTempStateAndSave(baseActivity, 229, true)
                director?.goTo_StockDamagedCount()
            }
            else -> return
        }
        FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
    }
}
