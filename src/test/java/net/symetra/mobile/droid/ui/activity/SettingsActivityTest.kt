/*
 * Logs in as a technician, opens Settings from the drawer entry by its text, taps the 24-hour time
 * entry by its text, and checks that the user's setting flipped. Each tap finds its target through
 * a string resource, so the test follows the wording shown on screen rather than view ids.
 */
package net.symetra.mobile.droid.ui.activity

import net.symetra.mobile.droid.AppHost
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.RunningJobScheduler
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode

/** Settings, opened from the drawer, where the technician finds each switch by its word. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [RunningJobScheduler::class])
class SettingsActivityTest {
    private lateinit var host: AppHost

    @Before
    fun startHost() {
        host = AppHost()
    }

    @After
    fun stop() = host.stop()

    @Test
    fun theSwitchNamedForTwentyFourHourTimeTurnsIt() {
        val (splash, login) = host.launchToLogin()
        val main = host.logIn(splash, login, "tech@loopback-plumbing.test", "fieldwork1")!!
        host.tap(main.window.decorView, main.getString(R.string.action_settings))
        val settings = host.follow(main) as SettingsActivity
        val was = User.getInstance().isTimePickerUse24H
        host.tap(settings.window.decorView, settings.getString(R.string.settings_24_hour))
        // The check compares against the value read before the tap, so it holds whichever way the
        // flag started. The User singleton can carry that value over from earlier tests in the
        // same run.
        assertEquals(!was, User.getInstance().isTimePickerUse24H)
    }
}
