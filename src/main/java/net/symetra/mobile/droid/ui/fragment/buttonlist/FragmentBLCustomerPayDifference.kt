/*
 * A yes/no screen for the customer-pay-difference step, built on FragmentButtonList. On init it
 * records the current screen, then either calls Redirect (when FragmentDataUtil.doNewInstance() is
 * true) or builds a green yes button and a red no_work_pay button under a titled list. Yes asks
 * the director to continue the work, then stores the answer. No first asks the user to confirm in
 * a dialog. Only after confirmation does it save and apply temp state 204, send the job update to
 * the server and record the answer through setAnswerLanding.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import android.app.Activity
import android.content.Context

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

class FragmentBLCustomerPayDifference : FragmentButtonList() {
    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.CustomerPayDifference

    override fun init() {
        FragmentDataUtil.setCurrentScreen(myPage)
        // When doNewInstance() is true, the screen hands off to Redirect and the buttons below are
        // never built.
        if (FragmentDataUtil.doNewInstance()) {
            Redirect(this@FragmentBLCustomerPayDifference)
        } else {
            val listItems = arrayOf(
                ButtonListItem(
                    getaString(R.string.yes),
                    App.ButtonColor.green
                ),
                ButtonListItem(
                    getaString(R.string.no_work_pay),
                    App.ButtonColor.red
                )
            )
            setUpInstance(
                myPage,
                getaString(R.string.customer_pay_difference),
                true,
                listItems
            )
        }
    }

    /**
     * Buttons are matched by their displayed text against localized strings, so a resource label
     * change must stay consistent here. Text that matches neither branch does nothing.
     */
    override suspend fun onButtonSelected(itemSelected: ButtonListItem, selection: Array<String>, index: Int) {
        val helper: JobHelper = JobHelper(this.job)

        when {
            itemSelected.text == getaString(R.string.yes) -> {
                // Navigation is requested before the answer is stored.
                director?.goTo_AmpCanContinueWithWork()
                FragmentDataUtil.setAnswer(baseActivity as Activity, job, EnumTypes.AnswerType.MultiButton, StringUtil.toList(itemSelected.text))
            }
            // This branch also accepts the plain no string, although init only offers no_work_pay.
            itemSelected.text == getaString(R.string.no_work_pay) || itemSelected.text == getaString(R.string.no) -> {
                val dialog = Notify.with(baseActivity as Context).dialog().yesNo()
                    .title(R.string.customer_pay_difference)
                    .message(R.string.generic_end_job_message)
                    // The dialog callback is not a suspend context, so the job work runs in a new
                    // Main-dispatcher coroutine. The temp state is saved and applied before the
                    // server update and the answer are written.
                    dialog.positive { dialogInterface, which ->
                       val coroutineScope = CoroutineScope(Dispatchers.Main)
                       coroutineScope.launch {
                           helper.suspendSetTempStateAndSave(baseActivity as Context, 204, true)
                           helper.applyTempState(baseActivity as Context)

                           helper.updateJobToServer(baseActivity as Context, "Update job_information - Customer wants cash payout")

                           FragmentDataUtil.setAnswerLanding(
                               baseActivity as Activity,
                               job,
                               EnumTypes.AnswerType.MultiButton,
                               StringUtil.toList(itemSelected.text)
                           )
                       }
                    }
                // Declining only clears Transporter.isClicked. No job state or answer is written.
                dialog.negative { dialogInterface, which ->
                    Transporter.isClicked = false
                }
                dialog.show()
            }
        }
    }

    override fun viewCreated() {
    }

}
