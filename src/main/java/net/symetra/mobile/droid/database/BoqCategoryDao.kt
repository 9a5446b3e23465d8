package net.symetra.mobile.droid.database

import androidx.room.Dao
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import net.symetra.mobile.droid.database.base.BaseDaoDeletes
import net.symetra.mobile.droid.database.base.BaseDaoInserts
import net.symetra.mobile.droid.database.base.BaseDaoUpdates
import net.symetra.mobile.droid.model.BoqCategory

@Dao
interface BoqCategoryDao : BaseDaoInserts<BoqCategory>, BaseDaoDeletes<BoqCategory>, BaseDaoUpdates<BoqCategory> {

    @Query("DELETE FROM boq_skill_sub_category")
    suspend fun deleteAll()

    @Query("DELETE FROM boq_skill_sub_category")
    suspend fun suspendDeleteAll()

    @Query("SELECT * FROM boq_skill_sub_category WHERE name == :name")
    suspend fun getByName(name: String): BoqCategory?

    @Query("SELECT * FROM boq_skill_sub_category ORDER BY name ASC")
    fun findAll(): Flow<List<BoqCategory>>
}
