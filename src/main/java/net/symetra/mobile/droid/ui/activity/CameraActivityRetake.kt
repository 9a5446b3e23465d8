/*
 * Retakes one job image with the camera. The JobImage arrives in the launching intent and is
 * stored on the shared view model. When a photo is accepted, that image is replaced with the new
 * bitmap and the current location, then the result is set and the activity finishes. The companion
 * builds intents that put the image under the same key that readIntentExtras reads.
 */
package net.symetra.mobile.droid.ui.activity

import android.content.Context
import android.content.Intent

import io.fotoapparat.result.BitmapPhoto

import java.io.Serializable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.datacontracts.receive.JobImage
import net.symetra.mobile.droid.exception.InvalidIntentException
import net.symetra.mobile.droid.ui.view.viewmodel.PhotoCaptureViewModel
import net.symetra.mobile.droid.util.setTitleData

import org.koin.androidx.viewmodel.ext.android.viewModel

class CameraActivityRetake : CameraActivitySingle() {

    val imageViewModel: PhotoCaptureViewModel by viewModel()

    //region Override Properties/Methods

    @Throws(InvalidIntentException::class)
    override fun readIntentExtras() {
        val jobImage =
            try {
                // An extra of the wrong type raises ClassCastException and is rethrown with its
                // cause, while a missing extra yields null and reaches the elvis throw.
                intent.getSerializableExtra("CameraActivitySingle.JobImage") as JobImage?
            } catch (cce: ClassCastException) {
                throw makeInvalidIntent(
                    missingDataName = "JobImage",
                    paramName = "CameraActivitySingle.JobImage",
                    cause = cce)
            } ?:
                throw makeInvalidIntent(
                    missingDataName = "JobImage",
                    paramName = "CameraActivitySingle.JobImage")

        // Kept on the view model so that onAccept can find the image to replace.
        cameraActivitySingleViewModel.jobImage = jobImage
    }

    /**
     * A retake has nothing to preload, since the image comes from the intent.
     */
    override suspend fun doBackgroundLoad() {
        //do nothing
    }

    override fun onAccept(bitmapPhoto: BitmapPhoto) {
        // Runs on the main dispatcher; the result is set before finish so the caller receives it.
        CoroutineScope(DispatchersHelper.main).launch {
            // With no stored jobImage nothing is replaced and the activity stays open.
            cameraActivitySingleViewModel.jobImage?.also { originalImage ->
                photoCaptureViewModel.replaceJobImage(originalImage, bitmapPhoto, currentLocation)

                setActivityResult(false)

                finish()
            }
        }
    }

    override fun cancelCameraActivity() {
        finish(false)
    }

    //endregion

    companion object {

        //region Static Functions

        fun makeIntent(context: Context, jobImage: JobImage) : Intent =
            Intent(context, CameraActivityRetake::class.java)
                .putExtra("CameraActivitySingle.JobImage", jobImage as Serializable)

        /**
         * Builds the base intent first, then attaches the title and the optional subtitle.
         */
        fun makeIntent(context: Context, jobImage: JobImage, title: String, subTitle: String? = null) : Intent  =
            makeIntent(context, jobImage).setTitleData(title, subTitle)

        //endregion
    }
}
