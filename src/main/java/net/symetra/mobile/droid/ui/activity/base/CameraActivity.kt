/*
 * Provides a base camera activity built on Fotoapparat that subclasses extend with their own
 * intent parsing, photo handling and result. onCreate checks the title extras, runs
 * doBackgroundLoad off the main thread, then finalizeOnCreate starts the camera and wires the
 * buttons on the main thread. From then on, onStart and onStop restart and stop the camera, with
 * the cameraStarted flag carried across them. Preview frames go through CameraFrameProcessor to
 * PhotoCaptureViewModel, and the exposure values it emits are applied one configuration update at
 * a time. The flash setting is stored in UserPreferences, so it outlives the activity; the torch
 * lights the preview and full flash is used only while a photo is taken.
 */
package net.symetra.mobile.droid.ui.activity.base

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.SeekBar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.preview.Frame
import io.fotoapparat.result.BitmapPhoto
import io.fotoapparat.selector.autoFocus
import io.fotoapparat.selector.back
import io.fotoapparat.selector.continuousFocusPicture
import io.fotoapparat.selector.off
import io.fotoapparat.selector.on
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.fixed
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.manualExposure
import io.fotoapparat.selector.torch

import java.util.concurrent.Future

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.ranges.IntRange

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.databinding.ActivityCameraBinding
import net.symetra.mobile.droid.exception.InvalidIntentException
import net.symetra.mobile.droid.ui.view.delegate.viewBinding
import net.symetra.mobile.droid.ui.view.viewmodel.PhotoCaptureViewModel
import net.symetra.mobile.droid.util.RotationListener
import net.symetra.mobile.droid.util.UserPreferences

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Subclasses supply readIntentExtras, cancelCameraActivity, onPhotoCaptured and setActivityResult,
 * and may override doBackgroundLoad and the degrees-based onOrientationChanged.
 */
abstract class CameraActivity : BaseActivity(), RotationListener.OnOrientationChangedListener {

    /**
     * Exposure state shared by the frame processor, the seek bar and the exposure flows is kept
     * here rather than in the activity.
     */
    protected val photoCaptureViewModel: PhotoCaptureViewModel by viewModel()

    /**
     * ViewBinding is done via a custom delegate
     */
    val binding: ActivityCameraBinding by viewBinding(ActivityCameraBinding::inflate)

    /**
     * Built in onCreate, which the lifecycle runs before the onStart and onStop calls that enable
     * and disable it.
     */
    private lateinit var rotationListener: RotationListener

    /**
     * title and subTitle are filled only when the PARAM_TITLE extra is present.
     */
    private var title: String? = null
    private var subTitle: String? = null
    private var showTitle = false

    /**
     * True while the camera runs and also when it should be started on the next onStart; onStop
     * stops the camera but keeps this value.
     */
    private var cameraStarted = false
    /**
     * Null until startCamera runs; until then every flash and exposure call made through ?. does
     * nothing.
     */
    internal var fotoapparat: Fotoapparat? = null

    /**
     * Holds the single frame-processing coroutine, so at most one preview frame is being handled
     * at a time.
     */
    private var frameProcessorJob: Job? = null

    /**
     * Rotation degrees currently applied to various UI elements (buttons, etc.)
     */
    var currentRotationDegrees = 0f
        protected set

    /**
     * While true, CameraFrameProcessor drops every frame; capturePhoto sets it and the capture
     * callbacks clear it.
     */
    var pauseExposureUpdates = false

    companion object {
        /**
         * Extras read in onCreate: a non-empty title turns the title on, and the subtitle falls
         * back to an empty string.
         */
        const val PARAM_TITLE = "CameraActivity.param.title"
        const val PARAM_SUBTITLE = "CameraActivity.param.purpose"
        /**
         * Preference key for the stored flash choice.
         */
        private const val CAMERA_FLASH_SETTING_KEY = "CameraActivity.FLASH_SETTING"
    }

    /**
     * Reads the stored choice rather than the camera's state, defaulting to false when nothing was
     * saved.
     */
    internal fun isFlashOn(): Boolean =
        UserPreferences.with(this).getBoolean(CAMERA_FLASH_SETTING_KEY, false)

    private fun setFlashOn(value: Boolean) {
        UserPreferences.with(this).setBoolean(CAMERA_FLASH_SETTING_KEY, value)
    }

