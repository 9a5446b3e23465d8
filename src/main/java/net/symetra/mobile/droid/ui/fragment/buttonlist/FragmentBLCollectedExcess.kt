/*
 * Shows a yes/no button list asking whether excess was collected, records the chosen label on the
 * job and moves the flow on. init builds the two buttons and the prompt, and onButtonSelected
 * saves the label as job information, navigates through director, then stores the label as a
 * single-button answer.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLCollectedExcess : FragmentButtonList() {
    override fun viewCreated(){}
    override var myPage = EnumTypes.FlowPage.CheckExcess

    var listPrompt: String? = null
    var excess:String? = null
    override fun init() {
        val items = arrayOf(
            ButtonListItem(BaseFragment.aString(R.string.yes), App.ButtonColor.green),
            ButtonListItem(BaseFragment.aString(R.string.no), App.ButtonColor.red)

        )
        // The default prompt is built from the excess_collect string with excess filled in.
        var prompt = BaseFragment.aString(R.string.excess_collect,excess)
        // A null or empty listPrompt keeps that default; any other text replaces it.
        if(listPrompt?.isNotEmpty() == true){
            prompt = listPrompt!!
        }

        setData(prompt,"",items,true)
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int): Unit {
        // Saved under "excess_collected" before any navigation, whichever button was pressed.
        JobHelper(job).suspendUpdateJobInformation(BaseFragment.baseActivity,"excess_collected",itemSelected.text,true)
        // Buttons are told apart by their displayed text, so this check must use the same strings
        // init put on the buttons.
        if(itemSelected.text == aString(R.string.yes)){
            director?.goTo_ExcessHowMuch()
        }

        if(itemSelected.text == aString(R.string.no)){
            director?.goTo_ExcessNotCollected()
        }


        FragmentDataUtil.setAnswerOnly(BaseFragment.baseActivity,job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
    }
}
