/*
 * Decides from a camera preview frame whether exposure compensation should rise, fall or stay. The
 * NV21 frame is turned into a bitmap and sampled on a coarse grid for its brightest channel value.
 * That peak is compared with a 0.5 target, and lowering is also gated by a floor derived from the
 * supported range.
 */
package net.symetra.mobile.droid.domain.use_case.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage

import io.fotoapparat.preview.Frame

import java.io.ByteArrayOutputStream

import kotlin.math.abs
import kotlin.math.max

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FrameLuminanceUseCase {
    sealed class ExposureAdjustment {
        object DecreaseExposure : ExposureAdjustment()
        object IncreaseExposure : ExposureAdjustment()
        object NoAdjustment: ExposureAdjustment()
    }

    suspend operator fun invoke(frame: Frame, currentExposureCompensation: Int, exposureCompensationRange: IntRange): ExposureAdjustment {
        var newExposureCompensation: ExposureAdjustment = ExposureAdjustment.NoAdjustment

        return withContext(Dispatchers.IO) {
            // A failed JPEG decode gives null and ends the check with NoAdjustment.
            val frameBitmap = generateBitmapFromFrame(frame) ?: return@withContext ExposureAdjustment.NoAdjustment

            // Sample the frame on a 7x7 grid
            val maximumLuminance =
                determineMaximumLuminanceFromBitmap(frameBitmap, (frame.size.width / 7.0).toInt(), (frame.size.height / 7.0).toInt())
            val targetLuminance = 0.5

            // Positive when the peak is below target; a peak of 0.9 gives -0.4.
            val difference = targetLuminance - maximumLuminance

            // Peaks strictly between 0.45 and 0.55 leave exposure unchanged.
            if (abs(difference) < 0.05) {
                newExposureCompensation = ExposureAdjustment.NoAdjustment
            } else if (difference > 0) {
                newExposureCompensation = ExposureAdjustment.IncreaseExposure
            } else {
                // Decreasing is allowed only while the current value is at or above the floor.
                if (currentExposureCompensation >= getMinimumExposureCompensation(exposureCompensationRange)) {
                    newExposureCompensation = ExposureAdjustment.DecreaseExposure
                } else {
                    newExposureCompensation = ExposureAdjustment.NoAdjustment
                }
            }

            return@withContext newExposureCompensation
        }
    }

    /**
     * Keeps the largest red, green or blue value among sampled pixels, scaled to 0..1; all-black
     * samples give 0.0.
     */
    private fun determineMaximumLuminanceFromBitmap(bitmap: Bitmap, imageSampleWidth: Int, imageSampleHeight: Int): Double {
        var maximumLuminance = 0.0
        // A 640x480 frame gives steps 91 and 68, so x runs 0 to 637 and y runs 0 to 476, eight
        // positions each.
        for (x: Int in 0 until bitmap.width step imageSampleWidth) {
            for (y: Int in 0 until bitmap.height step imageSampleHeight) {
                val color = bitmap.getPixel(x, y)
                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)
                val luminance = max(max(red, green), blue) / 255.0
                maximumLuminance = if (luminance > maximumLuminance) luminance else maximumLuminance
            }
        }
        return maximumLuminance
    }

    private suspend fun generateBitmapFromFrame(frame: Frame): Bitmap? {
        return withContext(Dispatchers.IO) {
            val imageYUV = YuvImage(frame.image, ImageFormat.NV21, frame.size.width, frame.size.height, null)
            val imageJPG = ByteArrayOutputStream()
            // Used as the JPEG quality on a 0 to 100 scale, so the output is coarse.
            val qualityReductionFactor = 10
            imageYUV.compressToJpeg(Rect(0, 0, frame.size.width, frame.size.height), qualityReductionFactor, imageJPG)
            val imageBytes = imageJPG.toByteArray()
            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        }
    }

    private fun getMinimumExposureCompensation(exposureCompensationRange: IntRange): Int {
        // The floor sits 20 percent up the range, truncated toward zero: -12..12 gives -12 + 4.8 =
        // -7.2, so -7.
        return (exposureCompensationRange.min() + 0.2 * (exposureCompensationRange.max() - exposureCompensationRange.min())).toInt()
    }
}
