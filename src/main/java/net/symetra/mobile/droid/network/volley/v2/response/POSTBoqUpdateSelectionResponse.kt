package net.symetra.mobile.droid.network.volley.v2.response

import com.google.gson.Gson
import com.google.gson.JsonElement

import net.symetra.mobile.droid.network.volley.base.response.PayloadResponse

class POSTBoqUpdateSelectionResponse : PayloadResponse<JsonElement>() {
    /**
     * The payload as JSON text, or null when the update failed or came back without one.
     */
    fun serialise(): String? {
        val data = payload
        return if (success && data != null) Gson().toJson(data) else null
    }
}
