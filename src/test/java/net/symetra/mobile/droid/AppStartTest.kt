package net.symetra.mobile.droid

import net.symetra.mobile.droid.ui.activity.FragmentFrameActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowAlertDialog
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
        val user = System.getProperty("user")
        val password = System.getProperty("password")
        if (!user.isNullOrEmpty() && password != null) {
            host.logIn(splash, login, user, password)
        }
    }

    @Test
    fun goodPasswordOpensTheMainScreen() {
        val (splash, login) = host.launchToLogin()
        val next = host.logIn(splash, login, "tech@loopback-plumbing.test", "fieldwork1")
        assertTrue("main screen expected, got $next", next is FragmentFrameActivity)
    }

    @Test
    fun badPasswordStaysOnTheLoginScreen() {
        val (splash, login) = host.launchToLogin()
        val next = host.logIn(splash, login, "tech@loopback-plumbing.test", "wrong")
        assertEquals(null, next)
        assertTrue(!login.isFinishing)
        assertTrue("the app's login failure message expected",
            ShadowToast.getTextOfLatestToast() == null && ShadowAlertDialog.getLatestAlertDialog() != null)
    }
}
