package net.symetra.mobile.droid.database

import androidx.room.Dao
import androidx.room.Query

import net.symetra.mobile.droid.database.base.BaseDaoDeletes
import net.symetra.mobile.droid.database.base.BaseDaoInserts
import net.symetra.mobile.droid.database.base.BaseDaoUpdates
import net.symetra.mobile.droid.model.data.components.allinfo.ClaimTypeModel

@Dao
interface ClaimTypeDao : BaseDaoInserts<ClaimTypeModel>, BaseDaoDeletes<ClaimTypeModel>, BaseDaoUpdates<ClaimTypeModel> {

    @Query("DELETE FROM claim_types")
    fun deleteAll()

    @Query("SELECT * FROM claim_types")
    fun getAll(): List<ClaimTypeModel>

    @Query("SELECT * FROM claim_types WHERE id == :id")
    fun getByID(id: Long): List<ClaimTypeModel>

    /**
     * Removes every row whose id is not in the given ids.
     */
    @Query("DELETE FROM claim_types WHERE id NOT IN (:IDs)")
    fun cleanOthers(IDs: List<Long>)

    @Query("DELETE FROM claim_types WHERE id NOT IN (:IDs)")
    fun cleanOthers(IDs: Array<Long>)

    @Query("DELETE FROM claim_types WHERE id NOT IN (:IDs)")
    fun cleanOthers(IDs: LongArray)
}
