/*
 * Gson model whose exp key fills expiry; user nests ResponseTokenUser.
 */
package net.symetra.mobile.droid.network.volley.v1.response.models

import com.google.gson.annotations.SerializedName

class JWTBody(val client: String, val id: Long, @SerializedName("exp")val expiry: Long, val user: ResponseTokenUser)
