/*
 * Shows a two-button choice for confirming the customer agreement, plus a call-customer control
 * wired to the job's customer number. Confirm moves the flow to appointment date selection and
 * records the answer. Customer unreachable does one of two things: with a new-job request held in
 * Transporter.newJob, it hands off to the other-jobs page; otherwise it changes the job state,
 * pushes the job to the server and shows a success dialog whose button records the answer.
 * Transporter.newJob is shared state: setNewJobRequest writes it, and both onButtonSelected and
 * onBackPressed branch on it, so it must be set before those run.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist.multichoice

import android.view.View
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem
import net.symetra.mobile.droid.ui.view.listitem.NewJobRequestListItem
import net.symetra.mobile.droid.util.Notify
import net.symetra.mobile.droid.util.showCallCustomerConfirmationDialog

class FragmentBLConfirmCustomerAgreement : FragmentButtonList() {
    /**
     * Holds whatever was last passed to setNewJobRequest, null included.
     */
    private var newJobRequest: NewJobRequestListItem? = null

    override var myPage = EnumTypes.FlowPage.ConfirmCustomerAgreement;

    override fun init() {
        val items = arrayOf(
            ButtonListItem(getaString(R.string.confirm), App.ButtonColor.green),
            ButtonListItem(
                getaString(R.string.customer_unreachable),
                App.ButtonColor.orange
            )
        )

        val title = getaString(R.string.confirm_customer_agreement_title);
        val description = getaString(R.string.confirm_customer_agreement_subtitle)
        setData(title, description, items, true)
    }

    override fun viewCreated(view: View) {
        // The call control is shown only while this page is active; onBackPressed hides it again
        // when it returns to the request-new-job page.
        callCustomer.visibility = View.VISIBLE
        val customerNumber = JobHelper(job).customerNumber
        customerNumber.let { this.customerNumber.text = it }
        callCustomer.setOnClickListener {
            requireContext().showCallCustomerConfirmationDialog(customerNumber)
        }
    }

    override suspend fun onButtonSelected(
        itemSelected: ButtonListItem,
        selections: Array<String>,
        position: Int
    ) {
        // Buttons are matched by their localized label text, so these strings must be the same
        // ones init passed to setData.
        when (itemSelected.text) {
            getaString(R.string.confirm) -> {
                // When a new-job request is pending it is handed to the appointment page;
                // otherwise that page opens without it.
                if (Transporter.newJob != null) {
                    director?.goTo_SetAppointmentDate(Transporter.newJob)
                } else {
                    director?.goTo_SetAppointmentDate()
                }
                // Records the answer text only, after the navigation call.
                FragmentDataUtil.setAnswerOnly(
                    baseActivity,
                    job,
                    EnumTypes.AnswerType.SingleButton,
                    StringUtil.toList(itemSelected.text)
                )
            }
            getaString(R.string.customer_unreachable) -> {
                if (Transporter.newJob != null) {
                    director?.goTo_ViewOtherJobs(Transporter.newJob)
                    FragmentDataUtil.setAnswerOnly(
                        baseActivity,
                        job,
                        EnumTypes.AnswerType.SingleButton,
                        StringUtil.toList(itemSelected.text)
                    )
                } else {
                    // A job in state 161 moves to 162, and any other state moves to 62. The state
                    // is set before updateJobToServer so that the server update carries it.
                    if (job.tempStateValue == 161)
                        JobHelper(job).suspendSetStateId(baseActivity, 162)
                    else
                        JobHelper(job).suspendSetStateId(baseActivity, 62)

                    JobHelper(job).updateJobToServer(
                        baseActivity,
                        "Updated state - Customer unreachable, Sending to office"
                    )
                    // The answer is recorded only inside the positive button's callback, so it
                    // waits for the user to tap "VIEW ALL JOBS".
                    Notify.with(baseActivity).dialog().title("Assistance Success").alert()
                        .setIcon(R.drawable.ic_check_circle)
                        .message("The job has been successfully sent to the office for assistance")
                        .positive({ _, _ ->
                            FragmentDataUtil.setAnswerLanding(
                                baseActivity,
                                job,
                                EnumTypes.AnswerType.SingleButton,
                                StringUtil.toList(itemSelected.text)
                            )

                        }, "VIEW ALL JOBS")
                        .show()
                }
            }
        }
    }

    /**
     * Returns true, meaning back was handled here, only when a new-job request is pending.
     * Returning false leaves default back handling to the caller.
     */
    override fun onBackPressed(): Boolean {
        if (Transporter.newJob != null) {
            director?.goTo_RequestNewJob()
            callCustomer.visibility = View.GONE
            return true
        }
        return false
    }

    /**
     * A null argument clears only the local field and leaves any earlier Transporter.newJob in
     * place, so a pending request survives that call.
     */
    public fun setNewJobRequest(newJobRequest: NewJobRequestListItem? = null) {
        this.newJobRequest = newJobRequest
        if (newJobRequest != null) {
            Transporter.newJob = newJobRequest
        }
    }
}
