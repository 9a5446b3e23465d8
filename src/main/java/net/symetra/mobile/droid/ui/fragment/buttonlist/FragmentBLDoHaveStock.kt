/*
 * A yes/no screen asking whether the required stock is on hand. It passes setData a fixed English
 * title, an empty second string and two buttons. Any choice other than yes records the answer
 * through setAnswerLanding. Yes sets state id 23, sends a job update to the server, asks the
 * director for the en-route screen and then records the answer through setAnswerOnly.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import android.app.Activity
import android.content.Context

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLDoHaveStock : FragmentButtonList() {
    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.DoHaveStock

    override fun init() {
        val listItems = arrayOf(
            ButtonListItem(
                getaString(R.string.yes),
                App.ButtonColor.green
            ),
            ButtonListItem(
                getaString(R.string.no),
                App.ButtonColor.red
            )
        )

        setData(
            "Do you have the required stock?",
            "",
            listItems
        )
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, selection: Array<String>, index: Int) {
        when {
            // The test is negated, so no, and any text that is not the localized yes, takes this
            // branch.
            itemSelected.text != getaString(R.string.yes) -> {
                FragmentDataUtil.setAnswerLanding(
                    baseActivity as Activity,
                    job,
                    EnumTypes.AnswerType.SingleButton,
                    StringUtil.toList(itemSelected.text)
                )
            }
            else -> {
                // Because these calls are suspend calls run in sequence, state 23 is stored before
                // the server update is sent.
                val helper = JobHelper(job)
                helper.suspendSetStateId(baseActivity as Context, 23)
                JobHelper(job).updateJobToServer(baseActivity as Context, "Updated state - TL has the required stock")
                director?.goTo_EnRoute()

                // The answer is recorded only after navigation has been requested, and it is
                // passed a Context rather than an Activity.
                FragmentDataUtil.setAnswerOnly(
                    baseActivity as Context,
                    job,
                    EnumTypes.AnswerType.SingleButton,
                    StringUtil.toList(itemSelected.text)
                )
            }
        }
    }

    override fun viewCreated() {
    }

}
