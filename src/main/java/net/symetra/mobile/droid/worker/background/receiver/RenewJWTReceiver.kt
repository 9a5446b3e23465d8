/*
 * Renews the stored auth token before it expires. When an alarm fires and a token is present, it
 * requests the user again and stores the returned token, and failures may schedule another
 * attempt. getSleepDuration sets the delay to five minutes before expiry, or to a shrinking
 * emergency delay inside that window. generateAlarm schedules only when isNewAuth is set and the
 * delay is positive. The emergency countdown lives in the companion, so every instance shares it.
 */
package net.symetra.mobile.droid.worker.background.receiver

import android.content.Context
import android.content.Intent

import com.android.volley.VolleyError

import java.util.Date

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.helper.JwtHelper
import net.symetra.mobile.droid.network.volley.v2.request.GetAuthUser

class RenewJWTReceiver : BaseReceiver {
    constructor(context: Context) : super(context) {}
    constructor() : super() {}

    private fun getJwtHelper(): JwtHelper {
        return JwtHelper.with(context)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        App.Log.v(this, "received!!")

        // Without a token there is nothing to renew, and no request is sent.
        if (getJwtHelper().hasToken) {
            GetAuthUser(context).setResponseListener { response ->
                    if (response.success) {
                        // Only a successful response replaces the token. An unsuccessful one goes
                        // to handleError with null, which reschedules.
                        JwtHelper.with(context).setToken(response.user.token, true)
                    } else {
                        handleError(null)
                    }
                }.setErrorResponseListener { e -> handleError(e) }
                .send()
        }
    }

    fun handleError(error: VolleyError?) {
        if (error != null) {
            val errMessage = error.message
            // Only these exact messages are skipped. Any other error, including one whose message
            // is null, is logged and leads to a new alarm.
            if ("Auth Token is expired" == errMessage ||
                    "Invalid authentication. Signature has expired." == errMessage ||
                    "No Auth token!" == errMessage) {
                // these errors are neither logged nor lead to a new alarm
            } else {
                App.Log.e(this, "Error attempting to renew the user Auth Token", error)
                updateAlarm()
            }
        } else {
            updateAlarm()
        }
    }

    override fun generateAlarm(shouldCancel: Boolean, duration: Long) {
        if (JwtHelper.isNewAuth) {
            // A zero delay from getSleepDuration, for an expired token or a countdown that reached
            // 0, produces no alarm.
            if (duration <= 0) {
                App.Log.v(this, "not generating alarm because token is already expired")
            } else {
                super.generateAlarm(shouldCancel, duration)
            }
        }
    }

    override fun getSleepDuration(): Long {
        var sleepTime: Long = 0
        val currentTime = Date().time
        val tokenExpiry = getJwtHelper().tokenExpiry
        // If the expiry is at or before now, sleepTime stays 0.
        if (tokenExpiry > currentTime) {
            val timeForRenewal = 300000L // 5 minutes
            val tokenDuration = tokenExpiry - currentTime
            // Example: a token expiring in 20 minutes (1,200,000 ms) gives 900,000 ms, so the
            // alarm wakes five minutes before expiry.
            sleepTime = if (tokenDuration > timeForRenewal) {
                tokenDuration - timeForRenewal
            } else {
                // Successive calls inside the last five minutes return 100,000, 90,000, … 10,000,
                // then 0 (no alarm). After that the countdown starts again at 100,000.
                emergencytime = if (emergencytime == 0L) {
                    100000L
                } else {
                    emergencytime - 10000
                }
                if (emergencytime < 0) {
                    emergencytime = 0
                }
                emergencytime
            }
        }
        return sleepTime
    }

    override fun getRequestCode(): Int {
        return 7163
    }

    companion object {
        private var emergencytime: Long = 0
    }
}
