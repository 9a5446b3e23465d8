package net.symetra.mobile.droid.ui.fragment.buttonlist

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

/**
 * The team leader's assessment of an electronics repair (state 61): completing it opens the
 * selection of the items to repair; otherwise the work is paused and its reason asked.
 */
class FragmentBLCanCompleteAssessment : FragmentButtonList() {
    override var myPage = EnumTypes.FlowPage.CanCompleteAssessment

    override fun init() {
        val items = arrayOf(
            ButtonListItem(getaString(R.string.yes), App.ButtonColor.green),
            ButtonListItem(getaString(R.string.no), App.ButtonColor.red)
        )
        setData(getaString(R.string.can_you_complete_the_assessment), "", items, true)
    }

    override fun viewCreated() {
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        when (itemSelected.text) {
            getaString(R.string.yes) -> {
                // The selection opens once setAnswer has stored this answer.
                director?.goTo_SelectItemsToRepair()
                FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
            }
            getaString(R.string.no) -> {
                director?.goTo_ReasonForPausing()
                FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
            }
        }
    }
}
