package net.symetra.mobile.droid.network.volley.v1.response.models

import com.google.gson.annotations.SerializedName

/**
 * An excess as a job card carries it; the same keys as ResponseJobExcess.
 */
class GetJobCardsResponseExcess(
    @SerializedName("id") val id: Long,
    @SerializedName("amount") val amount: String?,
    @SerializedName("who") val who: Long?,
    @SerializedName("how") val how: Long?,
    @SerializedName("reason") val reason: String?
)
