/*
 * Holds an appointment read from JSON by Gson, adding reason, state, job, id and after-hours data
 * to the range and type of AppointmentBase. Its date logic parses rangeStart with DATE_TIME_FORMAT
 * through getAppointmentCalendar and compares the result with the current time. getTimeToApt uses
 * isPassed to choose the direction of a TimeDiff, which renders as days, hours and minutes.
 */
package net.symetra.mobile.droid.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import net.symetra.mobile.droid.helper.gson.AfterHoursAdapter;
import net.symetra.mobile.droid.util.DateTimeUtil;

public class Appointment extends AppointmentBase {
   public static final String DATE_FORMAT = "yyyy-MM-dd";
   public static final String TIME_FORMAT = "HH:mm";
   /**
    * The quoted 'T' is a literal separator, so stored values carry no seconds, and setTime in
    * AppointmentBase writes this same shape.
    */
   public static final String DATE_TIME_FORMAT = DATE_FORMAT + "'T'" + TIME_FORMAT;

   @SerializedName("reason")
   private String reason;

   @SerializedName("state")
   private int stateId;

   @SerializedName("job")
   private long jobId;

   /**
    * Boxed, so it stays null when the JSON has no id.
    */
   @SerializedName("id")
   private Long id;

   @JsonAdapter(AfterHoursAdapter.class)
   @SerializedName("after_hours")
   private boolean afterHours;

   public Appointment() {
      reason = "";
      afterHours = false;
   }

   public String getReason() {
      return reason;
   }

   public void setReason(String reason) {
      this.reason = reason;
   }

   public int getStateId() {
      return stateId;
   }

   public void setStateId(int stateId) {
      this.stateId = stateId;
   }

   public long getJobId() {
      return jobId;
   }

   public void setJobId(long jobId) {
      this.jobId = jobId;
   }

   /**
    * Reformats the parsed rangeStart as date, a space, time and a trailing space, using the
    * default locale.
    */
   public String getLatestAppointmentTime() {
      Calendar calendar = DateTimeUtil.INSTANCE.formatDateString(rangeStart, DATE_TIME_FORMAT);
      SimpleDateFormat sdfDate = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
      SimpleDateFormat sdfTime = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
      String string = "";
      string += sdfDate.format(calendar.getTime()) + " ";
      string += sdfTime.format(calendar.getTime()) + " ";
      return string;
   }

   /**
    * Applies the existing-job rule, so an After appointment from earlier today is not yet passed.
    */
   public boolean isPassed(Calendar appointment) {
      return isPassed(appointment, false);
   }

   public boolean isToday() {
      return isToday(getAppointmentCalendar());
   }

   public boolean isToday(Calendar cal) {
      return isSameDay(cal, Calendar.getInstance());
   }

   /**
    * Compare dates without considering the time of day.
    *
    * @param cal      the first calendar to compare.
    * @param otherCal the second Calendar to compare.
    */
   public boolean isSameDay(Calendar cal, Calendar otherCal) {
      // Each field is read in that calendar's own time zone, so calendars in different zones can
      // disagree about the same instant.
      return cal.get(Calendar.YEAR) == otherCal.get(Calendar.YEAR) &&
              cal.get(Calendar.MONTH) == otherCal.get(Calendar.MONTH) &&
              cal.get(Calendar.DAY_OF_MONTH) == otherCal.get(Calendar.DAY_OF_MONTH);
   }

   public boolean isTomorrow() {
      return isTomorrow(getAppointmentCalendar());
   }

   public boolean isTomorrow(Calendar cal) {
      Calendar tomorrow = Calendar.getInstance();
      // Adding to DAY_OF_YEAR rolls over month and year ends.
      tomorrow.add(Calendar.DAY_OF_YEAR, 1);
      return isSameDay(cal, tomorrow);
   }

   /**
    * Example: an After appointment at 09:00, checked at 15:00 the same day, is before now. It
    * returns false for an existing job but true when isNewAppointment is true. From the next day
    * on, it returns true either way.
    */
   public boolean isPassed(Calendar appointment, Boolean isNewAppointment) {
      Calendar current = Calendar.getInstance();
      boolean isPassed = appointment.before(current);
      // "After" appointments of existing jobs only count as passed once the day is over
      if (isPassed && type == TYPE_AFTER && !isNewAppointment) {
         return !isSameDay(appointment, current);
      }
      return isPassed;
   }

   public boolean isPassed(Boolean isNewAppointment) {
      return isPassed(getAppointmentCalendar(), isNewAppointment);
   }

   public Calendar getAppointmentCalendar() {
      return DateTimeUtil.INSTANCE.formatDateString(rangeStart, DATE_TIME_FORMAT);
   }

   public boolean isPassed() {
      return isPassed(getAppointmentCalendar(), Boolean.FALSE);
   }

   /**
    * A passed appointment measures now minus start. Once a day or more has gone, it keeps only
    * whole days, so 1 day 3 hours ago renders as 1 day. A future appointment measures start minus
    * now.
    */
   public String getTimeToApt() {
      Calendar current = Calendar.getInstance();
      Calendar apt = getAppointmentCalendar();
      TimeDiff timeDiff;
      if (isPassed(apt)) {
         timeDiff = new TimeDiff(current, apt);
         if (timeDiff.days >= 1) {
            timeDiff.seconds = 0;
            timeDiff.minutes = 0;
            timeDiff.hours = 0;
         }
      } else {
         timeDiff = new TimeDiff(apt, current);
      }
      return timeDiff.toString();
   }

   public Long getId() {
      return id;
   }

   public void setId(Long id) {
      this.id = id;
   }

   public boolean isAfterHours() {
      return afterHours;
   }

   public void setAfterHours(boolean afterHours) {
      this.afterHours = afterHours;
   }

   private static class TimeDiff {
      private static final int aDay = 24 * 3600, anHour = 3600, aMinute = 60;
      int days = 0, hours = 0, minutes = 0, seconds = 0;

      TimeDiff(Calendar laterTime, Calendar earlierTime) {
         long laterTimeMillis = laterTime.getTimeInMillis();
         long earlierTimeMillis = earlierTime.getTimeInMillis();
         // Milliseconds are truncated to whole seconds, and units are peeled off largest first. So
         // 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second, and the seconds are never
         // rendered.
         long s = (laterTimeMillis - earlierTimeMillis) / 1000;
         while (s >= aDay) {
            ++days;
            s -= aDay;
         }
         while (s >= anHour) {
            ++hours;
            s -= anHour;
         }
         while (s >= aMinute) {
            ++minutes;
            s -= aMinute;
         }
         seconds = (int) s;
      }

      @Override
      public String toString() {
         // Nonzero units are joined by colons, and later units are zero-padded, so 1 day, 2 hours
         // and 5 minutes gives 1 d:02 h:05 m. An all-zero span gives an empty string.
         String result = "";
         if (days > 0)
            result += days + " d";
         if (hours > 0) {
            if (!result.isEmpty()) {
               result += ":";
               if (hours < 10)
                  result += "0";
            }
            result += hours + " h";
         }
         if (minutes > 0) {
            if (!result.isEmpty()) {
               result += ":";
               if (minutes < 10)
                  result += "0";
            }
            result += minutes + " m";
         }
         // Only a days-only result ends in d, and it is then spelled out: 1 d becomes 1 day and 3
         // d becomes 3 days.
         if (result.endsWith("d")) {
            result += "ay";
            if (days > 1)
               result += "s";
         }
         return result;
      }
   }
}
