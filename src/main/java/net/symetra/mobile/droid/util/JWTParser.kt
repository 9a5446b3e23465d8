/*
 * Parses a JWT string once, at construction, by Base64-decoding its first two dot-separated
 * segments into a header JSONObject and a Gson-mapped JWTBody. The getters then read the expiry,
 * user and client from that payload.
 */
package net.symetra.mobile.droid.util

import android.content.Context
import android.util.Base64

import com.google.gson.Gson

import java.util.Date

import net.symetra.mobile.droid.network.volley.v1.response.models.JWTBody
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseTokenUser

import org.json.JSONObject

class JWTParser(jwtString: String) {

    private val headerJson: JSONObject

    private val payloadBody: JWTBody

    init {
        val decodedString = jwtString.split(".")
        // A string with fewer than two segments, such as "abc", falls back to "{}" for both parts
        // instead of failing on the index.
        val jsonStrings = if (decodedString.count() >= 2) {

            val headerData: ByteArray = Base64.decode(decodedString[0], Base64.DEFAULT)
            val bodyData: ByteArray = Base64.decode(decodedString[1], Base64.DEFAULT)

            val headerDecoded: String = String(headerData)
            val bodyDecoded: String = String(bodyData)

            headerDecoded to bodyDecoded
        } else {
            "{}" to "{}"

        }
        headerJson = JSONObject(jsonStrings.first)

        val gson = Gson()
        payloadBody = gson.fromJson(jsonStrings.second, JWTBody::class.java)
    }

    fun getTokenExpiryTime(): Long {
        return payloadBody.expiry
    }

    fun isTokenExpired(context: Context): Boolean {
        val expiry = getTokenExpiryTime()
        // The expiry is in epoch seconds, so 1700000000 becomes 1700000000000 ms for Date. A zero
        // expiry counts as expired.
        return if (expiry != 0L) {
            val tokenExpiry = expiry.let {
                Date(it * 1000)
            }
            val now = Date()
            tokenExpiry?.before(now) ?: true
        } else
            true
    }

    fun getUserObject(): ResponseTokenUser {
        return payloadBody.user
    }

    fun getClient(): String {
        return payloadBody.client
    }
}
