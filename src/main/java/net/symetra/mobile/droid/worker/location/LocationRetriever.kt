package net.symetra.mobile.droid.worker.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.lib.util.GpsUtil

/**
 * Gets the device's location from the LocationManager, once or as updates, and passes each fix
 * to the OnLocationUpdateListener. Fixes arrive on the main thread. Without the location
 * permission nothing is delivered and the refusal is logged.
 */
class LocationRetriever(private val context: Context) : LocationListener {

    fun interface OnLocationUpdateListener {
        fun onLocationUpdated(location: Location?)
    }

    private val locationManager: LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private var onLocationUpdateListener: OnLocationUpdateListener? = null

    fun setOnLocationUpdateListener(listener: OnLocationUpdateListener) {
        onLocationUpdateListener = listener
    }

    /**
     * One fix, for the OnLocationUpdateListener.
     */
    fun getSingleUpdate() {
        getSingleUpdate(this)
    }

    /**
     * One fix, from GPS when it is on, else from the network.
     */
    @SuppressLint("MissingPermission")
    fun getSingleUpdate(listener: LocationListener) {
        val provider = if (GpsUtil.isGPSLocationEnabled(context)) {
            LocationManager.GPS_PROVIDER
        } else {
            LocationManager.NETWORK_PROVIDER
        }
        try {
            locationManager.requestSingleUpdate(provider, listener, Looper.getMainLooper())
        } catch (e: SecurityException) {
            App.Log.e(this, "No permission to read the location", e)
        } catch (e: IllegalArgumentException) {
            App.Log.e(this, "Location provider $provider is not available", e)
        }
    }

    /**
     * Fixes from [provider] at most every [minTime] ms and [minDistance] metres, until
     * stopListening.
     */
    @SuppressLint("MissingPermission")
    fun listenForUpdates(provider: String, minTime: Long, minDistance: Float) {
        try {
            locationManager.requestLocationUpdates(provider, minTime, minDistance, this, Looper.getMainLooper())
        } catch (e: SecurityException) {
            App.Log.e(this, "No permission to read the location", e)
        } catch (e: IllegalArgumentException) {
            App.Log.e(this, "Location provider $provider is not available", e)
        }
    }

    fun stopListening() {
        locationManager.removeUpdates(this)
    }

    override fun onLocationChanged(location: Location) {
        onLocationUpdateListener?.onLocationUpdated(location)
    }

    companion object {
        /** While a job is near: every 10 seconds or 10 metres. */
        const val MIN_TIME_LIVE = 10_000L
        const val MIN_DISTANCE_LIVE = 10f

        /** Otherwise: every 5 minutes or 100 metres. */
        const val MIN_TIME_PASSIVE = 300_000L
        const val MIN_DISTANCE_PASSIVE = 100f
    }
}
