/*
 * Asks the Google Maps Directions web service for a route from the user's position to a job's
 * coordinates, then writes the first leg's ETA into the job's information. The init block fills
 * the key, origin and destination query parameters and attaches both listeners, so constructing
 * the request and calling send() is all that is needed. doTheCall is the entry point: when no
 * current location is known, it waits for a single location update, caches it on the User
 * singleton, and only then builds and sends the request. An OK status leads to a local save and a
 * server update; anything else is only logged.
 */
package net.symetra.mobile.droid.network.volley.other.request

import android.content.Context
import android.location.Location
import android.location.LocationListener
import com.android.volley.Request.Method
import com.android.volley.VolleyError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.constant.Constants
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.model.data.components.jobinformation.EnRouteETAData
import net.symetra.mobile.droid.network.volley.base.body.BaseBody
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.other.response.GetGoogleMapsDirectionsResponse
import net.symetra.mobile.droid.worker.location.LocationRetriever

class GETGoogleMapsDirectionsRequest(
    context: Context,
    val job: Job
) : BaseRequest<GetGoogleMapsDirectionsResponse, BaseBody>(context) {
    /**
     * Any status other than the exact string OK is logged and dropped, so the job is left
     * unchanged.
     */
    private fun processResponse(response: GetGoogleMapsDirectionsResponse) {
        val jobHelper = JobHelper(job)
        if (response.status == "OK") {
            App.Log.v(this, "Successful response")
            CoroutineScope(DispatchersHelper.DB).launch {
                // Only the first route's first leg is read; its duration text, distance text and
                // numeric duration value become the EnRouteETAData.
                val route = response.routes[0].legs[0]
                val etaData =
                    EnRouteETAData(
                        route.duration.text,
                        route.distance.text,
                        route.duration.value
                    )
                val jobInfo = jobHelper.jobInformation
                jobInfo.update("to_job", etaData.toDataObject())
                // The updated job information is saved locally first, and only after that is the
                // job sent to the server with a log reason.
                jobHelper.setJobInformationAndSave(context, jobInfo, true)
                jobHelper.updateJobToServer(context, "updating job_information with ETA data")
            }
        } else {
            App.Log.d(this, "Fail response")
        }
    }

    private fun handleError(error: VolleyError) {
        App.Log.e(this, "Error in Google Maps Directions call", error)
    }

    override fun getRequestUrl(): String {
        return "https://maps.googleapis.com/maps/api/directions/json"
    }

    override fun getResponseClass(): Class<GetGoogleMapsDirectionsResponse> {
        return GetGoogleMapsDirectionsResponse::class.java
    }

    override fun getRequestMethod(): Int {
        return Method.GET
    }

    init {
        addQuery("key", Constants.Directions.get(context))
        val user = User.getInstance()
        val userLocation: Location? = user.currentLocation
        // Prefers the live Location and falls back to the user's last stored coordinates,
        // formatted as lat,lng; for example, 51.5 and -0.12 give 51.5,-0.12.
        val origin =
            if (userLocation != null) userLocation.latitude.toString() + "," + userLocation.longitude.toString()
            else user.lastLatitude.toString() + "," + user.lastLongitude.toString()
        addQuery("origin", origin)
        addQuery("destination", job.latitudeValue.toString() + "," + job.longitudeValue.toString())
        setErrorResponseListener { error ->
            handleError(
                error
            )
        }
        setResponseListener { response ->
            processResponse(
                response
            )
        }
    }

    companion object {
        @JvmStatic
        fun doTheCall(context: Context, job: Job) {
            val user = User.getInstance()
            val currentLocation: Location? = user.currentLocation
            // With no location yet, sending is deferred. The listener stores the first fix on the
            // User before sending, so the init block then reads a non-null currentLocation.
            if (currentLocation == null) {
                LocationRetriever(context)
                LocationRetriever(context).getSingleUpdate(
                    object : LocationListener {
                        override fun onLocationChanged(location: Location) {
                            // Once a location is known, the directions call can go ahead
                            user.currentLocation = location
                            GETGoogleMapsDirectionsRequest(
                                context,
                                job
                            ).send()
                        }
                    }
                )
                // This log runs immediately, before any location arrives.
                App.Log.d(
                    "GETGoogleMapsDirectionsRequest",
                    "Waiting for user Location for Google Directions call"
                )
            } else GETGoogleMapsDirectionsRequest(
                context,
                job
            ).send()
        }
    }
}
