/*
 * Shows a two-button page asking whether the work can continue, and acts on the tapped answer.
 * init builds the labelled buttons and hands them to setData. onButtonSelected matches the tapped
 * label text. "Yes" moves on to the stock-collection page and records the answer. The
 * insurance-claim choice first asks for confirmation; only once confirmed does it save a forced
 * temporary state of 204, apply it, update the job to the server and record the answer as the
 * landing answer.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem
import net.symetra.mobile.droid.util.Notify

class FragmentBLAmpCanContinueWithWork : FragmentButtonList() {
    override var myPage = EnumTypes.FlowPage.AmpCanContinueWithWork

    override fun init() {
        // The labels come from string resources, and onButtonSelected compares against the same
        // resources, so both places must change together.
        val items = arrayOf(
            ButtonListItem(getaString(R.string.yes), App.ButtonColor.green),
            ButtonListItem(getaString(R.string.insurance_claim), App.ButtonColor.red)
        )

        setData(getaString(R.string.can_you_continue_with_the_work), subTitle = "", buttonList = items)
    }

    override fun viewCreated() {
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, itemListSelected: Array<String>, position: Int) {
        val jobHelper = JobHelper(job)

        // Branches match on the displayed text, so a label that matches neither branch does
        // nothing.
        when (itemSelected.text) {
            getaString(R.string.yes)             -> {
                // Navigation is requested before the answer is recorded; if director is null, only
                // the answer is saved.
                director?.goTo_AmpNeedCollectStock()
                FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.MultiButton, StringUtil.toList(itemSelected.text))
                return
            }
            getaString(R.string.insurance_claim) -> {
                val dialog = Notify.with(baseActivity)
                    .dialog()
                    .yesNo()
                    .title(R.string.can_you_continue_with_the_work)
                    .message(R.string.generic_end_job_message)
                // The dialog callback cannot suspend, so the save chain runs in a coroutine
                // launched on the main dispatcher.
                dialog.positive { _, _ ->
                    CoroutineScope(Dispatchers.Main).launch {
                        with(jobHelper) {
                            suspendSetTempStateAndSave(baseActivity, 204, force = true)
                            // The server update and answer recording are inside the block passed
                            // to applyTempState, so they run only if that call invokes the block.
                            applyTempState(baseActivity) {
                                updateJobToServer(
                                    baseActivity,
                                    callLocation = "Update job_information - Cash in Lieu, Insurance Claim"
                                )

                                FragmentDataUtil.setAnswerLanding(
                                    baseActivity,
                                    job,
                                    EnumTypes.AnswerType.MultiButton,
                                    StringUtil.toList(itemSelected.text)
                                )
                            }
                        }
                    }
                }
                // Declining only clears the shared Transporter.isClicked flag; nothing is saved
                // and no navigation happens.
                dialog.negative { _, _ -> Transporter.isClicked = false }
                dialog.show()
            }
        }
    }
}
