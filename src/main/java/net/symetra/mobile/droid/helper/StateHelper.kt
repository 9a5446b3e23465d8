/*
 * Reads and replaces stored State rows through a StateDao, which is taken from AppDatabase when
 * the helper is built. Reads come as blocking calls (the …Now methods and all), as suspend calls
 * that switch to DispatchersHelper.DB, or as callbacks launched on main. The two permission
 * methods filter every stored state by the user's roles. Unlike StaffMemberHelper, with(context)
 * builds a new instance on each call.
 */
package net.symetra.mobile.droid.helper

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.database.StateDao
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.model.data.components.allinfo.State
import net.symetra.mobile.droid.model.data.components.base.IdBaseModel

class StateHelper private constructor(context: Context) {
    private val dao: StateDao

    fun getState(stateID: Int, callback: (State?) -> Unit) {
        CoroutineScope(DispatchersHelper.main).launch {
            // The suspend getState does its DB work off main and resumes here, so the callback
            // runs on main.
            callback(getState(stateID))
        }
    }

    suspend fun getState(stateID: Int): State? {
        return withContext(DispatchersHelper.DB) {
            getStateNow(stateID)
        }
    }

    fun getStateNow(stateID: Int): State? {
        return dao.getById(stateID.toLong())
    }

    fun getStateDescriptionNow(stateID: Int): String? {
        return dao.getDescription(stateID.toLong())
    }

    val all: List<State>
        get() = dao.getAll().toMutableList()

    /**
     * Returns the ids of states that at least one role can view, in DAO order. For example, with
     * states 1, 2 and 3, where one role can view 1 and another can view 1 and 3, the result is [1,
     * 3]. A logged-out user gets an empty list.
     */
    fun getUserViewStates(user: User): List<Int> {
        return if (user.isLoggedIn) {
            all.map { state ->
                if (synchronized(user.rolesList) { user.rolesList.any { role -> role.canView(state.id.toInt()) } })
                    state.id.toInt()
                else
                    null
            }.filterNotNull().toSet().toList()
        } else {
            emptyList()
        }
    }

    fun getUserEditStates(user: User): List<Int> {
        return if (user.isLoggedIn) {
            all.map { state ->
                if (synchronized(user.rolesList) { user.rolesList.any { role -> role.canChange(state.id.toInt()) } })
                    state.id.toInt()
                else
                    null
            }.filterNotNull().toSet().toList()
        } else {
            emptyList()
        }
    }

    fun cleanAndSave(states: List<State>) {
        CoroutineScope(DispatchersHelper.DB).launch {
            // Both steps run in one coroutine, so cleanOthers receives the new states' ids and
            // always finishes before the insert.
            dao.cleanOthers(IdBaseModel.getIds(states))
            dao.insert(states)
        }
    }

    companion object {
        @JvmStatic
        fun with(context: Context): StateHelper {
            return StateHelper(context)
        }
    }

    init {
        val db = AppDatabase.getDb(context)
        dao = db.stateDao
    }
}
