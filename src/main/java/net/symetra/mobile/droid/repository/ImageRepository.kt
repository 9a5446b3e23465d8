package net.symetra.mobile.droid.repository

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.net.Uri

import androidx.exifinterface.media.ExifInterface

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.util.BitmapUtil

/**
 * The photo files taken for jobs. New photos are written as JPEG files into the app's own images
 * folder; older ones may still be reached by a content Uri or a plain file.
 */
class ImageRepository(private val context: Context) {

    private val imagesFolder: File
        get() = File(context.filesDir, "images").apply { mkdirs() }

    /**
     * Writes [bitmap] as a JPEG named [fileName]. A rotation that was not applied to the pixels
     * and the place of capture go into its EXIF data.
     * @return the Uri of the new file
     */
    suspend fun saveImage(
        fileName: String,
        bitmap: Bitmap,
        rotationDegrees: Int,
        quality: Int,
        location: Location?
    ): Uri = withContext(DispatchersHelper.IO) {
        val file = File(imagesFolder, fileName)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }

        val exif = ExifInterface(file)
        if (rotationDegrees != 0) exif.rotate(rotationDegrees)
        location?.let { exif.setGpsInfo(it) }
        exif.saveAttributes()

        Uri.fromFile(file)
    }

    /**
     * Loads the image at [imageUri], or the file [fileName] in the images folder when the Uri can't
     * be read, turned upright. With a [maximumDimension] it is scaled down to fit.
     * @return null when neither can be read
     */
    suspend fun retrieveImage(imageUri: Uri, fileName: String, maximumDimension: Int?): Bitmap? =
        withContext(DispatchersHelper.IO) {
            try {
                val rotation = open(imageUri, fileName)?.use { ExifInterface(it).rotationDegrees } ?: return@withContext null
                val bitmap = open(imageUri, fileName)?.use { BitmapFactory.decodeStream(it) } ?: return@withContext null
                val upright = BitmapUtil.fixRotation(bitmap, rotation) ?: bitmap
                if (maximumDimension != null) BitmapUtil.scaleBitmap(maximumDimension, upright) else upright
            } catch (e: Exception) {
                App.Log.e(this, "Unable to load image $imageUri", e)
                null
            } catch (e: OutOfMemoryError) {
                App.Log.e(this, "Out of memory loading image $imageUri", e)
                null
            }
        }

    suspend fun doesImageExist(imageUri: Uri): Boolean = withContext(DispatchersHelper.IO) {
        if (imageUri.scheme == ContentResolver.SCHEME_CONTENT) {
            try {
                context.contentResolver.openInputStream(imageUri)?.use { true } ?: false
            } catch (e: Exception) {
                false
            }
        } else {
            File(imageUri.path ?: "").exists()
        }
    }

    suspend fun deleteImage(imageUri: Uri) {
        withContext(DispatchersHelper.IO) {
            if (imageUri.scheme == ContentResolver.SCHEME_CONTENT) {
                context.contentResolver.delete(imageUri, null, null)
            } else {
                File(imageUri.path ?: "").delete()
            }
        }
    }

    suspend fun deleteFile(imageFile: File) {
        withContext(DispatchersHelper.IO) {
            imageFile.delete()
        }
    }

    private fun open(imageUri: Uri, fileName: String): InputStream? =
        try {
            context.contentResolver.openInputStream(imageUri)
        } catch (e: Exception) {
            File(imagesFolder, fileName).takeIf { it.exists() }?.inputStream()
        }
}
