package net.symetra.mobile.droid

import android.app.Activity
import android.content.ComponentName
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import net.symetra.mobile.droid.lib.util.Tools101
import net.symetra.mobile.droid.ui.activity.FragmentFrameActivity
import net.symetra.mobile.droid.ui.activity.LoginActivity
import net.symetra.mobile.droid.ui.activity.SplashScreen
import net.symetra.mobile.droid.worker.background.ServiceStartOnBoot
import net.symetra.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The app's start, hosted by Robolectric as the phone would host it: the replacement server runs
 * on a free loopback port, the app is pointed at it through its own LOCAL environment setting,
 * SplashScreen is launched and every activity it starts follows. A picture of each screen is saved
 * under target/screens/. With -Duser= and -Dpassword= (the README's start command) the login
 * screen's own fields are filled in and its own button pressed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [RunningJobScheduler::class])
class AppStartTest {
    private lateinit var server: StubServer
    private var shot = 0

    @Before
    fun startServer() {
        server = StubServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        // The phone has a camera, and the technician allows what the app asks for.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        shadowOf(app).grantPermissions(*app.packageManager
            .getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        // ServiceStartOnBoot gives no binder, so the phone never calls the main screen's
        // onServiceConnected; Robolectric would call it with nulls.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, ServiceStartOnBoot::class.java))
        Tools101.setLocalURL(app, server.url())
        Tools101.setEnvironment(app, Tools101.ENV_TYPE_LOCAL)
    }

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    @Test
    fun start() {
        val (splash, login) = launchToLogin()
        val user = System.getProperty("user")
        val password = System.getProperty("password")
        if (!user.isNullOrEmpty() && password != null) {
            logIn(splash, login, user, password)
        }
    }

    @Test
    fun goodPasswordOpensTheMainScreen() {
        val (splash, login) = launchToLogin()
        val next = logIn(splash, login, "tech@loopback-plumbing.test", "fieldwork1")
        assertTrue("main screen expected, got $next", next is FragmentFrameActivity)
    }

    @Test
    fun badPasswordStaysOnTheLoginScreen() {
        val (splash, login) = launchToLogin()
        val next = logIn(splash, login, "tech@loopback-plumbing.test", "wrong")
        assertEquals(null, next)
        assertTrue(!login.isFinishing)
        assertTrue("the app's login failure message expected",
            ShadowToast.getTextOfLatestToast() == null && ShadowAlertDialog.getLatestAlertDialog() != null)
    }

    private fun launchToLogin(): Pair<SplashScreen, LoginActivity> {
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
    private fun logIn(splash: SplashScreen, login: LoginActivity, user: String, password: String): Activity? {
        login.findViewById<EditText>(R.id.tv_username).setText(user)
        login.findViewById<EditText>(R.id.edt_password).setText(password)
        login.findViewById<View>(R.id.btnlogin).performClick()
        val deadline = System.currentTimeMillis() + 60_000
        while (!login.isFinishing && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            RunningJobScheduler.runPending()
            Thread.sleep(50)
        }
        picture(login)
        if (!login.isFinishing) return null
        val result = shadowOf(login)
        shadowOf(splash).receiveResult(login.intent, result.resultCode, result.resultIntent)
        return follow(splash)?.also { picture(it) }
    }

    /** Runs the main looper until the activity starts another one (or a minute passes). */
    private fun follow(from: Activity): Activity? {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            RunningJobScheduler.runPending()
            val started = shadowOf(from).nextStartedActivity
            if (started?.component != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(started.component!!.className) as Class<Activity>
                return Robolectric.buildActivity(type, started).setup().get()
            }
            Thread.sleep(50)
        }
        return null
    }

    private fun picture(activity: Activity) {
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
