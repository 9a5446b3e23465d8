package net.symetra.mobile.droid.domain.use_case.job

import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.AppDatabase

class JobStateDescriptionUseCase(private val appDatabase: AppDatabase) {
    /**
     * The description of the state as stored from the server's all-info data, or "Unknown State"
     * when the state is not stored.
     */
    suspend operator fun invoke(stateId: Int): String = withContext(DispatchersHelper.DB) {
        appDatabase.stateDao.getDescription(stateId.toLong()) ?: "Unknown State"
    }
}
