/*
 * Runs one background pass that uploads the logged-in user's pending images and then prunes the
 * local image table. Work is enqueued through startImageUploadService. onHandleWork blocks on a
 * coroutine run that loads the images to upload, sends them all concurrently, calls cleanDatabase
 * and finally asks ImageUploadReceiver to update its alarm. A companion AtomicBoolean keeps two
 * passes from overlapping. The companion also holds the action and extra names and the intent
 * filters for the success and failure broadcasts.
 */
package net.symetra.mobile.droid.worker.background.jobintentservice

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.app.JobIntentService
import androidx.core.net.toUri
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.constant.Constants
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.database.ImageDao
import net.symetra.mobile.droid.datacontracts.receive.JobImage
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.repository.ImageRepository
import net.symetra.mobile.droid.worker.background.ImageUploader
import net.symetra.mobile.droid.worker.background.receiver.ImageUploadReceiver

class ImageUploadService : BaseJobIntentService() {

    private val scope = CoroutineScope(DispatchersHelper.IO)

    override fun onHandleWork(intent: Intent) {
        // onHandleWork blocks until this upload run completes, so JobIntentService keeps the
        // work item active for the whole upload.
        runBlocking(DispatchersHelper.IO) {
            val user = User.getInstance()

            // Only run for an authorised, logged in user and when no other upload is in progress
            if (!user.isLoggedIn || user.authorised == null || !running.compareAndSet(false, true)) return@runBlocking

            // Any Exception from loading, uploading or cleaning is only logged, so the alarm
            // update and the reset of running below still happen.
            try {
                val imageDao = AppDatabase.getDb(applicationContext).imageDao

                // Start the image upload
                val images = imageDao.getImagesToUpload(user.id.toLong())
                if (images.isNotEmpty()) {
                    // coroutineScope waits for every async upload, and awaitAll rethrows the first
                    // failure, which cancels the other uploads and skips cleanDatabase for this
                    // pass.
                    coroutineScope { images.map { async { uploadImage(it) } }.awaitAll() }
                }

                // Clean database
                cleanDatabase(imageDao)

            } catch (e: Exception) {
                App.Log.e(this, "Error caught while uploading images", e)
            }

            // Schedule new outstanding alarm if needed
            ImageUploadReceiver(this@ImageUploadService).updateAlarm()

            // This line is reached only by a pass that won the compareAndSet, because the early
            // return skips it; clearing the flag lets the next work item run.
            running.set(false)
        }
    }

    /**
     * Walks every stored image and removes its media and its row when the media is missing, or
     * when it is uploaded and its job is gone. For example, an UPLOADED image whose jobID has no
     * job is deleted, while a pending image whose media exists is kept.
     */
    private suspend fun cleanDatabase(imageDao: ImageDao) {
        val imageRepository = ImageRepository(applicationContext)
        imageDao.getAll().forEach { image ->
            val imageUri = image.imageUri?.toUri() ?: image.file.toUri()
            val imageExists = imageRepository.doesImageExist(imageUri)
            when {
                // Existing images are kept unless they are uploaded (state 4) and their job no longer exists
                imageExists && image.imageState != Constants.ImageState.UPLOADED -> {
                }
                imageExists -> {
                    val jobs = AppDatabase.getDb(applicationContext).jobDao
                    when {
                        jobs.doesJobExist(image.jobID) -> {
                        }
                        else -> {
                            if (image.imageUri != null) imageRepository.deleteImage(imageUri) else imageRepository.deleteFile(image.file)
                            imageDao.delete(image)
                        }
                    }
                }
                else -> {
                    // Missing media drops the row whatever its state, so pending uploads with lost
                    // files are discarded too.
                    if (image.imageUri != null) imageRepository.deleteImage(imageUri) else imageRepository.deleteFile(image.file)
                    imageDao.delete(image)
                }
            }
        }
    }

    /**
     * Gives one image to a new ImageUploader on the IO dispatcher; onHandleWork calls this once
     * per image in parallel.
     */
    suspend fun uploadImage(image: JobImage) {
        withContext(DispatchersHelper.IO) {
            val imageRepository = ImageRepository(applicationContext)
            ImageUploader(this@ImageUploadService, image, imageRepository).send()
        }
    }

    companion object {

        /**
         * Held in the companion so the guard covers every instance of the service in the process.
         */
        private val running = AtomicBoolean(false)

        const val SUCCESS = "image_upload_success"
        const val ACTION_UPLOAD_SUCCESS = "ImageUploadService.upload_success"
        const val ACTION_UPLOAD_FAIL = "ImageUploadService.upload_fail"
        const val EXTRA_IMAGE = "ImageUploadService.image"

        @JvmStatic
        fun startImageUploadService(context: Context) {
            // JobIntentService expects every enqueue for a service class to use the same job id,
            // so this value is fixed.
            JobIntentService.enqueueWork(
                context,
                ImageUploadService::class.java,
                1017,
                Intent(context, ImageUploadService::class.java)
            )
        }

        @JvmStatic
        fun getFailBroadcastFilter() = IntentFilter(ACTION_UPLOAD_FAIL)

        @JvmStatic
        fun getSuccessBroadcastFilter() = IntentFilter(ACTION_UPLOAD_SUCCESS)

    }

}
