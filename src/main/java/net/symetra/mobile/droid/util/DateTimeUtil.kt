/*
 * Converts between strings, Dates, Calendars and epoch milliseconds, and answers questions about a
 * Calendar relative to the current moment, such as whether it falls today, tomorrow or yesterday.
 * Every relative check builds a fresh current Calendar and stores it in the shared currentDate
 * field before comparing, so nothing from an earlier call is reused. Day-level checks compare
 * year, month and day-of-month through isSameDay, while the hour, minute and second helpers
 * compare a single field of each Calendar. Parsing and formatting use SimpleDateFormat with the
 * default locale.
 */
package net.symetra.mobile.droid.util

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.lib.types.DateUtil

object DateTimeUtil {
    /**
     * Twelve and twenty-four hours in milliseconds, 43,200,000 and 86,400,000, both small enough
     * for the Int multiplication done before widening to Long.
     */
    const val HALF_A_DAY: Long = 1000 * 60 * 60 * 12
    const val A_DAY: Long = 1000 * 60 * 60 * 24

    private lateinit var currentDate: Calendar

    /**
     * Parses dateString with the given pattern into a new Calendar; if parsing throws or yields
     * null, the returned Calendar keeps the moment it was created, and the ParseException is only
     * printed.
     */
    fun formatDateString(dateString: String, format: String): Calendar {
        val result = Calendar.getInstance()
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        try {
            formatter.parse(dateString)?.apply {
                result.time = this
            }
        } catch (ex: ParseException) {
            ex.printStackTrace()
        }
        return result
    }

    fun formatDate(date: Date, format: String): String {
        return SimpleDateFormat(format, Locale.getDefault()).format(date)
    }

    /**
     * Moves back one calendar day and keeps the wall-clock time, so across a daylight-saving
     * change the gap is 23 or 25 hours.
     */
    fun minus24Hours(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        return calendar.time
    }

