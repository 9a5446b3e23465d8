package net.symetra.mobile.droid.worker.background.receiver

import android.app.AlarmManager
import android.content.Context
import android.content.Intent

import net.symetra.mobile.droid.helper.AllInfoHelper
import net.symetra.mobile.droid.worker.background.jobintentservice.AllInfoService

/**
 * Checks every hour whether the all-info data is due and, if it is, queues its refresh; the
 * refresh schedules the next check when it ends.
 */
class GetAllInfoReceiver : BaseReceiver {
    constructor(context: Context) : super(context)
    constructor() : super()

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        if (AllInfoHelper.with(context).needsData()) {
            AllInfoService.enqueuePeriodicRefreshWork(context)
        } else {
            updateAlarm()
        }
    }

    /**
     * Queues a refresh now, whether or not the data is due.
     */
    fun queuePushRefresh() {
        AllInfoService.enqueuePeriodicRefreshWork(context)
    }

    override fun getSleepDuration(): Long = AlarmManager.INTERVAL_HOUR

    override fun getRequestCode(): Int = 7160
}
