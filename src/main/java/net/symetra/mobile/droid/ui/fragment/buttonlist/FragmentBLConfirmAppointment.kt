/*
 * Shows a yes/no screen that confirms an appointment date, type and time, then applies the user's
 * choice. The screen works in one of two modes, chosen each time by whether Transporter.newJob is
 * set. If it is set, the details come from a pending new job request. If not, they come from the
 * user's current job. init builds the message and buttons, and onButtonSelected either sends the
 * user back to date selection or validates and saves the appointment. To use new-job mode, call
 * setNewJobRequest before init so that init can copy the request into Transporter.newJob again.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.AnswerType
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem
import net.symetra.mobile.droid.ui.view.listitem.NewJobRequestListItem
import net.symetra.mobile.droid.util.Notify

class FragmentBLConfirmAppointment : FragmentButtonList() {
    /**
     * init passes this page to FragmentDataUtil.setCurrentScreen, and onButtonSelected compares
     * Transporter.CurrentScreen against the same ConfirmAppointmentTime value.
     */
    override var myPage = EnumTypes.FlowPage.ConfirmAppointmentTime
    /**
     * This is kept locally so that init can write it back into Transporter.newJob, even if
     * something else replaced the shared value after setNewJobRequest ran.
     */
    private var newJobRequest: NewJobRequestListItem? = null
    
    /**
     * Passing null clears only the local field and leaves Transporter.newJob as it was, so an
     * earlier new job request still controls the mode.
     */
    fun setNewJobRequest(newJobRequest: NewJobRequestListItem? = null) {
        this.newJobRequest = newJobRequest
        
        if (newJobRequest != null) {
            Transporter.newJob = newJobRequest
        }
    }
    
    override fun init() {
        // Quick validation check
        if (Transporter.newJob != null && Transporter.newJob.requestedappointmenttime.isNullOrEmpty()) {
            // Only the new-job case shows a dialog here. showMissingDataDialog does nothing when
            // given false, so a current job without a time string produces no alert.
            showMissingDataDialog(true)
        } else if (User.getInstance().getCurrentJob()?.timeStringValue.isNullOrEmpty()) {
            showMissingDataDialog(false)
        }
        
        FragmentDataUtil.setCurrentScreen(myPage)
        
        // This writes the stored request back into shared state after the missing-data check, so
        // the message and button handling below see the same new job.
        if (newJobRequest != null)
            Transporter.newJob = newJobRequest!!
        
        var message: String
        
        // In new-job mode the message is filled from the request's date, appointment type and
        // time. Otherwise it uses the current job's date, before/after type and time, in that same
        // order.
        if (Transporter.newJob != null) {
            message = getaString(R.string.confirm_new_appointment, Transporter.newJob.requestedappointmentdate, Transporter.newJob.appointment_type, Transporter.newJob.requestedappointmenttime)
        } else {
            val currentJob = User.getInstance().getCurrentJob(baseActivity as Context)
            message = getaString(R.string.confirm_new_appointment, currentJob?.dateStringValue, currentJob?.atBeforeAfterTypeValue, currentJob?.timeStringValue?:null)
        }
        
        val buttons = arrayOf(
            ButtonListItem(getaString(R.string.yes_confirme_appointment), App.ButtonColor.green),
            ButtonListItem(getaString(R.string.no_start_again), App.ButtonColor.red)
        )
        
        val header = getaString(R.string.confirm_appointment_title)
        setData(header, message, buttons, true)
        
        // mTrack is true exactly when the screen is in new-job mode.
        Transporter.mRedirectFlowData.mTrack = if (Transporter.newJob != null) true else false
    }
    
    override fun viewCreated() {
    }
    
    /**
     * The dialog is shown only when isNewJob is true.
     */
    private fun showMissingDataDialog(isNewJob: Boolean) {
        if (isNewJob)
            Notify.with(baseActivity as Context)
                .dialog()
                .alert()
                .title(R.string.notify_title_no_time_available)
                .message(R.string.notify_message_no_time_available)
                .positive({ d, which ->
                    d.dismiss()
                })
                .show()
    }
    
    private fun showInvalidDataDialog() {
        Notify.with(baseActivity as Context)
            .dialog()
            .alert()
            .title(R.string.notify_title_no_appointment_error)
            .message(R.string.notify_message_no_appointment_error)
            .positive({ d, which ->
                d.dismiss()
                // The progress bar is hidden only when the user dismisses the alert.
                hideProgressBar()
            })
            .show()
    }
    
    /**
     * All three fields must be non-blank. If getCurrentJob returns null, every safe call gives
     * null, so the result is false.
     */
    private fun validAppointment(): Boolean {
        var valid = true
        
        if (Transporter.newJob != null) {
            if (Transporter.newJob.requestedappointmentdate.isNullOrBlank()
                || Transporter.newJob.requestedappointmenttime.isNullOrBlank()
                || Transporter.newJob.appointment_type.isNullOrBlank())
                
                valid = false
            
        } else {
            val currentJob = User.getInstance().getCurrentJob(baseActivity as Context)
            
            if (currentJob?.dateStringValue.isNullOrBlank()
                || currentJob?.atBeforeAfterTypeValue.isNullOrBlank()
                || currentJob?.timeStringValue.isNullOrBlank())
                
                valid = false
        }
    
        return valid
    }
    
    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        // The !! throws if the user has no current job. This happens before the screen check, so
        // it applies even to presses that are ignored later.
        val currentJob = User.getInstance().getCurrentJob(baseActivity)!!
        val jobHelper = JobHelper(currentJob)
        
        // Presses are ignored unless the shared current screen is still this confirmation page.
        if (Transporter.CurrentScreen != FlowPage.ConfirmAppointmentTime)
            return
        
        // The branch depends on itemSelected.equals with the localized yes-label string. Any other
        // outcome goes to the false branch, which acts only if the no-label check also matches.
        when (itemSelected.equals(getaString(R.string.yes_confirme_appointment))) {
            
            true -> {
                // An invalid appointment stops here, before any navigation, saving or upload.
                if (!validAppointment()) {
                    showInvalidDataDialog()
                    return
                }
                
                // New-job mode ends inside this block. The return at its end means the
                // job-information save and the skill-based handling below run only for the current
                // job.
                if (Transporter.newJob != null) {
                    if (user.isSPTeamLeader) {
                        Notify.with(baseActivity as Context)
                            .dialog()
                            .alert()
                            .title("Assistance Success")
                            .setIcon(R.drawable.ic_check_circle)
                            .message("Your appointment has been successfully rescheduled")
                            .positive({ d, which ->
                                FragmentDataUtil.setAnswerLanding(baseActivity as Activity, job, AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
                            }, "VIEW ALL JOBS")
                            .show()
                    }
                    
                    // Navigation happens straight away, whether or not the team-leader dialog was
                    // shown. That dialog's button later records an answer landing for the
                    // fragment's job.
                    director?.goTo_ViewOtherJobs(Transporter.newJob)
                    
                    FragmentDataUtil.setAnswerOnly(baseActivity as Context, job, AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
                    
                    return
                }
                
                jobHelper.apply {
                    // If newAppointmentStringValue is null, an empty string is saved as
                    // latest_appointment.
                    val timeString = currentJob?.newAppointmentStringValue?: ""
                    
                    suspendUpdateJobInformation(baseActivity as Context, "latest_appointment", timeString, false)
                }
            }
            
            false -> {
                if (itemSelected.equals(getaString(R.string.no_start_again))) {
                    FragmentDataUtil.removeLastFragmentData()
                    
                    // In new-job mode the request is passed back to the date page. Otherwise the
                    // fragment's own job date and time are copied onto currentJob before
                    // navigating.
                    if (Transporter.newJob != null)
                        director?.goTo_SetAppointmentDate(Transporter.newJob)
                    else {
                        currentJob.dateStringValue = this.job.dateStringValue
                        currentJob.timeStringValue = this.job.timeStringValue
                        
                        director?.goTo_SetAppointmentDate()
                    }
                    
                    // The answer is recorded against currentJob in both modes, after the previous
                    // fragment data has been removed and navigation has started.
                    FragmentDataUtil.setAnswerOnly(baseActivity as Context, currentJob, AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
                }
                
                return
            }
        }
        
        
        // Any skill id other than 44 takes the temp-state path. Skill 44 instead records a return
        // state and moves the job to state 90.
        when (currentJob?.skillIdValue != 44) {
            
            true -> {
                // This save runs on the IO dispatcher and completes before applyTempState and
                // the upload below start.
                withContext(DispatchersHelper.IO) {
                    jobHelper.suspendSetTempStateAndSave(baseActivity as Context, 35, true)
                }
                
                // applyTempState and the upload below run on the calling dispatcher, after the IO
                // save has finished.
                jobHelper.applyTempState(baseActivity as Context)
                
                jobHelper.updateJobToServer(baseActivity, "Updated job_information - Added new job appointment", true)
                
                // The success dialog opens without waiting for updateJobToServer's result. Its
                // button records the answer landing for the fragment's job.
                Notify.with(baseActivity as Context)
                    .dialog()
                    .alert()
                    .title("Assistance Success")
                    .setIcon(R.drawable.ic_check_circle)
                    .message("Your appointment has been successfully rescheduled")
                    .positive({ d, which ->
                        FragmentDataUtil.setAnswerLanding(baseActivity as Activity, job, AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
                    }, "VIEW ALL JOBS")
                    .show()
            }
            
            false -> {
                jobHelper.apply {
                    // The first time through, return_to_state is set to "90" if the job is already
                    // in state 90, and to "89" otherwise. For example, a job in state 89 without
                    // the key gets "89" and then moves to state 90.
                    if (!jobHelper.jobInformationContains("return_to_state")) {
                        when (currentJob?.stateIdValue == 90) {
                            true -> {
                                suspendUpdateJobInformation(baseActivity as Context, "return_to_state", "90")
                            }
                            
                            false -> {
                                suspendUpdateJobInformation(baseActivity as Context, "return_to_state", "89")
                            }
                        }
                    } else {
                        // If the key already exists, it is overwritten only when the job is in
                        // state 97. In that case it is set to "97".
                        if (currentJob?.stateIdValue == 97) {
                            suspendUpdateJobInformation(baseActivity as Context, "return_to_state", "97")
                        }
                    }
                    
                    // State 90 is set after return_to_state is written, so the recorded value
                    // reflects the state the job had before this change.
                    suspendSetStateId(baseActivity as Context, 90)
                    
                    updateJobToServer(baseActivity, "Updated job_information - Added new job appointment", true)
                    
                    Notify.with(baseActivity as Context).toast().text("Setting the appointment").show()
                    // Here the answer landing is recorded at once for currentJob. The other path
                    // waits for a dialog button and uses the fragment's job instead.
                    FragmentDataUtil.setAnswerLanding(baseActivity as Activity, currentJob, AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
                }
            }
        
        }
    }
}
