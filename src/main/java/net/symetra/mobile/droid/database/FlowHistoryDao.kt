package net.symetra.mobile.droid.database

import androidx.room.Dao
import androidx.room.Query

import net.symetra.mobile.droid.database.base.BaseDaoDeletes
import net.symetra.mobile.droid.database.base.BaseDaoInserts
import net.symetra.mobile.droid.database.base.BaseDaoUpdates
import net.symetra.mobile.droid.helper.module.DynamicFlowHistory

@Dao
interface FlowHistoryDao : BaseDaoInserts<DynamicFlowHistory>, BaseDaoDeletes<DynamicFlowHistory>, BaseDaoUpdates<DynamicFlowHistory> {

    @Query("DELETE FROM table_dynamic_flow_history")
    fun deleteAll()

    @Query("SELECT * FROM table_dynamic_flow_history")
    fun getAll(): List<DynamicFlowHistory>

    @Query("SELECT * FROM table_dynamic_flow_history WHERE jobId IN (:ids)")
    fun loadAllByIds(ids: IntArray): List<DynamicFlowHistory>

    @Query("SELECT * FROM table_dynamic_flow_history WHERE jobId = (:jobId)")
    fun loadAllById(jobId: Long): DynamicFlowHistory?
}
