/*
 * Keeps the local user table, one row per username, where loggedIn marks the current user and
 * dateTime orders past logins. Login and logout write these two columns, and logout also clears
 * the stored token through JwtHelper. summaryLastChecked is read and written only on the logged-in
 * row, and saveUser chooses between update and insert by email address.
 */
package net.symetra.mobile.droid.database

import android.content.Context
import androidx.room.Dao
import androidx.room.Query
import net.symetra.mobile.droid.database.base.BaseDaoInserts
import net.symetra.mobile.droid.database.base.BaseDaoUpdates
import net.symetra.mobile.droid.database.tables.UserEntity
import net.symetra.mobile.droid.helper.JwtHelper

@Dao
abstract class UserDao : BaseDaoUpdates<UserEntity>, BaseDaoInserts<UserEntity> {

    /**
     * Returns null when no row has this username.
     */
    @Query("SELECT * FROM $TABLE WHERE username = :emailAddress LIMIT 1")
    abstract fun getUser(emailAddress: String): UserEntity?

    @Query("UPDATE $TABLE SET loggedIn = :loggedIn, dateTime = :dateTime WHERE username = :emailAddress")
    abstract fun updateLoggedIn(
        loggedIn: Boolean, emailAddress: String, dateTime: Long,
    ): Int

    /**
     * If more than one row has loggedIn = 1, LIMIT 1 picks one of them in no set order.
     */
    @get:Query("SELECT * FROM $TABLE WHERE loggedIn = 1 LIMIT 1")
    abstract val currentLoggedInUser: UserEntity?

    @get:Query("SELECT * FROM $TABLE WHERE loggedIn = 0 AND dateTime != 0 ORDER BY dateTime DESC LIMIT 1")
    abstract val previousLoggedInUser: UserEntity?

    @get:Query("SELECT username FROM $TABLE WHERE loggedIn = 1 LIMIT 1")
    abstract val currentLoggedInEmail: String?

    @get:Query("SELECT username FROM $TABLE WHERE loggedIn = 0 AND dateTime != 0 ORDER BY dateTime DESC LIMIT 1")
    abstract val previousLoggedInEmail: String?

    @Query("SELECT summaryLastChecked FROM $TABLE WHERE loggedIn = 1 LIMIT 1")
    abstract fun getSummaryLastChecked(): Long

    /**
     * Changes every row with loggedIn = 1, and none when nobody is logged in.
     */
    @Query("UPDATE $TABLE SET summaryLastChecked = :summaryLastChecked WHERE loggedIn = 1")
    abstract fun setSummaryLastChecked(summaryLastChecked: Long)

    @Query("UPDATE $TABLE SET summaryLastChecked = 0 WHERE loggedIn = 1")
    abstract fun resetSummaryLastChecked()

    /**
     * Existence is checked by email address. The write then goes through update, of the stored
     * row (whose id it takes), or insert.
     */
    open suspend fun saveUser(userEntity: UserEntity) {
        val stored = this.getUser(userEntity.getEmailAddressValue())
        if(stored != null) {
            // The stored id is copied so the update targets the existing row rather than whatever
            // id the incoming entity carries.
            update(userEntity.apply { id = stored.id })
        } else {
            insert(userEntity)
        }
    }

    /**
     * Returns false with no side effects when no row is logged in.
     */
    open suspend fun logUserOut(context: Context, isAzureLogin: Boolean = false): Boolean {
        val user = this.currentLoggedInUser ?: return false
        return this.logUserOut(context, user, isAzureLogin)
    }

    /**
     * The token is cleared before the row update, so it is gone even when the update changes no
     * row and the method returns false.
     */
    open suspend fun logUserOut(context: Context, userEntity: UserEntity, isAzureLogin: Boolean = false): Boolean {
        userEntity.apply {
            this.azureLogin = false
            this.loggedIn = 0
            // This logout time is what previousLoggedInUser and previousLoggedInEmail order by.
            this.dateTime = System.currentTimeMillis()
        }

        JwtHelper.with(context).clearToken()

        return this.update(userEntity) > 0
    }

    open fun logUserIn(userEntity: UserEntity): Boolean {
        // Only the email address reaches the database; loggedIn = 1 is set on the passed object,
        // but that object is not written.
        return userEntity.apply { this.loggedIn = 1 }.run { this@UserDao.logUserIn(this.getEmailAddressValue()) }
    }

    open fun logUserIn(emailAddress: String): Boolean {
        // Sets loggedIn and dateTime on every row with this username and leaves other rows'
        // loggedIn unchanged; true when at least one row changed.
        return this.updateLoggedIn(true, emailAddress, System.currentTimeMillis()) > 0
    }

    companion object {
        const val TABLE = "table_user"
    }

}
