package net.symetra.mobile.droid.worker.background.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock

/**
 * A receiver woken by its own alarm. Made with a context, it schedules or cancels that alarm;
 * the system makes it with no arguments and hands it the context in onReceive.
 */
abstract class BaseReceiver : BroadcastReceiver {

    protected lateinit var context: Context

    constructor(context: Context) : super() {
        this.context = context
    }

    constructor() : super()

    override fun onReceive(context: Context, intent: Intent?) {
        this.context = context
    }

    /**
     * Milliseconds from now until the alarm should go off.
     */
    abstract fun getSleepDuration(): Long

    /**
     * Tells this receiver's alarm apart from the others; unique per receiver class.
     */
    abstract fun getRequestCode(): Int

    fun createAlarm() {
        generateAlarm(false, getSleepDuration())
    }

    fun updateAlarm() {
        generateAlarm(true, getSleepDuration())
    }

    fun cancelAlarm() {
        alarmManager().cancel(pendingIntent())
    }

    /**
     * Sets the alarm to go off [duration] ms from now, first cancelling the pending one when
     * [shouldCancel] is true.
     */
    open fun generateAlarm(shouldCancel: Boolean, duration: Long) {
        if (shouldCancel) {
            cancelAlarm()
        }
        alarmManager().set(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            SystemClock.elapsedRealtime() + duration,
            pendingIntent()
        )
    }

    private fun alarmManager(): AlarmManager =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    private fun pendingIntent(): PendingIntent =
        PendingIntent.getBroadcast(
            context.applicationContext,
            getRequestCode(),
            Intent(context, javaClass),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
}
