/*
 * Runs a sticky background service that reports the logged-in user's location and watches jobs in
 * the en-route state. On a first start or a refresh, it creates or reuses a LocationRetriever and
 * reloads en-route jobs off the main thread. It then registers for updates on the main dispatcher,
 * in live mode only when en-route jobs exist and liveTracking is already set, otherwise in passive
 * network mode. Each fix is posted to the server and compared with the en-route jobs: coming
 * within NEAR_ON_SITE_RADIUS of a job switches to live tracking, and within ON_SITE_RADIUS it
 * raises an on-site notification.
 */
package net.symetra.mobile.droid.worker.background.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.IBinder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.util.GpsUtil
import net.symetra.mobile.droid.network.volley.v1.request.POSTUpdateLocationRequest
import net.symetra.mobile.droid.ui.activity.FragmentFrameActivity
import net.symetra.mobile.droid.util.LocationUtil
import net.symetra.mobile.droid.util.Notify
import net.symetra.mobile.droid.worker.location.LocationRetriever

class BackgroundLocationService : Service(), LocationRetriever.OnLocationUpdateListener {

    /**
     * Jobs currently en route; updateEnRouteJobs replaces them wholesale on a background
     * coroutine, and compareLocationToEnRouteJobs reads them as a copy, both locking on the list
     * itself.
     */
    private val enRouteJobs = ArrayList<Job>()
    /**
     * Set once a fix comes within NEAR_ON_SITE_RADIUS of an en-route job and cleared only when no
     * en-route jobs remain; handleServiceLogic reads it to choose live or passive mode.
     */
    private var liveTracking: Boolean = false
    private var retriever: LocationRetriever? = null

    /**
     * True once the service logic has been triggered, so later start commands without the refresh
     * extra do nothing.
     */
    private var started = false

    private lateinit var user: User

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (!::user.isInitialized) {
            user = User.getInstance()
        }

        // A null intent or a missing extra runs the logic only on the first start; an extra of
        // true forces a rerun and false suppresses it. Example: a second plain start defaults to
        // !started, which is false, so it is skipped.
        if (intent?.getBooleanExtra(EXTRA_REFRESH_SERVICE, !started) ?: !started) {
            started = true

            if (user.isLoggedIn) {
                CoroutineScope(DispatchersHelper.default).launch {
                    handleServiceLogic()
                }
            }
        }

