package net.symetra.mobile.droid.network.volley.v1.response.models.allInfo.claimtypes

import com.google.gson.annotations.SerializedName

/**
 * A claim type of all_info with the skill groups that may work on it.
 */
class v1ClaimType(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String?,
    @SerializedName("mid") val mid: String?,
    @SerializedName("priority") val priority: Int,
    @SerializedName("excess") val excess: String?,
    @SerializedName("skill_groups") val skillGroups: List<v1SkillGroup>
)
