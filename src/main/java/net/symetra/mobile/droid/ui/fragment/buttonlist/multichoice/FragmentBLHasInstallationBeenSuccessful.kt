/*
 * Asks whether the installation succeeded, offering a problem button and a yes button. init loads
 * the current job and builds the list. onButtonSelected matches the pressed text and asks for
 * either the problem page or the after-photo capture. It then saves that text as a SingleText
 * answer without opening another page.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist.multichoice

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.KDirector
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLHasInstallationBeenSuccessful : FragmentButtonList() {

    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.HasInstallationBeenSuccessful

    override fun init() {
        // The !! throws when the user has no current job; onButtonSelected relies on job being set
        // here.
        job = user.currentJob!!

        val items = arrayOf(
            ButtonListItem(BaseFragment.getaString(R.string.problem_with_installation), App.ButtonColor.red),
            ButtonListItem(BaseFragment.getaString(R.string.yes), App.ButtonColor.green)
        )

        setData("Has the installation been successful", "", items, true)
    }

    override fun viewCreated() {
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        val jobHelper = JobHelper(job)

        // Buttons are matched by text, not by index. A press that matches neither string navigates
        // nowhere and saves nothing.
        if (itemSelected.text == getaString(R.string.problem_with_installation)) {

            director?.goTo_IndicateTheProblem()
            FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(itemSelected.text))
        }
        else if (itemSelected.text == getaString(R.string.yes)) {
            // This overload also takes the jobHelper built above, unlike the call on the FSIA
            // completion page.
            KDirector.goTo_PhotoCaptureTLMultichoiceAfterPhotos(baseActivity,jobHelper,getaString(R.string.yes))

            FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(itemSelected.text))
        }

    }

}
