/*
 * Blocking reads and writes of roles: whole rows, or single columns such as the viewable and
 * changeable state lists and the description for one id. getByIds takes Int ids while the other
 * lookups take Long. The cleanOthers forms delete every role missing from a kept id set, so an
 * empty set empties the table.
 */
package net.symetra.mobile.droid.database

import androidx.room.Dao
import androidx.room.Query

import net.symetra.mobile.droid.database.base.BaseDaoDeletes
import net.symetra.mobile.droid.database.base.BaseDaoInserts
import net.symetra.mobile.droid.database.base.BaseDaoUpdates
import net.symetra.mobile.droid.model.data.components.allinfo.Role

@Dao
interface RoleDao : BaseDaoInserts<Role>, BaseDaoDeletes<Role>, BaseDaoUpdates<Role> {

    @Query("DELETE FROM table_role")
    fun deleteAll()

    @Query("SELECT * FROM table_role")
    fun getAll(): List<Role>

    @Query("SELECT * FROM table_role WHERE id == :id")
    fun getById(id: Long): Role?

    @Query("SELECT viewableStates FROM table_role WHERE id == :id")
    fun getViewableStatesForID(id: Long): IntArray

    @Query("SELECT changeableStates FROM table_role WHERE id == :id")
    fun getChangeableStatesForID(id: Long): IntArray

    /**
     * Null when no role has that id or when its description is null.
     */
    @Query("SELECT description FROM table_role WHERE id == :id")
    fun getDescriptionForID(id: Long): String?

    @Query("SELECT * FROM table_role WHERE id IN (:ids)")
    fun getByIds(ids: List<Int>): List<Role>

    /**
     * Removes every row whose id is not in the given ids.
     */
    @Query("DELETE FROM table_role WHERE id NOT IN (:IDs)")
    fun cleanOthers(IDs: List<Long>)

    @Query("DELETE FROM table_role WHERE id NOT IN (:IDs)")
    fun cleanOthers(IDs: Array<Long>)

    @Query("DELETE FROM table_role WHERE id NOT IN (:IDs)")
    fun cleanOthers(IDs: LongArray)
}
