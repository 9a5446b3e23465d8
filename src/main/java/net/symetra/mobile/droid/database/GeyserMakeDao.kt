package net.symetra.mobile.droid.database

import androidx.room.Dao
import androidx.room.Query

import net.symetra.mobile.droid.database.base.BaseDaoDeletes
import net.symetra.mobile.droid.database.base.BaseDaoInserts
import net.symetra.mobile.droid.database.base.BaseDaoUpdates
import net.symetra.mobile.droid.model.data.components.allinfo.GeyserMake

@Dao
interface GeyserMakeDao : BaseDaoInserts<GeyserMake>, BaseDaoDeletes<GeyserMake>, BaseDaoUpdates<GeyserMake> {

    @Query("DELETE FROM table_geyser_make")
    fun deleteAll()

    @Query("SELECT * FROM table_geyser_make ORDER BY priority DESC")
    fun getAll(): List<GeyserMake>

    @Query("SELECT * FROM table_geyser_make WHERE id == :id")
    fun getByID(id: Long): GeyserMake?

    @Query("SELECT id FROM table_geyser_make WHERE name == :makeName")
    fun getMakeId(makeName: String): Long

    /**
     * Removes every row whose id is not in the given ids.
     */
    @Query("DELETE FROM table_geyser_make WHERE id NOT IN (:IDs)")
    fun cleanOthers(IDs: List<Long>)

    @Query("DELETE FROM table_geyser_make WHERE id NOT IN (:IDs)")
    fun cleanOthers(IDs: Array<Long>)

    @Query("DELETE FROM table_geyser_make WHERE id NOT IN (:IDs)")
    fun cleanOthers(IDs: LongArray)
}
