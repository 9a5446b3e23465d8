package net.symetra.mobile.droid.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.format.DateFormat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.ui.activity.FragmentFrameActivity

/**
 * Shows the appointment reminder that ScheduleReminderUtil sets for a job. The alarm's intent
 * carries the job id under [EXTRA_JOB_ID].
 */
class NotificationPublisher : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val jobId = intent.getLongExtra(EXTRA_JOB_ID, 0L)
        val pendingResult = goAsync()

        CoroutineScope(DispatchersHelper.DB).launch {
            try {
                // A job deleted since the reminder was set gets no reminder.
                val job = AppDatabase.getDb(context.applicationContext).jobDao.findJobById(jobId) ?: return@launch
                val helper = JobHelper(job)
                val time = DateFormat.getTimeFormat(context).format(job.appointmentCalendar.time)

                // The same id as the alarm's request code, so a job has one reminder at a time.
                Notify.with(context)
                    .notification()
                    .id((ScheduleReminderUtil.JOB_APT_REMINDER_REQUEST_CODE + jobId).toInt())
                    .intent(Intent(context, FragmentFrameActivity::class.java).putExtra(FragmentFrameActivity.EXTRA_JOB_ID, jobId))
                    .title(helper.getAppointmentReminderTitleId(context))
                    .tag(helper.getAppointmentReminderTextId(context, time))
                    .show()
            } finally {
                pendingResult.finish()
            }
        }
    }

    companion object {
        const val EXTRA_JOB_ID = "job_id"
    }
}
