/*
 * Describes one staff record received as JSON, with Gson mapping each snake_case key to a property
 * through @SerializedName. The nested "sp" object becomes a ResponseServiceProvider, and the id
 * arrays become integer lists.
 */
package net.symetra.mobile.droid.network.volley.v1.response.models

import com.google.gson.annotations.SerializedName

/**
 * Most properties have non-null types, while mid, maxAuth and serviceProvider are nullable.
 */
data class ResponseStaffMember(
    @SerializedName("id")
    val id: Int,
    @SerializedName("mid")
    val mid: String?,
    @SerializedName("username")
    val username: String,
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("contact_number")
    val contactNumber: String,
    @SerializedName("email_address")
    val emailAddress: String,
    @SerializedName("authorised")
    val authorised: Boolean = false,
    @SerializedName("max_auth")
    val maxAuth: Int?,
    @SerializedName("staff_type")
    val staffType: Int,
    @SerializedName("edit_states")
    val editStates: List<Int>,
    @SerializedName("roles")
    val roles: List<Int>,
    @SerializedName("branches")
    val branches: List<Int>,
    @SerializedName("qualification_number")
    val qualificationNumber: String,
    @SerializedName("sp")
    val serviceProvider: ResponseServiceProvider? = null
)
