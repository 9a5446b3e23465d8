/*
 * A sticky service that, on each start command, clears the shutdown flag, picks a context and
 * shares it with BaseActivity, then checks the stored user on a background coroutine. For a
 * logged-in user it schedules the alarms of four receivers and starts the location service, at
 * most once until stopAll runs, using a companion AtomicBoolean. Otherwise, and also in onDestroy,
 * it cancels those alarms, stops the location service and resets the flag, so that the next
 * logged-in start schedules everything again.
 */
package net.symetra.mobile.droid.worker.background

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.UserHelper
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.worker.background.receiver.GetAllInfoReceiver
import net.symetra.mobile.droid.worker.background.receiver.GetSummaryReceiver
import net.symetra.mobile.droid.worker.background.receiver.ImageUploadReceiver
import net.symetra.mobile.droid.worker.background.receiver.SendNotesReceiver
import net.symetra.mobile.droid.worker.background.service.BackgroundLocationService

class ServiceStartOnBoot : Service() {

    /**
     * Set by initMContext in onStartCommand, or by stopAll if onDestroy runs first.
     */
    private lateinit var mContext: Context

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Transporter.mApplicationShutdown = false
        initMContext()
        BaseActivity.mContext = mContext
        getUserAndStart()
        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // onStartCommand again and repeats the login check.
        return START_STICKY
    }

    private fun initMContext() {
        // When BroadcastReceiverOnBoot has stored a serviceContext, the service's own baseContext
        // is used; otherwise the service itself is the context.
        mContext = if (Transporter.serviceContext != null) {
            baseContext
        } else {
            this
        }
    }

    private fun getUserAndStart() {
        CoroutineScope(DispatchersHelper.default).launch {
            if (isUserLoggedIn()) {
                // Only the caller that flips started from false to true schedules anything, so
                // repeated start commands in the same process do not register the alarms twice.
                if (started.compareAndSet(false, true)) {
                    GetAllInfoReceiver(mContext).updateAlarm()
                    GetSummaryReceiver(mContext).updateAlarm()
                    SendNotesReceiver(mContext).updateAlarm()
                    ImageUploadReceiver(mContext).updateAlarm()
                    BackgroundLocationService.startService(mContext, null)
                }
            } else {
                stopAll()
            }
        }
    }

    private suspend fun isUserLoggedIn(): Boolean {
        val loggedInUser = UserHelper.with(mContext.applicationContext).getCurrentLoggedInUser()
        // A user counts as logged in only if one exists, its staffId is not -1 and loggedIn equals
        // 1; for example, staffId 42 with loggedIn 0 gives false.
        return !(loggedInUser == null || loggedInUser.staffId == -1) && loggedInUser.loggedIn == 1
    }

    private fun stopAll() {
        // onDestroy can reach this before onStartCommand has ever set mContext.
        if (!::mContext.isInitialized) initMContext()
        GetAllInfoReceiver(this).cancelAlarm()
        GetSummaryReceiver(this).cancelAlarm()
        SendNotesReceiver(this).cancelAlarm()
        ImageUploadReceiver(this).cancelAlarm()
        stopService(Intent(mContext, BackgroundLocationService::class.java))
        // Resetting the flag lets a later logged-in start schedule the alarms again.
        started.set(false)
    }

    override fun onDestroy() {
        stopAll()
        super.onDestroy()
    }

    companion object {

        /**
         * Lives in the companion object, so one flag is shared by all instances of the service
         * within the process.
         */
        private val started = AtomicBoolean(false)

    }
}
