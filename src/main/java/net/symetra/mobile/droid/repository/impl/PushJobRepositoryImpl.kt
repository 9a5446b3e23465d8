/*
 * Looks up a single push job by its id through the database's push job DAO, running the query on
 * the database dispatcher so callers can suspend from any thread.
 */
package net.symetra.mobile.droid.repository.impl

import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.database.PushJobDao
import net.symetra.mobile.droid.model.PushJob
import net.symetra.mobile.droid.repository.PushJobRepository

class PushJobRepositoryImpl(appDatabase: AppDatabase) : PushJobRepository {

    private val pushJobDao: PushJobDao = appDatabase.pushJobDao

    override suspend fun findPushJob(jobId: Long): PushJob? = withContext(DispatchersHelper.DB) { pushJobDao.getById(jobId) }
}
