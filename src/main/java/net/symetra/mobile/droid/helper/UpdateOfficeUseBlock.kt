/*
 * Suspends while storing a job's office-use entity through the insert call of the app database's
 * jobOfficeUseDao.
 */
package net.symetra.mobile.droid.helper

import android.content.Context

import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.database.tables.JobOfficeUseEntity

suspend fun updateOfficeUseBlock(
    context: Context,
    jobOfficeUseEntity: JobOfficeUseEntity
) {
    AppDatabase.getDb(context).jobOfficeUseDao.insert(jobOfficeUseEntity)
}
