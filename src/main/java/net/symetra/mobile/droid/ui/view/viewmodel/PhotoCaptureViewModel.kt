package net.symetra.mobile.droid.ui.view.viewmodel

import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import io.fotoapparat.capability.Capabilities
import io.fotoapparat.preview.Frame
import io.fotoapparat.result.BitmapPhoto
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.datacontracts.receive.JobImage
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.domain.use_case.image.FrameLuminanceUseCase
import net.symetra.mobile.droid.helper.CustomSettingsHelper
import net.symetra.mobile.droid.repository.ImageRepository
import net.symetra.mobile.droid.repository.PhotoCaptureRepository
import net.symetra.mobile.droid.ui.activity.base.CameraActivity
import net.symetra.mobile.droid.ui.adapter.holders.PictureLayoutViewHolder
import net.symetra.mobile.droid.util.BitmapUtil

class PhotoCaptureViewModel(
    private val photoCaptureRepository: PhotoCaptureRepository,
    internal val imageRepository: ImageRepository,
    private val customSettingsHelper: CustomSettingsHelper,
    private val frameLuminanceUseCase: FrameLuminanceUseCase
) : BaseViewModel() {

    /**
     * Holds the latest exposure emission so updateExposureCompensation can cancel it.
     */
    private var exposureCompensationChangeJob: Job? = null

    /**
     * The number of images that are failed to be uploaded
     */
    var failedImageCount: Int = 0

    /**
     * This flag is used to mark the time when some of the images are failed to be uploaded.
     */
    var hasFailedImages = false

    /**
     * This flag is used to indicate whether the automatic exposure adjustment should stop.
     */
    var stopAutoAdjustment: Boolean = false

    private val _submitActionStateFlow = MutableStateFlow(PictureLayoutViewHolder.SubmitAction.IDLE)
    private val _deleteActionStateFlow = MutableStateFlow(PictureLayoutViewHolder.DeleteOrResubmitAction.HIDDEN)
    private val _selectionStateFlow = MutableStateFlow(false)
    private val _cameraExposureCompensationFlow = MutableStateFlow(0)

    val cameraExposureCompensationFlow = _cameraExposureCompensationFlow.asStateFlow()
    val submitActionStateFlow = _submitActionStateFlow.asStateFlow()
    val deleteActionStateFlow = _deleteActionStateFlow.asStateFlow()

    private val _updatedImagesCount = MutableLiveData<Int>()
    val updatedImagesCount: LiveData<Int>
        get() = _updatedImagesCount

    val selectedImageList: MutableList<JobImage> = ArrayList()

    /**
     * No replay and no buffer: emit suspends until every current collector has taken the value,
     * and adjustments emitted with no collector are dropped.
     */
    private val _exposureCompensationAdjustmentFLow = MutableSharedFlow<FrameLuminanceUseCase.ExposureAdjustment>()
    val exposureCompensationAdjustmentFLow = _exposureCompensationAdjustmentFLow.asSharedFlow()

    /**
     * A plain field, not a flow: callers have to read cameraCapabilitiesRequest again to see a
     * change.
     */
    private var _cameraCapabilitiesRequest: CameraCapabilitiesRequestState =
        CameraCapabilitiesRequestState.NoRequest

    val cameraCapabilitiesRequest: CameraCapabilitiesRequestState
        get() = _cameraCapabilitiesRequest

    fun findImagesByJobId(jobId: Long): LiveData<List<JobImage>> =
        photoCaptureRepository.findImagesByJobId(jobId).asLiveData()

    fun findSortedImagesByIdForJobId(jobId: Long): LiveData<List<JobImage>> =
        photoCaptureRepository.findSortedImagesByIdForJobId(jobId).asLiveData()

    fun findFailedImagesCountByJobId(jobId: Long): LiveData<Int> =
        photoCaptureRepository.findFailedImagesCountByJobId(jobId).asLiveData()

    fun findFailedImagesByJobId(jobId: Long): LiveData<List<JobImage>> =
        photoCaptureRepository.findFailedImagesByJobId(jobId).asLiveData()

    fun setSubmitAction(submitAction: PictureLayoutViewHolder.SubmitAction) {
        _submitActionStateFlow.value = submitAction
    }

    fun setDeleteActionState(state: PictureLayoutViewHolder.DeleteOrResubmitAction) {
        _deleteActionStateFlow.value = state
    }

    fun setSelectionState(isSelected: Boolean) {
        _selectionStateFlow.value = isSelected
    }

    /**
     * Files go first, then the rows. selectedImageList is not cleared here, and the return value
     * is the row count reported by the repository.
     */
    suspend fun deleteSelectedImages(): Int {
        // Delete the files associated with the JobImages
        selectedImageList.forEach {
            deleteJobImageFile(it)
        }

        // Delete the JobImage entities in the database
        return photoCaptureRepository.deleteImageList(selectedImageList)
    }

    suspend fun saveImage(jobImage: JobImage): Long = photoCaptureRepository.saveImage(jobImage)

    suspend fun updateImage(jobImage: JobImage): Int = photoCaptureRepository.updateImage(jobImage)

    suspend fun updateImageList(imageList: List<JobImage>) {
        photoCaptureRepository.updateImageList(imageList)
    }

    fun checkAndUpdateImages(jobId: Long): Job {
        return viewModelScope.launch {
            // A null or empty result leaves updatedImagesCount unchanged and writes nothing.
            photoCaptureRepository.findUpdatableImagesList(jobId)?.let {
                if (it.isNotEmpty()) {
                    // Set before the database update, on the main dispatcher of viewModelScope, as
                    // LiveData.value requires.
                    _updatedImagesCount.value = it.size
                    // Mark the image states as 'ReadyToSubmit'
                    it.forEach { item ->
                        item.userID = User.getInstance().id.toLong()
                        item.imageState = 3
                    }

                    photoCaptureRepository.updateImageList(it)
                }
            }
        }
    }

    suspend fun createJobImage(
        jobId: Long,
        purpose: String,
        jobStateId: Int,
        bitmapPhoto: BitmapPhoto,
        location: Location?
    ): JobImage {
        // Generate a fileName for the image to be saved
        val fileName = generateImageFilename(jobId)

        // Save a JPEG compressed image
        val imageUri = createImage(fileName = fileName, bitmapPhoto = bitmapPhoto, location)

        // Creates a JobImage and insert into the room database
        val jobImage = JobImage(jobId, jobStateId, purpose)
        jobImage.imageUri = imageUri.toString()
        jobImage.fileName = fileName
        jobImage.timestamp = System.currentTimeMillis()
        val newJobImageId = photoCaptureRepository.saveImage(jobImage)
        // Reads the row back so the caller gets the stored entity with its generated id; the !!
        // throws if the row is not found.
        return photoCaptureRepository.findJobImageById(newJobImageId)!!
    }

    suspend fun replaceJobImage(
        jobImage: JobImage,
        bitmapPhoto: BitmapPhoto,
        location: Location?
    ): JobImage {
        // Generate a new fileName for the replacing image
        val fileName = generateImageFilename(jobImage.jobID)

        // Save a JPEG compressed image
        val imageUri = createImage(
            fileName = fileName,
            bitmapPhoto = bitmapPhoto,
            location = location
        )

        // Update the existing JobImage with the new image
        jobImage.imageUri = imageUri.toString()
        jobImage.fileName = fileName
        jobImage.timestamp = System.currentTimeMillis()
        photoCaptureRepository.updateImage(jobImage)
        // Returns the row as stored after the update; the !! throws if it is missing.
        return photoCaptureRepository.findJobImageById(jobImage.id)!!
    }

    private suspend fun createImage(fileName: String, bitmapPhoto: BitmapPhoto, location: Location?): Uri {
        // Resize the bitmap to the maximum dimension from the custom settings
        var bitmap = BitmapUtil.scaleBitmap(customSettingsHelper.getMaxImageDimen(), bitmapPhoto.bitmap)!!
        var rotationDegrees = bitmapPhoto.rotationDegrees

        try {
            // The bitmap is turned by the rest of the full turn, so a photo reported at 90 degrees
            // is rotated by 270. Once that succeeds the pixels are upright and 0 is passed on; if
            // it throws, the unrotated bitmap and its original degrees go to saveImage instead.
            bitmap = BitmapUtil.fixRotation(bitmap, 360 - bitmapPhoto.rotationDegrees)!!
            rotationDegrees = 0
        } catch (e: Exception) {
            // Keep the unrotated bitmap and pass its rotation on instead
        }

        // Save the image
        return imageRepository.saveImage(
            fileName = fileName,
            bitmap = bitmap,
            rotationDegrees = rotationDegrees,
            quality = 70,
            location = location
        )
    }

    private fun generateImageFilename(jobId: Long): String {
        val now = Date()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS", Locale.getDefault())
        // The name is the job id, the local date and time to the millisecond, then "_.jpg", so two
        // captures for the same job within one second keep names of their own.
        return jobId.toString() + "_" + dateFormat.format(now) + "_" + ".jpg"
    }

    fun retrieveImageFromJobImage(jobImage: JobImage, maximumDimension: Int): Flow<Bitmap?> {
        // replay = 1 keeps the bitmap for collectors that subscribe after the launched coroutine
        // has already emitted, so the single result is never missed.
        val sharedFlow = MutableSharedFlow<Bitmap?>(replay = 1)

        return sharedFlow.apply {
            viewModelScope.launch {
                // If there is an imageUri stored in the JobImage, retrieve the image
                // from the imageUri. Otherwise, retrieve the image from the JobImage's file.

                val imageUri = jobImage.imageUri
                // Images without a stored URI are read from the file the JobImage points at.
                if (imageUri == null) {
                    val imageFile = jobImage.file
                    val fileUri = Uri.fromFile(imageFile)
                    emit(
                        imageRepository.retrieveImage(
                            imageUri = fileUri,
                            fileName = jobImage.fileName,
                            maximumDimension = maximumDimension
                        )
                    )
                } else {
                    emit(
                        imageRepository.retrieveImage(
                            imageUri = imageUri.toUri(),
                            fileName = jobImage.fileName,
                            maximumDimension = maximumDimension
                        )
                    )
                }
            }
        }
    }

    suspend fun deleteImage(jobImage: JobImage) {
        deleteJobImageFile(jobImage)

        // photoCaptureRepository.deleteImageList takes a list, so wrap the jobImage in one.
        val deletedJobImage = listOf(jobImage)

        // Delete the JobImage entities in the database
        photoCaptureRepository.deleteImageList(deletedJobImage)
    }

    private suspend fun deleteJobImageFile(jobImage: JobImage) {
        // If there is an imageUri stored in the JobImage, delete the image
        // through the imageUri. Otherwise, delete the JobImage's file.
        val imageUri = jobImage.imageUri
        // Uses the same URI-or-file choice as retrieveImageFromJobImage, so the image that is
        // shown is the one deleted.
        if (imageUri != null) {
            // Delete the image file
            imageRepository.deleteImage(imageUri = imageUri.toUri())
        } else {
            // Delete the image file
            val imageFile = jobImage.file
            imageRepository.deleteFile(imageFile = imageFile)
        }
    }

    fun updateExposureCompensation(exposure: Int) {
        // Cancels an emission that has not run yet, so an older exposure value cannot land after a
        // newer one.
        exposureCompensationChangeJob?.cancel()
        exposureCompensationChangeJob = viewModelScope.launch {
            _cameraExposureCompensationFlow.emit(exposure)
        }
    }

    /**
     * Suspends until all collectors of exposureCompensationAdjustmentFLow have received the
     * adjustment.
     */
    suspend fun processFame(
        frame: Frame,
        currentExposureCompensation: Int,
        exposureCompensationRange: IntRange
    ) {
        val exposureAdjustment = frameLuminanceUseCase(
            frame = frame,
            currentExposureCompensation = currentExposureCompensation,
            exposureCompensationRange = exposureCompensationRange
        )
        _exposureCompensationAdjustmentFLow.emit(exposureAdjustment)
    }

    /**
     * Applies each automatic exposure step worked out from the preview frames, one unit at a time
     * within the camera's range, until the user touches the exposure control or a photo is taken.
     */
    suspend fun collectCameraExposureCompensation(cameraActivity: CameraActivity) {
        exposureCompensationAdjustmentFLow.collect { adjustment ->
            val range = (cameraCapabilitiesRequest as? CameraCapabilitiesRequestState.RequestSuccessful)
                ?.cameraCapabilities?.exposureCompensationRange
            if (range == null || stopAutoAdjustment || cameraActivity.pauseExposureUpdates) return@collect
            val current = cameraExposureCompensationFlow.value
            val next = when (adjustment) {
                FrameLuminanceUseCase.ExposureAdjustment.IncreaseExposure -> current + 1
                FrameLuminanceUseCase.ExposureAdjustment.DecreaseExposure -> current - 1
                FrameLuminanceUseCase.ExposureAdjustment.NoAdjustment -> current
            }
            if (next != current && next in range) updateExposureCompensation(next)
        }
    }

    fun onCameraCapabilitiesRequested() {
        _cameraCapabilitiesRequest = CameraCapabilitiesRequestState.RequestInProgress
    }

    fun onCameraCapabilitiesAvailable(
        cameraCapabilities: Capabilities
    ) {
        _cameraCapabilitiesRequest = CameraCapabilitiesRequestState.RequestSuccessful(
            cameraCapabilities = cameraCapabilities
        )
    }

    fun onCameraCapabilitiesRequestFail() {
        _cameraCapabilitiesRequest = CameraCapabilitiesRequestState.RequestError
    }

    /**
     * NoRequest is the start state; the on... methods move it to RequestInProgress, then to
     * RequestSuccessful with the capabilities or to RequestError.
     */
    sealed class CameraCapabilitiesRequestState {
        object NoRequest : CameraCapabilitiesRequestState()
        object RequestInProgress : CameraCapabilitiesRequestState()
        class RequestSuccessful(
            val cameraCapabilities: Capabilities
        ) : CameraCapabilitiesRequestState()
        object RequestError : CameraCapabilitiesRequestState()
    }
}
