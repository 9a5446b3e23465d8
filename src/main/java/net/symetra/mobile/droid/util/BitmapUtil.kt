/*
 * Loads, rotates, rescales and Base64-encodes bitmaps, running each heavy step under withContext
 * on a background dispatcher so callers only suspend. checkCacheLoadAndScale is the main path: it
 * reuses a cached bitmap whose longer side matches the target, shrinks a larger one, and otherwise
 * decodes the file with loadImage and resizes the result with scaleBitmap. getMaxDimen, which
 * counts null as 0, drives both the cache decision and the scale ratio. Decode and rotate failures
 * are logged and returned as null instead of thrown.
 */
package net.symetra.mobile.droid.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Base64

import java.io.ByteArrayOutputStream
import java.io.File

import kotlin.math.abs
import kotlin.math.max

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper

object BitmapUtil {

    private const val LOG = "BitmapUtil"

    /**
     * Angles of 0, 360 or -360 return the same bitmap untouched; any other angle builds a
     * filtered, rotated copy, or yields null if memory runs out.
     */
    suspend fun fixRotation(bitmap: Bitmap, rotationDegrees: Int) = if (rotationDegrees != 0 && abs(rotationDegrees) != 360) {
        withContext(DispatchersHelper.default) {
            val mtx = Matrix()
            mtx.postRotate(rotationDegrees.toFloat())

            try {
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, mtx, true)
            } catch(e: OutOfMemoryError) {
                App.Log.e(LOG, "Ran out of memory while rotating photo.", e)
                null
            }
        }
    } else {
        bitmap
    }

    suspend fun scaleBitmap(_maxDimen: Int, _bitmap: Bitmap?): Bitmap? {
        return withContext(DispatchersHelper.default) {
            scaleBitmapWorker(_maxDimen, _bitmap)
        }
    }

    /**
     * Scales so the longer side becomes maxDimen, keeping the aspect ratio. A null bitmap, or one
     * whose longer side already is maxDimen, comes back as it is.
     */
    private fun scaleBitmapWorker(maxDimen: Int, bitmap: Bitmap?): Bitmap? {
        val currentMaxDimen = getMaxDimen(bitmap)
        if (bitmap == null || currentMaxDimen == maxDimen) return bitmap

        // Example: target 800 on a 1600x1200 bitmap gives ratio 0.5, so 800x600; a smaller bitmap
        // is enlarged the same way, and max(1, ...) stops a very thin side from becoming zero.
        val ratio = maxDimen.toFloat() / currentMaxDimen
        return Bitmap.createScaledBitmap(
            bitmap,
            max(1, (bitmap.width * ratio).toInt()),
            max(1, (bitmap.height * ratio).toInt()),
            true
        )
    }

    suspend fun loadImage(file: File): Bitmap? {
        return withContext(DispatchersHelper.IO) {
            // A file BitmapFactory cannot decode also yields null, so callers must handle null
            // either way.
            try {
                BitmapFactory.Options().run {
                    inScaled = true
                    BitmapFactory.decodeFile(file.path, this)
                }
            } catch (e: OutOfMemoryError) {
                App.Log.e(LOG, "Out Of memory Error on BitmapFactory.decodeFile: ", e)
                null
            } catch (e: Exception) {
                App.Log.e(LOG, "Encountered an Exception on BitmapFactory.decodeFile: ", e)
                null
            }
        }
    }

    fun getMaxDimen(bitmap: Bitmap?): Int {
        return if (bitmap == null) {
            0
        } else {
            max(bitmap.width, bitmap.height)
        }
    }

    /**
     * @return Returns a scaled bitmap
     */
    suspend fun checkCacheLoadAndScale(maxDimen: Int, cache: Bitmap?, file: File): Bitmap? {
        val cacheMaxDimen = getMaxDimen(cache)

        return if (cache != null) {
            // A cache smaller than the target is never enlarged; the file is decoded again and
            // scaled instead, as when no cache exists.
            if (cacheMaxDimen < maxDimen) {
                val bitmap = loadImage(file) //Load full screen size image
                scaleBitmap(maxDimen, bitmap) //Scale the bitmap according to maxDimen
            } else if (cacheMaxDimen > maxDimen){ //Cache is too big, need to scale down
                scaleBitmap(maxDimen, cache)
            } else {
                cache
            }
        } else {
            val bitmap = loadImage(file) //Load full screen size image
            scaleBitmap(maxDimen, bitmap) //Scale the bitmap according to maxDimen
        }
    }

    suspend fun convertBitmapToBase64(bitmap: Bitmap): String {
        return withContext(Dispatchers.IO) {
            val stream = ByteArrayOutputStream()
            // Compresses as JPEG at quality 85; Base64.DEFAULT output contains line breaks.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream)
            Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
        }
    }

}
