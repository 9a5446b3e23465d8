/*
 * Static helpers for converting between strings and bytes and Base64 through Base64Util, splitting
 * strings into lists, reformatting date strings for display, title-casing and checking numbers.
 * The class extends Constants to use its MONTHS array and iLog field. Most conversions catch their
 * own exceptions, log them, and return "", null or "None" instead of throwing. GetKEY is the one
 * instance method: it Base64-decodes a key buffer and pads the result to 24 bytes from a second
 * array.
 */
package net.symetra.mobile.droid.lib.types;

import android.icu.text.DecimalFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.symetra.mobile.droid.App;
import net.symetra.mobile.droid.lib.types.base.Constants;

/**
 * Utility class for String manipulation.
 */
public class StringUtil extends Constants {
    private static final String LOG = "StringUtil";

    /**
     * Exact, case-sensitive match using equals on each element.
     */
    public static boolean inList(String[] st, String x) {
        return Arrays.asList(st).contains(x);
    }

    /**
     * Maps null to "" and anything else to its toString().
     */
    public static String inputStr(Object obj) {
        if (obj == null) {
            return "";
        }
        return obj.toString();
    }

    /**
     * Converts string to array of bytes
     *
     * @param str string
     * @return array if successful, null otherwise.
     */
    public static byte[] toBytesArray(String str) {
        try {
            // Encodes with the platform default charset. On failure it returns null.
            return str.getBytes();
        } catch (Exception e) {
            App.Log.d(LOG, "", e);
            return null;
        }
    }

    /**
     * Encodes byte array to a Base64 string.
     *
     * @param b to be encoded.
     * @return Base64 string.
     */
    public static String toBase64(byte[] b) {
        String res = "";
        try {
            // Base64.DEFAULT wraps lines, so long output contains newlines. If encoding fails, the
            // result is "" rather than null.
            res = new String(Base64Util.encode(b));
        } catch (Exception e) {
            App.Log.d(LOG, "", e);
        }
        return res;
    }

    public static String formatDouble(String format, double d) {
        // Uses an ICU DecimalFormat pattern. For example, "0.00" with 3.14159 gives "3.14".
        return new DecimalFormat(format).format(d);
    }

    /**
     * Converts byte[] to Java string
     *
     * @param buffer bytes to be converted
     * @return Java string.
     */

    public static String toString(byte[] buffer) {
        // Decodes with the platform default charset. It returns null if the conversion throws.
        String res = null;
        try {
            res = new String(buffer);
        } catch (Exception e) {
            App.Log.d(LOG, "", e);
        }
        return res;
    }

    /**
     * Treats the string as Base64 text and returns the decoded bytes, or null on failure. The
     * failure is logged at debug or error level depending on whether the inherited iLog is set.
     */
    public static byte[] toByteArray(String buffer) {
        byte[] res = null;
        try {
            res = Base64Util.decode(buffer.getBytes());
        } catch (Exception e) {
            if (iLog != null) {
                App.Log.d(LOG, "", e);
            } else
                App.Log.e(LOG, "toByteArray: iLog was null. ", e);
        }
        return res;
    }

    /**
     * Always returns a one-element list, even when value is null.
     */
    public static List<String> toList(String value) {
        List<String> vList = new ArrayList<>();
        vList.add(value);
        return vList;
    }

    /**
     * The separator is a regular expression. Pieces that are blank after trimming are dropped, and
     * the others are kept untrimmed, so "a, b" split on "," gives "a" and " b".
     */
    public static List<String> toList(String input, String seperator) {
        String[] split = input.split(seperator);
        List<String> vList = new ArrayList<>();
        for (String v : split) {
            if (v.trim().length() > 0)
                vList.add(v);

        }
        return vList;
    }

    public static List<String> toListPiped(String input) {
        String[] split = input.split("\\|"); // literal pipe, not regex alternation
        List<String> vList = new ArrayList<>();
        for (String v : split) {
            if (v.trim().length() > 0)
                vList.add(v);

        }
        return vList;
    }

