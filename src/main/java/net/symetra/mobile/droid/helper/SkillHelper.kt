/*
 * Wraps the skill DAO so callers can get skills, names and mids from the app database. The suspend
 * methods switch to the DB dispatcher with withContext and return the DAO result. getName offers
 * the same name lookup to non-suspending callers through HelperHelper.doTypedWorkOffUiThread, with
 * null as the fallback. cleanAndSave writes in the background.
 */
package net.symetra.mobile.droid.helper

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.model.data.components.allinfo.claimtype.skllgroups.SpSkill
import net.symetra.mobile.droid.model.data.components.base.IdBaseModel

class SkillHelper(context: Context) {
    companion object {
        @JvmStatic
        fun with(context: Context): SkillHelper = SkillHelper(context)
    }

    private val dao = AppDatabase.getDb(context).spSkillDao

    suspend fun getAll() = withContext(DispatchersHelper.DB) {
        dao.getAll()
    }

    suspend fun getById(id: Long) = withContext(DispatchersHelper.DB) {
        dao.getById(id)
    }

    fun getName(id: Long): String? = HelperHelper.doTypedWorkOffUiThread(
        { dao.getName(id) },
        null,
    )

    suspend fun suspendGetName(id: Long) = withContext(DispatchersHelper.DB) {
        dao.getName(id)
    }

    suspend fun getMid(id: Long) = withContext(DispatchersHelper.DB) {
        dao.getMid(id)
    }

    /**
     * Works as fire and forget. The ids come from IdBaseModel.getIds, cleanOthers runs with them
     * before insert, and the caller is not told when both finish.
     */
    fun cleanAndSave(skills: List<SpSkill>) {
        CoroutineScope(DispatchersHelper.DB).launch {
            dao.cleanOthers(IdBaseModel.getIds(skills))
            dao.insert(skills)
        }
    }

    /**
     * Takes Int ids, while the single-skill lookups take a Long id.
     */
    suspend fun getByIds(skillIds: List<Int>) = withContext(DispatchersHelper.DB) {
        dao.getByIds(skillIds)
    }
}
