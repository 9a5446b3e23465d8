/*
 * Asks whether the Home Assist work goes ahead and applies the answer to the job. Yes applies at
 * once. Any other choice first opens a yes/no confirmation dialog, whose positive button applies
 * the No answer and whose negative button only clears Transporter.isClicked. Applying goes through
 * setData, which saves and applies a temporary job state, sends the job to the server with a note,
 * and records the answer.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import android.content.DialogInterface

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.AnswerType
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem
import net.symetra.mobile.droid.util.Notify

class FragmentBLHomeAssistDoRepair : FragmentButtonList() {
    override var myPage: FlowPage = FlowPage.HomeAssistDoRepair

    override fun init() {
        val mItems = arrayOf(
            ButtonListItem(
                getaString(R.string.yes),
                App.ButtonColor.green
            ),
            ButtonListItem(
                getaString(R.string.no),
                App.ButtonColor.red
            )
        )
        val mTitle = getaString(R.string.home_assist_do_work_title)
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
            setData(itemSelected, true)
        } else {
            // Pressing No in this dialog changes nothing on the job; it only resets
            // Transporter.isClicked, which the positive path leaves as it is.
            Notify.with(baseActivity)
                .dialog()
                .yesNo()
                .title(R.string.home_assist_no_work_confirm_title)
                .message(R.string.home_assist_no_work_confirm_message)
                .positive({ _: DialogInterface?, _: Int ->
                    CoroutineScope(DispatchersHelper.main).launch {
                        // Dialog callbacks are not suspending, so the positive one starts a
                        // coroutine on the main dispatcher to call setData.
                        setData(itemSelected, false)
                    }
                }, R.string.yes)
                .negative(
                    { _: DialogInterface?, _: Int -> Transporter.isClicked = false },
                    R.string.no
                )
                .show()
        }
    }

    suspend fun setData(itemSelected: ButtonListItem, isYes: Boolean) {
        val mJobHelper = JobHelper(job)
        // temporary job state saved before it is applied
        val mTarget = if (isYes) 24 else 206

        // Yes uses state 24 and No uses 206. After saving and applying that state, the job is sent
        // to the server with a note that also depends on isYes.
        mJobHelper.apply {
            suspendSetTempStateAndSave(baseActivity, mTarget)
            applyTempState(baseActivity)

            val mHomeAssistNotes = if (isYes) "Home Assist - starting work" else "Home Assist - not doing work"
            updateJobToServer(baseActivity, mHomeAssistNotes)
        }

        // The answer is recorded through setAnswerLanding only after the server update has
        // returned.
        FragmentDataUtil.setAnswerLanding(
            baseActivity,
            job,
            AnswerType.SingleButton,
            StringUtil.toList(itemSelected.text)
        )
    }

    override fun viewCreated() {}
}
