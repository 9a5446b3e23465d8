package net.symetra.mobile.droid.network.volley.v1.response.models

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.lorvavo.bradley.dataobject.DataObject
import com.lorvavo.bradley.dataobject.gson.DataObjectGsonAdapter

import net.symetra.mobile.droid.model.data.components.Identities

/**
 * A job as get_job and update_job return it. Gson fills it without a constructor call, so a
 * missing list reads as the empty list given here only when the key is absent.
 */
class ResponseJob {
    @SerializedName("id")
    val id: Long = 0

    @SerializedName("token")
    val token: String? = null

    @SerializedName("state")
    val state: Int = 0

    @SerializedName("state_change_date")
    val stateChangeDate: String? = null

    @SerializedName("appointment")
    val appointment: List<SummaryJobAppointment>? = null

    @SerializedName("claim")
    val claim: ResponseJobClaim? = null

    @SerializedName("job_information")
    @JsonAdapter(DataObjectGsonAdapter::class)
    val jobInformation: DataObject? = null

    @SerializedName("excess")
    val excess: List<ResponseJobExcess> = emptyList()

    @SerializedName("office_use")
    @JsonAdapter(DataObjectGsonAdapter::class)
    val officeUse: DataObject? = null

    @SerializedName("skill")
    val skill: Int? = null

    @SerializedName("sp")
    val spId: Long = 0

    @SerializedName("assessor")
    val assessor: Int? = null

    @SerializedName("identities")
    val identities: Identities? = null
}
