/*
 * Uploads one JobImage to the server in the background and records the outcome in the local image
 * table. ImageUploader.send starts a coroutine on the DB dispatcher that builds a private
 * Uploader. The Uploader reads the full-size and thumbnail bytes through ImageRepository,
 * base64-encodes both into a POST body and sends the request. Volley's response and error
 * callbacks each start a new coroutine. Both paths end by setting the image's state, inserting it
 * through ImageDao and invoking the matching optional listener.
 */
package net.symetra.mobile.droid.worker.background

import android.content.Context
import android.net.Uri
import com.android.volley.VolleyError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.constant.Constants
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.database.ImageDao
import net.symetra.mobile.droid.datacontracts.receive.JobImage
import net.symetra.mobile.droid.helper.CustomSettingsHelper
import net.symetra.mobile.droid.network.volley.v1.body.POSTUploadFileBody
import net.symetra.mobile.droid.network.volley.v1.request.POSTUploadFileRequest
import net.symetra.mobile.droid.network.volley.v1.response.POSTUploadFileResponse
import net.symetra.mobile.droid.repository.ImageRepository
import net.symetra.mobile.droid.util.BitmapUtil

class ImageUploader(val context: Context,
                    val image: JobImage,
                    private val imageRepository: ImageRepository
) {

    /**
     * Obtained once when the uploader is built and handed to each Uploader that send creates.
     */
    private val imageDao: ImageDao = AppDatabase.getDb(context).imageDao

    /*
     * Sends an Image to the Server.
     */
    @JvmOverloads
    fun send(successListener: ((JobImage) -> Unit)? = null,
             failListener: ((JobImage, VolleyError?, String?) -> Unit)? = null) {
        // send returns at once. The scope is created fresh here, so the upload is not tied to any
        // caller's lifecycle.
        CoroutineScope(DispatchersHelper.DB).launch {
            Uploader(context, imageDao, image, imageRepository, successListener, failListener).doUpload()
        }
    }

    private class Uploader(
        val context: Context,
        val imageDao: ImageDao,
        val image: JobImage,
        private val imageRepository: ImageRepository,
        val successListener: ((JobImage) -> Unit)? = null,
        val failListener: ((JobImage, VolleyError?, String?) -> Unit)? = null,
    ) {

        /**
         * Re-read from settings on each access rather than cached.
         */
        val maxImageThumbDimen: Int
            get() = CustomSettingsHelper.with(context).getMaxImageThumbDimen()

        suspend fun doUpload() {
            try {
                val request = POSTUploadFileRequest(context, image)

                // Passing null as the dimension, unlike the thumbnail call below, which is bounded
                // by maxImageThumbDimen.
                val fullSizeImageBytes =
                        imageRepository.retrieveImage(Uri.parse(image.imageUri), image.fileName, null)

                val thumbImageBytes = imageRepository.retrieveImage(
                        Uri.parse(image.imageUri), image.fileName, maxImageThumbDimen
                )

                // If either retrieval returned null, the !! throws and the catch below marks the
                // image FAILED.
                val uploadFileBody = POSTUploadFileBody(
                        image.jobID,
                        image.fileName,
                        image.purpose,
                        image.description,
                        BitmapUtil.convertBitmapToBase64(fullSizeImageBytes!!),
                        BitmapUtil.convertBitmapToBase64(thumbImageBytes!!)
                )

                request.setBody(uploadFileBody)

                // A coroutine is started because processResponse is a suspend function and Volley
                // invokes this listener outside any coroutine.
                request.setResponseListener { response ->
                    CoroutineScope(DispatchersHelper.default).launch {
                        processResponse(image, response!!)
                    }
                }

                request.setErrorResponseListener { error ->
                    CoroutineScope(DispatchersHelper.default).launch {
                        processError(image, error)
                    }
                }

                request.send()
            } catch (e: Exception) {
                // Any exception before or during send ends here with a null error, so failListener
                // gets neither an error nor a reason.
                processError(image, null)
            }
        }

        /*
         * Process a Photo Upload Response.
         */
        private suspend fun processResponse(image: JobImage, response: POSTUploadFileResponse) {
            withContext(DispatchersHelper.DB) {
                if (response.success) {
                    App.Log.v(this, "Upload Photo response success")

                    // uploaded successfully
                    image.imageState = Constants.ImageState.UPLOADED
                    // The new state is stored before the listener runs, so a listener reading the
                    // table sees the updated state.
                    imageDao.insert(image)

                    successListener?.invoke(image)
                } else {
                    App.Log.d(this, "Error uploading photo, reason: ${response.reason}")

                    // error uploading
                    image.imageState = Constants.ImageState.FAILED
                    imageDao.insert(image)

                    // On a server-side failure the listener gets a null error and the server's
                    // reason instead.
                    failListener?.invoke(image, null, response.reason)
                }
            }
        }

        /*
         * Process Error from Photo Upload Request.
         */
        private suspend fun processError(image: JobImage, error: VolleyError?) {
            withContext(DispatchersHelper.DB) {
                // Don't need to log these specific errors
                if (error?.message != "Auth Token is expired" && error?.message != "No Auth token!") {
                    App.Log.d(this, "Error uploading photo", error)
                }

                // error uploading
                image.imageState = Constants.ImageState.FAILED
                imageDao.insert(image)

                // This path passes the Volley error with a null reason, the reverse of the
                // unsuccessful-response path.
                failListener?.invoke(image, error, null)
            }
        }
    }
}
