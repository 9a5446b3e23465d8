package net.symetra.mobile.droid.lib.types.base;

import net.symetra.mobile.droid.App;
import net.symetra.mobile.droid.AppLog;

/**
 * Values shared by the type utilities that extend this class.
 */
public class Constants {
    /** The app's log, for the utilities that report errors. */
    protected static final AppLog iLog = App.Log;

    /** Month names in calendar order; index 0 is January. */
    protected static final String[] MONTHS = {
            "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"
    };
}