        // START_STICKY lets the system recreate the service with a null intent, and the new
        // instance has started false, so the logic runs again.
        return Service.START_STICKY
    }

    private suspend fun handleServiceLogic() {
        // The first run creates and subscribes the retriever; on a refresh the old registration is
        // stopped first so the newly chosen mode replaces it.
        if (retriever == null) {
            retriever = LocationRetriever(this)
            retriever!!.setOnLocationUpdateListener(this)
        } else {
            retriever!!.stopListening()
        }

        updateEnRouteJobs()

        // A fresh instance starts with liveTracking false, so its first run is passive until a fix
        // comes near a job.
        if (enRouteJobs.size > 0 && liveTracking) {
            trackLive()
        } else {
            trackPassive()
        }
    }

    private fun trackLive() {
        // Registration happens on the main dispatcher, while handleServiceLogic runs on the
        // default one.
        CoroutineScope(DispatchersHelper.main).launch {
            // Prefers GPS when it is enabled and falls back to the network provider.
            val provider = if (GpsUtil.isGPSLocationEnabled(this@BackgroundLocationService)) {
                LocationManager.GPS_PROVIDER
            } else {
                LocationManager.NETWORK_PROVIDER
            }
            retriever!!.listenForUpdates(provider, LocationRetriever.MIN_TIME_LIVE, LocationRetriever.MIN_DISTANCE_LIVE)
        }
    }

    private fun trackPassive() {
        CoroutineScope(DispatchersHelper.main).launch {
            retriever!!.listenForUpdates(LocationManager.NETWORK_PROVIDER, LocationRetriever.MIN_TIME_PASSIVE, LocationRetriever.MIN_DISTANCE_PASSIVE)
        }
    }

    private suspend fun updateEnRouteJobs() {
        // 32 is the en-route job state
        val jobs = JobHelper.getJobsInStates(this, intArrayOf(32))
        synchronized(enRouteJobs) {
            enRouteJobs.clear()
            enRouteJobs.addAll(jobs)
        }

        // An empty result drops live mode so the next refresh goes passive; a non-empty result
        // leaves liveTracking as it was.
        if (enRouteJobs.size <= 0) {
            liveTracking = false
        }
    }

    private fun isOnSite(userLocation: Location, jobLat: Double, jobLng: Double): Boolean = LocationUtil.withinRadius(jobLat, jobLng, userLocation.latitude, userLocation.longitude, ON_SITE_RADIUS)

    private fun shouldLiveTrack(userLocation: Location, jobLat: Double, jobLng: Double): Boolean = LocationUtil.withinRadius(jobLat, jobLng, userLocation.latitude, userLocation.longitude, NEAR_ON_SITE_RADIUS)

    private fun compareLocationToEnRouteJobs(userLocation: Location) {
        if (enRouteJobs.size > 0) {
            // The loop runs over a snapshot taken under the lock, so a concurrent reload cannot
            // change the list mid-loop.
            for (job in synchronized(enRouteJobs) { ArrayList(enRouteJobs) }) {
                var jobLat = 0F
                var jobLng = 0F
                // If a value fails to convert, the exception is printed and that coordinate stays
                // 0.
                try {
                    jobLat = job.latitudeValue.toFloat()
                    jobLng = job.longitudeValue.toFloat()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The checks are nested with ON_SITE_RADIUS 1500 inside NEAR_ON_SITE_RADIUS 5000:
                // a job at distance 3000 switches to live tracking without notifying, and one at
                // 1000 does both.
                if (shouldLiveTrack(userLocation, jobLat.toDouble(), jobLng.toDouble())) {
                    // The mode switches only once; later nearby fixes skip the restart.
                    if (!liveTracking) {
                        liveTracking = true
                        retriever!!.stopListening()
                        trackLive()
                    }

                    if (isOnSite(userLocation, jobLat.toDouble(), jobLng.toDouble())) {
                        notifyOnSite(job)
                    }
                }
            }
        }
    }

    /**
     * Notifies the user that they are on site for the given job, at most
     * once every five minutes per job.
     *
     * @param job The job the user has arrived at.
     */
    private fun notifyOnSite(job: Job) {
        // With a stored stamp T, any call before T + 300000 returns early.
        if (job.onSiteNotifiedValue + 300000 > System.currentTimeMillis()) {
            return
        }

        val jobId = try {
            job.idValue
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }

        val intent = Intent(this, FragmentFrameActivity::class.java)
        intent.putExtra(FragmentFrameActivity.EXTRA_JOB_ID, job.idValue)

        // The notification id is offset by jobId, so each job has its own notification and a
        // repeat for the same job replaces it.
        Notify.with(this).notification().id((3415 + jobId).toInt()).intent(intent).channel("Urgent").title(
            R.string.notif_on_site, job.suburbValue).tag(R.string.notif_on_site_tag).ticker(getString(R.string.notif_on_site_tag)).show()

        // Stamping the time and saving the job off the main thread is what arms the throttle check
        // above.
        CoroutineScope(DispatchersHelper.default).launch {
            job.onSiteNotifiedValue = System.currentTimeMillis()
            val helper = JobHelper(job)
            helper.suspendSaveJob(this@BackgroundLocationService)
        }
    }

    override fun onLocationUpdated(location: Location?) {
        if (location != null) {
            // Each non-null fix is stored on the user, posted, then checked against en-route jobs;
            // null fixes are ignored.
            user.currentLocation = location

            val request = POSTUpdateLocationRequest(this)
            request.setResponseListener { App.Log.v(this@BackgroundLocationService, "Updated Location successfully.") }
            request.setErrorResponseListener { error ->
                if ("Auth Token is expired" != error.message) {
                    App.Log.e(this@BackgroundLocationService, "Error updating location: ", error)
                }
            }
            request.send()

            compareLocationToEnRouteJobs(location)
        }
    }

    override fun onDestroy() {
        // Stops the location registration so updates end with the service.
        if (retriever != null) {
            retriever!!.stopListening()
        }

        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    companion object {
        /**
         * The extra key is namespaced by the class name; onStartCommand reads its value to decide
         * whether to rerun.
         */
        val EXTRA_REFRESH_SERVICE = BackgroundLocationService::class.java.name + ".EXTRA_REFRESH_SERVICE"

        const val NEAR_ON_SITE_RADIUS = 5000
        const val ON_SITE_RADIUS = 1500

        @JvmStatic
        fun startServiceRefresh(context: Context) {
            val intent = Intent(context, BackgroundLocationService::class.java)
            intent.putExtra(EXTRA_REFRESH_SERVICE, true)

            startService(context, intent)
        }

        @JvmStatic
        fun startService(context: Context, intent: Intent?) {
            if (intent != null) {
                context.startService(intent)
            } else {
                context.startService(Intent(context, BackgroundLocationService::class.java))
            }
        }
    }

}
