/*
 * A skill from all_info. It has an id and a name, and mid and specialist may each be null.
 */
package net.symetra.mobile.droid.network.volley.v1.response.models.allInfo

import com.google.gson.annotations.SerializedName

class v1Skill(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("mid") val mid: String?,
    @SerializedName("specialist") val specialist: String?
)
