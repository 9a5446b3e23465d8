/*
 * Room data access object for the router peripherals table. Basic insert, update and delete come
 * from the base interfaces, while the queries here read rows by id or all at once, look up an id
 * by ap_mac_address, and prune or clear the table.
 */
package net.symetra.mobile.droid.database

import androidx.room.Dao
import androidx.room.Query

import net.symetra.mobile.droid.database.base.BaseDaoDeletes
import net.symetra.mobile.droid.database.base.BaseDaoInserts
import net.symetra.mobile.droid.database.base.BaseDaoUpdates
import net.symetra.mobile.droid.model.data.components.allinfo.MCRouterPeripheral

@Dao
interface MCRouterPeripheralsDao : BaseDaoInserts<MCRouterPeripheral?>,
    BaseDaoUpdates<MCRouterPeripheral?>, BaseDaoDeletes<MCRouterPeripheral?> {
    companion object {
        const val MYTABLE = "table_mc_router_peripherals"
    }

    //This method will clean up all table entries that are still in db but don't exist in the given ids
    @Query("DELETE from $MYTABLE where id not in (:ids)")
    fun cleanOthers(ids: Array<Long>?)
    /**
     * All three overloads prune rows outside the given ids; an empty list deletes every row, since
     * SQLite treats NOT IN () as true.
     */
    @Query("DELETE from $MYTABLE where id not in (:ids)")
    fun cleanOthers(ids: LongArray?)
    @Query("DELETE from $MYTABLE where id not in (:ids)")
    fun cleanOthers(ids: List<Long>?)

    @Query("SELECT * from $MYTABLE")
    fun getAll(): List<MCRouterPeripheral>?

    @Query("SELECT id from $MYTABLE where ap_mac_address = :name")
    fun getPeripheralId(name: String?): Long

    @Query("SELECT * from $MYTABLE where id = :id")
    fun getByID(id: Long): MCRouterPeripheral?

    @Query("DELETE from $MYTABLE")
    fun deleteAll()
}
