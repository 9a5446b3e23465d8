/*
 * Carries a job summary read from JSON by Gson, where every field is optional and several keys are
 * renamed, such as "source" to client and "sp" to spId. Because every constructor parameter has a
 * default, Kotlin also gives the class a no-argument constructor, which lets Gson keep those
 * defaults for keys that are absent.
 */
package net.symetra.mobile.droid.network.volley.v1.response.models

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.helper.gson.SummaryJobClaimJSONAdapter

/**
 * This is a plain class rather than a data class, so it has no generated equals or copy, and its
 * var fields can be changed after parsing. When "note_count" or "source_id" is missing, noteCount
 * stays 0 and client_id stays -1. The "claim" value is read through SummaryJobClaimJSONAdapter
 * instead of the default mapping.
 */
class SummaryJob (
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("appointment")
    var appointment: SummaryJobAppointment? =null,

    @SerializedName("suburb")
    val suburb: String? =null,

    @SerializedName("address")
    val address: String? =null,

    @SerializedName("postal_code")
    var postalCode: String? =null,

    @SerializedName("claim_value")
    var claimValue: String? =null,

    @SerializedName("mid")
    val mid: String? =null,

    @SerializedName("ping_count")
    var pingCount: Int? =null,

    @SerializedName("token")
    val token: String? =null,

    @SerializedName("valid_job")
    var validJob: Int? =null,

    @SerializedName("updated")
    val updated: String? =null,

    @SerializedName("on_site")
    val onSite: Boolean? =null,

    @SerializedName("distance")
    var distance: String? =null,

    @SerializedName("job_creator")
    var jobCreatorId: Int? =null,

    @JsonAdapter(SummaryJobClaimJSONAdapter::class)
    @SerializedName("claim")
    val claim: SummaryJobClaim? = null,

    @SerializedName("skill")
    var skillId: Int? =null,

    @SerializedName("sp")
    val spId: Int? =null,

    @SerializedName("team_leader")
    var teamLeaderId: Int? =null,

    @SerializedName("area")
    var area: Int? =null,

    @SerializedName("state")
    val state: Int? =null,

    @SerializedName("supplier_type")
    var supplierType: Int? =null,

    @SerializedName("forced_location")
    var forcedLocation: String? =null,

    @SerializedName("assessor")
    val assessor: Int? =null,

    @SerializedName("note_count")
    val noteCount: Int = 0,

    @SerializedName("voucher")
    val voucherType: String? = null,

    @SerializedName("source")
    var client: String? =null,

    @SerializedName("source_id")
    val client_id: Int? =-1,

    @SerializedName("source_key")
    var source_key: String? =null,

)
