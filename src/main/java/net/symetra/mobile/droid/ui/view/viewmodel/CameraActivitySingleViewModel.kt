package net.symetra.mobile.droid.ui.view.viewmodel

import androidx.core.net.toUri

import io.fotoapparat.result.BitmapPhoto

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.datacontracts.receive.JobImage
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.repository.ImageRepository
import net.symetra.mobile.droid.repository.PhotoCaptureRepository

/**
 * What the single-photo camera keeps across a rotation: the job and purpose it was opened for, the
 * photo being previewed and the image made from it.
 */
class CameraActivitySingleViewModel(private val photoCaptureRepository: PhotoCaptureRepository) : KBaseViewModel() {
    var jobID: Long = -1L
    var purpose: String = ""
    lateinit var jobHelper: JobHelper
    lateinit var bitmapPhoto: BitmapPhoto
    var jobImage: JobImage? = null

    /**
     * Drops the image taken in this session, if any, so a cancelled capture leaves nothing behind.
     */
    suspend fun deleteImage() {
        jobImage?.let { photoCaptureRepository.deleteJobImage(it) }
        jobImage = null
    }
}

/**
 * Deletes the image's file and its row.
 */
internal suspend fun PhotoCaptureRepository.deleteJobImage(jobImage: JobImage) {
    val imageRepository = ImageRepository(App.appContext)
    val imageUri = jobImage.imageUri
    if (!imageUri.isNullOrEmpty()) imageRepository.deleteImage(imageUri.toUri()) else imageRepository.deleteFile(jobImage.file)
    deleteImageList(listOf(jobImage))
}
