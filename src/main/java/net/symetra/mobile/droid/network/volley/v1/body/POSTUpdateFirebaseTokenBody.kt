package net.symetra.mobile.droid.network.volley.v1.body

import android.content.Context

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.network.volley.base.body.BaseBody
import net.symetra.mobile.droid.util.UserPreferences

/**
 * Sends the FCM token stored under "fcm_token", read when the body is built.
 */
class POSTUpdateFirebaseTokenBody(context: Context) : BaseBody() {
    @SerializedName("token")
    val token: String = UserPreferences.with(context).getString("fcm_token", "")
}
