/*
 * Shows a resume prompt for a paused job with three buttons and acts on the one tapped. Choosing
 * yes restores the job's state, either from its pause value or from stored job information, then
 * pushes the job to the server and records the answer. The navigate button opens a maps navigation
 * intent for the job's location. Any other choice only records the answer.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import android.app.Activity
import android.content.Context

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.GeoUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLWorkPaused : FragmentButtonList() {

    override var myPage = EnumTypes.FlowPage.WorkPaused

    override fun init() {
        // onButtonSelected dispatches by comparing label text, so these strings must stay in step
        // with its when branches.
        var buttonArray: Array<ButtonListItem> = arrayOf(
                ButtonListItem(
                        getaString(R.string.yes),
                        App.ButtonColor.green),
                ButtonListItem(
                        getaString(R.string.nav_there),
                        App.ButtonColor.green),
                ButtonListItem(
                        getaString(R.string.no),
                        App.ButtonColor.red))

        setData(getaString(R.string.ready_to_resume), "", buttonArray, true)
    }

    override fun viewCreated() {
        // Nothing.
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        when (itemSelected.text) {
            getaString(R.string.yes) -> {
                val jobHelper = JobHelper(job)
                var stateIdAtPause = 0

                // A non-zero stateAtPauseValue is used directly; zero means it is unset, so the
                // job information is read instead.
                if (job.stateAtPauseValue != 0) {
                    // State at pause property is set (job was paused)
                    jobHelper.suspendSetStateId(baseActivity as Context, job.stateAtPauseValue)
                    jobHelper.updateJobToServer(baseActivity as Context, "Updated state - Continuing work after pause")
                    FragmentDataUtil.setAnswerLanding(baseActivity as Activity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
                } else {
                    // State at pause property is not set - read it from the job information, dropping the old key
                    var jobInfo = jobHelper.jobInformation
                    // The snake_case key is read and left in place. The camelCase key is read,
                    // then removed and the information saved, so that key is not found again on a
                    // later resume.
                    if (jobInfo.contains("state_at_pause")) {
                        // A missing entry gives 0 through the elvis fallback, which leads to the
                        // default below.
                        stateIdAtPause = jobInfo.get("state_at_pause")?.getValueAsInteger(0) ?: 0
                    } else {
                        stateIdAtPause = jobInfo.get("stateAtPause")?.getValueAsInteger(0) ?: 0
                        jobInfo.remove("stateAtPause")
                        jobHelper.setJobInformationAndSave(baseActivity as Context, jobInfo, true)
                    }

                    // No stored state: fall back to state 36
                    if (stateIdAtPause == 0) {
                        // For example, if neither key is present, stateIdAtPause stays 0, so state
                        // 36 is applied.
                        stateIdAtPause = 36
                    }

                    // This follows the same order as the first branch: set the state, update the
                    // server, then record the answer and land.
                    jobHelper.suspendSetStateId(baseActivity as Context, stateIdAtPause)
                    jobHelper.updateJobToServer(baseActivity as Context, "Updated state - Continuing work after pause")
                    FragmentDataUtil.setAnswerLanding(baseActivity as Activity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
                }
            }

            // The request code 631 is passed so baseActivity can tell this navigation result apart
            // when it returns.
            getaString(R.string.nav_there) -> baseActivity.startActivityForResult(GeoUtil.getGoogleMapsNavIntent(job.slocationValue), 631)

            else -> FragmentDataUtil.setAnswerLanding(baseActivity as Activity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
        }
    }
}
