package net.symetra.mobile.droid.database

import androidx.room.Dao
import androidx.room.Query

import net.symetra.mobile.droid.database.base.BaseDaoDeletes
import net.symetra.mobile.droid.database.base.BaseDaoInserts
import net.symetra.mobile.droid.database.base.BaseDaoUpdates
import net.symetra.mobile.droid.model.data.components.allinfo.GeyserSize

@Dao
interface GeyserSizeDao : BaseDaoInserts<GeyserSize>, BaseDaoDeletes<GeyserSize>, BaseDaoUpdates<GeyserSize> {

    @Query("DELETE FROM table_geyser_size")
    fun deleteAll()

    @Query("SELECT * FROM table_geyser_size")
    fun getAll(): List<GeyserSize>

    @Query("SELECT * FROM table_geyser_size WHERE id == :id")
    fun getByID(id: Long): GeyserSize?

    @Query("SELECT id FROM table_geyser_size WHERE name == :name")
    fun getMakeId(name: String): Long

    /**
     * Removes every row whose id is not in the given ids.
     */
    @Query("DELETE FROM table_geyser_size WHERE id NOT IN (:IDs)")
    fun cleanOthers(IDs: List<Long>)

    @Query("DELETE FROM table_geyser_size WHERE id NOT IN (:IDs)")
    fun cleanOthers(IDs: Array<Long>)

    @Query("DELETE FROM table_geyser_size WHERE id NOT IN (:IDs)")
    fun cleanOthers(IDs: LongArray)
}
