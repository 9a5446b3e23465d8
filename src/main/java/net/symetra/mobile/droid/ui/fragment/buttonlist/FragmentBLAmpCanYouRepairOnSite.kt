/*
 * Shows a yes/no page asking whether the repair can be done on site, and acts on the answer. init
 * fills the two buttons, and onButtonSelected branches on the tapped label text. "Yes" moves to
 * the incident-fee page and records the answer. "No" shows a confirmation dialog; once it is
 * accepted, the code saves a forced temporary state of 204, applies it, sends the job to the
 * server and records the answer as the landing answer.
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

class FragmentBLAmpCanYouRepairOnSite : FragmentButtonList() {
    override var myPage = EnumTypes.FlowPage.AmpCanYouRepairOnSite

    override fun init() {
        val items = arrayOf(
            ButtonListItem(getaString(R.string.yes), App.ButtonColor.green),
            ButtonListItem(getaString(R.string.no), App.ButtonColor.red)
        )
        setData(getaString(R.string.can_you_repair_on_site), subTitle = "", buttonList = items)
    }

    override fun viewCreated() {
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, itemListSelected: Array<String>, position: Int) {
        // The helper is built from the current job before branching and is captured by the dialog
        // callback, so it still refers to this job when the coroutine runs later.
        val jobHelper = JobHelper(job)

        when (itemSelected.text) {
            getaString(R.string.yes) -> {
                // Navigation is requested before the answer is saved; with a null director, only
                // the answer is recorded.
                director?.goTo_AmpDoesCustomerHaveIncidentFee()
                FragmentDataUtil.setAnswerOnly(
                    baseActivity,
                    job,
                    EnumTypes.AnswerType.MultiButton,
                    StringUtil.toList(itemSelected.text)
                )
                return
            }
            getaString(R.string.no)  -> {
                val dialog = Notify.with(baseActivity)
                    .dialog()
                    .yesNo()
                    .title(R.string.can_you_repair_on_site)
                    .message(R.string.generic_end_job_message)
                // The dialog callback is not suspending, so the steps run in a coroutine on the
                // main dispatcher, in the order written.
                dialog.positive { _, _ ->
                    CoroutineScope(Dispatchers.Main).launch {
                        with(jobHelper) {
                            suspendSetTempStateAndSave(baseActivity, 204, force = true)
                            // No block is passed here, so the server update and answer recording
                            // run right after applyTempState returns, not inside a callback.
                            applyTempState(baseActivity)
                            updateJobToServer(baseActivity, callLocation = "Update job_information - SP " + "cannot repair on site")

                            FragmentDataUtil.setAnswerLanding(
                                baseActivity,
                                job,
                                EnumTypes.AnswerType.MultiButton,
                                StringUtil.toList(itemSelected.text)
                            )
                        }
                    }
                }
                // Cancelling only resets Transporter.isClicked; no state is saved and the page
                // stays.
                dialog.negative { _, _ -> Transporter.isClicked = false }
                dialog.show()
            }
        }
    }
}
