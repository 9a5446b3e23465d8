package net.symetra.mobile.droid.database.base

import androidx.room.Delete

/**
 * Deletes by primary key. Blocking, so not for the main thread. Returns the number of rows removed.
 */
interface BaseDaoDeletes<T> {

    @Delete
    fun delete(items: List<T>): Int

    @Delete
    fun delete(items: Array<T>): Int

    @Delete
    fun delete(item: T): Int
}
