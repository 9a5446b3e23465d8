/*
 * Wraps the BOQ template DAO for reading and inserting templates, offering callback methods that
 * each launch a new coroutine on DispatchersHelper.IO, plus suspend variants that switch to that
 * dispatcher with withContext.
 */
package net.symetra.mobile.droid.helper

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.database.BoqTemplateDao
import net.symetra.mobile.droid.database.tables.BoqTemplate

/**
 * Helper class to work with the room database
 */
class BoqTemplatesHelper(context: Context) {
    val dao: BoqTemplateDao = AppDatabase.getDb(context.applicationContext).boqTemplateDao

    fun getBoqTemplateForSkill(skill: Int, callback: (template: BoqTemplate?) -> Unit) {
        CoroutineScope(DispatchersHelper.IO).launch {
            // The callback runs inside the launched coroutine, on DispatchersHelper.IO rather than
            // the caller's thread.
            callback(getBoqTemplateForSkillNow(skill))
        }
    }

    private suspend fun getBoqTemplateForSkillNow(skill: Int): BoqTemplate? {
        return withContext(DispatchersHelper.IO) {
            dao.getBoqTemplateForSkill(skill)
        }
    }

    @JvmOverloads
    fun saveBoqTemplates(templates: List<BoqTemplate>, callback: ((isSuccess: Boolean) -> Unit)? = null) {
        CoroutineScope(DispatchersHelper.IO).launch {
            val isSuccess = saveBoqTemplatesNow(templates)
            // When no callback is given, the insert still runs and its result is dropped.
            callback?.invoke(isSuccess)
        }
    }

    suspend fun saveBoqTemplatesNow(templates: List<BoqTemplate>): Boolean {
        return withContext(DispatchersHelper.IO) {
            // Success means the DAO returned at least one row id, so an empty list reports false.
            dao.insert(templates).isNotEmpty()
        }
    }

    fun getAllBoqTemplate(callback: (boqTemplates: List<BoqTemplate>) -> Unit) {
        CoroutineScope(DispatchersHelper.IO).launch {
            callback(dao.getAllBoqTemplates())
        }
    }
}