    @Throws(InvalidIntentException::class)
    abstract fun readIntentExtras()

    /**
     * Only the first word of the message depends on cause: with no cause it reads "Missing 'Title'
     * Intent extra!...", and with a cause it reads "Invalid ..." and the cause is attached.
     */
    protected fun makeInvalidIntent(
        missingDataName: String,
        paramName: String,
        cause: Throwable? = null
    ): InvalidIntentException {
        val message = if (cause == null) {
            "Missing '$missingDataName' Intent extra!, '$missingDataName' " +
                "value expected with name $paramName."
        } else {
            "Invalid '$missingDataName' Intent extra!, '$missingDataName' " +
                "value expected with name $paramName."
        }

        return if (cause == null) {
            InvalidIntentException(message)
        } else {
            InvalidIntentException(message, cause)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Location tracking is set up only when no location is known yet.
        if (currentLocation == null) {
            setupLocationListener()
        }

        // A title extra that is present but null or empty fails here, before readIntentExtras
        // runs, and the exception leaves onCreate.
        if (intent.hasExtra(PARAM_TITLE)) {
            showTitle = true
            title = intent.getStringExtra(PARAM_TITLE) ?: ""
            if (title!!.isEmpty()) {
                throw makeInvalidIntent("Title", PARAM_TITLE)
            }
            subTitle = intent.getStringExtra(PARAM_SUBTITLE) ?: ""
        } else {
            showTitle = false
        }

        // A subclass may throw InvalidIntentException here, which also stops onCreate.
        readIntentExtras()

        // The subclass load runs on the background dispatcher, and finalizeOnCreate starts only
        // after it returns, so the camera never starts before the load is done.
        lifecycleScope.launch(DispatchersHelper.default) {
            doBackgroundLoad()
            finalizeOnCreate()
        }

        setContentView(binding.root)

        // Orientation events come back to this activity's final onOrientationChanged.
        rotationListener = RotationListener(this, listener = this)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Switches to the main thread because it touches views and the camera.
     */
    private suspend fun finalizeOnCreate() {
        withContext(DispatchersHelper.main) {
            setFlashIcon()

            // If the activity is already started, the camera starts now. Otherwise only the flag
            // is set, and the next onStart starts it. For example, when onStart ran during a slow
            // load it saw false and did nothing, so the start has to happen here.
            if (!isFinishing && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                startCamera()
            } else {
                cameraStarted = true
            }

            binding.camFlash.setOnClickListener { toggleFlash() }
            setCaptureClickListener()

            // Done finishes with fromBackPress false; Cancel and back both go to the subclass.
            binding.camDone.setOnClickListener { finish(false) }
            binding.camCancel.setOnClickListener { cancelCameraActivity() }
            // The exposure controls begin hidden.
            binding.exposureIcon.visibility = View.GONE
            binding.exposureSeekBar.visibility = View.GONE
        }
    }

    /**
     * Wires the seek bar to the view model in both directions: user moves set exposure, and the
     * view model's values are applied to the camera.
     */
    private fun setupExposureCompensationSeekBar() {
        observeExposureCompensationSeekbarChanges()
        observeExposureCompensationChange()
        observeCameraExposureCompensation()
        observeExposureCompensationSeekBarTouch()
    }

    private fun observeExposureCompensationSeekBarTouch() {
        // Any touch stops automatic adjustment; returning false lets the seek bar still handle the
        // touch.
        binding.exposureSeekBar.setOnTouchListener { _, _ ->
            photoCaptureViewModel.stopAutoAdjustment = true
            false
        }
    }

    private fun observeCameraExposureCompensation() {
        // Collection runs only while the activity is started, is cancelled in onStop and starts
        // again on the next onStart.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                photoCaptureViewModel.collectCameraExposureCompensation(this@CameraActivity)
            }
        }
    }

