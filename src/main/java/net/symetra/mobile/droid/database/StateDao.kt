/*
 * Blocking access to the state rows: all rows, one row by id, the description of one id, and
 * pruning by a kept id set.
 */
package net.symetra.mobile.droid.database

import androidx.room.Dao
import androidx.room.Query

import net.symetra.mobile.droid.database.base.BaseDaoDeletes
import net.symetra.mobile.droid.database.base.BaseDaoInserts
import net.symetra.mobile.droid.database.base.BaseDaoUpdates
import net.symetra.mobile.droid.model.data.components.allinfo.State

@Dao
abstract class StateDao : BaseDaoInserts<State>, BaseDaoDeletes<State>, BaseDaoUpdates<State> {

    @Query("DELETE FROM table_state")
    abstract fun deleteAll()

    @Query("SELECT * FROM table_state")
    abstract fun getAll(): List<State>

    /**
     * Null when no state has that id.
     */
    @Query("SELECT * FROM table_state WHERE id == :id")
    abstract fun getById(id: Long): State?

    @Query("SELECT description FROM table_state WHERE id == :id")
    abstract fun getDescription(id: Long): String?

    /**
     * Removes every row whose id is not in the given ids.
     */
    @Query("DELETE FROM table_state WHERE id NOT IN (:IDs)")
    abstract fun cleanOthers(IDs: List<Long>)

    @Query("DELETE FROM table_state WHERE id NOT IN (:IDs)")
    abstract fun cleanOthers(IDs: Array<Long>)

    /**
     * An empty array matches no id, so every row is deleted.
     */
    @Query("DELETE FROM table_state WHERE id NOT IN (:IDs)")
    abstract fun cleanOthers(IDs: LongArray)
}
