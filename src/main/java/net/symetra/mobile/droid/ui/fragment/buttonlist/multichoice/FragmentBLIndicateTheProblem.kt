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
class FragmentBLIndicateTheProblem : FragmentButtonList() {

    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.IndicateTheProblem

    override fun init() {
        // The !! throws if the user has no current job.
        job = user.currentJob!!

        val items = arrayOf(
            ButtonListItem(BaseFragment.getaString(R.string.no_signal), App.ButtonColor.orange),
            ButtonListItem(BaseFragment.getaString(R.string.damaged_router), App.ButtonColor.orange),
            ButtonListItem(BaseFragment.getaString(R.string.sim_locked), App.ButtonColor.orange),
            ButtonListItem(BaseFragment.getaString(R.string.damaged_sim), App.ButtonColor.orange),
            ButtonListItem(BaseFragment.getaString(R.string.installation_cancelled), App.ButtonColor.orange)
        )

        setData(getaString(R.string.indicate_the_problems_faced), "", items, true)
    }

    override fun viewCreated() {
    }

    /**
     * Damaged router and damaged SIM both lead to returning to the walk-in center. No signal leads
     * on to the cancel or pause choice.
     */
    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        if (itemSelected.text == getaString(R.string.no_signal)) {
            director?.goTo_IndicateNextSteps()
        }
        else if (itemSelected.text == getaString(R.string.damaged_router)) {
            director?.goTo_ReturnToWalkInCenter()
        }
        else if (itemSelected.text == getaString(R.string.sim_locked)) {
            director?.goTo_MCContactSupport()
        }
        else if (itemSelected.text == getaString(R.string.damaged_sim)) {
            director?.goTo_ReturnToWalkInCenter()
        }
        else if (itemSelected.text == getaString(R.string.installation_cancelled)) {
            director?.goTo_ConfirmJobCancellation()
        }

        // This screen records a SingleButton answer, where the other screens use SingleText. It is
        // saved for every press, after navigation is requested. The next steps page opens at once;
        // the other pages are only prepared, and open once setAnswer has stored the answer.
        if (itemSelected.text == getaString(R.string.no_signal))
            FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
        else FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
    }

}
