/*
 * Runs a camera screen that captures several photos for one job. The extras set by makeIntent are
 * checked in readIntentExtras, and then doBackgroundLoad loads the job helper. Each capture
 * becomes a job image built off the main thread and is put at the front of the view model's list,
 * while the photo count badge and the preview position are updated. A positive limit presses the
 * done button automatically. Cancelling deletes the images before finishing, and the result is OK
 * only when the view model counts any photos.
 */
package net.symetra.mobile.droid.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import io.fotoapparat.result.BitmapPhoto
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.exception.InvalidIntentException
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.ui.activity.base.CameraActivity
import net.symetra.mobile.droid.ui.view.viewmodel.CameraActivityMultiViewModel
import net.symetra.mobile.droid.util.DeviceUtil
import net.symetra.mobile.droid.util.setTitleData
import org.koin.androidx.viewmodel.ext.android.viewModel

class CameraActivityMulti : CameraActivity() {

    companion object {

        private val PARAM_JOB_ID =
            "${CameraActivityMulti::class.java.simpleName}.param.job.id"

        private val PARAM_PURPOSE =
            "${CameraActivityMulti::class.java.simpleName}.param.subtitle"

        private val PARAM_LIMIT =
            "${CameraActivityMulti::class.java.simpleName}.param.limit"

        /**
         * A limit of 0 means there is no automatic stop, because onPhotoCaptured acts on the limit
         * only when it is positive.
         */
        fun makeIntent(context: Context, jobId: Long, purpose: String, limit: Int = 0): Intent {
            return Intent(context, CameraActivityMulti::class.java)
                .putExtra(PARAM_JOB_ID, jobId)
                .putExtra(PARAM_PURPOSE, purpose)
                .putExtra(PARAM_LIMIT, limit)
        }

        /**
         * Builds the same intent as the overload above, then attaches the title and the optional
         * subtitle through setTitleData.
         */
        fun makeIntent(context: Context, jobId: Long, purpose: String, title: String, subTitle: String? = null, limit: Int = 0): Intent {
            return makeIntent(context, jobId, purpose, limit).setTitleData(title, subTitle)
        }
    }

    private val viewModel: CameraActivityMultiViewModel by viewModel()

    @Throws(InvalidIntentException::class)
    override fun readIntentExtras() {

        // The view model's current ID is the fallback, so a missing extra fails only when that
        // value is -1.
        viewModel.jobID = intent.getLongExtra(PARAM_JOB_ID, viewModel.jobID)
        if (viewModel.jobID == -1L) throw makeInvalidIntent("Job ID", PARAM_JOB_ID)

        // A missing purpose becomes an empty string and is rejected the same way as an empty one.
        viewModel.purpose = intent.getStringExtra(PARAM_PURPOSE) ?: ""
        if (viewModel.purpose.isEmpty()) throw makeInvalidIntent("purpose", PARAM_PURPOSE)

        viewModel.limit = intent.getIntExtra(PARAM_LIMIT, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Converts 64 dp to pixels for this device.
        viewModel.dpToPixel = DeviceUtil.convertDpToPixel(64, this)
    }

    override suspend fun doBackgroundLoad() {

        // A job that cannot be found stops loading with InvalidIntentException. Captures read
        // jobHelper's id and stateId, so it must be set here first.
        val job = JobHelper.getHelperForJob(this, viewModel.jobID)
            ?: throw InvalidIntentException("Could not load Job for ID: ${viewModel.jobID}")
        viewModel.jobHelper = job
    }

    override fun cancelCameraActivity() {

        // The deletion suspends, so it runs in the lifecycle scope, and the activity finishes only
        // after all images are deleted.
        lifecycleScope.launch {
            viewModel.deleteAllImages()
            finish(false)
        }
    }

    override suspend fun onPhotoCaptured(bitmapPhoto: BitmapPhoto?): Boolean {

        // A null photo adds nothing and still returns true.
        if (null == bitmapPhoto) return true

        val jobImage = withContext(DispatchersHelper.default) {
            photoCaptureViewModel.createJobImage(
                viewModel.jobHelper.id,
                viewModel.purpose,
                viewModel.jobHelper.stateId,
                bitmapPhoto,
                currentLocation
            )
        }
        // An unset id is only logged; the image is still added to the list.
        if (jobImage.id == 0L) {
            App.Log.e(this, "jobImage id was not set!!!", Exception("Id is not set!!!"))
        }
        viewModel.allImages.add(0, jobImage) // newest image first
        if (viewModel.photosTaken > 0) {
            binding.camPhotoCount.text = viewModel.photosTaken.toString()

            if (binding.photosLayout.isNotVisible()) {
                binding.photosLayout.visibility = View.VISIBLE
            }

            if (viewModel.photosTaken >= 10) {
                // shift the preview further as the photo count gains digits
                val photosLayoutParams = binding.camPreview.layoutParams as ConstraintLayout.LayoutParams
                // For example, 9 photos leave the bias unchanged, 10 to 99 photos set 0.55, and
                // 100 or more set 0.6.
                photosLayoutParams.horizontalBias = if (viewModel.photosTaken >= 100) {
                    0.6f
                } else if (viewModel.photosTaken >= 10) {
                    0.55f
                } else {
                    0.5f
                }
                binding.camPreview.layoutParams = photosLayoutParams
            }
        }

        // The check is for equality, so with a limit of 3 the done click fires exactly when the
        // third photo is counted.
        if (viewModel.limit > 0 && viewModel.photosTaken == viewModel.limit) {
            binding.camDone.performClick()
        }

        return true
    }

    override fun onOrientationChanged(currentRotationDegrees: Float, degreesToSet: Float) {
        super.onOrientationChanged(currentRotationDegrees, degreesToSet)

        // Only visible controls rotate, so hidden ones keep their previous angle.
        if (binding.camCancel.isVisible()) {
            binding.camCancel.rotate(currentRotationDegrees, degreesToSet)
        }

        if (binding.camPreview.isVisible()) {
            binding.camPreview.rotate(currentRotationDegrees, degreesToSet)
        }
    }

    override fun setActivityResult(fromBackPress: Boolean) {

        // The result ignores fromBackPress and depends only on the photo count.
        if (viewModel.photosTaken == 0) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            setResult(Activity.RESULT_OK)
        }
    }
}
