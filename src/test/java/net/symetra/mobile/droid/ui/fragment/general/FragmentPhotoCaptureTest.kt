/*
 * Takes two photos for job 5011 from the drawer's photo page, gives one a description in its
 * detail screen, and checks that both reach the server with that description. The user's current
 * job is cleared both before and after each test. Login goes through AppHost, and host.runUntil
 * waits wherever the app works asynchronously. files() reads the job's uploaded files from the
 * server's records.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import net.symetra.mobile.droid.AppHost
import net.symetra.mobile.droid.click
import net.symetra.mobile.droid.takePhotos
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.RunningJobScheduler
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.result
import net.symetra.mobile.droid.tap
import net.symetra.mobile.droid.ui.activity.PhotoDetailActivity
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
import org.robolectric.shadows.ShadowDialog

/**
 * Photos of an open job, taken with the app's camera screen from the drawer's Photo entry, one of
 * them labelled in its detail screen, reach the replacement server by the photo screen's upload
 * button.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [RunningJobScheduler::class])
class FragmentPhotoCaptureTest {
    private lateinit var host: AppHost

    @Before
    fun logIn() {
        // The app starts as a new process would, with no job chosen by a test before.
        User.getInstance().setCurrentJob(null)
        host = AppHost()
        val (splash, login) = host.launchToLogin()
        host.logIn(splash, login, "tech@loopback-plumbing.test", "fieldwork1")
    }

    @After
    fun stop() {
        User.getInstance().setCurrentJob(null)
        host.stop()
    }

    @Test
    fun photosTakenAndLabelledAreUploadedByTheUploadButton() {
        val frame = host.open(5011)
        // host.picture is called on the frame before the drawer list is searched for the photo
        // entry.
        host.picture(frame)
        host.tap(frame.findViewById(R.id.drawer_list), frame.getString(R.string.photo))
        assertTrue(host.shows(frame, FragmentPhotoCapture::class.java))

        host.takePhotos(frame, 2)

        val photos = frame.findViewById<RecyclerView>(R.id.recycler_view)
        // childCount counts only the RecyclerView's laid-out item views, so the frame is drawn on
        // every poll.
        assertTrue(host.runUntil { host.picture(frame); photos.childCount == 2 })
        // The first child is opened; the description is later checked only by count, so it does
        // not matter which photo this is.
        photos.getChildAt(0).performClick()
        val detail = host.follow(frame) as PhotoDetailActivity
        host.click(detail, R.id.image_detail_btn_edit_description)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.image_detail_edt_user_description).setText("Burst pipe")
        dialog.findViewById<View>(R.id.save_photo_description).performClick()
        // The title is matched with endsWith, so any text the screen puts before the description
        // is allowed.
        assertTrue(host.runUntil { detail.findViewById<TextView>(R.id.photo_detail_title).text.endsWith("Burst pipe") })
        host.click(detail, R.id.close_photo_detail)
        // Passes the detail screen's result back to the frame before the upload button is checked.
        host.result(detail, frame)

        val upload = frame.findViewById<TextView>(R.id.picture_layout_btn_text)
        // Submit is pressed only after the button's label has become the upload text.
        assertTrue(host.runUntil { upload.text.toString() == frame.getString(R.string.upload_photo) })
        host.click(frame, R.id.picture_layout_btn_submit)
        assertTrue("uploaded to the server", host.runUntil { files().size() == 2 })
        assertEquals(1, files().count { it.asJsonObject["description"].asString == "Burst pipe" })
    }

    /**
     * Gson's getAsJsonArray gives null for a missing key, so the elvis yields an empty array and
     * the wait reads size 0 instead of throwing; single fails if job 5011 is absent or repeated.
     */
    private fun files() = host.server.records("jobs").map { it.asJsonObject }.single { it["id"].asLong == 5011L }
        .getAsJsonObject("job_information").getAsJsonArray("files") ?: JsonArray()

}
