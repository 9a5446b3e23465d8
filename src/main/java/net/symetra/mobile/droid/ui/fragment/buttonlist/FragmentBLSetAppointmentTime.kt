/*
 * Presents a one-button screen for choosing an appointment time, for either a pending new job
 * request held in Transporter.newJob or the user's current job. init builds the title, a message
 * showing the date and a green set-time button, and warns first when a new request has no
 * requested date. Pressing the button makes sure a date exists, then opens a SetTimeView seeded
 * with that date. A chosen time already in the past brings an alert and reopens the picker. A
 * valid time is written as zero-padded hour and minute with its before/after type, stored, and
 * passed on to the confirmation page.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import android.app.Activity
import android.content.Context

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.model.Appointment
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.customwidget.SetTimeView
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem
import net.symetra.mobile.droid.ui.view.listitem.NewJobRequestListItem
import net.symetra.mobile.droid.util.Notify

class FragmentBLSetAppointmentTime : FragmentButtonList() {
    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.SetAppointmentTime

    /**
     * Kept here and copied into Transporter.newJob; the rest of the class reads only
     * Transporter.newJob.
     */
    private var newJobRequest: NewJobRequestListItem? = null

    fun setNewJobRequest(newJobRequest: NewJobRequestListItem? = null) {
        this.newJobRequest = newJobRequest
        // A null argument leaves Transporter.newJob unchanged, so an earlier request stays active.
        if (newJobRequest != null) {
            Transporter.newJob = newJobRequest
        }
    }

    override fun init() {
        // A new job request without a requested date gets the dialog; otherwise the current job's time is checked
        if (Transporter.newJob != null && Transporter.newJob.requestedappointmentdate.isNullOrEmpty()) {
            showMissingDataDialog(true)
        } else {
            val job = User.getInstance().currentJob
            if (job?.timeStringValue.isNullOrEmpty()) {
                showMissingDataDialog(false)
            }
        }

        val items = arrayOf(
            ButtonListItem(getaString(net.symetra.mobile.droid.R.string.set_time), App.ButtonColor.green),
        )
        val title = getaString(net.symetra.mobile.droid.R.string.appointment_times)

        // Same date source the picker uses; for an existing job a null date shows as "No Date" in
        // the message.
        val date = if (Transporter.newJob != null) {
            Transporter.newJob.requestedappointmentdate
        } else {
            val job = User.getInstance().currentJob
            job?.dateStringValue ?: "No Date"
        }

        val message = getaString(
            net.symetra.mobile.droid.R.string.confirm_new_appointment,
            date,
            ":",
            ""
        )

        setData(title, message, items, true)

        Transporter.mRedirectFlowData.mTrack = false
    }

    private fun showMissingDataDialog(itsNewJob: Boolean) {
        if (itsNewJob) {
            Notify.with(baseActivity)
                .dialog()
                .alert()
                .title(net.symetra.mobile.droid.R.string.notify_title_no_date_available)
                .message(net.symetra.mobile.droid.R.string.notify_message_no_date_available)
                .positive { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    private fun showTimePickerDialog() {
        // A new request takes priority over the current job whenever Transporter.newJob is set.
        val date = if (Transporter.newJob != null)
            Transporter.newJob.requestedappointmentdate
        else
            job.dateStringValue
        // Only the new-request path stops here; an existing job with an empty date goes on to
        // parsing.
        if (Transporter.newJob != null && date.isNullOrEmpty()) {
            hideProgressBar()
            showMissingDataDialog(true)
            return
        }
        val appointment = Appointment()
        // Throws if the current job has no date string.
        setAppointmentDate(date!!, appointment)

        // f keeps the fragment reachable from inside the listener lambdas.
        val f = this@FragmentBLSetAppointmentTime
        val setTimeView = SetTimeView(baseActivity as Activity, appointment)
        // The lambda's appointment parameter shadows the local one and carries the picked time and
        // type.
        setTimeView.setOnTimeSetListener { hour, minute, appointment ->
            if (appointment.isPassed(true)) {
                Notify.with(baseActivity)
                    .dialog()
                    .alert()
                    .title(net.symetra.mobile.droid.R.string.invalid_input)
                    .message(net.symetra.mobile.droid.R.string.notify_message_apt_in_past)
                    .positive { dialog, _ ->
                        dialog.dismiss()
                        f.hideProgressBar()
                        showTimePickerDialog()
                    }
                    .show()
            } else {
                // Converts the appointment's type into the text stored as the before/after type
                // and used as the answer prefix.
                val beforeAfterType = Appointment.getTypeString(appointment.type)
                f.goTo_Confirm(hour, minute, beforeAfterType)
            }
        }

        // Cancelling only hides the progress bar; nothing is stored.
        setTimeView.setOnCancelSetListener { f.hideProgressBar() }
        setTimeView.show()
    }

    private fun setAppointmentDate(stringDate: String, appointment: Appointment) {
        try {
            // Expects "yyyy-MM-dd" with an English locale, e.g. "2024-03-07". A malformed string
            // is logged and the appointment keeps whatever time it was created with.
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(stringDate)
            appointment.setTime(date)
        } catch (e: ParseException) {
            App.Log.e(this, "Error parsing date string: \"$stringDate\"", e)
        }
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        // For an existing job with a null date, the stored copy is reloaded by id to fill it in.
        // The !! throws if no job is found.
        if (Transporter.newJob == null && job.dateStringValue == null) {
            job.dateStringValue = JobHelper.getJob(requireContext(), job.idValue)!!.dateStringValue
        }
        showTimePickerDialog()
    }

    override fun viewCreated() {
    }

    private fun goTo_Confirm(hour: Int, minute: Int, beforeAfterType: String) {
        CoroutineScope(DispatchersHelper.main).launch {
            // Hour 9 and minute 5 give "09:05"; hour 14 and minute 30 give "14:30".
            var sTime: String = if (hour < 10) "0$hour:" else "$hour:"

            val sMinutes = if (minute < 10) "0$minute" else "$minute"
            sTime += sMinutes

            // A new request only has its fields set before navigation. An existing job is saved
            // first and then made the current job. Both paths record the answer as the type, a
            // colon, and the time.
            if (Transporter.newJob != null) {
                Transporter.newJob.appointment_type = beforeAfterType
                Transporter.newJob.requestedappointmenttime = sTime
                director?.goTo_ConfirmAppointmentTime(Transporter.newJob)
                FragmentDataUtil.setAnswerOnly(
                    baseActivity as Context,
                    job,
                    EnumTypes.AnswerType.SingleText,
                    StringUtil.toList(beforeAfterType + ":" + sTime)
                )
                // Ends only this coroutine; the else branch below is skipped.
                return@launch
            } else {
                job.atBeforeAfterTypeValue = beforeAfterType
                job.timeStringValue = sTime
                JobHelper(job).suspendSaveJob(baseActivity as Context)
                User.getInstance().currentJob = job
                director?.goTo_ConfirmAppointmentTime()
                FragmentDataUtil.setAnswerOnly(
                    baseActivity as Context,
                    job,
                    EnumTypes.AnswerType.SingleText,
                    StringUtil.toList(beforeAfterType + ":" + sTime)
                )
            }
        }
    }
}
