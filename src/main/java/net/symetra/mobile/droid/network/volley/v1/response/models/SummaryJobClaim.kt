package net.symetra.mobile.droid.network.volley.v1.response.models

import com.google.gson.annotations.SerializedName

/**
 * The claim of a summary job; SummaryJobClaimJSONAdapter also builds one from a bare claim id.
 */
class SummaryJobClaim(
    @SerializedName("id") val claimId: Long,
    @SerializedName("mid") val mid: String?
)
