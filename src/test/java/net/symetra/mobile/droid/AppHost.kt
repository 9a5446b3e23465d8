package net.symetra.mobile.droid

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import kotlinx.coroutines.runBlocking
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.util.Tools101
import net.symetra.mobile.droid.ui.activity.FragmentFrameActivity
import net.symetra.mobile.droid.ui.activity.LoginActivity
import net.symetra.mobile.droid.ui.activity.SplashScreen
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.ui.fragment.KDirector
import net.symetra.mobile.droid.worker.background.ServiceStartOnBoot
import net.symetra.stubserver.StubServer
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The app hosted by Robolectric as the phone would host it: the replacement server runs on a free
 * loopback port, the app is pointed at it through its own LOCAL environment setting, SplashScreen
 * is launched and every activity it starts follows. Work enqueued for the app's JobIntentServices
 * runs through [RunningJobScheduler], which the test class names in its @Config. A picture of each
 * screen is saved under target/screens/. Made in @Before, stopped in @After.
 */
class AppHost {
    val server: StubServer = StubServer.start(0)
    private var shot = 0

    init {
        RunningJobScheduler.clear()
        val app = RuntimeEnvironment.getApplication()
        // The phone has a camera, and the technician allows what the app asks for.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        shadowOf(app).grantPermissions(*app.packageManager
            .getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        // The phone is online.
        val network = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // ServiceStartOnBoot gives no binder, so the phone never calls the main screen's
        // onServiceConnected; Robolectric would call it with nulls.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, ServiceStartOnBoot::class.java))
        Tools101.setLocalURL(app, server.url())
        Tools101.setEnvironment(app, Tools101.ENV_TYPE_LOCAL)
    }

    fun stop() {
        server.stop()
        stopKoin()
    }

    fun launchToLogin(): Pair<SplashScreen, LoginActivity> {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        picture(splash)
        val login = follow(splash) as LoginActivity
        picture(login)
        return splash to login
    }

    /**
     * Types into the login screen's fields and presses its button. When the login screen closes,
     * its result goes back to the splash screen, as on the phone, and the screen that the splash
     * opens then is returned (null while the login screen stays open).
     */
    fun logIn(splash: SplashScreen, login: LoginActivity, user: String, password: String): Activity? {
        login.findViewById<EditText>(R.id.tv_username).setText(user)
        login.findViewById<EditText>(R.id.edt_password).setText(password)
        login.findViewById<View>(R.id.btnlogin).performClick()
        runUntil { login.isFinishing }
        picture(login)
        if (!login.isFinishing) return null
        val result = shadowOf(login)
        shadowOf(splash).receiveResult(login.intent, result.resultCode, result.resultIntent)
        return follow(splash)?.also { picture(it) }
    }

    /** Runs the main looper and the scheduled work until the activity starts another one. */
    fun follow(from: Activity): Activity? {
        var intent: Intent? = null
        runUntil { intent = shadowOf(from).nextStartedActivity?.takeIf { it.component != null }; intent != null }
        val started = intent ?: return null
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, started).setup().get()
    }

    /** Runs the main looper and the scheduled work until [done] holds or a minute passes. */
    fun runUntil(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            RunningJobScheduler.runPending()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** The job as the app holds it. */
    fun job(id: Long): Job = runBlocking { JobHelper.suspendGetJobNow(RuntimeEnvironment.getApplication(), id)!! }

    /** Opens the job as the job list does, once the summary has saved it, and returns the screen that then shows it. */
    fun open(id: Long): FragmentFrameActivity {
        runUntil { runBlocking { JobHelper.suspendGetJobNow(RuntimeEnvironment.getApplication(), id) } != null }
        val from = BaseActivity.mActivity
        from.startActivity(runBlocking { KDirector.getIntoJobIntent(from, id) })
        return follow(from) as FragmentFrameActivity
    }

    /** Whether the frame comes to show a fragment of the type; pictures it. */
    fun shows(frame: FragmentFrameActivity, type: Class<out Fragment>) = runUntil {
        type.isInstance(frame.supportFragmentManager.findFragmentById(R.id.frameContainer))
    }.also { picture(frame) }

    /** Presses the button that carries the text. */
    fun press(activity: Activity, text: Int) {
        val label = activity.getString(text)
        fun find(view: View): Button? = when {
            view is Button && view.text == label -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val button = find(activity.window.decorView)
        if (button == null) throw AssertionError("no button $label")
        button.performClick()
    }

    fun picture(activity: Activity) {
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.window.decorView
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 480, 800)
        val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, "%02d-%s.png".format(++shot, activity.javaClass.simpleName)).outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
