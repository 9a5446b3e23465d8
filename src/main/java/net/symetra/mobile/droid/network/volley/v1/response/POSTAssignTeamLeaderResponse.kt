package net.symetra.mobile.droid.network.volley.v1.response

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.network.volley.base.response.GenericResponse

/**
 * The message to show the user comes inside the payload.
 */
class POSTAssignTeamLeaderResponse : GenericResponse() {
    @SerializedName("payload")
    val payload: Payload = Payload()

    class Payload {
        @SerializedName("reason")
        val reason: String = ""
    }
}
