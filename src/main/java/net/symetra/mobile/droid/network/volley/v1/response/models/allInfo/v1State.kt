package net.symetra.mobile.droid.network.volley.v1.response.models.allInfo

import com.google.gson.annotations.SerializedName

/**
 * A job state of all_info, with the ids of the roles that may view it and change it.
 */
class v1State(
    @SerializedName("id") val id: Long,
    @SerializedName("description") val description: String,
    @SerializedName("sla_time") val slaTime: String,
    @SerializedName("view_roles") val viewRoles: List<Int>,
    @SerializedName("change_roles") val changeRoles: List<Int>
)
