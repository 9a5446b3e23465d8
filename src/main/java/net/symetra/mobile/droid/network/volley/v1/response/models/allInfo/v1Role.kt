package net.symetra.mobile.droid.network.volley.v1.response.models.allInfo

import com.google.gson.annotations.SerializedName

/**
 * A role of all_info. Which states it may view or change is listed on the states (v1State).
 */
class v1Role(
    @SerializedName("id") val id: Long,
    @SerializedName("description") val description: String
)
