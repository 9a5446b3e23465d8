/*
 * Asks whether assessing is finished and records the choice. init shows two blue buttons under the
 * title, with an empty subtitle. onButtonSelected maps each label to a temp state and an sp_rework
 * value and saves both. It then moves to the job comments screen and stores the label as a
 * MultiButton answer.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist.multichoice

import android.content.Context
import net.symetra.mobile.droid.App.ButtonColor
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.AnswerType
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLQASatpalDoneAssessing : FragmentButtonList() {
    override var myPage: FlowPage = FlowPage.QASatpalDoneAssessing

    override fun init() {
        val items = arrayOf(
            ButtonListItem(text = aString(R.string.all_done), appButtonColor = ButtonColor.blue),
            ButtonListItem(text = aString(R.string.request_sp_rework), appButtonColor = ButtonColor.blue),
        )

        setData(aString(R.string.are_you_done_assessing), "", items, true)
    }

    /**
     * The two branches differ only in the state id (182 or 184) and the sp_rework value ("0" or
     * "1"). Any other label returns early, so nothing is saved, navigated to or answered.
     */
    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        val help = JobHelper(job)

        when (itemSelected.text) {
            (aString(R.string.all_done)) -> {

                //update server
                help.suspendSetTempStateAndSave(baseActivity as Context, 182, true)
                // The tag update and the job-information update take the same key and value, so
                // both must change together.
                FragmentDataUtil.updateJobInformation_AddTags("sp_rework", "0", true)
                help.suspendUpdateJobInformation(baseActivity as Context, "sp_rework", "0", true)

            }

            (aString(R.string.request_sp_rework)) -> {
                //update server
                help.suspendSetTempStateAndSave(baseActivity as Context, 184, true)
                FragmentDataUtil.updateJobInformation_AddTags("sp_rework", "1", true)
                help.suspendUpdateJobInformation(baseActivity as Context, "sp_rework", "1", true)
            }

            else -> return
        }

        director?.goTo_QASatpalAllDoneJobComments()



        // The answer is stored after navigation is requested, in either branch.
        FragmentDataUtil.setAnswerOnly(
            baseActivity as Context,
            job,
            AnswerType.MultiButton,
            StringUtil.toList(itemSelected.text)
        )

    }

    override fun viewCreated() {

    }
}
