/*
 * Schedules and clears per-job appointment reminders, which AlarmManager delivers as broadcasts to
 * NotificationPublisher. Each job gets one alarm slot, whose request code is a fixed base plus the
 * job id. Cancelling clears that slot and then calls the scheduling path. That path sets a wake-up
 * alarm two hours before the appointment when the job should notify. The public entry points start
 * their own coroutines on the default dispatcher and return without waiting, while pending intents
 * and the alarm service are fetched on the IO dispatcher.
 */
package net.symetra.mobile.droid.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.JvmStatic
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.helper.JobHelper

object ScheduleReminderUtil {

    /**
     * Read only by the scheduling path; cancelling ignores it.
     */
    const val DO_REMINDER = true
    val JOB_APT_REMINDER_REQUEST_CODE = 64468

    @JvmStatic
    fun cancelDeliveryReminder(context: Context, job: Job) {
        // The caller gets no signal when the cancel and reschedule finish.
        CoroutineScope(DispatchersHelper.default).launch {
            cancelDeliveryReminder_internal(context, job)
        }
    }

    suspend fun checkAndSetTodaysDeliveryReminders(context: Context) {
        // Launched in a fresh scope, so this suspend function returns before any job is processed.
        CoroutineScope(DispatchersHelper.default).launch {

            JobHelper.getTodaysJobs(context).forEach {
                // Each of today's jobs is cleared and then rescheduled by the cancel path.
                cancelDeliveryReminder_internal(context, it)
            }

        }
    }

    internal suspend fun cancelDeliveryReminder_internal(context: Context, job: Job) {
        withContext(DispatchersHelper.default){

            val alarmManager = getAlarmManager(context)

            if (alarmManager != null) {

                // For job id 10 the slot is 64468 + 10 = 64478; the set path derives it the same
                // way, or cancel would miss the alarm.
                val requestCode = (JOB_APT_REMINDER_REQUEST_CODE + job.idValue).toInt()

                val notificationIntent = makePendingIntent(
                    context,
                    NotificationPublisher::class.java,
                    requestCode
                )

                alarmManager.cancel(notificationIntent)

            }

            // Runs even when no alarm manager was found, so a cancel also re-arms the reminder if
            // the job still qualifies.
            ScheduleReminderUtil.checkAndSetTodaysDeliveryReminder_internal(context, job)
        }

    }

    internal suspend fun checkAndSetTodaysDeliveryReminder_internal(context: Context, job: Job) {
        withContext(DispatchersHelper.default){


            if (DO_REMINDER && JobHelper(job).shouldNotify()) {

                val onTime = job.appointmentCalendar
                // Moves the time back two hours, so a 14:00 appointment gives a 12:00 alarm; the
                // add changes the calendar that appointmentCalendar returned.
                onTime.add(Calendar.HOUR, -2)

                val requestCode = (JOB_APT_REMINDER_REQUEST_CODE + job.idValue).toInt()

                setReminder(
                    context,
                    NotificationPublisher::class.java,
                    onTime,
                    requestCode,
                    job.idValue
                )
            }
        }

    }

    suspend fun setReminder(
        context: Context,
        cls: Class<out BroadcastReceiver?>,
        `when`: Calendar,
        requestCode: Int,
        jobID: Long
    ){
        withContext(DispatchersHelper.default){
            // Make sure the receiver component is enabled so the alarm can be delivered.
            val receiver = ComponentName(context, cls)
            context.packageManager.setComponentEnabledSetting(
                receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )

            // Carries the job id extra; FLAG_UPDATE_CURRENT replaces the extras of an existing
            // intent in the same slot.
            val pendingIntent = makePendingIntent(context, cls, requestCode, jobID)

            val alarmManager = getAlarmManager(context)

            if (alarmManager != null) {
                App.Log.d("ReminderTesting", "Setting alarm for JobID:" + jobID + ", " + `when`.time)
                // RTC_WAKEUP uses wall-clock time and wakes the device; a time already passed
                // fires promptly, and a new alarm with the same intent replaces the earlier one.
                alarmManager.set(AlarmManager.RTC_WAKEUP, `when`.timeInMillis, pendingIntent)
            }
        }

    }

    @JvmOverloads
    suspend fun makePendingIntent(context: Context, cls: Class<out BroadcastReceiver?>, requestCode: Int, jobID: Long? = null): PendingIntent{
        // Switches to the IO dispatcher even though callers run on the default one.
        return withContext(DispatchersHelper.IO){
                loadPendingIntent(context, cls, jobID, requestCode)
        }

    }

    suspend fun getAlarmManager(context: Context): AlarmManager? {
        return withContext(DispatchersHelper.IO){
            loadAlarmManager(context)
        }

    }

    /**
     * The job id, when given, rides along under NotificationPublisher.EXTRA_JOB_ID. Extras do not
     * take part in matching, so the cancel path finds the alarm by request code alone.
     */
    private fun loadPendingIntent(context: Context, cls: Class<out BroadcastReceiver?>, jobID: Long?, requestCode: Int): PendingIntent {
        val intent = Intent(context, cls)
        if (jobID != null) intent.putExtra(NotificationPublisher.EXTRA_JOB_ID, jobID)
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT.updateWithImmutableFlag())
    }

    /**
     * The nullable cast yields null instead of throwing when no service is returned.
     */
    private fun loadAlarmManager(context: Context): AlarmManager? =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?

}
