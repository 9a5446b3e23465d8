package net.symetra.mobile.droid.helper

import android.content.Context

import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseTokenUser
import net.symetra.mobile.droid.util.JWTParser
import net.symetra.mobile.droid.util.UserPreferences
import net.symetra.mobile.droid.worker.background.receiver.RenewJWTReceiver

class JwtHelper private constructor(private val context: Context, private val userPref: UserPreferences) {

    /**
     * Return saved auth token.
     * @return - auth token.
     */

    var token
        get() = userPref.getString("api_auth_token", "")
        private set(token) {
            userPref.setString("api_auth_token", token)
        }

    /**
     * An empty or blank stored token counts as no token.
     */
    val hasToken get() = !token.isNullOrEmpty() && !token.isNullOrBlank()

    val jwtParser get() = JWTParser(token)

    /**
     * Save given auth token.
     * @param token - JWT auth token.
     */

    fun setToken(token: String, isAuthNew: Boolean) {
        this.token = token
        // Set before the check below, because checkAndScheduleRenewal reads this shared flag.
        Companion.isNewAuth = isAuthNew
        if (hasToken && isNewAuth) {
            checkAndScheduleRenewal()
        }
    }

    /**
     * Converts expiry time from UNIX EPOCH to time millis.
     * @return - JWT Auth Token expiry in time millis.
     */

    val tokenExpiry: Long
        get() = if (hasToken) jwtParser.getTokenExpiryTime() * 1000 else 0L

    /**
     * Check if token is expired
     */

    fun isTokenExpired(): Boolean = if (!hasToken) true else jwtParser.isTokenExpired(context)


    val jwtUser: ResponseTokenUser?
        get() {
            return if (!hasToken) null
            else jwtParser.getUserObject()
        }

    val jwtUserId: Long
        get() {
            // Is -1 when there is no token or no user object in it.
            return jwtUser?.id ?: -1
        }

    fun clearToken() {
        // Keeps the current isNewAuth value; an empty token never schedules a renewal.
        setToken("", Companion.isNewAuth)
    }

    /**
     * If the auth is new, schedule a receiver to notify the application so that the
     * jwt token gets renewed before it expires.
     * @see RenewJWTReceiver
     */

    fun checkAndScheduleRenewal() {
        if (isNewAuth) {
            val renewJwtReceiver = RenewJWTReceiver(context)
            renewJwtReceiver.updateAlarm()
        }
    }

    companion object {
        private const val oneMinute = (1000 * 60).toLong()
        /**
         * For example, 5 × 60000 = 300000 ms.
         */
        const val buffer = oneMinute * 5

        /**
         * Held in the companion, so every helper made by with() sees the last value set.
         */
        var isNewAuth = false

        /**
         * Java callers may pass only a context; preferences then come from UserPreferences.with.
         */
        @JvmStatic
        @JvmOverloads
        fun with(
            context: Context,
            userPreferencesRef: UserPreferences = UserPreferences.with(context)
        ) = JwtHelper(context, userPreferencesRef)

    }
}
