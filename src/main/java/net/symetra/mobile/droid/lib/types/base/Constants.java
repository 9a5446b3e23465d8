package net.symetra.mobile.droid.lib.types.base;

/**
 * Values shared by the type utilities that extend this class.
 */
public class Constants {
    /** Month names in calendar order; index 0 is January. */
    protected static final String[] MONTHS = {
            "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"
    };
}
