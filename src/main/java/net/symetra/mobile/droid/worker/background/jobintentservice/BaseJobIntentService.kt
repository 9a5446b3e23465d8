package net.symetra.mobile.droid.worker.background.jobintentservice

import androidx.core.app.JobIntentService

/**
 * Base of the app's JobIntentServices. Each is declared in the manifest with the
 * BIND_JOB_SERVICE permission and enqueued under its own job id.
 */
abstract class BaseJobIntentService : JobIntentService()
