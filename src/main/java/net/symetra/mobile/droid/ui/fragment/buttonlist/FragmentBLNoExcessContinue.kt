/*
 * Asks whether to carry on without collecting the excess. Yes marks the assessment as done and the
 * excess as skipped, then either sends the job into quoting or moves it straight to a new state.
 * No leads to a reason-for-pausing screen. Both flags are written twice: once into the tag store,
 * which is loaded first from the activity context, and once into the job information through
 * JobHelper. A button whose text matches neither string does nothing.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import android.app.Activity
import android.content.Context

import net.symetra.mobile.droid.App.ButtonColor
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLNoExcessContinue : FragmentButtonList() {
    override var myPage = FlowPage.NoExcessContinue

    override fun init() {
        val listBtnItem = arrayOf(
            ButtonListItem(getaString(R.string.yes), ButtonColor.green),
            ButtonListItem(getaString(R.string.no), ButtonColor.red)
        )
        setData(getaString(R.string.no_excess_continue),
            getaString(R.string.no_excess_continue_sub),
            listBtnItem, true)
    }

    override fun viewCreated() {
        // No implementation
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        val jobHelper = JobHelper(job)

        when {
            itemSelected.text == getaString(R.string.yes) -> {
                // Tags are loaded before the two updates below, so those updates apply to the
                // current tag set.
                FragmentDataUtil.getJobInformation_AddTags(baseActivity as Context)
                FragmentDataUtil.updateJobInformation_AddTags("assessment_done", "1", false)
                FragmentDataUtil.updateJobInformation_AddTags("continue_without_excess", "1", false)
                jobHelper.suspendUpdateJobInformation(baseActivity as Context, "assessment_done", "1", false)
                jobHelper.suspendUpdateJobInformation(baseActivity as Context, "continue_without_excess", "1", false)
                // needsToQuote picks the path. Quoting saves temporary state 85 and records only
                // the answer. Otherwise state 24 is set directly, the job is pushed to the server
                // with a note, and setAnswerLanding records the answer.
                if (job.needsToQuote()) {
                    jobHelper.suspendSetTempStateAndSave(baseActivity as Context, 85, true)
                    director?.goTo_CircumstanceOfLoss()
                    FragmentDataUtil.setAnswerOnly(baseActivity as Context, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
                } else {
                    jobHelper.suspendSetStateId(baseActivity as Context, 24)
                    // Runs after the state id is saved, so the server update carries the new
                    // state.
                    jobHelper.updateJobToServer(baseActivity as Context, "Updated state - Continuing repairs without collecting excess")
                    FragmentDataUtil.setAnswerLanding(baseActivity as Activity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
                }
            }

            // Nothing is saved to the job on this path apart from the recorded answer.
            itemSelected.text == getaString(R.string.no) -> {
                director?.goTo_ReasonForPausing()
                FragmentDataUtil.setAnswerOnly(baseActivity as Context, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
            }
        }
    }
}