    private fun observeExposureCompensationSeekbarChanges() {
        binding.exposureSeekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // fromUser is ignored, so changes set from code also push a new exposure
                    // value.
                    val value = binding.exposureSeekBar.progress
                    updateExposureCompensationUsingSeekBarValue(value)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            }
        )
    }

    /**
     * Maps seek bar progress onto the camera's range. For example, with a range of -12..12 and
     * progress 75, factor is 0.75, the difference 24 scales to 18, and the exposure is -12 + 18 =
     * 6. toInt truncates, so 24 * 0.33 = 7.92 gives 7.
     */
    private fun updateExposureCompensationUsingSeekBarValue(scaledExposureValue: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            determineExposureCompensationRange()?.also { range ->
                val min = range.min()
                val max = range.max()

                val difference = max - min
                val scale = 100f
                val factor = scaledExposureValue / scale
                val scaledDifference = (difference * factor).toInt()

                val exposureCompensation = min + scaledDifference
                photoCaptureViewModel.updateExposureCompensation(exposureCompensation)
            }
        }
    }

    /**
     * Suspends until the capabilities report; yields null when no camera or no range is available.
     */
    private suspend fun determineExposureCompensationRange(): IntRange? =
        suspendCoroutine<IntRange?> { cont ->
            fotoapparat?.capabilities?.whenAvailable { capabilities ->
                cont.resume(capabilities?.exposureCompensationRange)
            } ?: cont.resume(null)
        }

    /**
     * collectLatest keeps only the newest value for each update attempt.
     */
    private fun observeExposureCompensationChange() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                photoCaptureViewModel.cameraExposureCompensationFlow.collectLatest { exposure ->
                    // Skip while a previous configuration update is still pending
                    val future = exposureConfigurationFuture
                    // A value that arrives while the last update is still running is dropped, not
                    // queued; only a later emission can apply it.
                    if (future == null || future.isCancelled || future.isDone) {
                        exposureConfigurationFuture = updateConfiguration(exposure)
                    }
                }
            }
        }
    }

    /**
     * The last exposure update; it is null before the first one and replaced only after the
     * previous one finishes or is cancelled.
     */
    internal var exposureConfigurationFuture: Future<Unit>? = null

    /**
     * Applies the base configuration with a manual exposure; returns null when there is no camera.
     */
    internal fun updateConfiguration(exposure: Int): Future<Unit>? {
        val updatedConfig =
            generateBaseCameraConfiguration()
                .exposureCompensation(manualExposure(exposure))
                .build()

        return fotoapparat?.updateConfiguration(updatedConfig)
    }

    override fun onStart() {
        // Rotation events are received only between onStart and onStop.
        rotationListener.enable()
        // The first start happens in finalizeOnCreate, after doBackgroundLoad. This branch resumes
        // a camera that onStop stopped, or one whose first start was deferred while stopped.
        if (cameraStarted) {
            startCamera()
        }
        super.onStart()
    }

    override fun onStop() {
        rotationListener.disable()
        // stopCamera clears the flag, so it is saved and restored. A running camera keeps true,
        // and onStart then starts it again.
        val currentState = cameraStarted
        stopCamera()
        cameraStarted = currentState
        super.onStop()
    }

    /**
     * Final, so subclasses react through the degrees overload. A change direction of None is
     * ignored, and the hook gets the old angle before the field is updated.
     */
    final override fun onOrientationChanged(
        orientation: RotationListener.Orientation,
        directionOfChange: RotationListener.ChangeDirection
    ) {
        if (directionOfChange != RotationListener.ChangeDirection.None) {
            val rotationDegreesToSet = when (orientation) {
                RotationListener.Orientation.Portrait -> 0f
                RotationListener.Orientation.Landscape -> 90f
                RotationListener.Orientation.ReversePortrait -> 180f
                RotationListener.Orientation.ReverseLandscape -> -90f
            }

            onOrientationChanged(
                currentRotationDegrees,
                rotationDegreesToSet
            )
            currentRotationDegrees = rotationDegreesToSet
        }
    }

    /**
     * The base version rotates only the flash button; an override that skips super leaves that
     * button unrotated.
     */
    protected open fun onOrientationChanged(
        currentRotationDegrees: Float,
        degreesToSet: Float
    ) {
        binding.camFlash.rotate(currentRotationDegrees, degreesToSet)
    }

    // region Camera methods

    protected fun startCamera() {
        // Each start builds a new Fotoapparat from the base configuration and replaces the
        // previous instance, together with its capabilities and parameters.
        val configuration = generateBaseCameraConfiguration().build()

        fotoapparat = Fotoapparat(
            context = this,
            view = binding.camViewFinder,
            scaleType = ScaleType.CenterCrop,
            lensPosition = back(),
            cameraConfiguration = configuration,
            cameraErrorCallback = { err -> App.Log.e(this, "Error in camera: ", err) }
        )

        fotoapparat?.start()
        cameraStarted = true
    }

    protected fun stopCamera() {
        // The flag is cleared before stopping; onStop puts it back, while finish leaves it false.
        cameraStarted = false
        fotoapparat?.stop()
        exposureRangeJob?.cancel()
    }

    private fun capturePhoto() {
        // Frame-driven exposure changes and repeated taps are blocked until the photo is handled.
        pauseExposureUpdates = true
        binding.camCapture.setOnClickListener(null)
        showProgressBar()

        // A stored flash choice switches the camera from torch to full flash for the shot.
        if (isFlashOn()) {
            setFlashOn()
        }

        // The bitmap callback is moved to the main thread. A null photo skips the subclass and
        // undoes the capture state directly, re-enabling the button.
        fotoapparat?.takePicture()?.toBitmap()?.whenAvailable { photo ->
            CoroutineScope(DispatchersHelper.main).launch {
                photo?.also { processCapturedPhoto(this@CameraActivity, it) } ?: run {
                    if (isFlashOn()) setFlashTorch()
                    hideProgressBar()
                    pauseExposureUpdates = false
                    setCaptureClickListener()
                }
            }
        }
    }

    /**
     * Hands the shot to onPhotoCaptured, then undoes what capturePhoto set: the torch comes back
     * when the flash is on, exposure updates resume and, when onPhotoCaptured returns true, the
     * capture button works again.
     */
    private suspend fun processCapturedPhoto(activity: CameraActivity, photo: BitmapPhoto) {
        if (activity.isFlashOn()) activity.setFlashTorch()
        val captureAgain = activity.onPhotoCaptured(photo)
        activity.hideProgressBar()
        activity.pauseExposureUpdates = false
        if (captureAgain) activity.setCaptureClickListener()
    }

    // endregion

    // region Flash Methods

    protected fun setCaptureClickListener() {
        // Each tap starts capturePhoto, which removes this listener until processing ends.
        binding.camCapture.setOnClickListener {
            capturePhoto()
        }
    }

    /**
     * Turning the flash on picks torch, not on(), so the preview is lit too; on() is used only in
     * capturePhoto.
     */
    private fun toggleFlash() {
        if (isFlashOn()) {
            setFlashOff()
        } else {
            setFlashTorch()
        }
    }

    /**
     * Like the torch and off versions, this does nothing when no camera exists, and the stored
     * choice stays unchanged.
     */
    private fun setFlashOn() {
        fotoapparat?.also {
            it.updateConfiguration(
                UpdateConfiguration(flash = on())
            )

            setFlashOn(true)

            setFlashIcon()
        }
    }

    internal fun setFlashTorch() {
        fotoapparat?.also {
            it.updateConfiguration(
                UpdateConfiguration(flash = torch())
            )

            setFlashOn(true)

            setFlashIcon()
        }
    }

    private fun setFlashOff() {
        fotoapparat?.also {
            it.updateConfiguration(
                UpdateConfiguration(flash = off())
            )

            setFlashOn(false)

            setFlashIcon()
        }
    }

    /**
     * The icon follows the stored choice, not the camera's actual flash mode.
     */
    private fun setFlashIcon() {
        if (isFlashOn()) {
            binding.camFlash.setImageDrawable(
                getDrawable(R.drawable.ic_flash_on)
            )
        } else {
            binding.camFlash.setImageDrawable(
                getDrawable(R.drawable.ic_flash_off)
            )
        }
    }

    // endregion

    override fun onBackPressed() {
        // Back presses go to the subclass, which decides whether and how to finish.
        cancelCameraActivity()
    }

    protected abstract fun cancelCameraActivity()

    /**
     * The camera is stopped before the subclass sets the result and the activity closes.
     */
    protected fun finish(fromBackPress: Boolean) {
        stopCamera()
        setActivityResult(fromBackPress)
        finish()
    }

    protected fun showProgressBar() {
        binding.camProgressBar.visibility = View.VISIBLE
    }

    protected fun hideProgressBar() {
        binding.camProgressBar.visibility = View.GONE
    }

    /**
     * Runs on the background dispatcher, before the camera starts and before any button is wired.
     */
    open suspend fun doBackgroundLoad() {
        // Default implementation does nothing
    }

    /**
     * Return true to allow another capture; false leaves the capture button without a listener.
     */
    protected abstract suspend fun onPhotoCaptured(bitmapPhoto: BitmapPhoto?): Boolean

    protected abstract fun setActivityResult(fromBackPress: Boolean)

    /**
     * Every configuration starts from this base: the highest resolution, the first focus mode
     * available out of continuous, auto and fixed, the frame processor and the flash off.
     */
    private fun generateBaseCameraConfiguration(): CameraConfiguration.Builder =
        CameraConfiguration
            .builder()
            .photoResolution(highestResolution())
            .photoResolution(highestResolution())
            .focusMode(
                firstAvailable(
                    continuousFocusPicture(),
                    autoFocus(),
                    fixed()
                )
            )
            .frameProcessor(CameraFrameProcessor())
            .flash(off())

    /**
     * Suspends until the camera reports its current parameters, using 0 when it reports none.
     */
    private suspend fun getCurrentExposureCompensation() = withContext(Dispatchers.IO) {
        suspendCoroutine<Int> { cont ->
            this@CameraActivity
                .fotoapparat
                ?.currentParameters
                ?.whenAvailable { parameters ->
                    val exposure = parameters?.exposureCompensation ?: 0
                    cont.resume(exposure)
                }
        }
    }

    /**
     * Cancelled by stopCamera and by each new range request.
     */
    private var exposureRangeJob: Job? = null

    private fun requestExposureCompensationRange() {
        val requestState = photoCaptureViewModel.cameraCapabilitiesRequest
        // A new load starts only when nothing has been requested yet or the last request failed,
        // so a pending or finished request is not repeated.
        val shouldLoad = requestState == PhotoCaptureViewModel.CameraCapabilitiesRequestState.NoRequest ||
            requestState == PhotoCaptureViewModel.CameraCapabilitiesRequestState.RequestError

        if (shouldLoad) {
            photoCaptureViewModel.onCameraCapabilitiesRequested()

            exposureRangeJob?.cancel()
            exposureRangeJob = lifecycleScope.launch {
                withContext(DispatchersHelper.IO) {
                    // Success or failure goes back to the view model, which records the new
                    // request state.
                    fotoapparat?.capabilities?.whenAvailable { capabilities ->
                        if (capabilities != null) {
                            photoCaptureViewModel.onCameraCapabilitiesAvailable(capabilities)
                        } else {
                            photoCaptureViewModel.onCameraCapabilitiesRequestFail()
                        }
                    }
                }
            }
        }
    }

    /**
     * Hands preview frames to the view model for automatic exposure, one frame at a time, and none
     * while a photo is being taken.
     */
    private inner class CameraFrameProcessor : (Frame) -> Unit {
        override fun invoke(frame: Frame) {
            // A frame is dropped while a capture is in progress or while the previous frame is
            // still being processed.
            if (pauseExposureUpdates || frameProcessorJob?.isActive == true) return
            frameProcessorJob = lifecycleScope.launch {
                // Without a range, the frame is skipped.
                val range = determineExposureCompensationRange() ?: return@launch
                photoCaptureViewModel.processFame(frame, getCurrentExposureCompensation(), range)
            }
        }
    }

    // region Extension properties/methods

    protected fun View.isVisible(): Boolean = this.visibility == View.VISIBLE
    /**
     * True for both INVISIBLE and GONE.
     */
    protected fun View.isNotVisible(): Boolean = this.isVisible().not()

    /**
     * The pivot is the view's centre. fillAfter keeps the final angle, because the view's own
     * rotation property is never changed. For example, going from Landscape to ReverseLandscape
     * animates from 90 to -90, turning 180 degrees back through 0.
     */
    protected fun View.rotate(fromDegrees: Float, toDegrees: Float, duration: Long = 200) {
        val rotateAnim = RotateAnimation(
            fromDegrees,
            toDegrees,
            Animation.RELATIVE_TO_SELF,
            .5f,
            Animation.RELATIVE_TO_SELF,
            .5f
        )

        rotateAnim.interpolator = AccelerateDecelerateInterpolator()
        rotateAnim.repeatCount = 0
        rotateAnim.fillAfter = true
        rotateAnim.duration = duration

        // The animation starts on the next animation frame rather than immediately.
        postOnAnimation { startAnimation(rotateAnim) }
    }

    // endregion
}
