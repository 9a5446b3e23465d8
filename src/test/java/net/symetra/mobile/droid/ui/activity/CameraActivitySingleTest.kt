/*
 * Drives the single-photo camera screen under Robolectric for a job stored in the local database.
 * After capture and accept, one image with the intent's purpose must be saved against that job.
 * Camera and database work finish off the main thread, so each step waits with waitFor until its
 * view or state is ready.
 */
package net.symetra.mobile.droid.ui.activity

import android.view.View
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.datacontracts.receive.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CameraActivitySingleTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun acceptedPhotoIsSavedAsAnImageOfTheJob() {
        val app = RuntimeEnvironment.getApplication()
        val db = AppDatabase.getDb(app)
        // The camera is opened for job 8802, so that job is inserted first; images are later read
        // back by the same id.
        runBlocking(Dispatchers.IO) { db.jobDao.insert(Job().apply { id = 8802 }) }

        val camera = Robolectric.buildActivity(
            CameraActivitySingle::class.java,
            CameraActivitySingle.makeIntent(app, 8802, "before")
        ).setup().get()

        // Capture, then accept the full preview, as the technician taps them.
        waitFor { camera.findViewById<View>(R.id.cam_capture).hasOnClickListeners() }
        camera.findViewById<View>(R.id.cam_capture).performClick()
        waitFor { camera.findViewById<View>(R.id.cam_preview_full_accept).hasOnClickListeners() }
        camera.findViewById<View>(R.id.cam_preview_full_accept).performClick()
        waitFor { camera.isFinishing }

        val images = runBlocking(Dispatchers.IO) { db.imageDao.getByJobId(8802) }
        assertEquals(1, images.size)
        assertEquals("before", images[0].purpose)
    }

    private fun waitFor(condition: () -> Boolean) {
        // Polls for at most 30 s. Each pass runs queued main-looper work for 100 ms and then
        // sleeps 20 ms so that other threads can progress. On timeout it simply returns, and the
        // next click or assertion shows the failure.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }
}
