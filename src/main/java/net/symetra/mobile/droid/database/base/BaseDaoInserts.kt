package net.symetra.mobile.droid.database.base

import androidx.room.Insert
import androidx.room.OnConflictStrategy

/**
 * Inserts for a DAO. A row whose key already exists is replaced, and the returned row ids follow
 * the input order.
 */
interface BaseDaoInserts<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(items: List<T>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(items: Array<T>): LongArray

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: T): Long
}