    /**
     * Expects text shaped like "yyyy-MM-dd..." and returns "dd-Mon-yy". It takes characters 8 and
     * 9 as the day, the first three letters of the month name, and characters 2 and 3 as the year.
     * Short or non-numeric input gives "None". A null s throws before the try block.
     */
    public static String date_set(String s) {
        String result = "None";
        if (!s.equals("None")) {
            if (s.contains("_"))
                s = s.substring(0, s.indexOf('_'));
            try {
                String y = s.substring(2, 4);
                int month_int = Integer.parseInt(s.substring(5, 7)) - 1;
                String m = getMonthName(month_int).substring(0, 3);
                String dy = s.substring(8, 10);

                result = dy + "-" + m + "-" + y;
            } catch (Exception e) {
                result = "None";
            }
        }
        return result;
    }

    /**
     * The month index is zero-based. An index outside MONTHS throws, and date_set turns that into
     * "None".
     */
    static String getMonthName(int pos) {
        return MONTHS[pos];
    }

    /**
     * Like the one-argument date_set, but it also takes characters 11 to 15 ("HH:mm") and returns
     * "dd-Mon-yy <time> HH:mm", with the caller's time text in the middle. Input shorter than 16
     * characters gives "None".
     */
    public static String date_set(String s, String time) {
        String result = "None";
        if (!s.equals("None")) {
            if (s.contains("_"))
                s = s.substring(0, s.indexOf('_'));
            try {
                String y = s.substring(2, 4);
                int month_int = Integer.parseInt(s.substring(5, 7)) - 1;
                String m = getMonthName(month_int).substring(0, 3);
                String dy = s.substring(8, 10);
                String tm = s.substring(11, 16);
                result = dy + "-" + m + "-" + y + " " + time + " " + tm;
            } catch (Exception e) {
                result = "None";
            }
        }
        return result;
    }


    /**
     * Converts string to Title Case
     *
     * @param value      string to apply title case
     * @param spacerChar single space to use with split
     * @param joinChar   joiner char
     * @return the title-cased string.
     */
    public static String toTitleCase(String value, String spacerChar, String joinChar) {
        // The whole string is lowercased first, then split by the spacer regex. Each piece gets an
        // upper-case first letter, and the pieces are joined with joinChar. For example, "JOHN
        // SMITH" with " " and "-" gives "John-Smith". An empty piece, from empty input or two
        // adjacent spacers, makes substring(0, 1) throw.
        String[] s = value.toLowerCase().split(spacerChar);

        for (int i = 0; i < s.length; i++) {
            String firstChar = s[i].substring(0, 1).toUpperCase();
            String rest = s[i].length() > 1 ? s[i].toString().substring(1, s[i].length()) : "";
            s[i] = firstChar + rest;
        }

        String vRet = "";
        for (int ii = 0; ii < s.length; ii++) {
            vRet += (s[ii] + joinChar);
        }
        // Removes the joiner that the loop appends after the last piece.
        vRet = vRet.substring(0, vRet.length() - joinChar.length());
        return vRet;
    }


    /**
     * Accepts anything Double.parseDouble accepts, including surrounding spaces, "NaN", "Infinity"
     * and exponents such as "1e3". Null or unparsable input returns false.
     */
    public static boolean isNumber(String number) {
        boolean decision = false;

        try {
            Double.valueOf(Double.parseDouble(number));

            decision = true;
        } catch (Exception e) {
            decision = false;
        }

        return decision;
    }

    /**
     * Base64-decodes keyBuffer, copies those bytes to the start of a 24-byte array, and fills the
     * rest from key at the same positions. For example, 16 decoded bytes fill positions 0 to 15,
     * and key[16] to key[23] fill the rest. If either copy throws, the error is logged and the
     * array is returned as filled so far.
     */
    public byte[] GetKEY(byte[] key, byte[] keyBuffer) {
        byte[] keyRes = toByteArray(toString(keyBuffer));
        byte[] newKEY = new byte[24];
        try {
            int i1;
            for (i1 = 0; i1 < keyRes.length; i1++)
                newKEY[i1] = keyRes[i1];
            // pad the remainder from the supplied key
            for (; i1 < newKEY.length; i1++)
                newKEY[i1] = key[i1];
        } catch (Exception _ex) {
            App.Log.d(LOG, "", _ex);
        }
        return newKEY;
    }

}
