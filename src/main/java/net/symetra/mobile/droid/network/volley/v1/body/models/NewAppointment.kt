/*
 * Builds the body for a new appointment, sending the start time, reason and appointment type under
 * the keys range_start, reason and appointment_type.
 */
package net.symetra.mobile.droid.network.volley.v1.body.models

import com.google.gson.annotations.SerializedName
import net.symetra.mobile.droid.model.AppointmentBase
import java.text.SimpleDateFormat
import java.util.Date

class NewAppointment(
    @SerializedName("range_start") private val time: String,
    @SerializedName("reason") private val reason: String,
    @SerializedName("appointment_type") @AppointmentBase.AppointmentType private val type: Int
) {

    constructor(time: Date, reason: String, @AppointmentBase.AppointmentType type: Int) : this(
        getSimpleDateFormat().format(time),
        reason,
        type
    )

    companion object {

        @JvmStatic
        fun getSimpleDateFormat(): SimpleDateFormat {
            // A new formatter is made on each call because SimpleDateFormat is not thread-safe. It
            // uses the device's default locale and time zone.
            return SimpleDateFormat(FORMAT)
        }

        const val FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }
}
