/*
 * Blocking access to the skill rows: whole rows by one or many ids, single columns by id, and
 * pruning by a kept id set. getByIds with an empty list matches nothing and returns an empty list,
 * while cleanOthers with an empty set deletes every row.
 */
package net.symetra.mobile.droid.database

import androidx.room.Dao
import androidx.room.Query

import net.symetra.mobile.droid.database.base.BaseDaoDeletes
import net.symetra.mobile.droid.database.base.BaseDaoInserts
import net.symetra.mobile.droid.database.base.BaseDaoUpdates
import net.symetra.mobile.droid.model.data.components.allinfo.claimtype.skllgroups.SpSkill

@Dao
interface SpSkillDao : BaseDaoInserts<SpSkill>, BaseDaoDeletes<SpSkill>, BaseDaoUpdates<SpSkill> {

    @Query("DELETE FROM table_sp_skill")
    fun deleteAll()

    @Query("SELECT * FROM table_sp_skill")
    fun getAll(): List<SpSkill>

    @Query("SELECT * FROM table_sp_skill WHERE id == :id")
    fun getById(id: Long): SpSkill?

    @Query("SELECT * FROM table_sp_skill WHERE id IN (:skillIds)")
    fun getByIds(skillIds: List<Int>): List<SpSkill>

    /**
     * Null when no skill has that id or when its name is null.
     */
    @Query("SELECT name FROM table_sp_skill WHERE id == :id")
    fun getName(id: Long): String?

    @Query("SELECT mid FROM table_sp_skill WHERE id == :id")
    fun getMid(id: Long): Long

    /**
     * Removes every row whose id is not in the given ids.
     */
    @Query("DELETE FROM table_sp_skill WHERE id NOT IN (:IDs)")
    fun cleanOthers(IDs: List<Long>)

    /**
     * Same pruning for an array of boxed ids.
     */
    @Query("DELETE FROM table_sp_skill WHERE id NOT IN (:IDs)")
    fun cleanOthers(IDs: Array<Long>)

    @Query("DELETE FROM table_sp_skill WHERE id NOT IN (:IDs)")
    fun cleanOthers(IDs: LongArray)
}
