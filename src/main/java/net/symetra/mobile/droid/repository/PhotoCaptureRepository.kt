/*
 * Gives the photo screens a job's JobImage rows through ImageDao. Each method that returns a Flow
 * hands on the DAO's Flow unchanged, so its work happens only when the Flow is collected. Each
 * suspend method wraps a single DAO call in withContext(DispatchersHelper.DB), so the call runs on
 * that dispatcher whichever one the caller is on.
 */
package net.symetra.mobile.droid.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.database.ImageDao
import net.symetra.mobile.droid.datacontracts.receive.JobImage

/**
 * The JobImage rows of the photo screens. The image files themselves are handled by
 * ImageRepository.
 */
class PhotoCaptureRepository(appDatabase: AppDatabase) {

    /**
     * Taken once, at construction, so every method in this class uses the same DAO.
     */
    private val imageDao: ImageDao = appDatabase.imageDao

    fun findImagesByJobId(jobId: Long): Flow<List<JobImage>> = imageDao.findImagesByJobId(jobId)

    fun findSortedImagesByIdForJobId(jobId: Long): Flow<List<JobImage>> =
        imageDao.findSortedImagesByIdForJobId(jobId)

    fun findFailedImagesCountByJobId(jobId: Long): Flow<Int> = imageDao.findFailedImagesCountByJobId(jobId)

    fun findFailedImagesByJobId(jobId: Long): Flow<List<JobImage>> = imageDao.findFailedImagesByJobId(jobId)

    suspend fun findJobImageById(id: Long): JobImage? = withContext(DispatchersHelper.DB) {
        imageDao.getById(id)
    }

    /**
     * May be null, because the DAO's result is returned without any change.
     */
    suspend fun findUpdatableImagesList(jobId: Long): List<JobImage>? = withContext(DispatchersHelper.DB) {
        imageDao.findUpdatableImagesList(jobId)
    }

    /**
     * @return the id of the new row
     */
    suspend fun saveImage(jobImage: JobImage): Long = withContext(DispatchersHelper.DB) {
        imageDao.saveImage(jobImage)
    }

    suspend fun updateImage(jobImage: JobImage): Int = withContext(DispatchersHelper.DB) {
        imageDao.updateImage(jobImage)
    }

    /**
     * The whole list goes to the DAO in a single call, not one call per image. The Int that the
     * DAO returns is passed straight back to the caller.
     */
    suspend fun updateImageList(imageList: List<JobImage>): Int = withContext(DispatchersHelper.DB) {
        imageDao.updateImageList(imageList)
    }

    /**
     * @return the number of rows deleted
     */
    suspend fun deleteImageList(imageList: List<JobImage>): Int = withContext(DispatchersHelper.DB) {
        imageDao.deleteImages(imageList)
    }
}
