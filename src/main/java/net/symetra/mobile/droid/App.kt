/*
 * Application entry point: it starts Koin, records Sentry startup timing, and sets up the network
 * receiver, the device id and the urgent notification channel, while its companion holds
 * process-wide state. The companion's appContext is set in onCreate, so Environment, storeQueues
 * and anything else reading it must run after that. The two job notification queues live in
 * memory. storeQueues writes them to preferences, and loadAndMergeQueues reads them back and then
 * clears storage; each does this on a new thread, holding a lock on the queue object.
 */
package net.symetra.mobile.droid

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Looper
import com.google.firebase.analytics.FirebaseAnalytics
import io.sentry.android.core.performance.AppStartMetrics
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import net.symetra.mobile.droid.classes.JobNotificationQueue
import net.symetra.mobile.droid.constant.Constants
import net.symetra.mobile.droid.di.module.getApplicationModules
import net.symetra.mobile.droid.helper.AllInfoHelper
import net.symetra.mobile.droid.helper.CustomSettingsHelper
import net.symetra.mobile.droid.helper.StateHelper
import net.symetra.mobile.droid.helper.interfaces.OnWorkCompleteCallback
import net.symetra.mobile.droid.lib.util.Tools101
import net.symetra.mobile.droid.util.DeviceUtil
import net.symetra.mobile.droid.util.Notify
import net.symetra.mobile.droid.util.UserPreferences
import net.symetra.mobile.droid.worker.background.receiver.NetworkChangeReceiver
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application() {

    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreate() {
        // Called before super.onCreate and paired with onApplicationPostCreate at the end, so the
        // measured span covers the whole of onCreate.
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()
        // Koin starts before anything below, so components resolved from its modules are available
        // once onCreate continues.
        startKoinApplication()

        appContext = this
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Register Network Listener Broadcast Receiver
        registerReceiver(NetworkChangeReceiver(), NetworkChangeReceiver.intentFilter)

        // Create device instance id
        if (UserPreferences.with(this).getString("device_instance_id", "") == "") {
            // Only an empty stored id triggers generation, so the id stays the same across
            // launches until preferences are cleared.
            UserPreferences.with(this).setString("device_instance_id", DeviceUtil.getDeviceId())
        }

        // Create URGENT notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only on API 26 and later; the same string serves as both id and
            // visible name.
            val channel = NotificationChannel("Urgent", "Urgent", NotificationManager.IMPORTANCE_HIGH)

            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        }

        AppStartMetrics.onApplicationPostCreate(this)
    }

    private fun startKoinApplication() {
        startKoin {
            // Android context
            androidContext(this@App)
            modules(getApplicationModules())
        }
    }

    companion object {
        /**
         * Accessing this before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context
        @JvmField
        var FLAVOR = "multichoice"
        /**
         * While PROD_MODE is true, AppLog.canLogToConsole returns false, so no log call reaches
         * logcat.
         */
        @JvmField
        var PROD_MODE = true
        @JvmField
        var DYNAMIC_FLOW = false
        /**
         * Single logger instance shared by the whole app; errors logged through it go to Sentry
         * only in the prod environment.
         */
        @JvmField
        val Log = AppLog()
        const val RC_LOGIN_BACK = 1011 // Request Code Login Cancel Go Back
        const val RC_LOGIN_SUCCESS = 1012

        const val NONE = 0
        const val NOTIFICATION_FRAGMENT = "NotificationFragment"
        const val NOTIFICATION_FRAGMENT_NewPing = "NewPing"
        const val NOTIFICATION_FRAGMENT_MessageGroup = "MessageGroup"
        const val NOTIFICATION_FRAGMENT_NewJobs = "NewJobs"

        // Notification Queues
        const val PING_SHEET = 1
        const val TL_ALLOC_SHEET = 2
        /**
         * In-memory queues guarded by synchronizing on the queue object itself, which both
         * storeQueues and loadAndMergeQueues do.
         */
        @JvmField
        val jobPingQueue = JobNotificationQueue()
        @JvmField
        val jobAllocationQueue = JobNotificationQueue()
        /**
         * Atomic holders for the bottom sheet on screen, its job and its type, readable and
         * writable from any thread; the type starts at 0, the value of NONE.
         */
        @JvmField
        val activeBottomSheetDialogRef = AtomicReference<Notify.NotifyBottomSheetDialog?>(null)
        @JvmField
        val activeBottomSheetJob = AtomicLong(0L)
        @JvmField
        val activeBottomSheetType = AtomicInteger(0)

        @JvmField
        val isAppOpen = AtomicBoolean(false)

        @JvmStatic
        fun isUIThread(): Boolean {
            // True only when called on the thread of the main looper.
            return Looper.getMainLooper().thread == Thread.currentThread()
        }

        @JvmStatic
        fun storeQueues() {
            // Runs on a fresh thread so preference writes stay off the caller's thread; each queue
            // is serialized with join while its lock is held.
            Thread(
                Runnable {
                    if (appContext != null) {
                        val ref = UserPreferences.with(appContext)
                        // save the queues to persistent storage
                        synchronized(jobPingQueue) {
                            ref.setString(
                                "ping_queue",
                                jobPingQueue.join()
                            )
                        }
                        synchronized(jobAllocationQueue) {
                            ref.setString(
                                "tl_alloc_queue",
                                jobAllocationQueue.join()
                            )
                        }
                    }
                },
            ).start()
        }

        @JvmStatic
        fun getStateDescription(
            context: Context?,
            stateID: Int,
            callback: OnWorkCompleteCallback<String>
        ) {
            // context must be non-null or this throws before the lookup; the callback gets the
            // state's description, or Unknown State when none is found for stateID.
            StateHelper.with(context!!).getState(stateID) { state ->
                if (state != null) {
                    callback.onWorkComplete(state.description)
                } else {
                    callback.onWorkComplete("Unknown State")
                }
            }
        }

        @JvmStatic
        fun getFlavorLoginRoles(): List<Int> {
            // The HashSet drops duplicates, and the returned list follows the set's iteration
            // order, not the order of the add calls.
            val rolesSet = HashSet<Int>()

            rolesSet.add(2)
            rolesSet.add(10)
            rolesSet.add(13)
            rolesSet.add(21)
            rolesSet.add(17)
            rolesSet.add(9)

            return ArrayList(rolesSet)
        }

        /**
         * canSuckOnIt, canNougat and canMakeSmores return true on every API level, while
         * canDunkTwice and canEatPie compare SDK_INT.
         */
        @JvmStatic
        fun canSuckOnIt(): Boolean {
            return true
        }

        fun canNougat(): Boolean {
            return true
        }

        fun canDunkTwice(): Boolean {
            // Android Oreo API 26
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        }

        @JvmStatic
        fun canMakeSmores(): Boolean {
            return true
        }

        fun canEatPie(): Boolean {
            // Android Pie API 28
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        }

        @JvmStatic
        fun loadAndMergeQueues(context: Context?) {
            Thread(
                Runnable {
                    val ref = UserPreferences.with(context!!)
                    // load queue from persistent storage
                    synchronized(jobPingQueue) {
                        // Rebuilds each queue from its stored text, defaulting to an empty JSON
                        // array, then resets storage to [] so a later call does not load the same
                        // entries again.
                        jobPingQueue.build(ref.getString(
                            "ping_queue",
                            "[]"
                        ))
                        ref.setString("ping_queue", "[]")
                    }

                    synchronized(jobAllocationQueue) {
                            jobAllocationQueue.build(
                            ref.getString(
                                "tl_alloc_queue",
                                "[]"))
                        ref.setString(
                            "tl_alloc_queue",
                            "[]")
                    }
                },
            ).start()
        }

        @JvmStatic
        fun getAppVersionText(context: Context): String {
            // Fills the app_version format string with a fixed version number and the environment
            // letter upper-cased in the default locale.
            return context.getString(R.string.app_version,
                "6.0.0",
                Tools101.getEnvironmentLetter(context).uppercase(
                    Locale.getDefault()
                ))
        }

        @JvmStatic
        fun checkMinVersion(activity: Activity) {
            val context: Context = activity
            // No check is made while AllInfoHelper still needs data.
            if (AllInfoHelper.with(context).needsData()) {
                return
            }

            val onLinkTapPingVersion = activity.getString(R.string.update_apk_url, Constants.ApkUrl.urlFlavor)

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(onLinkTapPingVersion))
            // The status picks the response: 2 shows a dialog whose update button opens the apk
            // URL, 1 posts a notification with a fixed id that opens it, and 0 or null does
            // nothing.
            CustomSettingsHelper.with(context).getMinVersionStatus {
                if (it != null) {
                    if (it == 2) {
                        Notify.with(activity)
                            .dialog()
                            .positive({ dialog, which ->
                                dialog.dismiss()
                                activity.startActivity(
                                    intent,
                                )
                            }, R.string.update)
                            .title(R.string.required_update_available)
                            .message(R.string.required_update_available_detail)
                            .show()
                    } else if (it == 1) {
                        Notify.with(activity)
                            .notification()
                            .id(1992123)
                            .title(R.string.update_available)
                            .tag(R.string.update_available_detail)
                            .intent(intent)
                            .show()
                    } else if (it == 0) {
                        // up to date
                    }
                } else {
                    // unknown error
                }
            }
        }
    }

    object ButtonColor {
        /**
         * Drawable resource ids for rounded button backgrounds, one per color.
         */
        val green = R.drawable.rounded_corners_green
        val orange = R.drawable.rounded_corners_orange
        val red = R.drawable.rounded_corners_red
        val white = R.drawable.rounded_corners_white
        val blue = R.drawable.rounded_corners_blue
    }

    object Environment {
        /**
         * Each check passes appContext to Tools101, so these work only after App.onCreate has run.
         */
        @JvmStatic
        fun isProd(): Boolean {
            return Tools101.isProd(appContext)
        }

        @JvmStatic
        fun isUAT(): Boolean {
            return Tools101.isUAT(appContext)
        }

        @JvmStatic
        fun isDev(): Boolean {
            return Tools101.isDev(appContext)
        }

        @JvmStatic
        fun isLocal(): Boolean {
            return Tools101.isLocal(appContext)
        }
    }
}
