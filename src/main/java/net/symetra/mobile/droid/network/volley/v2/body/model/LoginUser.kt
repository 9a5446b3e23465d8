/*
 * Login payload where the caller supplies the email and password. The client version, version
 * code, origin and device name are fixed fields sent alongside them.
 */
package net.symetra.mobile.droid.network.volley.v2.body.model

import android.os.Build

import com.google.gson.annotations.SerializedName

class LoginUser(
    @SerializedName("email")
    var email: String,
    @SerializedName("password")
    var password: String
) {

    @SerializedName("client_version")
    val clientVersion: String = "m6.0.0"

    @SerializedName("client_version_code")
    val clientVersionCode: Int = 231

    @SerializedName("origin")
    val origin: String = "mobile"

    /**
     * Read from Build.MODEL once, when the object is constructed.
     */
    @SerializedName("device_name")
    val deviceName = Build.MODEL
}
