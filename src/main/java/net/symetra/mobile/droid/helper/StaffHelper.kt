/*
 * Gives access to stored staff through a callback API and through a plain worker, both over the
 * same StaffDao. Each StaffHelper callback method launches a coroutine on the DB dispatcher and
 * calls the matching blocking worker method there. It then passes the result to the callback on
 * that dispatcher's thread rather than the caller's. withWorker hands out the worker directly, for
 * code that blocks or suspends on its own.
 */
package net.symetra.mobile.droid.helper

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.database.StaffDao
import net.symetra.mobile.droid.model.data.components.allinfo.serviceprovider.Staff

class StaffHelper private constructor(context: Context) {
    companion object {
        fun with(context: Context): StaffHelper = StaffHelper(context)
        /**
         * Builds a full StaffHelper only to return its worker, and the helper instance itself is
         * dropped.
         */
        fun withWorker(context: Context): StaffHelperWorker = with(context).worker
    }

    private val worker = StaffHelperWorker(context)

    fun getAllStaff(callback: (List<Staff>) -> Unit) {
        CoroutineScope(DispatchersHelper.DB).launch {
            callback(worker.getAllStaff())
        }
    }

    fun getStaffById(staffId: Long, callback: (Staff?) -> Unit) {
        CoroutineScope(DispatchersHelper.DB).launch {
            callback(worker.getStaffById(staffId))
        }
    }

    fun getStaffByIds(staffIds: List<Long>, callback: (List<Staff>) -> Unit) {
        CoroutineScope(DispatchersHelper.DB).launch {
            callback(worker.getStaffByIds(staffIds))
        }
    }

    fun getStaffForSP(spId: Long, callback: (List<Staff>) -> Unit) {
        CoroutineScope(DispatchersHelper.DB).launch {
            callback(worker.getStaffForSP(spId))
        }
    }

    /**
     * The worker's read methods are not suspend functions and block the thread that calls them.
     * Only cleanAndSaveStaff switches dispatchers, and it uses IO rather than DB.
     */
    class StaffHelperWorker(context: Context) {
        private val staffDao: StaffDao = AppDatabase.getDb(context).staffDao

        suspend fun cleanAndSaveStaff(staff: List<Staff>) {
            withContext(DispatchersHelper.IO) {
                staffDao.cleanAndSaveStaff(staff)
            }
        }

        fun getAllStaff(): List<Staff> = staffDao.getAllStaff()
        fun getStaffById(staffId: Long): Staff? = staffDao.getStaffById(staffId)
        fun getStaffByIds(staffIds: List<Long>): List<Staff> = staffDao.getStaffByIds(staffIds)
        fun getStaffForSP(spId: Long): List<Staff> = staffDao.getStaffForSp(spId)
    }
}
