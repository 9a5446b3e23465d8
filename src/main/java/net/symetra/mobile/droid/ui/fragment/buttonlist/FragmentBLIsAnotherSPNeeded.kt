/*
 * Asks whether another SP is needed and routes the flow from the answer. Yes goes to the
 * notify-and-add-jobs step and records the answer with setAnswerOnly. No tries to finalize the job
 * and picks setAnswerOnly or setAnswer depending on whether that call returned true. Text that
 * matches neither button does nothing.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.AnswerType
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLIsAnotherSPNeeded: FragmentButtonList() {
    override var myPage: FlowPage = FlowPage.IsAnotherSPNeeded

    override fun init() {
        val mItems = arrayOf(
            ButtonListItem(
                getaString(R.string.yes),
                App.ButtonColor.green
            ),
            ButtonListItem(
                getaString(R.string.no),
                App.ButtonColor.orange
            )
        )
        val mTitle = getaString(R.string.is_another_sp_needed)
        val mSubTitle = ""
        val mHasBack = true

        setData(mTitle, mSubTitle, mItems, mHasBack)
    }

    override suspend fun onButtonSelected(
        itemSelected: ButtonListItem,
        list: Array<String>,
        index: Int
    ) {
        if (itemSelected.text == getaString(R.string.yes)) {
            // In both branches the navigation call runs first, and the answer is saved after it
            // returns.
            director?.goTo_NotifyAndAddJobs()
            FragmentDataUtil.setAnswerOnly(
                baseActivity,
                job,
                AnswerType.SingleButton,
                StringUtil.toList(itemSelected.text)
            )
        } else if (itemSelected.text == getaString(R.string.no)) {
            // The Boolean from goTo_FinalizeJob alone decides between setAnswerOnly and setAnswer;
            // both receive the same SingleButton answer.
            if (director?.goTo_FinalizeJob()!!) {
                FragmentDataUtil.setAnswerOnly(
                    baseActivity,
                    job,
                    AnswerType.SingleButton,
                    StringUtil.toList(itemSelected.text)
                )
            } else {
                FragmentDataUtil.setAnswer(
                    baseActivity,
                    job,
                    AnswerType.SingleButton,
                    StringUtil.toList(itemSelected.text)
                )
            }
        }
    }

    override fun viewCreated() {}
}
