package net.symetra.mobile.droid.database

import androidx.room.Dao
import androidx.room.Query

import net.symetra.mobile.droid.database.base.BaseDaoDeletes
import net.symetra.mobile.droid.database.base.BaseDaoInserts
import net.symetra.mobile.droid.database.base.BaseDaoUpdates
import net.symetra.mobile.droid.model.DynamicFlow

@Dao
interface DynamicFlowDao : BaseDaoInserts<DynamicFlow>, BaseDaoDeletes<DynamicFlow>, BaseDaoUpdates<DynamicFlow> {

    @Query("DELETE FROM table_dynamic_flow")
    fun deleteAll()

    @Query("SELECT * FROM table_dynamic_flow")
    fun getAll(): List<DynamicFlow>

    @Query("SELECT * FROM table_dynamic_flow WHERE id IN (:ids)")
    fun loadAllByIds(ids: IntArray): List<DynamicFlow>

    @Query("SELECT * FROM table_dynamic_flow WHERE id = (:id)")
    fun loadAllById(id: Int): DynamicFlow?
}
