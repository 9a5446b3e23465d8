/*
 * Holds the time range and numeric type shared by appointment models, with their Gson field names
 * and conversions from type codes to text. rangeStart is the value Appointment parses for all its
 * date checks, and setTime writes it in Appointment.DATE_TIME_FORMAT.
 */
package net.symetra.mobile.droid.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import net.symetra.mobile.droid.R;
import net.symetra.mobile.droid.util.DateTimeUtil;

public class AppointmentBase {

   public static final int TYPE_AFTER = 4;
   public static final int TYPE_BEFORE = 5;
   public static final int TYPE_AT = 6;

   public static final String TYPE_STRING_AFTER = "After";
   public static final String TYPE_STRING_BEFORE = "Before";
   public static final String TYPE_STRING_AT = "At";

   @SerializedName("range_start")
   protected String rangeStart;

   @SerializedName("range_end")
   protected String rangeEnd;

   @SerializedName("appointment_type")
   protected int type;

   /**
    * Gson keeps these defaults when the JSON omits the fields, but an explicit null overwrites
    * them, which is why the getters replace null with an empty string.
    */
   public AppointmentBase() {
      rangeStart = "None";
      rangeEnd = "None";
   }

   public void setRangeStart(String rangeStart) {
      this.rangeStart = rangeStart;
   }

   public void setRangeEnd(String rangeEnd) {
      this.rangeEnd = rangeEnd;
   }


   /**
    * Only rangeStart is set; rangeEnd keeps its earlier value.
    */
   public void setTime(Date dateTime) {
      this.rangeStart = DateTimeUtil.INSTANCE.formatDate(dateTime, Appointment.DATE_TIME_FORMAT);
   }

   /**
    * Any unknown code, including 0, falls through to After, unlike getLocalizedTypeString, which
    * returns an empty string.
    */
   public static String getTypeString(int type) {
      switch (type) {
         case TYPE_BEFORE:
            return TYPE_STRING_BEFORE;
         case TYPE_AT:
            return TYPE_STRING_AT;
         case TYPE_AFTER:
         default:
            return TYPE_STRING_AFTER;
      }
   }

   /**
    * Null is replaced by an empty string and stored, so later reads return that string directly.
    */
   public String getRangeStart() {
      if (rangeStart == null)
         rangeStart = "";
      return rangeStart;
   }

   public String getRangeEnd() {
      if (rangeEnd == null)
         rangeEnd = "";
      return rangeEnd;
   }

   public int getType() {
      return type;
   }

   public void setType(int type) {
      this.type = type;
   }

   public String getTypeString() {
      return getTypeString(type);
   }

   public String getLocalizedTypeString(Context ctx) {
      switch (type) {
         case TYPE_BEFORE:
            return ctx.getResources().getString(R.string.appointment_type_before);
         case TYPE_AT:
            return ctx.getResources().getString(R.string.appointment_type_at);
         case TYPE_AFTER:
            return ctx.getResources().getString(R.string.appointment_type_after);
         default:
            return "";
      }
   }

   public @interface AppointmentTypeString {
   }

   public @interface AppointmentType {
   }
}
