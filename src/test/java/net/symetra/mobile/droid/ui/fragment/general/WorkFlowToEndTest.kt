package net.symetra.mobile.droid.ui.fragment.general

import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import net.symetra.mobile.droid.AppHost
import net.symetra.mobile.droid.click
import net.symetra.mobile.droid.takePhotos
import net.symetra.mobile.droid.upload
import net.symetra.mobile.droid.serverJob
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.RunningJobScheduler
import net.symetra.mobile.droid.annotations.JobState
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.result
import net.symetra.mobile.droid.ui.activity.FragmentFrameActivity
import net.symetra.mobile.droid.ui.fragment.buttonlist.*
import net.symetra.mobile.droid.ui.fragment.textinput.FragmentTIWriteReport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode

/**
 * Jobs worked from on site to their end through the app's own screens, against the replacement
 * server: a plumbing job through its before photos, the work pages, the after-work photos, the
 * report and the review to its finalised state, a job forced on site from its photo to the on-site
 * questions, a geyser job's concealed pipe through its before photos to the quote, and a loss
 * adjuster's assessment photos back to the assessment.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [RunningJobScheduler::class])
class WorkFlowToEndTest {
    private lateinit var host: AppHost

    @Before
    fun start() {
        // A new app process has no current job; Robolectric keeps the app's singletons between tests.
        User.getInstance().setCurrentJob(null)
        host = AppHost()
    }

    @After
    fun stop() {
        User.getInstance().setCurrentJob(null)
        host.stop()
    }

    private fun logIn(user: String, password: String) {
        val (splash, login) = host.launchToLogin()
        host.logIn(splash, login, user, password)
    }

    private fun choose(frame: FragmentFrameActivity, page: Class<out Fragment>, button: Int) {
        assertTrue(page.simpleName, host.shows(frame, page))
        host.press(frame, button)
    }

    /**
     * Leaves for the job and arrives: "On my way", then "Navigate me", the phone's fix at the job's
     * claim address and the return from the maps app; the job is then on site.
     */
    private fun arrive(id: Long, latitude: Double, longitude: Double): FragmentFrameActivity {
        var frame = host.open(id)
        choose(frame, FragmentBLEnRoute::class.java, R.string.on_my_way)
        assertTrue(host.shows(frame, LandingFragment::class.java))
        frame = host.open(id)
        choose(frame, FragmentBLOnSiteCheck::class.java, R.string.nav_me)
        var maps: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        assertTrue(host.runUntil { maps = shadowOf(frame).nextStartedActivityForResult; maps?.requestCode == 631 })
        locate(latitude, longitude)
        shadowOf(frame).receiveResult(maps!!.intent, Activity.RESULT_OK, null)
        return frame
    }

    /** The phone's GPS gives a fix there, and the app takes it as the technician's location. */
    private fun locate(latitude: Double, longitude: Double) {
        val gps = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(gps).simulateLocation(Location(LocationManager.GPS_PROVIDER).also { it.latitude = latitude; it.longitude = longitude })
        assertTrue(host.runUntil { User.getInstance().currentLocation?.latitude == latitude })
    }

    /**
     * Takes two photos with the app's camera screen, uploads them to the server when the page asks
     * to and presses the button that then shows.
     */
    private fun photos(frame: FragmentFrameActivity, id: Long, then: Int) {
        assertTrue(host.shows(frame, FragmentPhotoCapture::class.java))
        host.takePhotos(frame, 2)
        assertTrue(host.runUntil { frame.findViewById<RecyclerView>(R.id.recycler_view).childCount == 2 })
        val button = frame.findViewById<TextView>(R.id.picture_layout_btn_text)
        val upload = frame.getString(R.string.upload_photo)
        assertTrue(host.runUntil { button.text.isNotEmpty() })
        if (button.text.toString() == upload) host.upload(frame, id, 2)
        assertTrue(host.runUntil { button.text.toString() == frame.getString(then) })
        host.click(frame, R.id.picture_layout_btn_submit)
    }


    @Test
    fun aPlumbingJobRunsFromOnSiteToItsFinalisedState() {
        logIn("tech@loopback-plumbing.test", "fieldwork1")
        var frame = arrive(5012, -33.9381, 18.4721)
        choose(frame, FragmentBLRightPerson::class.java, R.string.yes)
        photos(frame, 5012, R.string.complete)
        choose(frame, FragmentBLHomeAssistDoRepair::class.java, R.string.yes)
        assertTrue(host.shows(frame, LandingFragment::class.java))
        assertTrue(host.runUntil { host.serverJob(5012)["state"].asInt == JobState.WORK_IN_PROGRESS_24 })

        frame = host.open(5012)
        choose(frame, FragmentBLWorkDone::class.java, R.string.yes)
        choose(frame, FragmentBLIsAnotherSPNeeded::class.java, R.string.no)
        photos(frame, 5012, R.string.complete)
        assertTrue(host.shows(frame, FragmentTIWriteReport::class.java))
        frame.findViewById<EditText>(R.id.text_edit_page_description).setText("Replaced the mixer tap")
        frame.findViewById<Button>(R.id.text_edit_page_btn_confirm).performClick()
        assertTrue(host.shows(frame, ReviewFragment::class.java))
        assertTrue("the answers are listed", host.runUntil { frame.findViewById<RecyclerView>(R.id.list).childCount > 0 })
        host.click(frame, R.id.do_continue)

        assertTrue(host.shows(frame, LandingFragment::class.java))
        assertTrue(host.runUntil { host.serverJob(5012)["state"].asInt == JobState.TL_WORK_COMPLETED_26 })
        assertTrue(host.runUntil { host.serverJob(5012)["job_information"].asJsonObject["job_report"]?.asString == "Replaced the mixer tap" })
        // Complete sent the after-work photos too: the server holds them beside the before photos.
        assertTrue(host.runUntil { host.serverJob(5012)["job_information"].asJsonObject.getAsJsonArray("files").size() == 4 })
    }

    @Test
    fun aJobForcedOnSiteGoesOnFromItsPhotoPageToItsOnSitePage() {
        logIn("tech@loopback-plumbing.test", "fieldwork1")
        var frame = host.open(5011)
        choose(frame, FragmentBLEnRoute::class.java, R.string.on_my_way)
        assertTrue(host.shows(frame, LandingFragment::class.java))
        locate(-33.9200, 18.4720) // 2 km from the job's address
        frame = host.open(5011)
        choose(frame, FragmentBLOnSiteCheck::class.java, R.string.im_on_site)
        choose(frame, FragmentBLOnSiteForce::class.java, R.string.yes_override_location)
        photos(frame, 5011, R.string.next)

        assertTrue(host.shows(frame, FragmentBLRightPerson::class.java))
        assertEquals(JobState.TL_ON_SITE_37, host.serverJob(5011)["state"].asInt)
        assertEquals("1", host.serverJob(5011)["job_information"].asJsonObject["force_on_site"].asString)
        // Reopened in its on-site state (37), the job goes on where it was left.
        frame = host.open(5011)
        assertTrue(host.shows(frame, FragmentBLRightPerson::class.java))
    }

    @Test
    fun aLossAdjustersAssessmentPhotosLeadBackToTheAssessment() {
        logIn("adjuster@loopback-plumbing.test", "assess1")
        val frame = host.open(5009)
        choose(frame, FragmentBLAssessTheJob::class.java, R.string.photo)
        photos(frame, 5009, R.string.next)
        assertTrue(host.shows(frame, FragmentBLAssessTheJob::class.java))
        assertEquals(2, host.serverJob(5009)["job_information"].asJsonObject.getAsJsonArray("files").size())
    }

    @Test
    fun aGeyserJobsConcealedPipeGoesForAQuoteAfterItsBeforePhotos() {
        logIn("tech@loopback-plumbing.test", "fieldwork1")
        val frame = arrive(5001, -33.9311, 18.4111)
        choose(frame, FragmentBLRightPerson::class.java, R.string.yes)
        choose(frame, FragmentBLToBeDoneGeyser::class.java, R.string.replace_pipe)
        choose(frame, FragmentBLCheckPipesLeaks::class.java, R.string.concealed)
        assertTrue(host.shows(frame, FragmentNewPipeLimit::class.java))
        host.click(frame, R.id.understand_btn)
        photos(frame, 5001, R.string.complete)

        assertTrue(host.shows(frame, LandingFragment::class.java))
        assertTrue(host.runUntil { host.serverJob(5001)["state"].asInt == JobState.PREPARE_QUOTE_85 })
        assertEquals("Concealed", host.serverJob(5001)["job_information"].asJsonObject["was_pipe_concealed"].asString)
    }
}
