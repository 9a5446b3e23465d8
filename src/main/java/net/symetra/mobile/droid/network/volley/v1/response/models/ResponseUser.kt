/*
 * Holds a sign-in response and derives further values from its token string.
 */
package net.symetra.mobile.droid.network.volley.v1.response.models

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.util.JWTParser

data class ResponseUser(
    @SerializedName("email")
    val emailAddress: String,
    @SerializedName("sp_token")
    val spToken: String,
    @SerializedName("user_type")
    val userType: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("staff_member")
    val staffMember: ResponseStaffMember?,
    @SerializedName("token")
    val token: String
) {
    /**
     * This is a getter, not a stored value, so each read builds a new JWTParser from token, and
     * user and client each parse again on every access.
     */
    val jwtParser get() = JWTParser(token)
    val user get() = jwtParser.getUserObject()
    val client get() = jwtParser.getClient()
}
