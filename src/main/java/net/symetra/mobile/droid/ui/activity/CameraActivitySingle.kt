package net.symetra.mobile.droid.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import io.fotoapparat.result.BitmapPhoto
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.exception.InvalidIntentException
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.ui.activity.base.CameraActivity
import net.symetra.mobile.droid.ui.view.viewmodel.CameraActivitySingleViewModel
import net.symetra.mobile.droid.util.BitmapUtil
import net.symetra.mobile.droid.util.setTitleData
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Single-photo capture screen for one job: a capture shows a full-screen preview, accepting it
 * saves a job image and returns it to the caller, and rejecting it goes back to the live camera.
 */
open class CameraActivitySingle : CameraActivity() {

    companion object {
        /**
         * Public key under which the accepted job image is put into the result intent.
         */
        const val PARAM_JOB_IMAGE = "CameraActivitySingle.JobImage"
        private const val PARAM_JOB_ID = "CameraActivitySingle.param.job.id"
        private const val PARAM_PURPOSE = "CameraActivitySingle.param.subtitle"

        /**
         * Builds the launch intent with the two extras that readIntentExtras requires.
         */
        fun makeIntent(context: Context, jobId: Long, purpose: String): Intent {
            return Intent(context, CameraActivitySingle::class.java)
                .putExtra(PARAM_JOB_ID, jobId)
                .putExtra(PARAM_PURPOSE, purpose)
        }

        /**
         * Same as the shorter overload, plus title and optional subtitle data applied via
         * setTitleData.
         */
        fun makeIntent(
            context: Context,
            jobId: Long,
            purpose: String,
            title: String,
            subTitle: String? = null
        ): Intent {
            return makeIntent(context, jobId, purpose)
                .setTitleData(title, subTitle)
        }
    }

    protected val cameraActivitySingleViewModel: CameraActivitySingleViewModel by viewModel()

    @Throws(InvalidIntentException::class)
    override fun readIntentExtras() {
        // The view model's current jobID is the fallback, so a missing extra leaves it unchanged,
        // and the value -1 is rejected as no job.
        cameraActivitySingleViewModel.jobID = intent.getLongExtra(PARAM_JOB_ID, cameraActivitySingleViewModel.jobID)
        if (cameraActivitySingleViewModel.jobID == -1L) {
            throw makeInvalidIntent("Job ID", PARAM_JOB_ID)
        }

        // A missing purpose becomes "", so missing and empty both throw below.
        cameraActivitySingleViewModel.purpose = intent.getStringExtra(PARAM_PURPOSE) ?: ""
        if (cameraActivitySingleViewModel.purpose.isEmpty()) {
            throw makeInvalidIntent("purpose", PARAM_PURPOSE)
        }
    }

    override suspend fun doBackgroundLoad() {
        // A null helper for the ID fails the load with InvalidIntentException.
        cameraActivitySingleViewModel.jobHelper = JobHelper.getHelperForJob(this, cameraActivitySingleViewModel.jobID)
            ?: throw InvalidIntentException("Could not load Job for ID: ${cameraActivitySingleViewModel.jobID}")
    }

    /**
     * Returns false once a photo is taken over for preview and true when no photo arrived.
     */
    override suspend fun onPhotoCaptured(bitmapPhoto: BitmapPhoto?): Boolean {
        if(bitmapPhoto != null) {
            showFullPreview(bitmapPhoto)
            return false
        }

        return true
    }

    private fun showFullPreview(bitmapPhoto: BitmapPhoto) {
        // Stops the camera while the still preview is shown; reCapture starts it again.
        stopCamera()

        // Stored so onOrientationChanged can redraw the preview from the same photo.
        cameraActivitySingleViewModel.bitmapPhoto = bitmapPhoto

        CoroutineScope(DispatchersHelper.main).launch {
            // Rotates by 360 minus the photo's rotation, e.g. 90 becomes 270; if fixRotation
            // returns null, the unrotated bitmap is shown.
            binding.camPreviewFull.setImageBitmap(
                BitmapUtil.fixRotation(
                    bitmapPhoto.bitmap,
                    360 - bitmapPhoto.rotationDegrees
                ) ?: bitmapPhoto.bitmap
            )
            binding.camPreviewFullContainer.visibility = View.VISIBLE
        }

        // Both buttons act on this photo until reCapture clears the listeners.
        binding.camPreviewFullAccept.setOnClickListener { onAccept(bitmapPhoto) }
        binding.camPreviewFullReject.setOnClickListener { reCapture() }
    }

    /**
     * Saves the photo as a job image with the job's id, state id, purpose and current location,
     * then returns it as the result and finishes.
     */
    protected open fun onAccept(bitmapPhoto: BitmapPhoto){
        CoroutineScope(DispatchersHelper.main).launch {
            cameraActivitySingleViewModel.jobImage = photoCaptureViewModel.createJobImage(
                cameraActivitySingleViewModel.jobHelper.id,
                cameraActivitySingleViewModel.purpose,
                cameraActivitySingleViewModel.jobHelper.stateId,
                bitmapPhoto,
                currentLocation,
            )

            // false marks this as not a back press, so a non-null jobImage is returned with
            // RESULT_OK.
            setActivityResult(false)
            finish()
        }
    }

    override fun cancelCameraActivity() {
        CoroutineScope(DispatchersHelper.main).launch {
            // Deletes the view model's image before closing the screen.
            cameraActivitySingleViewModel.deleteImage()
            finish(false)
        }
    }

    override fun onOrientationChanged(currentRotationDegrees: Float, degreesToSet: Float) {
        super.onOrientationChanged(currentRotationDegrees, degreesToSet)

        // Redraws only while the preview is visible, adding the new orientation, e.g. rotation 90
        // and degreesToSet 90 give 360.
        if(binding.camPreviewFullContainer.isVisible()) {
            CoroutineScope(DispatchersHelper.main).launch {
                binding.camPreviewFull.setImageBitmap(
                    BitmapUtil.fixRotation(
                        cameraActivitySingleViewModel.bitmapPhoto.bitmap,
                        360 - cameraActivitySingleViewModel.bitmapPhoto.rotationDegrees + degreesToSet.toInt()
                    ) ?: cameraActivitySingleViewModel.bitmapPhoto.bitmap
                )
            }
        }
    }

    /**
     * Undoes showFullPreview: restarts the camera, detaches the preview buttons, hides the preview
     * and re-arms capture.
     */
    private fun reCapture() {
        startCamera()

        binding.camPreviewFullReject.setOnClickListener(null)
        binding.camPreviewFullAccept.setOnClickListener(null)
        binding.camPreviewFullContainer.visibility = View.GONE

        setCaptureClickListener()
    }

    override fun setActivityResult(fromBackPress: Boolean) {
        // A back press or a missing image yields RESULT_CANCELED.
        if (!fromBackPress && cameraActivitySingleViewModel.jobImage != null) {
            // The cast selects the Serializable putExtra overload; the extra goes into this
            // activity's own intent, which is passed back as the result.
            intent.putExtra(PARAM_JOB_IMAGE, cameraActivitySingleViewModel.jobImage as Serializable)
            setResult(android.app.Activity.RESULT_OK, intent)
        } else {
            setResult(android.app.Activity.RESULT_CANCELED)
        }
    }
}
