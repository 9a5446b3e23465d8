package net.symetra.mobile.droid.network.volley.v1.response.models

import com.google.gson.annotations.SerializedName

/**
 * The "user" claim of the JWT.
 */
class ResponseTokenUser(
    @SerializedName("id") val id: Long,
    @SerializedName("roles") val roles: List<Int>
)
