/*
 * Drives the app's start screens through AppHost against the stub server. The tests cover
 * launching to the login screen, good and bad passwords, logging in twice with a logout in
 * between, the first-start permission prompt, and Azure sign-in and sign-out. Each test gets a new
 * AppHost in @Before, and @After stops its server and Koin. The main looper is paused, so nothing
 * on the main thread moves unless AppHost's runUntil, follow or picture idles it and runs the
 * scheduled work.
 */
package net.symetra.mobile.droid

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.webkit.WebView
import java.util.concurrent.atomic.AtomicBoolean
import net.symetra.mobile.droid.constant.Constants
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.ui.activity.AzureLoginActivity
import net.symetra.mobile.droid.ui.activity.FragmentFrameActivity
import net.symetra.mobile.droid.ui.activity.LoginActivity
import net.symetra.mobile.droid.ui.activity.SplashScreen
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The app's start, hosted as [AppHost] says. With -Duser= and -Dpassword= (the README's start
 * command) the login screen's own fields are filled in and its own button pressed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [RunningJobScheduler::class])
class AppStartTest {
    private lateinit var host: AppHost

    @Before
    fun startHost() {
        host = AppHost()
    }

    @After
    fun stop() = host.stop()

    @Test
    fun start() {
        val (splash, login) = host.launchToLogin()
        // Comes from -Duser and -Dpassword. Without them the test only launches to the login
        // screen and saves pictures of the two screens.
        val user = System.getProperty("user")
        val password = System.getProperty("password")
        // The user must be non-empty, while an empty password is still typed in.
        if (!user.isNullOrEmpty() && password != null) {
            host.logIn(splash, login, user, password)
        }
    }

    @Test
    fun goodPasswordOpensTheMainScreen() {
        val (splash, login) = host.launchToLogin()
        // logIn returns whichever activity the splash opens after it receives the login result, or
        // null if the login screen stays open.
        val next = host.logIn(splash, login, "tech@loopback-plumbing.test", "fieldwork1")
        assertTrue("main screen expected, got $next", next is FragmentFrameActivity)
    }

    @Test
    fun loggingInAgainKeepsOneUserAndLoggingOutLeavesNoneLoggedIn() {
        // Reads logged_in for every row of table_user. List(c.count) moves the cursor once per
        // row, so one logged-in user gives [1] and the same user after logout gives [0].
        val loggedIn = { AppDatabase.getDb(RuntimeEnvironment.getApplication()).openHelper.readableDatabase
            .query("SELECT logged_in FROM table_user").use { c -> List(c.count) { c.moveToNext(); c.getInt(0) } } }
        // Declared var because each round follows a new splash and login, and the next round logs
        // in through those.
        var (splash, login) = host.launchToLogin()
        repeat(2) {
            val main = host.logIn(splash, login, "tech@loopback-plumbing.test", "fieldwork1") as FragmentFrameActivity
            // Polled with runUntil so the app's own work has time to write the row. Seeing [1] on
            // the second round shows the row was reused, not duplicated.
            assertTrue("logged in: ${loggedIn()}", host.runUntil { loggedIn() == listOf(1) })
            // Taps the drawer entry showing the logout text; the line below confirms the dialog
            // that follows with its positive button.
            host.tap(main.findViewById(R.id.drawer_list), main.getString(R.string.logout))
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertTrue("one user row, logged out: ${loggedIn()}", host.runUntil { loggedIn() == listOf(0) })
            // Logged out, the app goes back to its splash screen, which opens the login screen.
            splash = host.follow(main) as SplashScreen
            login = host.follow(splash) as LoginActivity
        }
    }

    @Test
    fun badPasswordStaysOnTheLoginScreen() {
        val (splash, login) = host.launchToLogin()
        val next = host.logIn(splash, login, "tech@loopback-plumbing.test", "wrong")
        // logIn waits the full minute of runUntil for the login screen to finish before it returns
        // null.
        assertEquals(null, next)
        assertTrue(!login.isFinishing)
        // The failure must appear as an alert dialog, not as a toast.
        assertTrue("the app's login failure message expected",
            ShadowToast.getTextOfLatestToast() == null && ShadowAlertDialog.getLatestAlertDialog() != null)
    }

    @Test
    fun everyPermissionAllowedAtThePromptOpensTheLogin() {
        val app = RuntimeEnvironment.getApplication()
        // A first start: a new process, in which no permission has been asked for or granted yet.
        (BaseActivity::class.java.getDeclaredField("permissionsChecking").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        // The permissionsChecking flag was reset through reflection just above. Denying every
        // requested permission then makes SplashScreen ask for them.
        shadowOf(app).denyPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup()
        // Records the permissions and the request code the splash asked with, so they can be
        // answered as granted below.
        val asked = shadowOf(splash.get()).lastRequestedPermission
        // The technician allows them all; the prompt closes and the system hands back the result.
        splash.pause()
        // Granted before the result is delivered, so any permission check made while handling the
        // result already sees them as granted.
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // One PERMISSION_GRANTED for each permission asked, e.g. three entries for three
        // permissions.
        splash.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // Resumed after the result, in the order the phone follows as the prompt closes.
        splash.resume()
        // follow waits until the splash starts the login screen.
        assertTrue(host.follow(splash.get()) is LoginActivity)
    }

    @Test
    fun azureSignInOpensTheMainScreenAndSignOutTheSplash() {
        val (splash, login) = host.launchToLogin()
        // The sign-in page hands back a code that names the technician.
        val signIn = azure(login, "api/v1/auth/azure/login/?code=tech%40loopback-plumbing.test")
        // %40 is the URL encoding of @, so the code names the technician's email address.
        assertEquals(Constants.AzureResultCode.AZURE_LOGIN_SUCCESS, shadowOf(signIn).resultCode)
        // Waits for the login screen to finish, then hands its result to the splash, which opens
        // the main screen next.
        host.result(login, splash)
        assertTrue(host.follow(splash) is FragmentFrameActivity)

        // Opened again, the login screen's Azure button now signs out.
        val (_, again) = host.launchToLogin()
        // After the sign-in, the same button on a new login screen ends at the logout page.
        val signOut = azure(again, "api/v1/auth/azure/logoutsession")
        assertEquals(Constants.AzureResultCode.AZURE_LOGOUT_SUCCESS, shadowOf(signOut).resultCode)
        // After signing out, the login screen starts the splash screen.
        assertTrue(host.follow(again) is SplashScreen)
    }

    /** Presses the Azure button; the WebView reports the page that the sign-in service ended on. */
    private fun azure(login: LoginActivity, page: String): Activity {
        // tap waits until the button's text appears, then clicks the nearest view around it that
        // takes clicks.
        host.tap(login.window.decorView, login.getString(R.string.login_azure_button))
        val azure = host.follow(login) as AzureLoginActivity
        val web = azure.findViewById<WebView>(R.id.azure_login_web_view)
        // onPageFinished is called directly with the stub server's URL plus the page, so the
        // activity's client sets its result from that URL without loading anything.
        shadowOf(web).webViewClient.onPageFinished(web, host.server.url() + page)
        // Waits for AzureLoginActivity to finish and passes its result to the login screen, which
        // then acts on it.
        host.result(azure, login)
        return azure
    }
}
