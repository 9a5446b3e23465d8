/*
 * Wraps a StaffMemberDao so callers can read and save staff members in three ways: blocking calls
 * on the current thread, suspend calls, or callbacks. Each callback variant starts a new
 * CoroutineScope, runs the DAO query on DispatchersHelper.DB and hands the result to the callback
 * on DispatchersHelper.main. The save variants launch on DB and return at once. One instance is
 * cached in the companion object and returned by with(context).
 */
package net.symetra.mobile.droid.helper

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.database.StaffMemberDao
import net.symetra.mobile.droid.database.tables.StaffMember

class StaffMemberHelper(private val staffMemberDao: StaffMemberDao) {

    fun getCurrentLoggedInStaffMember(context: Context, callback: (StaffMember) -> Unit) {
        CoroutineScope(DispatchersHelper.main).launch {
            val staffMember = withContext(DispatchersHelper.DB) {
                getCurrentLoggedInStaffMember(context)
            }
            callback(staffMember)
        }
    }

    /**
     * Blocking lookup of the staff member whose id is the JWT user id, converted with toInt().
     * Call it off the main thread, as the callback overload does.
     */
    fun getCurrentLoggedInStaffMember(context: Context): StaffMember = getStaffMember(JwtHelper.with(context).jwtUserId.toInt())

    fun getAllStaffMembers(spId: Long, callback: (List<StaffMember>) -> Unit) {
        val staffMembers = mutableListOf<StaffMember>()
        // This overload launches on DB and switches to main only to deliver the result, so the
        // callback still runs on main.
        CoroutineScope(DispatchersHelper.DB).launch {
            staffMembers.addAll(staffMemberDao.getAllStaffMembers(spId))
            withContext(DispatchersHelper.main) {
                callback(staffMembers)
            }
        }
    }

    fun getStaffMembersWithRole(spId: Long, role: Int, callback: (List<StaffMember>) -> Unit) {
        // The single role is wrapped in a one-element list and passed to the list overload.
        getStaffMembersWithRole(spId, listOf(role), callback)
    }

    fun getStaffMembersWithRole(spId: Long, roles: List<Int>, callback: (List<StaffMember>) -> Unit) {
        CoroutineScope(DispatchersHelper.main).launch {
            val staffMembers = withContext(DispatchersHelper.DB) {
                getStaffMembersWithRole(spId, roles)
            }
            callback(staffMembers)
        }
    }

    /**
     * This overload switches to DB itself, so it is safe to call from a coroutine on main.
     */
    suspend fun getStaffMembersWithRole(spId: Long, role: Int): List<StaffMember> {
        return withContext(DispatchersHelper.DB) {
            getStaffMembersWithRole(spId, listOf(role))
        }
    }

    /**
     * Blocking DAO query that matches members of the given spId who have any role in the list.
     */
    fun getStaffMembersWithRole(spId: Long, roles: List<Int>): List<StaffMember> = staffMemberDao.getStaffMembersByRole(spId, roles)

    fun getStaffMember(staffMemberId: Int, callback: (StaffMember?) -> Unit) {
        CoroutineScope(DispatchersHelper.main).launch {
            val staffMember = withContext(DispatchersHelper.DB) {
                getStaffMember(staffMemberId)
            }
            callback(staffMember)
        }
    }

    fun getStaffMember(staffMemberId: Int): StaffMember = staffMemberDao.getStaffMember(staffMemberId)

    /**
     * Fire and forget: there is no completion signal, so a read issued straight after may run
     * before this write finishes.
     */
    fun saveStaffMember(staffMembers: List<StaffMember>) {
        CoroutineScope(DispatchersHelper.DB).launch {
            staffMemberDao.saveStaffMembers(staffMembers)
        }
    }

    fun saveStaffMember(staffMember: StaffMember) {
        CoroutineScope(DispatchersHelper.DB).launch {
            staffMemberDao.saveStaffMember(staffMember)
        }
    }

    companion object {
        private var providerHelper: StaffMemberHelper? = null

        @JvmStatic
        fun with(context: Context): StaffMemberHelper {
            val staffMemberDao = AppDatabase.getDb(context).staffMemberDao
            // The DAO is fetched on every call but used only on the first call; later calls return
            // the cached instance holding the first DAO.
            if (providerHelper == null) {
                providerHelper = StaffMemberHelper(staffMemberDao)
            }
            return providerHelper!!
        }
    }
}
