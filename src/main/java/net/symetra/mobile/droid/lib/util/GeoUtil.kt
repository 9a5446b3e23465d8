package net.symetra.mobile.droid.lib.util

import android.content.Intent
import android.location.Location
import android.net.Uri

/**
 * Distances between locations and navigation to a job's or supplier's "latitude,longitude".
 */
object GeoUtil {
    private const val GOOGLE_MAPS_PACKAGE = "com.google.android.apps.maps"

    /**
     * Distance in whole metres, rounded down. Both fixes come from Location, so this follows the
     * WGS84 ellipsoid like Location.distanceTo.
     */
    @JvmStatic
    fun DistanceInMeters(from: Location, to: Location): Int = from.distanceTo(to).toInt()

    /**
     * Distance in kilometres, or -1.0 when the current location is not known.
     */
    @JvmStatic
    fun DistanceToInKm(from: Location, to: Location?): Double {
        if (to == null) return -1.0
        return from.distanceTo(to) / 1000.0
    }

    /**
     * Turn-by-turn navigation in Google Maps to the given "latitude,longitude" text.
     */
    @JvmStatic
    fun getGoogleMapsNavIntent(location: String?): Intent {
        val destination = (location ?: "").replace(" ", "")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$destination"))
        intent.setPackage(GOOGLE_MAPS_PACKAGE)
        return intent
    }
}
