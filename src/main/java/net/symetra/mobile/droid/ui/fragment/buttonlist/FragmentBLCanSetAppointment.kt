/*
 * Asks whether an appointment can be set now, offering Yes or sending the job to the office, and
 * shows a call-customer button with the job's customer number. setNewJobRequest may store a
 * pending new job request in Transporter.newJob, and that shared value then decides every route:
 * with a request, Yes opens the customer agreement for it, No opens other jobs and Back returns to
 * the request screen. Without a request, No changes the job's state, uploads it and shows a
 * success dialog that records the answer only when tapped. Every button branch hides the call
 * button afterwards.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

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

class FragmentBLCanSetAppointment : FragmentButtonList()
{
    /**
     * Keeps whatever was last passed to setNewJobRequest, null included, while only non-null
     * values are copied into Transporter.newJob.
     */
    private var lstOnlineBookJobRequest: NewJobRequestListItem? = null
    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.CanSetAppointmentNow

    /**
     * Passing null clears the local field but leaves an earlier Transporter.newJob in place, so a
     * previous request keeps steering this page.
     */
    fun setNewJobRequest(newJobRequest: NewJobRequestListItem? = null)
    {
        lstOnlineBookJobRequest = newJobRequest

        if (newJobRequest != null)
            Transporter.newJob = newJobRequest
    }

    override fun init()
    {
        val btnList: Array<ButtonListItem> = arrayOf(
                ButtonListItem(aString(R.string.yes), App.ButtonColor.green),
                ButtonListItem(aString(R.string.no_send_to_office), App.ButtonColor.orange))

        setData(aString(R.string.set_appointment), "", btnList, true)

        // mTrack becomes true only when no new job request is pending; for example, opening this
        // page for an existing job with Transporter.newJob null sets it to true.
        Transporter.mRedirectFlowData.mTrack = Transporter.newJob == null
    }

    override fun viewCreated(view: View)
    {
        callCustomer.visibility = View.VISIBLE

        // The number is read once here; the click listener captures this value, so the dialog
        // shows the number as it was when the view was created.
        val preferredPhone = JobHelper(job).customerNumber
        customerNumber.text = preferredPhone

        callCustomer.setOnClickListener {
            requireContext().showCallCustomerConfirmationDialog(preferredPhone)
        }
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int)
    {
        when
        {
            // The selected text is compared with the localized Yes string without regard to case.
            itemSelected.equalsIgnoreCase(aString(R.string.yes)) ->
            {
                // With a pending request the agreement screen receives it; otherwise the
                // no-argument call is used.
                if (Transporter.newJob != null)
                    director?.goTo_ConfirmCustomerAgreement(Transporter.newJob)
                else
                    director?.goTo_ConfirmCustomerAgreement()

                // The pressed button's text is stored as a one-item single-button answer after
                // navigation is requested.
                FragmentDataUtil.setAnswerOnly(
                        baseActivity,
                        job,
                        EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))

                callCustomer.visibility = View.GONE
            }

            itemSelected.equalsIgnoreCase(aString(R.string.no_send_to_office)) ->
            {
                if (Transporter.newJob != null)
                {
                    director?.goTo_ViewOtherJobs(Transporter.newJob)

                    FragmentDataUtil.setAnswerOnly(
                            baseActivity,
                            job,
                            EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))

                    callCustomer.visibility = View.GONE
                }
                else
                {
                	// Without a new job request the existing job is sent to the office, so its
                	// state is set and awaited before the upload that follows carries it.
                	val helper = JobHelper(job)
                    // Temp state 161 is paused as 162, any other as 62
                    helper.suspendSetStateId(baseActivity, if (job.tempStateValue == 161) 162 else 62)
                    JobHelper(job).updateJobToServer(baseActivity, "Updated state - Unable to set appointment, Sending to office")
                    // Unlike the other branches, the answer is recorded through setAnswerLanding
                    // inside the dialog's positive button, so nothing is recorded until the user
                    // taps VIEW ALL JOBS.
                    with(Notify.with(baseActivity).dialog().alert())
                    {
                        title("Assistance Success")
                        setIcon(R.drawable.ic_check_circle)
                        message("The job has been successfully sent to the office for assistance")
                        positive({ _, _ ->
                            FragmentDataUtil.setAnswerLanding(
                                    baseActivity,
                                    job,
                                    EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text)
                            )
                        }, "VIEW ALL JOBS")
                    }.show()
                    callCustomer.visibility = View.GONE
                }
            }
            else -> {
                // Any other text records no answer and requests no navigation; it only hides the
                // call button.
                callCustomer.visibility = View.GONE
            }
        }
    }

    /**
     * Returns true to consume Back only while a new job request is pending; false leaves the press
     * to the default handling.
     */
    override fun onBackPressed(): Boolean
    {
        if (Transporter.newJob != null)
        {
            director?.goTo_RequestNewJob()
            callCustomer.visibility = View.GONE
            return true
        }
        return false
    }
}
