package net.symetra.mobile.droid.network.volley.v1.response.models

import com.google.gson.annotations.SerializedName

/**
 * An assessment note as the server sends it; the keys match AssessmentNote's.
 */
class AssessmentNoteResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("job_id") val jobId: Long,
    @SerializedName("note") val note: String,
    @SerializedName("created") val timestamp: String,
    @SerializedName("author") val authorId: Long
)
