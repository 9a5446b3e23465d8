/*
 * Gathers photo utilities: request and result codes for the camera and detail screens, creation of
 * timestamped JPG temp files, a pixel bound derived from the screen, and insertion of JobImage
 * rows. Each save variant writes the generated row id back onto the passed image and also returns
 * it. The variants differ in the thread they use and in whether they stamp the time.
 */
package net.symetra.mobile.droid.helper

import android.app.Activity
import android.content.Context
import android.os.Environment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.datacontracts.receive.JobImage
import net.symetra.mobile.droid.util.DeviceUtil

object PhotosHelperUtil {

    const val CameraCode = 111
    const val CameraCode_Retake = 112
    const val DetailCode = 113

    const val RESULT_CODE_DELETED = 115

    /**
     * Creates a temporary file with JPG extension in the app's external pictures directory,
     * named after the job id and the current time.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun createImageFile(activity: Activity, jobId: Long): File {
        val timeStamp = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault()).format(Date())
        val storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds random characters between prefix and suffix, so a jobId of 42 yields
        // a name starting "42_", then the timestamp and "_", ending ".jpg". If storageDir is null,
        // the system temp directory is used.
        return File.createTempFile("${jobId}_${timeStamp}_", ".jpg", storageDir)
    }

    @JvmStatic
    fun getMaxDimen(activity: Activity, div: Double, bufferPercent: Float): Int {
        val max = DeviceUtil.getDeviceScreenSize(activity)
            .let { dim ->
                return@let if (dim.Width > dim.Height) {
                    dim.Width
                } else {
                    dim.Height
                }
            }
        val padding = max.times((bufferPercent / 100))
            .roundToInt()

        return (max.minus(padding)).div(div).toInt()
    }

    suspend fun saveAndSetId(context: Context, image: JobImage): Long {

        return withContext(DispatchersHelper.DB) {
            val id = AppDatabase.getDb(context).imageDao.insert(image)
            // The id is set on the DB dispatcher before the caller resumes, so the image already
            // carries it when the call returns.
            image.id = id
            id
        }
    }

    @JvmStatic
    fun saveAndSetIdNow(context: Context, image: JobImage): Long {
        return AppDatabase.getDb(context).imageDao.insert(image).also {
            image.id = it
        }
    }

    suspend fun saveAndSetIdSuspend(context: Context, image: JobImage): Long {

        return withContext(DispatchersHelper.DB) {
            // Only this variant stamps the time. It does so before the insert, so the stored row
            // carries it.
            image.timestamp = System.currentTimeMillis()
            val id = AppDatabase.getDb(context).imageDao.insert(image)
            image.id = id
            id
        }
    }
}
