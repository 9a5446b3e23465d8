/*
 * Turns an appointment date string and a numeric appointment type into display text for a job.
 * getAppointmentDateDisplay parses the string through DateTimeUtil and picks a day label of Today,
 * Tomorrow, Yesterday or a formatted date. It pairs that label with a type-plus-time label and a
 * relative status message. For today, the status comes from a clock-time countdown. The object
 * keeps no state, and each call reads the current clock.
 */
package net.symetra.mobile.droid.helper

import java.util.Calendar
import kotlin.math.abs

import net.symetra.mobile.droid.util.DateTimeUtil

object JobAppointmentHelper {
    /**
     * function to extract a concise string and information/status
     * */
    fun getAppointmentDateDisplay(
        appointment: String,
        appointmentTypeId: Int
    ): AppointmentDateDisplay {
        // An empty value or "None" in any letter case returns placeholder text before anything is
        // parsed, so the parser never sees these values.
        if (appointment.isEmpty() || appointment.equals("None", true))
            return AppointmentDateDisplay("No date set", "", "No Apt time set")

        val aptCalendar = DateTimeUtil.mapDateStringToDate(appointment)
        // This parses the same string a second time and yields the type name, a space, then the
        // formatted time. With an unknown type id the name is empty, so the label starts with a
        // space.
        val aptTimeByType = getAppointmentTimeByType(appointment, appointmentTypeId)
        return when {
            //check if it is today
            DateTimeUtil.isToday(aptCalendar) -> AppointmentDateDisplay(
                "Today",
                aptTimeByType,
                getTodayAppointInfo(aptCalendar)
            )
            DateTimeUtil.isTomorrow(aptCalendar) -> AppointmentDateDisplay(
                "Tomorrow",
                aptTimeByType,
                "Apt is tomorrow $aptTimeByType"
            )
            DateTimeUtil.wasYesterday(aptCalendar) -> AppointmentDateDisplay(
                "Yesterday",
                aptTimeByType,
                "Apt was yesterday $aptTimeByType"
            )
            else -> {
                //check if it is the future before or passed
                val isPast = DateTimeUtil.hasPassed(aptCalendar)

                // abs drops the sign of the day difference, so the wording depends only on isPast.
                val msg = if (isPast) "Apt was ${abs(DateTimeUtil.getDaysDifference(aptCalendar))} days ago"
                else "Apt is in ${abs(DateTimeUtil.getDaysDifference(aptCalendar))} days"

                AppointmentDateDisplay(DateTimeUtil.getFormattedDateString(aptCalendar), aptTimeByType, msg)
            }

        }

    }

    private fun getSameHourAppointDisplay(appointmentDate: Calendar): String {
        //start with today's date
        val calNow = Calendar.getInstance()
        val calSet = appointmentDate.clone() as Calendar
        //sets the calSet calendar to the same year day and month of the calNow hence getting diff in time
        calSet.set(calNow.get(Calendar.YEAR), calNow.get(Calendar.MONTH), calNow.get(Calendar.DAY_OF_MONTH))
        //get the difference in milliseconds from now to the appointment time
        var diff = calSet.timeInMillis - calNow.timeInMillis

        val ONE_HOUR = (60 * 60 * 1000).toLong()
        // Long division truncates toward zero, so hours, minutes and seconds all share the sign of
        // diff. For example, an appointment 90 minutes ago gives -5,400,000 ms, so hours is -1 and
        // the remainder is -1,800,000. That makes minutes -30, and the text is "Apt was 1 Hr (s)
        // 30 min ago".
        val hours = diff / ONE_HOUR
        diff %= ONE_HOUR
        val ONE_MINUTE = (60 * 1000).toLong()
        val minutes = diff / ONE_MINUTE
        val ONE_SECOND = 1000
        val seconds = diff % ONE_MINUTE / ONE_SECOND

        // When hours, minutes and seconds are all zero, meaning less than one second away, no
        // branch matches and the result is an empty string.
        val output = when {
            hours == 0L && minutes == 0L && seconds < 0L -> {
                "Apt was ${-seconds} sec ago"
            }
            hours == 0L && minutes == 0L && seconds > 0L -> {
                "Apt in $seconds sec"
            }
            hours == 0L && minutes < 0L -> {
                "Apt was ${-minutes} min ago"
            }
            hours == 0L && minutes > 0L -> {
                "Apt in $minutes min"
            }
            hours < 0L -> {
                // A whole number of hours leaves minutes at 0, so only the hour count is shown.
                if (-59L <= minutes && minutes <= -1L) {
                    "Apt was ${-hours} Hr (s) ${-minutes} min ago"
                } else {
                    "Apt was ${-hours} hr (s) ago"
                }
            }
            hours > 0L -> {
                if (1L <= minutes && minutes < 60L) {
                    "Apt in $hours Hr(s) $minutes min"
                } else {
                    "Apt in $hours hr (s)"
                }
            }
            else -> ""
        }

        return output
    }

    private fun getTodayAppointInfo(appointmentDate: Calendar): String {
        return getSameHourAppointDisplay(appointmentDate)
    }

    /**
     * For type 4, a passed appointment still counts as not passed while its date is today. Every
     * other type returns hasPassed as it is.
     */
    fun hasJobAppointmentPassed(appointmentDateString: String, appointmentType: Int): Boolean {
        val appDate = DateTimeUtil.mapDateStringToDate(appointmentDateString)
        val hasPassed = DateTimeUtil.hasPassed(appDate)

        //if appointment is after has passed based on today, then check for the date
        return if (hasPassed && appointmentType == 4) {
            !DateTimeUtil.isToday(appDate)
        } else {
            hasPassed
        }

    }

    private fun getAppointmentTimeByType(appointment: String, appointmentType: Int): String {
        val date = DateTimeUtil.mapDateStringToDate(appointment)

        return "${getAppointmentTypeName(appointmentType)} ${DateTimeUtil.getFormattedTime(date)}"
    }


    /**
     * Only ids 1 through 6 have names, and null or any other id gives an empty string.
     */
    fun getAppointmentTypeName(appointmentTypeId: Int?): String {
        return when {
            appointmentTypeId != null && appointmentTypeId == 1 -> "A.S.A.P"
            appointmentTypeId != null && appointmentTypeId == 2 -> "Any Time"
            appointmentTypeId != null && appointmentTypeId == 3 -> "Between"
            appointmentTypeId != null && appointmentTypeId == 4 -> "After"
            appointmentTypeId != null && appointmentTypeId == 5 -> "Before"
            appointmentTypeId != null && appointmentTypeId == 6 -> "At"
            else -> ""
        }
    }
}
