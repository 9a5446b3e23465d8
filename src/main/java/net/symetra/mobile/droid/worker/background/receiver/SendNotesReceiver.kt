package net.symetra.mobile.droid.worker.background.receiver

import android.app.AlarmManager
import android.content.Context
import android.content.Intent

import net.symetra.mobile.droid.worker.background.jobintentservice.SendNotesService

/**
 * Sends the notes and assessment notes still waiting to go; the service schedules the next run.
 */
class SendNotesReceiver : BaseReceiver {
    constructor(context: Context) : super(context)
    constructor() : super()

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        SendNotesService.enqueueWork(context, Intent(context, SendNotesService::class.java))
    }

    override fun getSleepDuration(): Long = AlarmManager.INTERVAL_FIFTEEN_MINUTES

    override fun getRequestCode(): Int = 7164
}
