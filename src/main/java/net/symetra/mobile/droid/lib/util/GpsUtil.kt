/*
 * Asks the system LocationManager whether location providers are switched on; a missing context or
 * location service gives false.
 */
package net.symetra.mobile.droid.lib.util

import android.content.Context
import android.location.LocationManager

object GpsUtil {

    /**
     * True when any location provider (GPS or network) is switched on.
     */
    @JvmStatic
    fun isLocationEnabled(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Like isLocationEnabled, but only the GPS provider counts, so a network-only fix gives false.
     */
    @JvmStatic
    fun isGPSLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
