/*
 * Shows a yes/no question about the spares and routes the job by the label of the tapped button.
 * Yes changes the job's state, sends the job to the server, opens the finalize page and stores the
 * answer with setAnswer. No only opens the next question and stores the answer with setAnswerOnly.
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

/**
 * The page of a job in state 189 (collecting spares). With the spares the job is back in progress
 * (24) and the after-work photos follow; without them the technician is asked whether to do the
 * work anyway.
 */
class FragmentBLAmpCollectingSpares : FragmentButtonList() {
    override var myPage = EnumTypes.FlowPage.AmpCollectingSpares

    override fun init() {
        val items = arrayOf(
            ButtonListItem(getaString(R.string.yes), App.ButtonColor.green),
            ButtonListItem(getaString(R.string.no), App.ButtonColor.red)
        )
        setData(getaString(R.string.have_collected_spares), subTitle = "", buttonList = items)
    }

    override fun viewCreated() {
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, itemListSelected: Array<String>, position: Int) {
        // Buttons are matched by their displayed text, so the two labels must differ; text that
        // matches neither branch does nothing.
        when (itemSelected.text) {
            getaString(R.string.yes) -> {
                val jobHelper = JobHelper(job)
                // The state is set before the server update, so the update follows the new state.
                jobHelper.suspendSetStateId(baseActivity, 24)
                jobHelper.updateJobToServer(baseActivity, "Updated state - SP collected the spares")
                // Without a director nothing opens, but the answer below is still stored.
                director?.goTo_FinalizeJob()
                FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.MultiButton, StringUtil.toList(itemSelected.text))
            }
            getaString(R.string.no) -> {
                director?.goTo_AmpWillingToDoTheWorkAnyway()
                FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.MultiButton, StringUtil.toList(itemSelected.text))
            }
        }
    }
}
