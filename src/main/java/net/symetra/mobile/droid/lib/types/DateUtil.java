/*
 * Static date helpers built on java.util.Date, Calendar and SimpleDateFormat, all in the device's
 * default time zone. Dates are built from numeric parts by formatting a fixed
 * "yyyy-MM-dd'T'HH:mm:ss'Z'" string and parsing it back. The quoted 'Z' is a literal, so no UTC
 * conversion happens. toDateTime splits server timestamp strings and passes the parts to the
 * six-argument toDate. CompareDate24Hour reduces both dates through the three-argument toDate, and
 * IsInsideWorkingHours reads the clock time through FormatDate. The remaining methods shift dates
 * back by fixed steps or format the current day and time.
 */
package net.symetra.mobile.droid.lib.types;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import net.symetra.mobile.droid.App;

/**
 * Date Time helper class
 */
public class DateUtil {

    /**
     * Log tag for parse failures in the toDate overloads.
     */
    static final String LOG = "DateTimeUtil";

    /**
     * Gives the current moment. Going through Calendar adds nothing beyond new Date().
     */
    public static Date getDate() {
        Calendar vCal = Calendar.getInstance();
        vCal.setTime(new Date());
        return vCal.getTime();
    }

    /**
     * Returns true when both dates fall on the same calendar day in the default zone, whatever the
     * time of day. Each date is rebuilt at the same fixed time of day, so 00:10 and 23:50 of one
     * day give equal millis. A null date makes Calendar.setTime throw.
     */
    public static boolean CompareDate24Hour(Date Date1, Date Date2) {
        Calendar vCal = Calendar.getInstance();
        vCal.setTime(Date1);
        int vD1Year = vCal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, and toDate expects 1 to 12, hence the +1.
        int vD1Month = vCal.get(Calendar.MONTH) + 1;
        int vD1Day = vCal.get(Calendar.DAY_OF_MONTH);
        Date pD1 = DateUtil.toDate(vD1Year, vD1Month, vD1Day);

        vCal = Calendar.getInstance();
        vCal.setTime(Date2);
        int vD2Year = vCal.get(Calendar.YEAR);
        int vD2Month = vCal.get(Calendar.MONTH) + 1;
        int vD2Day = vCal.get(Calendar.DAY_OF_MONTH);
        Date pD2 = DateUtil.toDate(vD2Year, vD2Month, vD2Day);

        return pD1.getTime() == pD2.getTime();
    }

    /**
     * Any part equal to 0 keeps the fixed fallback string. Otherwise the month is zero-padded and
     * the day is not, which the lenient parser still accepts. The time is always one second past
     * midnight.
     */
    public static Date toDate(int vYear, int vMonth, int vDay) {
        String vDate = "1900-01-01T00:00:01Z";
        if (!(vYear == 0 | vMonth == 0 | vDay == 0)) {
            String vM = String.valueOf(vMonth);
            vM = (vMonth < 10 ? "0" + vM : vM);
            vDate = String.valueOf(vYear) + "-" + vM + "-" + String.valueOf(vDay) + "T00:00:01Z";
        }

        // The parser is lenient by default, so out-of-range parts roll over. For example, month 13
        // becomes the first month of the following year.
        SimpleDateFormat vSdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

        // If parsing fails, the current moment is returned instead of the requested date.
        Date pDate = new Date();
        try {
            pDate = vSdf.parse(vDate);
        } catch (ParseException e) {
            App.Log.d(LOG, "Error in date parsing: ", e);
        }

        return pDate;
    }

