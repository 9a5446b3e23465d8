/*
 * Each alarm queues a GetSummaryService fetch, and the finished fetch calls updateAlarm to set the
 * next one.
 */
package net.symetra.mobile.droid.worker.background.receiver

import android.content.Context
import android.content.Intent

import net.symetra.mobile.droid.helper.CustomSettingsHelper
import net.symetra.mobile.droid.worker.background.jobintentservice.GetSummaryService

/**
 * Fetches the job summary at the interval the server's custom settings give.
 */
class GetSummaryReceiver : BaseReceiver {
    constructor(context: Context) : super(context)
    constructor() : super()

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        GetSummaryService.enqueueScheduledWork(context)
    }

    /**
     * Read each time the alarm is set, so a changed setting takes effect from the next alarm.
     */
    override fun getSleepDuration(): Long = CustomSettingsHelper.with(context).getSUMMARY_FETCH_INTERVAL_mills()

    override fun getRequestCode(): Int = 7161
}
