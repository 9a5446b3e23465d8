/*
 * Writes staff members with replace on conflict, each save in its own transaction, and reads them
 * by id or by service provider. Role filtering runs in Kotlin over that provider's rows: a member
 * with roles 2 and 5 matches a request for [5], and an empty role list matches nobody.
 */
package net.symetra.mobile.droid.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import net.symetra.mobile.droid.database.base.BaseDaoInserts
import net.symetra.mobile.droid.database.base.BaseDaoUpdates
import net.symetra.mobile.droid.database.tables.StaffMember

@Dao
abstract class StaffMemberDao : BaseDaoInserts<StaffMember>, BaseDaoUpdates<StaffMember> {

    @Transaction
    open suspend fun saveStaffMember(staffMember: StaffMember) {
        insert(staffMember)
    }

    @Transaction
    open suspend fun saveStaffMembers(staffMembers: List<StaffMember>) {
        // A member whose id is already stored overwrites that row rather than failing.
        insert(staffMembers)
    }

    /**
     * The members of the service provider that hold at least one of [roles].
     */
    @Transaction
    open fun getStaffMembersByRole(spId: Long, roles: List<Int>): List<StaffMember> =
        getAllStaffMembers(spId).filter { member -> member.roles.any { it in roles } }

    @Query("SELECT * FROM table_staff_member WHERE id == :staffMemberId")
    abstract fun getStaffMember(staffMemberId: Int): StaffMember

    @Query("SELECT * FROM table_staff_member WHERE sp_id == :spId")
    abstract fun getAllStaffMembers(spId: Long): List<StaffMember>
}
