package net.symetra.mobile.droid.network.volley.v1.response.models

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.helper.gson.SummaryJobClaimJSONAdapter

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson starts from these
 * values. A missing source_id stays -1 and a missing note_count stays 0. An explicit JSON null
 * still overwrites client_id with null. "claim" goes through SummaryJobClaimJSONAdapter instead of
 * reflection.
 */
class SummaryJob (
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("appointment")
    var appointment: SummaryJobAppointment? =null,

    @SerializedName("suburb")
    var suburb: String? =null,

    @SerializedName("address")
    var address: String? =null,

    @SerializedName("postal_code")
    var postalCode: String? =null,

    @SerializedName("claim_value")
    var claimValue: String? =null,

    @SerializedName("mid")
    var mid: String? =null,

    @SerializedName("ping_count")
    var pingCount: Int? =null,

    @SerializedName("token")
    var token: String? =null,

    @SerializedName("valid_job")
    var validJob: Int? =null,

    @SerializedName("updated")
    var updated: String? =null,

    @SerializedName("on_site")
    var onSite: Boolean? =null,

    @SerializedName("distance")
    var distance: String? =null,

    @SerializedName("job_creator")
    var jobCreatorId: Int? =null,

    @JsonAdapter(SummaryJobClaimJSONAdapter::class)
    @SerializedName("claim")
    var claim: SummaryJobClaim? = null,

    @SerializedName("skill")
    var skillId: Int? =null,

    @SerializedName("sp")
    var spId: Int? =null,

    @SerializedName("team_leader")
    var teamLeaderId: Int? =null,

    @SerializedName("area")
    var area: Int? =null,

    @SerializedName("state")
    var state: Int? =null,

    @SerializedName("supplier_type")
    var supplierType: Int? =null,

    @SerializedName("forced_location")
    var forcedLocation: String? =null,

    @SerializedName("assessor")
    var assessor: Int? =null,

    @SerializedName("note_count")
    val noteCount: Int = 0,

    @SerializedName("voucher")
    val voucherType: String? = null,

    @SerializedName("source")
    var client: String? =null,

    @SerializedName("source_id")
    var client_id: Int? =-1,

    @SerializedName("source_key")
    var source_key: String? =null,

)
