/*
 * Describes the reply to a job-cards POST as a list payload of JobCard records. The Gson
 * SerializedName annotations map each JSON key to a field. Several property names differ from
 * their keys, such as claimHistory from claimhistory and iaRequestReason from ia_requested_reason.
 * So the annotation string, not the property name, decides which key fills a field.
 */
package net.symetra.mobile.droid.network.volley.v1.response

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.model.data.components.Identities
import net.symetra.mobile.droid.network.volley.base.response.PayloadListResponse
import net.symetra.mobile.droid.network.volley.v1.response.models.GetJobCardsResponseExcess

/**
 * Fixing the type argument to JobCard makes the inherited list payload hold JobCard items.
 */
class POSTGetJobCardsResponse : PayloadListResponse<POSTGetJobCardsResponse.JobCard>() {
    /**
     * Only id is non-nullable. reworkReason and excess are nullable lists of nullable entries, so
     * readers must check both the list and each element.
     */
    data class JobCard(
            @SerializedName("id") val id: Long,
            @SerializedName("claim_type_id") val claimTypeId: Int?,
            @SerializedName("rework_reason") val reworkReason: List<String?>?,
            @SerializedName("task") val task: String?,
            @SerializedName("onsitenotes") val onsitenotes: String?,
            @SerializedName("location") val location: String?,
            @SerializedName("sp") val sp: String?,
            @SerializedName("sub_section") val subSection: String?,
            @SerializedName("onsitecontact") val onsitecontact: String?,
            @SerializedName("claimdescription") val claimdescription: String?,
            @SerializedName("whatmatters") val whatmatters: String?,
            @SerializedName("mavenclaimnumber") val mavenclaimnumber: String?,
            @SerializedName("show_consignment") val showConsignment: Boolean?,
            @SerializedName("consignment_token") val consignmentToken: String?,
            @SerializedName("address") val address: String?,
            @SerializedName("onsiteperson") val onsiteperson: String?,
            @SerializedName("excess") val excess: List<GetJobCardsResponseExcess?>?,
            @SerializedName("customer_name") val customerName: String?,
            @SerializedName("customer_number") val customerNumber: String?,
            @SerializedName("suminsured") val suminsured: String?,
            @SerializedName("claimhistory") val claimHistory: String?,
            @SerializedName("ia_requested_reason") val iaRequestReason: String?,
            @SerializedName("identities") val identities: Identities? = null
    )
}