    /**
     * Determines whether the specified date is inside working hours.
     *
     * @param inputDate to be checked.
     * @return true or false value.
     */
    public static boolean IsInsideWorkingHours(Date inputDate) {
        boolean vRet = false;

        Date vToday = inputDate == null ? new Date() : inputDate;
        // The day abbreviation is always English. A name other than MON to SUN leaves
        // vDow at -1, which returns false.
        String vDayOfWeek = new SimpleDateFormat("EE", Locale.ENGLISH).format(vToday).toUpperCase(Locale.ENGLISH);
        // The clock time becomes a four-digit number. For example, 07:45 gives "0745" and then
        // 745, so the bounds below compare as hhmm integers.
        int vTimeOfDay = Integer.parseInt(FormatDate(vToday, "HHmm"));

        int vDow = -1;
        switch (vDayOfWeek) {
            case "MON":
                vDow = 0;
                break;
            case "TUE":
                vDow = 1;
                break;
            case "WED":
                vDow = 2;
                break;
            case "THU":
                vDow = 3;
                break;
            case "FRI":
                vDow = 4;
                break;
            case "SAT":
                vDow = 5;
                break;
            case "SUN":
                // Sunday maps to 7, which no case below matches, so the method returns false all
                // day.
                vDow = 7;
                break;
        }

        switch (vDow) {
            // MON, TUE, WED, THU, FRI
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                // Both bounds are exclusive. 07:30 gives 730 and is outside, 17:29 gives 1729 and
                // is inside, and 17:30 gives 1730 and is outside.
                vRet = (vTimeOfDay > 730 && vTimeOfDay < 1730);
                break;
            // SAT
            case 5:
                // Saturday runs after 07:30 and before 14:00.
                vRet = (vTimeOfDay > 730 && vTimeOfDay < 1400);
                break;
        }
        return vRet;
    }


    public static String FormatDate(Date pDate, String pFormat) {
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between threads. Month and day names follow the default locale.
        DateFormat sdf = new SimpleDateFormat(pFormat, Locale.getDefault());
        return sdf.format(pDate);
    }

    /**
     * Compares whole days by their "dd MMM yyyy" text. A date on the same day as now gives
     * "TODAY", one calendar day earlier gives "YESTERDAY", and anything else gives the formatted
     * date.
     */
    public static String DisplayDate(Date pDate) {

        String vRet;
        //24Hrs ago
        Date vNow = new Date();
        Calendar vCal = Calendar.getInstance();
        vCal.setTime(vNow);
        vCal.add(Calendar.DAY_OF_MONTH, -1);
        // Holds this moment one calendar day back. It is only used for the "YESTERDAY" check.
        Date vToday = vCal.getTime();

        if (DateUtil.FormatDate(pDate, "dd MMM yyyy").equals(DateUtil.FormatDate(vNow, "dd MMM yyyy"))) {
            vRet = "TODAY";
        } else if (DateUtil.FormatDate(vToday, "dd MMM yyyy").equals(DateUtil.FormatDate(pDate, "dd MMM yyyy"))) {
            vRet = "YESTERDAY";
        } else {
            vRet = FormatDate(pDate, "dd MMM yyyy");
        }
        return vRet;
    }

    /**
     * Steps back one calendar day from the given date. Across a daylight-saving change, the gap
     * is not exactly 24 hours.
     */
    public static Date Minus24Hours(Date pOrignalDate) {
        //24Hrs ago
        Calendar vCal = Calendar.getInstance();
        vCal.setTime(pOrignalDate);
        vCal.add(Calendar.DAY_OF_MONTH, -1);

        return vCal.getTime();
    }

    public static Date Minus1Hour(Date pOrignalDate) {
        //Minus 1 Hour
        Calendar vCal = Calendar.getInstance();
        vCal.setTime(pOrignalDate);
        // For add(), Calendar.HOUR and HOUR_OF_DAY both move the time by one hour.
        vCal.add(Calendar.HOUR, -1);
        return vCal.getTime();
    }

    public static Date Minus1Min(Date pOrignalDate) {
        //Minus 1 Minute
        Calendar vCal = Calendar.getInstance();
        vCal.setTime(pOrignalDate);
        vCal.add(Calendar.MINUTE, -1);

        return vCal.getTime();
    }

    public static Date Minus5Min(Date pOrignalDate) {
        //Minus 5 Minutes
        Calendar vCal = Calendar.getInstance();
        vCal.setTime(pOrignalDate);
        vCal.add(Calendar.MINUTE, -5);

        return vCal.getTime();
    }

