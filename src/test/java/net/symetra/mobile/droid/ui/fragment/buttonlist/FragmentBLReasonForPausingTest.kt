/*
 * Drives a job's pause through the drawer's screens in Robolectric with a paused looper, then
 * checks the appointment the server stores for job 5012. The before step logs in through AppHost
 * and the test works on the activity the host opens. The after step clears the user's current job
 * before stopping the host. appointment() reads the job's first appointment from the server's
 * records, so the test can keep one copy and wait for a different one.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import android.content.DialogInterface
import android.view.View
import net.symetra.mobile.droid.AppHost
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.RunningJobScheduler
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.tap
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

/**
 * A job paused from the drawer with a new appointment comes back from the replacement server with
 * the appointment type that the time screen sent, by its name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [RunningJobScheduler::class])
class FragmentBLReasonForPausingTest {
    private lateinit var host: AppHost

    @Before
    fun logIn() {
        host = AppHost()
        val (splash, login) = host.launchToLogin()
        host.logIn(splash, login, "tech@loopback-plumbing.test", "fieldwork1")
    }

    @After
    fun stop() {
        // The next test's app starts as a new process would, with no job chosen.
        User.getInstance().setCurrentJob(null)
        host.stop()
    }

    @Test
    fun aPausedJobsNewAppointmentKeepsItsTypeName() {
        val frame = host.open(5012)
        val seeded = appointment()
        // The labels are tapped in this order, each looked up in the app's string resources and
        // found by its text under the window's root view.
        for (text in listOf(R.string.pause_job, R.string.customer_not_available, R.string.yes, R.string.confirm,
                R.string.tomorrow, R.string.set_time)) host.tap(frame.window.decorView, frame.getString(text))
        // Waiting for the latest alert dialog to hold its view_set_time_sb view makes sure that
        // dialog is built before its positive button is pressed.
        assertTrue(host.runUntil { ShadowAlertDialog.getLatestAlertDialog()?.findViewById<View>(R.id.view_set_time_sb) != null })
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.tap(frame.window.decorView, frame.getString(R.string.yes_confirme_appointment))

        // The wait compares against the copy read before any tap, so it ends only once the server
        // holds a different appointment; the asserted fields are then read afresh.
        assertTrue(host.runUntil { appointment() != seeded })
        assertEquals(6, appointment()["appointment_type"].asInt)
        assertEquals("At", appointment()["appointment_type_name"].asString)
    }

    /**
     * single throws if the server holds no job 5012 or holds it twice, and [0] throws if the job
     * has an empty appointment array.
     */
    private fun appointment() = host.server.records("jobs").map { it.asJsonObject }.single { it["id"].asLong == 5012L }
        .getAsJsonArray("appointment")[0].asJsonObject
}
