/*
 * Data class Gson fills from a provider JSON object; mid and afterHours are the only nullable
 * properties, and equality compares every field, including the list contents.
 */
package net.symetra.mobile.droid.network.volley.v1.response.models

import com.google.gson.annotations.SerializedName

/**
 * With no no-argument constructor, Gson allocates the object directly, so Kotlin's null checks on
 * the parameters do not run.
 */
data class ResponseServiceProvider (
        @SerializedName("id")val id: Int,
        @SerializedName("name")val name: String,
        @SerializedName("mid")val mid: String?,
        @SerializedName("contact_primary")val contactPrimary: String,
        @SerializedName("contact_person")val contactPerson: String,
        @SerializedName("email_receiving")val emailReceiving: String,
        @SerializedName("skills")val skills: List<Int>,
        @SerializedName("regions")val regions: List<Int>,
        @SerializedName("accreditation_number")val accreditationNumber: String,
        @SerializedName("after_hours")val afterHours: Boolean?

)
