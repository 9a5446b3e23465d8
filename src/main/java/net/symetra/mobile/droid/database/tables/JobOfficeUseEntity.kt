package net.symetra.mobile.droid.database.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import net.symetra.mobile.droid.cryptoRoomDatabase.types.CryptoString
/**
 * The office-use block of one job, stored encrypted. One row per job.
 */
@Entity(tableName = "table_job_office_use")
data class JobOfficeUseEntity(
    @PrimaryKey
    @ColumnInfo(name = "job_id")
    val jobId: Long,
    @ColumnInfo(name = "office_use")
    val officeUse: CryptoString
)
