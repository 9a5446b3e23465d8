package net.symetra.mobile.droid.network.volley.v1.body

import com.google.gson.annotations.SerializedName

import java.util.Date

import net.symetra.mobile.droid.network.volley.base.body.BaseBody
import net.symetra.mobile.droid.network.volley.v1.body.models.NewAppointment

/**
 * The appointment is sent in NewAppointment's form: range_start, the paused reason and the
 * at/before/after type. A job with no new date sends no appointment.
 */
class POSTNewAppointmentBody(@SerializedName("job_id") val jobId: Long,
                             newAppointment: Date?,
                             pausedReason: String,
                             atBeforeAfterType: Int) : BaseBody() {
    @SerializedName("appointment")
    val appointment: NewAppointment? = newAppointment?.let { NewAppointment(it, pausedReason, atBeforeAfterType) }
}
