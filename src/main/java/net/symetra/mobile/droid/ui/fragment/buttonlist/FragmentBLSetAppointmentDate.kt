/*
 * Offers an appointment date of today, tomorrow or a picked day, then sends it down one of two
 * flows. When Transporter.newJob is set, the date goes into that new job request, and the time
 * screen is opened with the request. Otherwise the date is written to the current job, the job is
 * saved and the time screen follows. init reads Transporter.newJob to choose the heading, so a
 * request must already be set before init runs. After each choice, the tapped button text is
 * recorded as a single-button answer on the job.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import android.app.DatePickerDialog

import java.util.Calendar

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.DateUtil
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.AnswerType
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem
import net.symetra.mobile.droid.ui.view.listitem.NewJobRequestListItem

class FragmentBLSetAppointmentDate : FragmentButtonList() {


    /*********************************
     * VARIABLES
     */

    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.SetAppointmentDate


    /**
     * Holds the last request passed in, but the flow itself reads Transporter.newJob.
     */
    private var newJobRequest : NewJobRequestListItem? = null

    fun setNewJobRequest(request : NewJobRequestListItem? = null) {
       newJobRequest = request
        // A null argument clears the field but leaves Transporter.newJob as it was, so an earlier
        // request still steers the flow.
        request?.let {
            Transporter.newJob = it
        }
    }



    /**
     * Callback inicial
     */
    public override fun init() {


        var items = arrayOf<ButtonListItem>(
            ButtonListItem(aString(R.string.today), App.ButtonColor.green),
            ButtonListItem(aString(R.string.tomorrow), App.ButtonColor.green),
            ButtonListItem(aString(R.string.pick_a_date), App.ButtonColor.green)
        )

        // A pending new job request gets a heading that names its skill; otherwise the heading is
        // a reschedule prompt, with its own wording for internal assessors.
        val str = if (Transporter.newJob != null) {
                 aString(R.string.appointment_new, Transporter.newJob.skill)
             }
             else{
                if( User.getInstance().isInternalAssessor)
                    aString(R.string.appointment_reschedule_ia)
                else
                    aString(R.string.appointment_reschedule)
             }


        setData(str, "", items,true)


        // Cleared on every init, after the list is set.
        Transporter.mRedirectFlowData.mTrack = false;
    }

    /**
     * Callback para cada selección del fragmento
     */
    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {

        // Built from the job before any date is written to it; the same helper saves the job in
        // both the button path and the picker path.
        val jHelper = JobHelper(job)
        if (itemSelected.equalsIgnoreCase(aString(R.string.today))) {
            if (Transporter.newJob != null) {
                Transporter.newJob.requestedappointmentdate = DateUtil.getToday()

                director?.goTo_SetAppointmentTime(Transporter.newJob);
                FragmentDataUtil.setAnswerOnly(
                    baseActivity,
                    job,
                    AnswerType.SingleButton,
                    StringUtil.toList(itemSelected.text)
                );
                // Returning here skips the save and the shared navigation below, which apply only
                // to an existing job.
                return;
            } else {
                job.dateStringValue = DateUtil.getToday()
                // Suspends until the save ends, then control falls through past the if chain to
                // the shared navigation at the end.
                jHelper.suspendSaveJob(baseActivity)
            }
        } else if (itemSelected.equalsIgnoreCase(aString(R.string.tomorrow))) {
            if (Transporter.newJob != null) {
                Transporter.newJob.requestedappointmentdate = DateUtil.getTomorrow()
                director?.goTo_SetAppointmentTime(Transporter.newJob);
                FragmentDataUtil.setAnswerOnly(
                    baseActivity,
                    job,
                    AnswerType.SingleButton,
                    StringUtil.toList(itemSelected.text)
                );
                return;
            } else {
                job.dateStringValue = DateUtil.getTomorrow()
                jHelper.suspendSaveJob(baseActivity)
            }
        } else if (itemSelected.equalsIgnoreCase(aString(R.string.pick_a_date))) {
            // Calendar at the moment of tapping; it supplies both the picker's start day and its
            // minimum date.
            val myCalendar: Calendar = Calendar.getInstance()
            // Captures the fragment so the listener can reach its job.
            val date = this
            val item = itemSelected
            val datePicker = DatePickerDialog(
                baseActivity,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    val newCalendar = Calendar.getInstance()
                    // monthOfYear is zero-based, as Calendar expects, so it passes through
                    // unchanged; the time of day stays that of now.
                    newCalendar.set(year, monthOfYear, dayOfMonth)
                    if (Transporter.newJob != null) {
                        Transporter.newJob.requestedappointmentdate = DateUtil.FormatDate(newCalendar.time, "yyyy-MM-dd")
                        director?.goTo_SetAppointmentTime(Transporter.newJob);
                        FragmentDataUtil.setAnswerOnly(
                            baseActivity,
                            date.job,
                            AnswerType.SingleButton,
                            StringUtil.toList(item.text)
                        );
                        return@OnDateSetListener
                    } else {
                        date.job.dateStringValue = DateUtil.FormatDate(newCalendar.time, "yyyy-MM-dd"
                        )
                        // Uses the callback form because the listener is not a coroutine, so
                        // navigation waits for the save callback.
                        jHelper.saveJob(baseActivity, {
                            User.getInstance().currentJob = date.job
                            director?.goTo_SetAppointmentTime()
                            FragmentDataUtil.setAnswerOnly(
                                baseActivity,
                                date.job,
                                AnswerType.SingleButton,
                                StringUtil.toList(item.text)
                            );
                        })
                    }
                },
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH) + 1 /* the picker opens on tomorrow */
            )
            // Days before today are disabled; today stays selectable because the limit lies one
            // second before now.
            datePicker.datePicker.minDate = myCalendar.timeInMillis - 1000
            datePicker.show()
            // Returns at once; all further work happens in the listener once a date is set.
            return
        } else {
            return
        }
        // Reached only after a today or tomorrow save for an existing job.
        User.getInstance().currentJob = job
        director?.goTo_SetAppointmentTime()
        FragmentDataUtil.setAnswerOnly(
            baseActivity,
            job,
            AnswerType.SingleButton,
            StringUtil.toList(itemSelected.text)
        );

    }


    public override fun viewCreated() {
    }

}
