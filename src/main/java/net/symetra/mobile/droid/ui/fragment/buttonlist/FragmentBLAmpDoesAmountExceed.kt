package net.symetra.mobile.droid.ui.fragment.buttonlist

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

/**
 * An amount over the limit is explained first (then the spares and the difference the customer
 * pays); otherwise the technician is asked whether the work can go on.
 */
class FragmentBLAmpDoesAmountExceed : FragmentButtonList() {
    override var myPage = EnumTypes.FlowPage.AmpDoesAmountExceed

    override fun init() {
        val items = arrayOf(
            ButtonListItem(getaString(R.string.yes), App.ButtonColor.red),
            ButtonListItem(getaString(R.string.no), App.ButtonColor.green)
        )
        // The same limit as the page that asks why the amount exceeds it.
        setData(getaString(R.string.does_amount_exceed, "3000"), subTitle = "", buttonList = items)
    }

    override fun viewCreated() {
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, itemListSelected: Array<String>, position: Int) {
        when (itemSelected.text) {
            getaString(R.string.yes) -> director?.goTo_AmpWhyAmountExceeds()
            getaString(R.string.no) -> director?.goTo_AmpCanContinueWithWork()
            else -> return
        }
        FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.MultiButton, StringUtil.toList(itemSelected.text))
    }
}
