/*
 * Holds the authenticated-user reply: a success flag plus a nested user record whose snake_case
 * JSON keys Gson maps onto Kotlin fields.
 */
package net.symetra.mobile.droid.network.volley.v2.response

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.network.volley.base.response.BaseResponse

data class GetAuthUserResponse(
    val user: AuthUser,
    val success: Boolean
) : BaseResponse {
    data class AuthUser(
        val email: String,
        val token: String,
        @SerializedName("sp_token")
        val spToken: String,
        @SerializedName("user_type")
        val userType: String,
        @SerializedName("first_name")
        val firstName: String
    )
}