    /**
     * Parses text shaped like "yyyy-MM-dd HH:mm:ss". Null or "None" returns the fallback from
     * toDate(1970, 1, 1) at one second past midnight local time. If the text is malformed, the
     * error is logged and the same fallback is returned.
     */
    public static Date toDateTime(String DateTimeString) {
        Date pDate = DateUtil.toDate(1970, 1, 1);
        if (DateTimeString != null && !"None".equals(DateTimeString)) {
            try {
                // Anything from the first underscore onward is discarded before splitting.
                if (DateTimeString.contains("_"))
                    DateTimeString = DateTimeString.substring(0, DateTimeString.indexOf('_'));

                String[] vSplit = DateTimeString.split(" ");
                String[] vSplitDate = vSplit[0].split("-");

                // Turning '.' into '-' and keeping the part before the first '-' drops fractional
                // seconds. So "10:30:15.250" yields the parts 10, 30 and 15. If no time part
                // follows the space, an IndexOutOfBoundsException is thrown and caught below.
                String[] vSplitTime = vSplit[1].replace(".", "-").split("-")[0].split(":");

                pDate = DateUtil.toDate(Integer.parseInt(vSplitDate[0]), Integer.parseInt(vSplitDate[1]), Integer.parseInt(vSplitDate[2]),
                        Integer.parseInt(vSplitTime[0]), Integer.parseInt(vSplitTime[1]), Integer.parseInt(vSplitTime[2]));
            } catch (IndexOutOfBoundsException | NumberFormatException e) {
                App.Log.e(DateUtil.class, "toDateTime: Input = " + DateTimeString, e);
            }
        }
        return pDate;
    }

    /**
     * Same as the three-argument toDate, but it carries a time. Hour, minute and second are not
     * zero-padded, and the lenient parser accepts single digits.
     */
    public static Date toDate(int vYear, int vMonth, int vDay, int vHour, int vMin, int vSec) {
        String vDate = "1900-01-01T00:00:01Z";
        if (!(vYear == 0 | vMonth == 0 | vDay == 0)) {
            String vM = String.valueOf(vMonth);
            vM = (vMonth < 10 ? "0" + vM : vM);
            vDate = String.valueOf(vYear) + "-" + vM + "-" + String.valueOf(vDay) + "T" + vHour + ":" + vMin + ":" + vSec + "Z";
        }

        SimpleDateFormat vSdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());

        Date pDate = new Date();
        try {
            pDate = vSdf.parse(vDate);
        } catch (ParseException e) {
            App.Log.d(LOG, "Error in date parsing: ", e);
        }

        return pDate;
    }

    public static String getToday() {
        Calendar today = getTodayDate();
        // "yyy" prints the full year, because SimpleDateFormat only truncates the year when the
        // pattern has exactly two letters.
        return FormatDate(today.getTime(), "yyy-MM-dd");
    }

    /**
     * Returns a new Calendar on each call, so callers may change it freely, as getTomorrowDate
     * does.
     */
    public static Calendar getTodayDate() {
        return Calendar.getInstance();
    }

    public static String getTomorrow() {
        Calendar tomorrow = getTomorrowDate();
        return FormatDate(tomorrow.getTime(), "yyy-MM-dd");
    }

    public static Calendar getTomorrowDate() {
        Calendar c = getTodayDate();
        // Adding to DAY_OF_YEAR rolls over the month and year ends.
        c.add(Calendar.DAY_OF_YEAR, 1);
        return c;
    }

    public static String getTimeNow() {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
        Calendar c = Calendar.getInstance();
        return formatter.format(new Date(c.getTimeInMillis()));
    }

    public static String getTimeNowPlusSec(long secs) {
        long secsToAdd = secs;
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // Seconds are converted to milliseconds and added to now, and only hours and minutes are
        // shown. For example, at 10:59:45 an offset of 30 gives "11:00".
        return formatter.format(new Date( calendar.getTimeInMillis() + (secsToAdd * 1000) ));
    }
}
