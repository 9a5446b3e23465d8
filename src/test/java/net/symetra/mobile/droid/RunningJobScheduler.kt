package net.symetra.mobile.droid

import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.app.Service
import android.content.Intent
import androidx.core.app.JobIntentService
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowJobScheduler
import java.util.concurrent.Executors

/**
 * The phone's job scheduler, for the tests that host the app: work enqueued for a JobIntentService
 * is kept, and [runPending] hands each item to a new instance of its service on a worker thread,
 * as JobIntentService does on the phone. Robolectric's own scheduler only records the job.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class RunningJobScheduler : ShadowJobScheduler.ShadowJobSchedulerImpl() {

    @Implementation(minSdk = 26)
    override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
        synchronized(pending) { pending.add(job to work.intent) }
        return super.enqueue(job, work)
    }

    companion object {
        private val pending = ArrayList<Pair<JobInfo, Intent>>()
        private val worker = Executors.newSingleThreadExecutor()
        private val onHandleWork = JobIntentService::class.java
            .getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }

        /** Work left from an earlier test is not run in the next one. */
        fun clear() = synchronized(pending) { pending.clear() }

        /** Call on the main thread: creates the service of each pending item and runs its work. */
        fun runPending() {
            val items = synchronized(pending) { pending.toList().also { pending.clear() } }
            for ((job, intent) in items) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(job.service.className) as Class<Service>
                val service = Robolectric.buildService(type, intent).create().get()
                worker.execute { onHandleWork.invoke(service, intent) }
            }
        }
    }
}
