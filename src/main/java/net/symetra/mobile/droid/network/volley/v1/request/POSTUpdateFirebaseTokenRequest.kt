/*
 * Posts the device's stored FCM token to the staff update route, at most once per logged-in user
 * and only one call at a time. send() claims the shared isUpdating flag in a coroutine and runs
 * isValidCall(), which checks the settings flag, the login state, the user id, the stored token
 * and the id recorded after the last success. It then either sends the request or reports a
 * FierbaseTokenInvalidCallVolleyError. The overridden setters keep the caller's listeners in
 * fields and always register this class's own listeners, which record success, forward results and
 * release the flag.
 */
package net.symetra.mobile.droid.network.volley.v1.request

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.CustomSettingsHelper
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.base.response.GenericResponse
import net.symetra.mobile.droid.network.volley.error.FierbaseTokenInvalidCallVolleyError
import net.symetra.mobile.droid.network.volley.v1.body.POSTUpdateFirebaseTokenBody
import net.symetra.mobile.droid.util.UserPreferences

class POSTUpdateFirebaseTokenRequest(context: Context) :
    BaseRequest<GenericResponse, POSTUpdateFirebaseTokenBody>(context) {

    companion object {
        /**
         * Shared by all instances and set true when a send starts. Both own listeners set it back
         * to false, so a send made while one is in flight is reported as a failed response instead
         * of posting.
         */
        val isUpdating: AtomicBoolean = AtomicBoolean(false)
    }

    override fun getResponseClass(): Class<GenericResponse> {
        return GenericResponse::class.java
    }

    override fun getRequestMethod(): Int {
        return Request.Method.POST
    }

    override fun getRequestUrl(): String {
        return getRoute(context, "api/v1/staff_action/update_firebase_id/")
    }

    private var responseListener: Response.Listener<GenericResponse>? = null
    private var errorListener: Response.ErrorListener? = null

    /**
     * Stores the current user's id under fcm_token_sent so that isValidCall rejects a repeat
     * upload for that user. It then passes the response on and clears isUpdating.
     */
    private val myResponseListener = Response.Listener<GenericResponse> {
        UserPreferences.with(context).setInteger(
                "fcm_token_sent",
                User.getInstance().id
        )
        App.Log.v(this, "Token sent successfully")
        responseListener?.onResponse(it)
        isUpdating.set(false)
    }

    /**
     * An invalid call becomes a GenericResponse with success false, sent to the caller's response
     * listener rather than its error listener. Other errors go to the error listener, and the two
     * listed auth-token messages are not logged as errors. The flag is cleared in both branches.
     */
    private val myErrorListener = Response.ErrorListener {
        if (it is FierbaseTokenInvalidCallVolleyError) {
            App.Log.v(this, it.message ?: "")
            responseListener?.onResponse(GenericResponse(false,it.message ?: ""))
        } else {
            if (it.message != "Auth Token is expired" &&
                    it.message != "No Auth token!") {
                App.Log.e(this, "Error updating Firebase Token: ", it)
            }
            errorListener?.onErrorResponse(it)
        }
        isUpdating.set(false)
    }

    private var invalidReason: String = ""

    private fun isValidCall(): Boolean {
        if (SEND_FCM_TOKEN) {
            if (User.getInstance().isLoggedIn) {
                if (User.getInstance().id != 0) {
                    val preferences = UserPreferences.with(context)
                    if (preferences.getString(
                                    "fcm_token",
                                    ""
                            ).isEmpty()
                    ) {
                        invalidReason = "We don't have an FCM token to send."
                        // No stored token to send, so drop the current Firebase one.
                        try {
                            FirebaseMessaging.getInstance().deleteToken()
                        } catch (e: IOException) {
                            App.Log.e(this, "Error deleting the FCM token", e)
                        }
                    } else {
                        // Falls back to -1 when nothing was recorded. A stored value of another
                        // type raises ClassCastException and is reset to -1.
                        var tokenForPreviousUser = -1
                        try {
                            tokenForPreviousUser = preferences.getInteger(
                                    "fcm_token_sent",
                                    -1
                            )
                        } catch (ex: ClassCastException) {
                            preferences.setInteger("fcm_token_sent", -1)
                        }

                        // Example: if the token was last sent for user 12 and the current user is
                        // 12, the call is rejected with a reason; if the current user is 15, it
                        // returns true.
                        if (tokenForPreviousUser != User.getInstance().id) {
                            return true
                        } else {
                            invalidReason = "FCM Token already uploaded for this user"
                        }
                    }
                } else {
                    invalidReason = "User ID is Null."
                }
            } else {
                invalidReason = "No user logged in."
            }
        } else {
            invalidReason = "SEND_FCM_TOKEN flag is false."
        }
        return false
    }

    /**
     * Registers the own listeners through the overridden setters. Because the passed listeners
     * match the own ones, the caller fields stay null until a caller sets them.
     */
    init {
        body = POSTUpdateFirebaseTokenBody(context)
        setResponseListener(myResponseListener)
        setErrorResponseListener(myErrorListener)
        invalidReason = ""
    }

    override fun setResponseListener(listener: Response.Listener<GenericResponse>?): BaseRequest<GenericResponse, POSTUpdateFirebaseTokenBody> {
        // Skips storing when the own listener is passed in, so it never forwards to itself.
        if (listener != myResponseListener) {
            responseListener = listener
        }
        return super.setResponseListener(myResponseListener)
    }

    override fun setErrorResponseListener(errorListener: Response.ErrorListener?): BaseRequest<GenericResponse, POSTUpdateFirebaseTokenBody> {
        if (errorListener != myErrorListener) {
            this.errorListener = errorListener
        }
        return super.setErrorResponseListener(myErrorListener)
    }

    /**
     * Claiming the flag and checking validity happen inside a coroutine on DispatchersHelper.DB.
     */
    override fun send() {
        CoroutineScope(DispatchersHelper.DB).launch {
            if (isUpdating.compareAndSet(false,true)) {
                if (isValidCall()) {
                    App.Log.v(this, "Sending Token now.")
                    super.send()
                    return@launch
                }
            } else {
                // Another call holds the flag, so it is left untouched and the caller gets a false
                // response directly.
                invalidReason = "Call already running."
                val message = "Not sending FCM token, $invalidReason"
                App.Log.v(this, message)
                responseListener?.onResponse(GenericResponse(false, message))
                return@launch
            }
            // Reached only when this call claimed the flag but isValidCall failed. Routing through
            // myErrorListener releases the flag.
            val e = FierbaseTokenInvalidCallVolleyError(
                    "Not sending FCM token, $invalidReason"
            )
            myErrorListener.onErrorResponse(e)
        }
    }

    /**
     * Read from CustomSettingsHelper on every access, so a changed setting applies to the next
     * send.
     */
    private val SEND_FCM_TOKEN: Boolean
        get() = CustomSettingsHelper.with(context).getSEND_FCM_TOKEN()
}
