/* Part of the stand-in for the camera library io.fotoapparat: see io/fotoapparat/Fotoapparat.kt. */
package io.fotoapparat.result

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/** A result that is worked out off the main thread and handed to its callback on the main thread. */
class PendingResult<T>(private val work: () -> T?) {
    fun whenAvailable(callback: (T?) -> Unit) {
        worker.execute {
            val result = try { work() } catch (e: Exception) { null }
            Handler(Looper.getMainLooper()).post { callback(result) }
        }
    }

    private companion object {
        val worker = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }
    }
}

/** A photo taken, in the camera's orientation. */
class BitmapPhoto(val bitmap: Bitmap, val rotationDegrees: Int)

class PhotoResult(private val take: () -> BitmapPhoto) {
    fun toBitmap(): PendingResult<BitmapPhoto> = PendingResult(take)
}
