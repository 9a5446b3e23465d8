/*
 * Keeps the service-provider staff table. A full refresh goes through cleanAndSaveStaff, while
 * reads return all staff, one member by id, several by id, or those of one provider.
 */
package net.symetra.mobile.droid.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import net.symetra.mobile.droid.database.base.BaseDaoDeletes
import net.symetra.mobile.droid.database.base.BaseDaoInserts
import net.symetra.mobile.droid.model.data.components.allinfo.serviceprovider.Staff

@Dao
abstract class StaffDao : BaseDaoInserts<Staff>, BaseDaoDeletes<Staff> {

    /**
     * Replaces the whole table with [allStaff], in one transaction.
     */
    @Transaction
    open suspend fun cleanAndSaveStaff(allStaff: List<Staff>) {
        // Delete and insert run in one transaction, so a failed insert rolls the delete back and
        // the old rows remain. An empty list leaves the table empty, and because inserts replace
        // on conflict, a repeated id keeps its last entry.
        deleteAll()
        insert(allStaff)
    }

    @Query("DELETE FROM table_service_provider_staff")
    abstract fun deleteAll()

    @Query("SELECT * FROM table_service_provider_staff")
    abstract fun getAllStaff(): List<Staff>

    @Query("SELECT * FROM table_service_provider_staff WHERE id == :staffId")
    abstract fun getStaffById(staffId: Long): Staff?

    @Query("SELECT * FROM table_service_provider_staff WHERE id IN (:staffIds)")
    abstract fun getStaffByIds(staffIds: List<Long>): List<Staff>

    @Query("SELECT * FROM table_service_provider_staff WHERE spId = :spId")
    abstract fun getStaffForSp(spId: Long): List<Staff>
}
