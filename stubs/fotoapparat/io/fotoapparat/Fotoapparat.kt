/*
 * Stand-in for the camera library io.fotoapparat, which no registry serves. Written from the app's
 * callers only (CameraActivity, PhotoCaptureViewModel, FrameLuminanceUseCase). The camera is a
 * device and is not rebuilt: this one "sees" a single solid colour. It hands over a picture of the
 * configured resolution in that colour and, while started, preview frames of it (NV21), so that
 * the app's own code after the camera (saving, labelling, uploading, frame luminance) runs for real.
 */
package io.fotoapparat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import io.fotoapparat.capability.Capabilities
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.LensPosition
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.preview.Frame
import io.fotoapparat.result.BitmapPhoto
import io.fotoapparat.result.PendingResult
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.selector.Selector
import io.fotoapparat.view.CameraView
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class Fotoapparat(
    context: Context,
    private val view: CameraView,
    scaleType: ScaleType,
    lensPosition: Selector<LensPosition>,
    cameraConfiguration: CameraConfiguration,
    private val cameraErrorCallback: (Exception) -> Unit
) {
    private val lens = lensPosition(LensPosition.values().toList())
    private var configuration = cameraConfiguration
    private var exposure = 0
    private var flash = Flash.Off
    private var frames: ScheduledExecutorService? = null

    val capabilities: PendingResult<Capabilities>
        get() = PendingResult { CAPABILITIES }

    val currentParameters: PendingResult<CameraParameters>
        get() = PendingResult { CameraParameters(exposure, flash) }

    fun start() {
        if (lens == null) {
            cameraErrorCallback(IllegalStateException("No camera at the selected lens position"))
            return
        }
        view.setBackgroundColor(COLOUR)
        configuration.frameProcessor?.also { processor ->
            val size = previewSize()
            frames = Executors.newSingleThreadScheduledExecutor { Thread(it).apply { isDaemon = true } }.apply {
                scheduleWithFixedDelay({ processor(Frame(size, nv21(size), 0)) }, 0, 250, TimeUnit.MILLISECONDS)
            }
        }
    }

    fun stop() {
        frames?.shutdownNow()
        frames = null
    }

    fun takePicture(): PhotoResult = PhotoResult {
        val size = configuration.photoResolution(CAPABILITIES.photoResolutions) ?: previewSize()
        val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(COLOUR)
        BitmapPhoto(bitmap, 0)
    }

    fun updateConfiguration(cameraConfiguration: CameraConfiguration): Future<Unit> {
        configuration = cameraConfiguration
        apply(cameraConfiguration.flash, cameraConfiguration.exposureCompensation)
        return CompletableFuture.completedFuture(Unit)
    }

    fun updateConfiguration(updateConfiguration: UpdateConfiguration): Future<Unit> {
        apply(updateConfiguration.flash, updateConfiguration.exposureCompensation)
        return CompletableFuture.completedFuture(Unit)
    }

    private fun apply(flashSelector: Selector<Flash>?, exposureSelector: Selector<Int>?) {
        flashSelector?.invoke(CAPABILITIES.flashModes)?.also { flash = it }
        exposureSelector?.invoke(CAPABILITIES.exposureCompensationRange.toList())?.also { exposure = it }
    }

    private fun previewSize() = CAPABILITIES.photoResolutions.first()

    /** The camera's current settings. */
    class CameraParameters(val exposureCompensation: Int, val flash: Flash)

    private companion object {
        /** The colour that the stand-in camera sees: a mid grey. */
        val COLOUR = Color.rgb(128, 128, 128)

        val CAPABILITIES = Capabilities(
            photoResolutions = listOf(Resolution(640, 480), Resolution(1280, 960), Resolution(1920, 1440)),
            focusModes = listOf(FocusMode.ContinuousFocusPicture, FocusMode.Auto, FocusMode.Fixed),
            flashModes = listOf(Flash.Off, Flash.On, Flash.Torch),
            exposureCompensationRange = -12..12
        )

        /** A frame of the solid colour in NV21: the luma plane, then interleaved V and U. */
        fun nv21(size: Resolution): ByteArray {
            val lumaSize = size.width * size.height
            val r = Color.red(COLOUR); val g = Color.green(COLOUR); val b = Color.blue(COLOUR)
            val y = (0.299 * r + 0.587 * g + 0.114 * b).toInt()
            val u = (128 - 0.169 * r - 0.331 * g + 0.5 * b).toInt()
            val v = (128 + 0.5 * r - 0.419 * g - 0.081 * b).toInt()
            return ByteArray(lumaSize + lumaSize / 2) { i ->
                (if (i < lumaSize) y else if ((i - lumaSize) % 2 == 0) v else u).toByte()
            }
        }
    }
}
