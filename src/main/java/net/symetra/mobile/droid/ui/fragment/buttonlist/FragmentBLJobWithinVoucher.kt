/*
 * Asks whether the job can be finished within the voucher price and routes the job onward from the
 * answer. init builds two buttons and passes them, with a title and subtitle, to setData.
 * onButtonSelected matches the tapped button by its localized text. Yes saves a temporary state
 * and then opens either the report writer or before-photo capture, depending on the job's skill
 * id. The no-extra-cost button only navigates, using the same skill check. Each branch records the
 * answer after its navigation call.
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
import net.symetra.mobile.droid.ui.fragment.KDirector
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLJobWithinVoucher : FragmentButtonList() {
    override var myPage = FlowPage.JobWithinVoucher

    override fun init() {
        val listBtnItem = arrayOf(
            ButtonListItem(getaString(R.string.yes), ButtonColor.green),
            ButtonListItem(getaString(R.string.no_extra_cost), ButtonColor.orange)
        )
        setData(getaString(R.string.can_complete_within_voucher_price),
            getaString(R.string.extra_cost_quote_separate),
            listBtnItem, true)
    }

    override fun viewCreated() {
        // No implementation
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        val jobHelper = JobHelper(job)
        // Buttons are told apart by comparing display text with the same string resources used in
        // init, so a text that matches neither branch does nothing.
        when (itemSelected.text) {
            getaString(R.string.yes) -> {
                // Skills 95, 97, 99 and 100 go straight to the report instead of before photos
                if (job.skillIdValue == 95 ||
                    job.skillIdValue == 97 ||
                    job.skillIdValue == 99 ||
                    job.skillIdValue == 100) {
                    // The suspend save finishes before the report screen is requested, because
                    // these calls run one after another in this coroutine.
                    jobHelper.suspendSetTempStateAndSave(baseActivity as Context, 26, true)
                    director?.goTo_WriteReport(getaString(R.string.note_instruction_default), getaString(R.string.note_prefix_default), getaString(R.string.note_suffix_default))
                } else {
                    jobHelper.suspendSetTempStateAndSave(baseActivity as Context, 24, true)
                    // The photo type is stored as "before" ahead of opening capture, so the
                    // capture screen starts with that value already saved.
                    jobHelper.suspendUpdateJobInformation(baseActivity as Context, "photo_type", "before", false)
                    KDirector.goTo_PhotoCaptureTLMultichoiceBeforePhotos(baseActivity as Context, jobHelper, "")
                }
                // This path records the answer with setAnswer on an Activity, while the other
                // button uses setAnswerOnly on a Context.
                FragmentDataUtil.setAnswer(baseActivity as Activity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
            }

            getaString(R.string.no_extra_cost) -> {
                // Uses the same four skill ids as the yes branch. Skill 97 goes to extra cost and
                // skill 96 goes to total cost. No state is saved on this path.
                if (job.skillIdValue == 95 ||
                    job.skillIdValue == 97 ||
                    job.skillIdValue == 99 ||
                    job.skillIdValue == 100) {
                    director?.goTo_ExtraCost()
                } else {
                    director?.goTo_TotalCost()
                }
                FragmentDataUtil.setAnswerOnly(baseActivity as Context, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
            }
        }
    }
}