    fun getTodayStart(): Long {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    fun getTodayEnd(): Long {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        return calendar.timeInMillis
    }

    /**
     * Adding one DAY_OF_YEAR lets Calendar roll over month and year ends on its own.
     */
    fun getTomorrowStart(): Long {
        val date = Calendar.getInstance()
        date.timeInMillis = getTodayStart()
        date.add(Calendar.DAY_OF_YEAR, 1)

        return date.timeInMillis
    }

    fun getTomorrowEnd(): Long {
        val date = Calendar.getInstance()
        date.timeInMillis = getTodayEnd()
        date.add(Calendar.DAY_OF_YEAR, 1)

        return date.timeInMillis
    }

    @JvmStatic
    fun isIntervalPassed(context: Context, userPrefTag: String, interval: Long): Boolean {
        val currentTime = System.currentTimeMillis()

        // A value of -1, the default passed here, means no earlier check, so the interval counts
        // as passed; otherwise it must be strictly exceeded, so an interval of 1000 with exactly
        // 1000 ms elapsed gives false.
        val lastChecked = UserPreferences.with(context).getLong(userPrefTag, -1)
        return lastChecked == -1L || currentTime - lastChecked > interval
    }

    private fun getCurrentDate(): Calendar = Calendar.getInstance()

    /**
     * Works on a clone so the caller's Calendar keeps its time of day.
     */
    private fun startOfDay(cal: Calendar): Long {
        val day = cal.clone() as Calendar
        day.set(Calendar.HOUR_OF_DAY, 0)
        day.set(Calendar.MINUTE, 0)
        day.set(Calendar.SECOND, 0)
        day.set(Calendar.MILLISECOND, 0)
        return day.timeInMillis
    }

    fun getDaysDifference(cal: Calendar): Int {
        currentDate = Calendar.getInstance()
        // Rounding absorbs 23- or 25-hour days; a Calendar from two days ago gives 172,800,000 /
        // 86,400,000 = 2, and a future day gives a negative count.
        return Math.round((startOfDay(currentDate) - startOfDay(cal)).toDouble() / A_DAY).toInt()
    }

    fun wasYesterday(cal: Calendar): Boolean {
        currentDate = getCurrentDate()
        currentDate.add(Calendar.DAY_OF_YEAR, -1)
        return isSameDay(cal, currentDate)
    }

    /**
     * Compares full instants, so an earlier time today already counts as passed.
     */
    fun hasPassed(cal: Calendar): Boolean {
        currentDate = Calendar.getInstance()
        return cal.before(currentDate)
    }

    fun isToday(cal: Calendar): Boolean {
            currentDate = getCurrentDate()
            return isSameDay(currentDate, cal)
        }

    fun isTomorrow(cal: Calendar): Boolean {
            currentDate = getCurrentDate()
            currentDate.add(Calendar.DAY_OF_YEAR, 1)
            return isSameDay(cal, currentDate)
        }

    /**
     * Ignores time of day; each Calendar's fields are read in its own time zone.
     */
    fun isSameDay(dateOne: Calendar, dateTwo: Calendar): Boolean {
        return dateOne.get(Calendar.YEAR) == dateTwo.get(Calendar.YEAR) &&
                dateOne.get(Calendar.MONTH) == dateTwo.get(Calendar.MONTH) &&
                dateOne.get(Calendar.DAY_OF_MONTH) == dateTwo.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Compares only the hour-of-day field, so 10:15 on any date matches a current time of 10:40.
     */
    val Calendar.isSameHour: Boolean
        get() {
            currentDate = Calendar.getInstance()
            return this.get(Calendar.HOUR_OF_DAY) == currentDate.get(Calendar.HOUR_OF_DAY)
        }

    val Calendar.isSameMinute: Boolean
        get() {
            currentDate = Calendar.getInstance()
            return this.get(Calendar.MINUTE) == currentDate.get(Calendar.MINUTE)
        }

    /**
     * Subtracts hour-of-day fields only and ignores the date: a Calendar at 22:00 checked at 01:00
     * gives 1 - 22 = -21.
     */
    fun Calendar.getHoursDifference(): Int {
        currentDate = Calendar.getInstance()
        return currentDate.get(Calendar.HOUR_OF_DAY) - this.get(Calendar.HOUR_OF_DAY)
    }

    fun Calendar.getMinutesDifference(): Int {
        currentDate = Calendar.getInstance()
        return currentDate.get(Calendar.MINUTE) - this.get(Calendar.MINUTE)
    }

    fun Calendar.getSecondsDifference(): Int {
        currentDate = Calendar.getInstance()
        return currentDate.get(Calendar.SECOND) - this.get(Calendar.SECOND)
    }

    /**
     * Produces the short weekday name, a space, then day/month/two-digit year, both in the default
     * locale.
     */
    fun getFormattedDateString(cal: Calendar): String {
        val simpleDateFormat = SimpleDateFormat("dd/MM/yy", Locale.getDefault())
        return "${cal.getDisplayName(
            Calendar.DAY_OF_WEEK,
            Calendar.SHORT,
            Locale.getDefault()
        )} ${simpleDateFormat.format(cal.time)}"
    }

    fun getFormattedTime(cal: Calendar): String {
        val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

        return simpleDateFormat.format(cal.time)
    }

    /**
     * Tries the local date-time pattern first, then DateUtil.toDateTime, and falls back to the
     * current time when both throw; if the first parse returns null without throwing, the Calendar
     * keeps its creation time.
     */
    fun mapDateStringToDate(dateString: String): Calendar = Calendar.getInstance().also {
        try {
            // 2 Different Date Parsing functions are being used
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(dateString)
                ?.apply {
                    it.time = this
                }
        } catch (ex: Exception) {
            try {
                it.time = DateUtil.toDateTime(dateString)
            } catch (ex: Exception) {
                it.time = Date()
                App.Log.e(this, "getAppointmentCalendar(): appointment=$dateString", ex)
            }
        }
    }
}
