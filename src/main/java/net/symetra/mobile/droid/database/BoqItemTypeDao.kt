package net.symetra.mobile.droid.database

import androidx.room.Dao
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import net.symetra.mobile.droid.database.base.BaseDaoDeletes
import net.symetra.mobile.droid.database.base.BaseDaoInserts
import net.symetra.mobile.droid.database.base.BaseDaoUpdates
import net.symetra.mobile.droid.model.BoqItemType

@Dao
interface BoqItemTypeDao : BaseDaoInserts<BoqItemType>, BaseDaoDeletes<BoqItemType>, BaseDaoUpdates<BoqItemType> {

    @Query("DELETE FROM boq_item_type")
    fun deleteAll()

    @Query("SELECT * FROM boq_item_type ORDER BY name ASC")
    fun getAll(): List<BoqItemType>

    @Query("SELECT * FROM boq_item_type ORDER BY name ASC")
    suspend fun findAllBoqItemType(): List<BoqItemType>

    @Query("SELECT * FROM boq_item_type ORDER BY name ASC")
    fun findAllBoqItemTypeFlow(): Flow<List<BoqItemType>>

    @Query("SELECT * FROM boq_item_type WHERE id == :id")
    fun getByID(id: Int): BoqItemType?
}
