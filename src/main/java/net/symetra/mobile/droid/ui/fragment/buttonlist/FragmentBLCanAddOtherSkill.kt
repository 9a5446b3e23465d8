/*
 * Offers to add another skill and routes by the tapped label. Yes opens the page for adding jobs
 * and stores the answer with setAnswerOnly. No opens the finalize page and stores it with
 * setAnswer. The job's state is left unchanged on both paths.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

/**
 * Asked once the claim is valid: another skill is requested on the other-jobs page; otherwise the
 * work is done and the after-work photos follow.
 */
class FragmentBLCanAddOtherSkill : FragmentButtonList() {
    override var myPage = EnumTypes.FlowPage.CanAddOtherSkill

    override fun init() {
        val items = arrayOf(
            ButtonListItem(getaString(R.string.yes), App.ButtonColor.orange),
            ButtonListItem(getaString(R.string.no), App.ButtonColor.green)
        )
        setData(getaString(R.string.can_you_add_other_skill), "", items, true)
    }

    override fun viewCreated() {
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        // The tapped item's text is compared with the resource labels; a text matching neither
        // does nothing.
        when (itemSelected.text) {
            getaString(R.string.yes) -> {
                // A null director skips the navigation, but the answer is still stored.
                director?.goTo_AddJobs()
                FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
            }
            getaString(R.string.no) -> {
                // The finalize page is requested before the answer is stored.
                director?.goTo_FinalizeJob()
                FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
            }
        }
    }
}
