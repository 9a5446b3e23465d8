/*
 * Asks whether the claim is valid and moves the flow on: Yes calls goTo_CanAddOtherSkill on the
 * director and No calls goTo_Repudiation. The pressed button's text is then recorded as a
 * single-button answer.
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

class FragmentBLIsThisValidClaim : FragmentButtonList() {
    override var myPage: FlowPage = FlowPage.IsThisValidClaim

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
        val mTitle = getaString(R.string.valid_claim)
        val mSubTitle = ""
        val mHasBack = true

        setData(mTitle, mSubTitle, mItems, mHasBack)
    }

    public override suspend fun onButtonSelected(
        itemSelected: ButtonListItem,
        list: Array<String>,
        index: Int
    ) {
        if (itemSelected.text == getaString(R.string.yes)) {
            director?.goTo_CanAddOtherSkill()
        } else if (itemSelected.text == getaString(R.string.no)) {
            director?.goTo_Repudiation()
        }
        // The answer is saved whatever was pressed, and only after navigation. This holds even
        // when the text matched neither button, or the director is null and no navigation
        // happened.
        FragmentDataUtil.setAnswerOnly(
            baseActivity,
            job,
            AnswerType.SingleButton,
            StringUtil.toList(itemSelected.text)
        )
    }

    override fun viewCreated() {}
}
