/*
 * A JobIntentService that handles two actions under job id 1013. A periodic refresh fetches all
 * info when the user is logged in; otherwise it sets a preference so that the refresh runs at
 * login. An environment change resets server_now, clears the stored data and then queues a
 * periodic refresh. Refresh requests that carry a callback are merged: the first one enqueues the
 * work, and later ones join a shared list until onResponse or onError drains it, runs each
 * callback on the DB dispatcher and clears the pending flag.
 */
package net.symetra.mobile.droid.worker.background.jobintentservice

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.AllInfoHelper
import net.symetra.mobile.droid.util.UserPreferences
import net.symetra.mobile.droid.worker.background.receiver.GetAllInfoReceiver

class AllInfoService : BaseJobIntentService() {

    private val scope = CoroutineScope(DispatchersHelper.IO)



    override fun onHandleWork(intent: Intent) {
        if (ACTION_PERIODIC_REFRESH == intent.action) {
            // runBlocking keeps onHandleWork from returning until the work is done, because
            // JobIntentService treats the item as finished once this method returns.
            runBlocking(DispatchersHelper.IO) {
                if (User.getInstance().isLoggedIn) {
                    AllInfoHelper.with(this@AllInfoService).fetchData(this@AllInfoService)
                } else {
                    UserPreferences.with(this@AllInfoService).setBoolean("refresh_all_info_on_login", true)
                }
            }
        } else if (ACTION_ENVIRONMENT_CHANGE == intent.action) {
            runBlocking(DispatchersHelper.IO) {
                UserPreferences.with(this@AllInfoService).setLong("server_now", 0L)
                AllInfoHelper.with(this@AllInfoService).clearDBData(this@AllInfoService)
                // The environment-change path ends by queuing a periodic refresh without a
                // callback, so the data is fetched again after the clear.
                enqueuePeriodicRefreshWork(this@AllInfoService)
            }
        }
    }

    private fun triggerCallBacks(success: Boolean) {
        // This uses the same lock as the enqueue paths, so no callback can be added between
        // draining the list and clearing the flag.
        synchronized(callbacks) {
            while (callbacks.isNotEmpty()) {

                with (callbacks.removeAt(0)) {
                    // Callbacks are launched rather than run directly, so they execute on the DB
                    // dispatcher outside this lock.
                    scope.launch(DispatchersHelper.DB) {
                        this@with.invoke(success)
                    }
                }

            }
            // The flag is cleared inside the lock, so the check in enqueuePeriodicRefreshWork sees
            // either a pending refresh that will drain its callback or a finished one.
            isQueuedOrRunning.set(false)
        }
    }

    fun onResponse() {
        triggerCallBacks(true)
    }

    fun onError() {
        triggerCallBacks(false)
    }

    companion object {

        private const val ACTION_PERIODIC_REFRESH = "GetAllInfoService.action.periodic.refresh"
        private const val ACTION_ENVIRONMENT_CHANGE = "GetAllInfoService.action.Environment.change"
        private val callbacks = ArrayList<(success: Boolean) -> Unit>()
        /**
         * True from the first enqueue that carries a callback until triggerCallBacks runs.
         */
        private val isQueuedOrRunning = AtomicBoolean(false)

        private fun enqueueWork(context: Context, action: String, callback: ((success: Boolean) -> Unit)? = null) {

            if (callback != null) {
                synchronized(callbacks) {
                    callbacks.add(callback)
                }
            }

            // Both actions share job id 1013, since JobIntentService expects one consistent id for
            // each service class.
            JobIntentService.enqueueWork(context, AllInfoService::class.java, 1013,
                        Intent(context, AllInfoService::class.java).setAction(action))
        }

        @JvmStatic
        @JvmOverloads
        fun enqueuePeriodicRefreshWork(context: Context, callback: ((success: Boolean) -> Unit)? = null) {

            if (callback != null) {
                // Example: caller A flips the flag and enqueues the work; caller B then finds it
                // set and only adds its callback; onResponse later calls both with true.
                if (isQueuedOrRunning.compareAndSet(false, true)) {
                    enqueueWork(context, ACTION_PERIODIC_REFRESH, callback)
                } else {
                    // A refresh is already pending: wait for it, or answer at once if it has just finished
                    synchronized(callbacks) {
                        if (isQueuedOrRunning.get()) {
                            callbacks.add(callback)
                        } else {
                            // Here the callback runs at once, on the caller's thread, while the
                            // lock is still held.
                            callback(true)
                        }
                    }
                }
            } else {
                // Without a callback the work is enqueued directly and the pending flag is left
                // untouched.
                enqueueWork(context, ACTION_PERIODIC_REFRESH)
            }
        }

        @JvmStatic
        fun enqueueEnvironmentChangedWork(context: Context) {
            enqueueWork(context, ACTION_ENVIRONMENT_CHANGE)
        }

        fun enqueueHardRefreshWork(context: Context) {
            // A hard refresh goes through GetAllInfoReceiver.queuePushRefresh rather than this
            // service's own queue.
            val allInfoReceiver = GetAllInfoReceiver(context)
            allInfoReceiver.queuePushRefresh()
        }
    }
}
