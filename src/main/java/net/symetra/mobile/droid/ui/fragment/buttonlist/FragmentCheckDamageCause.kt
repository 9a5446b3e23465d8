/*
 * Asks whether the damage resulted from the geyser and routes the job through the director by the
 * answer. Yes goes to the not-covered page. No marks the job information as not valid, then
 * branches on claim type. For claim type 28 it sets state 206, updates the server and returns to
 * landing. For other claim types it goes to repudiation and records the answer.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import android.content.Context

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentCheckDamageCause : FragmentButtonList() {

    override var myPage = EnumTypes.FlowPage.CheckDamageCause

    override fun init() {
        var buttonArray: Array<ButtonListItem> = arrayOf(
                ButtonListItem(
                        getaString(R.string.yes),
                        App.ButtonColor.green),
                ButtonListItem(
                        getaString(R.string.no),
                        App.ButtonColor.red))

        setData(getaString(R.string.result_of_geyser_damage), "", buttonArray, true)
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        val jobHelper = JobHelper(job)

        when (itemSelected.text) {
            getaString(R.string.yes) -> {
                // If getDirector returns null, the safe call skips navigation and nothing is
                // saved.
                getDirector()?.goTo_GeyserNotCovered()
            }

            getaString(R.string.no) -> {
                if (jobHelper.claimType == 28) {
                    // is_valid is written as "0" before the state change, and the server update
                    // follows, so the pushed job carries both.
                    jobHelper.suspendUpdateJobInformation(baseActivity as Context, "is_valid", "0", false)
                    jobHelper.suspendSetStateId(baseActivity as Context, 206)
                    jobHelper.updateJobToServer(baseActivity as Context, "Update state - Home Assist Cancelled")
                    getDirector()?.goTo_Landing()
                }
                else {
                    jobHelper.suspendUpdateJobInformation(baseActivity as Context, "is_valid", "0", false)

                    // This navigates before the answer is saved with setAnswerOnly. No state
                    // change or server update is made on this path.
                    getDirector()?.goTo_Repudiation()

                    FragmentDataUtil.setAnswerOnly(baseActivity as Context, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
                }
            }
        }
    }
}
