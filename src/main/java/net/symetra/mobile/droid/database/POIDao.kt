/*
 * Blocking queries over the stored points of interest, by id, type or supplier, plus the inherited
 * insert, update and delete, where inserts replace on conflict. The cleanOthers forms prune every
 * row whose id is missing from a kept set.
 */
package net.symetra.mobile.droid.database

import androidx.room.Dao
import androidx.room.Query

import net.symetra.mobile.droid.database.base.BaseDaoDeletes
import net.symetra.mobile.droid.database.base.BaseDaoInserts
import net.symetra.mobile.droid.database.base.BaseDaoUpdates
import net.symetra.mobile.droid.model.data.components.allinfo.POI

@Dao
interface POIDao : BaseDaoInserts<POI>, BaseDaoDeletes<POI>, BaseDaoUpdates<POI> {

    @Query("DELETE FROM table_poi")
    fun deleteAll()

    @Query("SELECT * FROM table_poi")
    fun getAll(): List<POI>

    @Query("SELECT * FROM table_poi WHERE id == :id")
    fun getByID(id: Long): POI?

    @Query("SELECT * FROM table_poi WHERE typeID == :type")
    fun getByType(type: String): List<POI>

    @Query("SELECT * FROM table_poi WHERE supplierId == :supplierType")
    fun getBySupplierType(supplierType: Int): List<POI>

    /**
     * Removes every row whose id is not in the given ids.
     */
    @Query("DELETE FROM table_poi WHERE id NOT IN (:IDs)")
    fun cleanOthers(IDs: List<Long>)

    /**
     * Same pruning as the list form. Each id becomes one bound parameter, so an empty set deletes
     * every row, and a very large one can exceed SQLite's limit on parameters.
     */
    @Query("DELETE FROM table_poi WHERE id NOT IN (:IDs)")
    fun cleanOthers(IDs: Array<Long>)

    @Query("DELETE FROM table_poi WHERE id NOT IN (:IDs)")
    fun cleanOthers(IDs: LongArray)
}
