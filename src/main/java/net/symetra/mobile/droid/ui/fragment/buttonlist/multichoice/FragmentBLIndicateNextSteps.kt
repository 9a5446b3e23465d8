/*
 * Offers to cancel or pause the job and records the choice. init loads the current job and builds
 * both buttons. onButtonSelected matches the pressed text to pick the cancellation or pausing
 * route through the director. It then saves the text as a SingleText answer, using setAnswer for
 * cancel and setAnswerOnly for anything else.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist.multichoice

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

/**
 * A [Fragment] subclass.
 */
class FragmentBLIndicateNextSteps : FragmentButtonList() {

    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.IndicateNextSteps

    override fun init() {

        // The !! throws when the user has no current job.
        job = user.currentJob!!

        val items = arrayOf(
            ButtonListItem(BaseFragment.getaString(R.string.mc_cancel_job), App.ButtonColor.orange),
            ButtonListItem(BaseFragment.getaString(R.string.pause_job), App.ButtonColor.orange)
        )

        setData(getaString(R.string.indicate_the_next_steps), "", items, true)
    }

    override fun viewCreated() {
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {

        // Text that matches neither button navigates nowhere, yet still falls to the setAnswerOnly
        // branch below.
        if (itemSelected.text == getaString(R.string.mc_cancel_job)) {
            // When director is null this call is skipped, but the answer is still saved below.
            director?.goTo_ConfirmJobCancellation()
        }
        else if (itemSelected.text == getaString(R.string.pause_job)) {
            director?.goTo_ReasonForPausing()
        }

        // The answer is saved after navigation is requested. The pausing page opens at once; the
        // cancellation page is only prepared, and opens once setAnswer has stored the answer.
        if (itemSelected.text == getaString(R.string.mc_cancel_job))
            FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(itemSelected.text))
        else FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(itemSelected.text))

    }

}
