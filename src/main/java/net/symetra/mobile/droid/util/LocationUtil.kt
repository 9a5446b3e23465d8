package net.symetra.mobile.droid.util

import android.location.Location

object LocationUtil {

    /**
     * True when the two points are at most radiusMeters apart.
     */
    @JvmStatic
    fun withinRadius(lat1: Double, lng1: Double, lat2: Double, lng2: Double, radiusMeters: Int): Boolean {
        val result = FloatArray(1)
        Location.distanceBetween(lat1, lng1, lat2, lng2, result)
        return result[0] <= radiusMeters
    }
}
