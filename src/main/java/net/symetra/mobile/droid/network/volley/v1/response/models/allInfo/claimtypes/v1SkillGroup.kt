/*
 * A skill group of an all_info claim type. It lists the ids of its skills, which come from the
 * sp_skills key.
 */
package net.symetra.mobile.droid.network.volley.v1.response.models.allInfo.claimtypes

import com.google.gson.annotations.SerializedName

class v1SkillGroup(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("sp_skills") val skillIds: List<Int>
)
