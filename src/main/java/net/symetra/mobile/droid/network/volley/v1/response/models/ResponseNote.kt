package net.symetra.mobile.droid.network.volley.v1.response.models

import com.google.gson.annotations.SerializedName

/**
 * A note as the server sends it, in the notes replies and in FCM message payloads.
 */
class ResponseNote(
    @SerializedName("id") val id: Long,
    @SerializedName("job") val job: Long,
    @SerializedName("claim") val claimId: Long,
    @SerializedName("timestamp") val timestamp: String,
    @SerializedName("message") val message: String,
    @SerializedName("state") val state: Int,
    @SerializedName("author") val author: Long,
    @SerializedName("author_name") val authorName: String,
    @SerializedName("author_company") val authorCompany: String,
    @SerializedName("author_contact") val authorContact: String?
)
