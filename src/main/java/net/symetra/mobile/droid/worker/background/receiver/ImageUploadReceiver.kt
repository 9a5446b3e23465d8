package net.symetra.mobile.droid.worker.background.receiver

import android.app.AlarmManager
import android.content.Context
import android.content.Intent

import net.symetra.mobile.droid.worker.background.jobintentservice.ImageUploadService

/**
 * Starts the upload of the images still waiting to go; the upload schedules the next run.
 */
class ImageUploadReceiver : BaseReceiver {
    constructor(context: Context) : super(context)
    constructor() : super()

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        ImageUploadService.startImageUploadService(context)
    }

    override fun getSleepDuration(): Long = AlarmManager.INTERVAL_FIFTEEN_MINUTES

    override fun getRequestCode(): Int = 7162
}
