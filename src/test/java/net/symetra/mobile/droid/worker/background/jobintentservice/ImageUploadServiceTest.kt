package net.symetra.mobile.droid.worker.background.jobintentservice

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.symetra.mobile.droid.AppHost
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.RunningJobScheduler
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.datacontracts.receive.JobImage
import net.symetra.mobile.droid.ui.activity.CameraActivitySingle
import net.symetra.mobile.droid.ui.view.viewmodel.PhotoCaptureViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode

/**
 * A photo of a job, taken and submitted as the photo screen does, is uploaded by the upload
 * service to the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [RunningJobScheduler::class])
class ImageUploadServiceTest {
    private lateinit var host: AppHost

    @Before
    fun logIn() {
        host = AppHost()
        val (splash, login) = host.launchToLogin()
        host.logIn(splash, login, "tech@loopback-plumbing.test", "fieldwork1")
    }

    @After
    fun stop() = host.stop()

    @Test
    fun aSubmittedPhotoIsUploadedToTheServer() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(host.runUntil { runBlocking(Dispatchers.IO) { AppDatabase.getDb(app).jobDao.doesJobExist(5001) } })

        val camera = Robolectric.buildActivity(
            CameraActivitySingle::class.java, CameraActivitySingle.makeIntent(app, 5001, "before")
        ).setup().get()
        for (button in listOf(R.id.cam_capture, R.id.cam_preview_full_accept)) {
            host.runUntil { camera.findViewById<View>(button).hasOnClickListeners() }
            camera.findViewById<View>(button).performClick()
        }
        assertTrue(host.runUntil { camera.isFinishing })

        // Submitting on the photo screen marks the job's photos ready and starts the service.
        GlobalContext.get().get<PhotoCaptureViewModel>().checkAndUpdateImages(5001)
        assertTrue(host.runUntil { images().single().imageState == 3 })
        ImageUploadService.startImageUploadService(app)

        assertTrue("uploaded, as the server answered", host.runUntil { images().single().imageState == 4 })
    }

    private fun images(): List<JobImage> = runBlocking(Dispatchers.IO) {
        AppDatabase.getDb(RuntimeEnvironment.getApplication()).imageDao.getByJobId(5001)
    }
}
