/*
 * Holds the body of a job request as Gson-serialized fields, each bound to a JSON key by its
 * SerializedName. Instances come from the full constructor or from the secondary one, which copies
 * every field out of a NewJobRequestListItem. makeRequestList applies that copy to a whole list.
 * The make and item type are nested objects, and excess is serialized through a custom adapter.
 */
package net.symetra.mobile.droid.network.volley.v1.body.models

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import net.symetra.mobile.droid.helper.gson.ExcessObjectAsExcessListJSONAdapter
import net.symetra.mobile.droid.ui.view.listitem.NewJobRequestListItem

/**
 * JvmOverloads gives Java callers extra overloads that leave out the trailing defaulted
 * parameters. model is the only var, so it alone can change after construction.
 */
class JobCardRequest @JvmOverloads constructor(
    @SerializedName("originating_job") val origionatingJobId: Long,
    @SerializedName("skillrequested") val skillRequested: String,
    @SerializedName("skillcatagory") val skillCatagory: String,
    @SerializedName("skill") val skill: String,
    @SerializedName("skill_id") val skillId: Int,
    @SerializedName("requested_state_id") val requestedStateId: Int?,
    @SerializedName("providertype") val providerType: String,
    @SerializedName("providertype_id") val providerTypeId: String,
    @SerializedName("appointmentdatetype") val appointmentDateType: String,
    @SerializedName("requestedappointmentdate") val requestedAppointmentDate: String,
    @SerializedName("appointment_type") val appointmentType: String,
    @SerializedName("appointment_type_id") val appointmentTypeId: String,
    @SerializedName("requestedappointmenttime") val requestedAppointmentTime: String,
    @SerializedName("creation_reason") val creationReason: String,
    @SerializedName("can_quote") val canQuote: Boolean,
    @SerializedName("model") var model: String? = "Unknown",
    @SerializedName("make") val make: JobRequestMake?,
    @SerializedName("item_type") val itemType: JobRequestItemType?,
    @JsonAdapter(ExcessObjectAsExcessListJSONAdapter::class)
    @SerializedName("excess") val excess: List<NewJobExcess>? = null



    ) {

    /**
     * Arguments are passed by position, so their order must match the primary constructor's. Most
     * are Strings, so a swap would still compile and send values under the wrong keys.
     */
    constructor(newJobRequest: NewJobRequestListItem) : this(
        (newJobRequest.originating_job),
        (newJobRequest.skillrequested),
        (newJobRequest.skillcatagory),
        (newJobRequest.skill),
        (newJobRequest.skill_id),
        (newJobRequest.requested_state_id),
        (newJobRequest.providertype),
        (newJobRequest.providertype_id),
        (newJobRequest.appointmentdatetype),
        (newJobRequest.requestedappointmentdate),
        (newJobRequest.appointment_type),
        (newJobRequest.appointment_type_id),
        (newJobRequest.requestedappointmenttime),
        (newJobRequest.creation_reason),
        newJobRequest.canQuote,
        newJobRequest.model,
        newJobRequest.make,
        newJobRequest.itemType,
        newJobRequest.excess
        )


    companion object {
        @JvmStatic
        fun makeRequestList(bob: List<NewJobRequestListItem>?): List<JobCardRequest> {
            // A null input yields this empty list rather than null. Otherwise each item gives one
            // request, in the same order.
            val list: MutableList<JobCardRequest> = mutableListOf()
            bob?.let {
                for (listItem in it) {
                    list.add(JobCardRequest(listItem))
                }
            }

            return list
        }
    }

    inner class JobRequestMake(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String = "Unknown"

    )
    /**
     * Defaults apply only when a constructor call leaves the argument out. For example, an item
     * type built without an id gets -1.
     */
    inner class JobRequestItemType(
        @SerializedName("id") val id: Int = -1,
        @SerializedName("name") val name: String = "Unknown"
    )

}
