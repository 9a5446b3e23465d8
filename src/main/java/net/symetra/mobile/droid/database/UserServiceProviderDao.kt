/*
 * Stores the user's service provider row and reads it back by id. The read returns null when no
 * row with that id exists.
 */
package net.symetra.mobile.droid.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import net.symetra.mobile.droid.database.base.BaseDaoInserts
import net.symetra.mobile.droid.database.base.BaseDaoUpdates
import net.symetra.mobile.droid.database.tables.UserServiceProvider

@Dao
abstract class UserServiceProviderDao : BaseDaoInserts<UserServiceProvider>, BaseDaoUpdates<UserServiceProvider> {

    /**
     * Writes the service provider, replacing the row with the same id.
     */
    @Transaction
    open suspend fun saveServiceProvider(userServiceProvider: UserServiceProvider) {
        // The returned row id is dropped, so callers get no result from saving.
        insert(userServiceProvider)
    }

    /**
     * Not suspend, so unlike the save it blocks the calling thread.
     */
    @Query("SELECT * FROM table_user_service_provider WHERE id == :spId")
    abstract fun getServiceProvider(spId: Long): UserServiceProvider?
}
