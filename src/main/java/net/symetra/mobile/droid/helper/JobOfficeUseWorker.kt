package net.symetra.mobile.droid.helper

import android.content.Context

import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.database.JobOfficeUseDao
import net.symetra.mobile.droid.database.tables.JobOfficeUseEntity

/**
 * Writes the office-use data of jobs. Obtained as withWorker(withContext(context)).
 */
class JobOfficeUseWorker private constructor(private val dao: JobOfficeUseDao) {

    /**
     * Inserts the row, or replaces the one stored for the same job.
     */
    suspend fun insertAndUpdate(officeUse: JobOfficeUseEntity): Long = dao.insert(officeUse)

    companion object {

        @JvmStatic
        fun withContext(context: Context): JobOfficeUseDao =
            AppDatabase.getDb(context.applicationContext).jobOfficeUseDao

        @JvmStatic
        fun withWorker(dao: JobOfficeUseDao): JobOfficeUseWorker = JobOfficeUseWorker(dao)
    }
}
