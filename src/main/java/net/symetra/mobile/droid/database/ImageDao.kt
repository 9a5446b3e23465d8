/*
 * Reads and writes job image rows in table_image through Room, which generates the bodies of the
 * annotated abstract methods. The public open insert, update and delete methods are hand-written
 * wrappers that pass their input to protected annotated overloads, and each insert replaces any
 * row with the same primary key. The queries pick rows by user or by the actionId column together
 * with status strings, and several status values appear in two spellings. Methods returning Flow
 * emit again whenever the table changes, suspend methods run as coroutines, and the plain methods
 * block their caller.
 */
package net.symetra.mobile.droid.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import net.symetra.mobile.droid.database.base.BaseDao
import net.symetra.mobile.droid.datacontracts.receive.JobImage
import net.symetra.mobile.droid.util.ArrayUtil

@Dao
abstract class ImageDao : BaseDao<JobImage> {

    /* ---------------------------------------------------------------------------------------------------- *\
     * region INSERT METHODS
    \* ---------------------------------------------------------------------------------------------------- */

    // inserts a deep copy of the given list
    open suspend fun insert(items : List<JobImage>): List<Long> = insertInternal(ArrayUtil.deepCopy(items)!!)
    /**
     * REPLACE deletes any existing row with the same primary key before inserting. The returned
     * row ids follow the input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertInternal(items: List<JobImage>): List<Long>

    /**
     * Copies only the array, so the JobImage objects are shared with the caller.
     */
    open fun insert(items : Array<JobImage>): LongArray = insertInternal(items.toMutableList().toTypedArray())
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertInternal(items : Array<JobImage>): LongArray

    /**
     * Unlike the list overload, the item is passed on without ArrayUtil.deepCopy.
     */
    open fun insert(item: JobImage): Long = insertInternal(item)
    /**
     * only to be used by the insert methods defined in this doa.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertInternal(item: JobImage): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveImage(item: JobImage): Long

    /* endregion */

    /* ---------------------------------------------------------------------------------------------------- *\
     * region UPDATE & DELETE METHODS
    \* ---------------------------------------------------------------------------------------------------- */

    @Update
    abstract suspend fun updateImage(image: JobImage): Int

    /**
     * Rows are matched by primary key, and items without a matching row are skipped, so the count
     * returned can be smaller than the list size.
     */
    @Update
    abstract suspend fun updateImageList(imageList: List<JobImage>): Int

    /**
     * Only the description column changes, and all other columns keep their stored values.
     */
    @Query("UPDATE $MYTABLE SET description = :description WHERE id = :id")
    protected abstract fun updateDescription(id: Long, description: String)
    /**
     * If no row has image.id, nothing is written.
     */
    open fun updateDescription(image: JobImage) {
        updateDescription(image.id, image.description)
    }

    @Delete
    abstract fun deleteImages(jobImageList: List<JobImage>): Int

    /**
     * Returns 0 when no stored row matches the item's primary key.
     */
    open suspend fun delete(image: JobImage): Int = deleteInternal(image)
    @Delete
    protected abstract fun deleteInternal(item: JobImage): Int

    /* endregion */

    /* ---------------------------------------------------------------------------------------------------- *\
     * region QUERY METHODS
    \* ---------------------------------------------------------------------------------------------------- */

    @Query("SELECT * FROM $MYTABLE WHERE userId = :userId AND status != 'Reference' LIMIT 1")
    abstract suspend fun getImagesToUpload(userId: Long): List<JobImage>

    /**
     * Only an exact 'ToUpload' status matches, so 'to_upload' rows are not returned.
     */
    @Query("SELECT * FROM $MYTABLE WHERE userId = :userId AND status = 'ToUpload'")
    abstract fun getAllImages(userId: Long): List<JobImage>

    @Query("SELECT * FROM $MYTABLE WHERE actionId = :jobId")
    abstract fun getByJobId(jobId: Long): List<JobImage>

    @Query("SELECT * FROM $MYTABLE")
    abstract fun getAll(): List<JobImage>

    /**
     * A null id produces `id = NULL`, which matches no row, so the result is null.
     */
    @Query("SELECT * FROM $MYTABLE WHERE id = :id")
    abstract fun getById(id: Long?): JobImage?

    @Query("SELECT * FROM $MYTABLE WHERE actionId = :jobId AND status NOT IN ('ToUpload', 'UploadError', 'to_upload', 'upload_error')")
    abstract fun findImagesByJobId(jobId: Long): Flow<List<JobImage>>

    @Query("SELECT * FROM $MYTABLE WHERE actionId = :jobId AND status in ('upload_error', 'UploadError')")
    abstract fun findFailedImagesByJobId(jobId: Long): Flow<List<JobImage>>

    /**
     * Counts both spellings of the error status and emits a new count after every table change.
     */
    @Query("SELECT COUNT(*) FROM $MYTABLE WHERE actionId = :jobId AND status IN ('upload_error', 'UploadError')")
    abstract fun findFailedImagesCountByJobId(jobId: Long): Flow<Int>

    /**
     * Loads only four columns into JobImage. The NOT IN check compares case-sensitively, so it
     * excludes only the lower-case values. Rows come back ordered by indexId, so indexIds 3, 1, 2
     * are returned as 1, 2, 3.
     */
    @Query("SELECT id, indexId, jobId, description FROM $MYTABLE WHERE actionId = :jobId AND (status NOT IN ('to_upload', 'upload_error', 'reference')) ORDER BY indexId ASC")
    abstract fun findSortedImagesByIdForJobId(jobId: Long): Flow<List<JobImage>>

    /**
     * Orders by id, highest first.
     */
    @Query("SELECT * FROM $MYTABLE WHERE actionId = :jobId AND status = 'UploadReload' ORDER BY id DESC")
    abstract suspend fun findUpdatableImagesList(jobId: Long): List<JobImage>

    /* endregion */

    open suspend fun deleteImagesTransaction(jobImageList: List<JobImage>) = deleteImages(jobImageList)

    companion object {
        // Has to be const because the @Query strings above use it inside annotations.
        const val MYTABLE = "table_image"
    }
}
