/*
 * Holds the date, time and info text shown for one appointment.
 */
package net.symetra.mobile.droid.helper

data class AppointmentDateDisplay(
    val dateString: String,
    val timeString: String,
    val appointmentInfo: String
)
