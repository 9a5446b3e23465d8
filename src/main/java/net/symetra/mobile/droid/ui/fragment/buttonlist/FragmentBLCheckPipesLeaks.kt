/*
 * Asks whether the pipe was concealed, offering two buttons that follow the same path. The chosen
 * text is saved under the job information key was_pipe_concealed, then the new pipe limit page is
 * requested and the answer is recorded with setAnswer.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLCheckPipesLeaks : FragmentButtonList()
{
    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.CheckPipesLeaks
    
    override fun init()
    {
        val btnList: Array<ButtonListItem> = arrayOf(
                ButtonListItem(aString(R.string.concealed), App.ButtonColor.green),
                ButtonListItem(aString(R.string.unconcealed), App.ButtonColor.green))

        setData(aString(R.string.was_pipe_concealed), "", btnList, true)
    }

    override fun viewCreated() {}

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int)
    {
        // Awaited first, so the stored value is saved before navigation and answer recording; only
        // this text differs between the two buttons.
        JobHelper(job).suspendUpdateJobInformation(baseActivity, "was_pipe_concealed", itemSelected.text, true)

        director?.goTo_NewPipeLimit()
        FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
    }
}
