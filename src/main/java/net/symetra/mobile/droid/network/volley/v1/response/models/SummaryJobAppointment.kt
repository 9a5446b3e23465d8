/*
 * One appointment of a job: when its range starts, and its type as an id and a name. The name
 * stays empty when the key is absent.
 */
package net.symetra.mobile.droid.network.volley.v1.response.models

import com.google.gson.annotations.SerializedName

class SummaryJobAppointment {
    @SerializedName("range_start")
    val rangeStart: String? = null

    @SerializedName("appointment_type")
    val appointmentType: Int? = null

    @SerializedName("appointment_type_name")
    val appointmentTypeName: String = ""
}
