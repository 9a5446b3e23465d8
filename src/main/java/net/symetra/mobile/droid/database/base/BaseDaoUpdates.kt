package net.symetra.mobile.droid.database.base

import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * Updates by primary key, returning the number of rows changed. The list and array forms abort on
 * a constraint conflict; the single item form replaces the conflicting row.
 */
interface BaseDaoUpdates<T> {

    @Update
    suspend fun update(items: List<T>): Int

    @Update
    suspend fun update(items: Array<T>): Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(item: T): Int
}
