/*
 * Stores pending push jobs, with inherited inserts that replace by key. delete(id) removes one row
 * by id without needing a loaded PushJob, and getById returns null when the id is absent.
 */
package net.symetra.mobile.droid.database

import androidx.room.Dao
import androidx.room.Query

import net.symetra.mobile.droid.database.base.BaseDaoDeletes
import net.symetra.mobile.droid.database.base.BaseDaoInserts
import net.symetra.mobile.droid.database.base.BaseDaoUpdates
import net.symetra.mobile.droid.model.PushJob

@Dao
abstract class PushJobDao : BaseDaoInserts<PushJob>, BaseDaoDeletes<PushJob>, BaseDaoUpdates<PushJob> {

    @Query("DELETE FROM table_push_job WHERE id == :id")
    abstract fun delete(id: Long)

    @Query("SELECT * FROM table_push_job")
    abstract fun getAll(): List<PushJob>

    @Query("SELECT * FROM table_push_job WHERE id == :id")
    abstract fun getById(id: Long): PushJob?
}
