/*
 * Looks up the office-use row of one job; job_id is the primary key, so at most one row comes
 * back, or null.
 */
package net.symetra.mobile.droid.database

import androidx.room.Dao
import androidx.room.Query

import net.symetra.mobile.droid.database.base.BaseDaoInserts
import net.symetra.mobile.droid.database.tables.JobOfficeUseEntity

@Dao
interface JobOfficeUseDao : BaseDaoInserts<JobOfficeUseEntity> {

    @Query("SELECT * FROM table_job_office_use WHERE job_id = :jobId")
    suspend fun getOfficeUseForJob(jobId: Long): JobOfficeUseEntity?
}
