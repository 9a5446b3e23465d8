package net.symetra.mobile.droid.ui.view.viewmodel

import net.symetra.mobile.droid.datacontracts.receive.JobImage
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.repository.PhotoCaptureRepository

/**
 * What the multi-photo camera keeps across a rotation: the job, purpose and limit it was opened
 * with and the images taken so far, newest first.
 */
class CameraActivityMultiViewModel(private val photoCaptureRepository: PhotoCaptureRepository) : KBaseViewModel() {
    var jobID: Long = -1L
    var purpose: String = ""
    var limit: Int = 0
    var dpToPixel: Int = 0
    lateinit var jobHelper: JobHelper
    val allImages = ArrayList<JobImage>()

    val photosTaken: Int
        get() = allImages.size

    /**
     * Drops every image taken in this session, for a cancelled capture.
     */
    suspend fun deleteAllImages() {
        allImages.forEach { photoCaptureRepository.deleteJobImage(it) }
        allImages.clear()
    }
}
