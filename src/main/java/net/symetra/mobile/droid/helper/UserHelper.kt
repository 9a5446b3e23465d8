/*
 * Wraps the user DAO from AppDatabase: summary-check timestamps, login state, saving users, a
 * notes-fetch check, and tagging Sentry with the current user. Most operations are suspend
 * functions that switch to the IO or DB dispatcher. Several have callback or fire-and-forget twins
 * that launch on a new CoroutineScope, so they finish on their own and nothing the caller owns can
 * cancel them. The companion builds a fresh instance per with() call and merges role state ids
 * from the User singleton.
 */
package net.symetra.mobile.droid.helper

import android.content.Context

import io.sentry.Sentry

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.DispatchersHelper.IO
import net.symetra.mobile.droid.DispatchersHelper.main
import net.symetra.mobile.droid.DispatchersHelper.DB
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.database.tables.UserEntity
import net.symetra.mobile.droid.datacontracts.receive.User

/**
 * The constructor is private, so instances come only from with(context).
 */
class UserHelper private constructor(private val context: Context) {

    private val userDao = AppDatabase.getDb(context).userDao

    /**
     * True only when strictly more than 300000 ms have passed. For example, last checked at
     * 1,000,000 and now 1,400,000 gives 400000, so true; exactly five minutes gives false.
     */
    suspend fun shouldGetSummmary(): Boolean = withContext(IO) {
        val summaryLastChecked = userDao.getSummaryLastChecked()
        val timeSinceCheck = System.currentTimeMillis() - summaryLastChecked
        // five minutes
        timeSinceCheck > 300000L
    }

    suspend fun setSummaryLastChecked() {
        withContext(IO) {
            userDao.setSummaryLastChecked(System.currentTimeMillis())
        }
    }

    suspend fun resetSummaryLastChecked() {
        withContext(IO) {
            userDao.resetSummaryLastChecked()
        }
    }

    @JvmOverloads
    fun getPreviousLoggedInUser(
            coroutineContext: CoroutineContext = main,
            callback: (UserEntity?) -> Unit
    ) {
        // The query runs on IO inside the suspend overload, while the callback runs on
        // coroutineContext.
        CoroutineScope(coroutineContext).launch {
            callback(getPreviousLoggedInUser())
        }
    }

    suspend fun getPreviousLoggedInUser(): UserEntity? = withContext(IO) {
        userDao.previousLoggedInUser
    }

    @JvmOverloads
    fun getCurrentLoggedInUser(
            coroutineContext: CoroutineContext = main,
            callback: (UserEntity?) -> Unit
    ) {
        CoroutineScope(coroutineContext).launch {
            // The explicit IO switch is needed because the no-argument overload blocks on the
            // calling thread.
            callback(withContext(IO) { getCurrentLoggedInUser() })
        }
    }

    /**
     * Runs the query on the calling thread. The callback overload above calls it on IO and
     * runs the callback on coroutineContext, Main by default.
     */
    fun getCurrentLoggedInUser(): UserEntity? = userDao.currentLoggedInUser

    fun saveUser(userEntity: UserEntity) {
        // The caller cannot tell when this write lands; use saveUserNow when a later read depends
        // on it.
        CoroutineScope(IO).launch {
            userDao.saveUser(userEntity)
        }
    }

    suspend fun saveUserNow(userEntity: UserEntity) {
        withContext(IO) {
            userDao.saveUser(userEntity)
        }
    }

    @JvmOverloads
    fun logUserIn(userEntity: UserEntity, callback: (() -> Unit)? = null) {
        // The callback fires on main only after the login write completes; the Boolean result is
        // dropped.
        CoroutineScope(main).launch {
            logUserInSuspended(userEntity)
            callback?.invoke()
        }
    }

    suspend fun logUserInSuspended(userEntity: UserEntity): Boolean = withContext(IO) {
        userDao.logUserIn(userEntity)
    }

    suspend fun logUserInNow(userEntity: UserEntity): Boolean = withContext(IO) {
        userDao.logUserIn(userEntity)
    }

    fun logUserOut() {
        CoroutineScope(DB).launch {
            userDao.logUserOut(context)
        }
    }

    fun checkNeedsFetchNotes(
            userId: Int,
            callback: (Boolean) -> Unit
    ) {
        // The callback runs on the DB dispatcher, not main, so UI callers must switch threads
        // themselves.
        CoroutineScope(DB).launch {
            callback(checkNeedsFetchNotesNow(userId))
        }
    }

    // Notes need fetching when the server reports more than are stored locally
    suspend fun checkNeedsFetchNotesNow(userId: Int): Boolean = withContext(DB) {
        val serverTotal = JobHelper.getTotalSummaryNoteCountNow(context)
        val offlineTotal = JobHelper.getTotalLocalNotesCountForUserNow(context, userId)
        // For example, a server total of 12 and a local total of 10 gives true; equal counts give
        // false.
        serverTotal > offlineTotal
    }

    fun setSentryUser() {
        CoroutineScope(DB).launch {
            val user = User.getInstance()
            val otherUserInfo = mutableMapOf<String, String>()
            // Locks on roleIds while joining so the list is read as one snapshot; the default
            // separator gives, for example, "3, 7".
            otherUserInfo["roles"] = synchronized(user.roleIds) { user.roleIds.joinToString(transform = Int::toString) }
            Sentry.setUser(io.sentry.protocol.User().apply {
                id = user.id.toString()
                email = user.emailAddress
                username = user.username
                others = otherUserInfo
            })
        }
    }

    companion object {

        @JvmStatic
        fun with(context: Context): UserHelper = UserHelper(context)

        val userViewStates: Array<Int>
            get() {
                val viewableStates = mutableSetOf<Int>()
                // The set removes states shared by several roles and keeps first-seen order, so
                // roles [1,2] and [2,3] yield [1,2,3]; the list is locked while iterating.
                synchronized(User.getInstance().rolesList) {
                    for (role in User.getInstance().rolesList) {
                        viewableStates.addAll(role.viewableStates)
                    }
                }
                return viewableStates.toTypedArray()
            }

        val userChangeStates: Array<Int>
            get() {
                val changeableStates = mutableSetOf<Int>()
                // Merges changeable states the same way as userViewStates, under the same lock.
                synchronized(User.getInstance().rolesList) {
                    for (role in User.getInstance().rolesList) {
                        changeableStates.addAll(role.changeableStates)
                    }
                }
                return changeableStates.toTypedArray()
            }
    }
}
