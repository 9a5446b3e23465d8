/*
 * Reads and writes Role rows through one RoleHelper kept in the companion. Callers pick a callback
 * form, a direct call that runs on their own thread, or a suspend form. The callback methods
 * differ in which thread delivers the result. Write methods launch coroutines on the DB dispatcher
 * and return before the work finishes.
 */
package net.symetra.mobile.droid.helper

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.database.RoleDao
import net.symetra.mobile.droid.helper.interfaces.OnWorkCompleteCallback
import net.symetra.mobile.droid.model.data.components.allinfo.Role
import net.symetra.mobile.droid.model.data.components.base.IdBaseModel

class RoleHelper(private val roleDao: RoleDao) {
    companion object {
        private var roleHelper: RoleHelper? = null

        @JvmStatic
        fun with(context: Context): RoleHelper {
            val roleDao = AppDatabase.getDb(context).roleDao
            if (roleHelper == null) {
                roleHelper =
                    RoleHelper(roleDao)
            }

            return roleHelper as RoleHelper
        }
    }

    fun getRoles(callback: OnWorkCompleteCallback<List<Role?>>) {
        var typedData: List<Role?>? = null
        CoroutineScope(DispatchersHelper.DB).launch {
            typedData = roleDao.getAll()
            // The callback runs on the DB dispatcher thread, not on the main thread.
            callback.onWorkComplete(typedData)
        }
    }

    fun getRoles(): List<Role> {
        return roleDao.getAll()
    }

    fun getRolesByIds(ids: List<Int>, callback: (List<Role>) -> Unit) {
        // Unlike the callback form of getRoles, the query runs on the DB dispatcher and the
        // callback is delivered on the main dispatcher.
        CoroutineScope(DispatchersHelper.main).launch {
            callback(withContext(DispatchersHelper.DB) { roleDao.getByIds(ids) })
        }
    }

    fun getRolesByIdsNow(ids: List<Int>): List<Role>? {
        return roleDao.getByIds(ids)
    }

    fun saveRole(role: Role) {
        CoroutineScope(DispatchersHelper.DB).launch { roleDao.insert(role) }
    }

    fun saveRoles(roles: List<Role>) {
        CoroutineScope(DispatchersHelper.DB).launch { roleDao.insert(roles) }
    }

    /**
     * This function suspends but switches no dispatcher, so both DAO calls run on the caller's
     * coroutine context.
     */
    suspend fun cleanAndSave(roles: List<Role>) {
        // Drop stored roles that are not in the new list, then store the new ones
        val ids = IdBaseModel.getIds(roles)
        // Removing the other rows before inserting leaves exactly the given roles stored.
        roleDao.cleanOthers(ids)
        roleDao.insert(roles)
    }
}
