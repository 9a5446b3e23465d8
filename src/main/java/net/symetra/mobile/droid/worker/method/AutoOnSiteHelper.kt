/*
 * Decides whether a job should be marked on-site automatically for the current user, and marks it
 * when so. doOnSiteAutomation returns true at once for a job already flagged on-site. Otherwise
 * isTeamLeaderOnSite checks the job's state, and for state 32 isTLLocationOnSite compares the
 * user's location with the job's coordinates using a radius of 1500. A positive check makes
 * setTeamLeaderOnSite update the job in a background coroutine and refreshes the location service.
 */
package net.symetra.mobile.droid.worker.method

import android.content.Context
import android.location.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.util.LocationUtil
import net.symetra.mobile.droid.worker.background.service.BackgroundLocationService
import net.symetra.mobile.droid.network.volley.v1.request.POSTUpdateJobRequest

class AutoOnSiteHelper {
    companion object {
        @JvmStatic
        fun doOnSiteAutomation(context: Context, user: User, job: Job?, callback: (Boolean) -> Unit) {
            // A null job leaves this false, so the callback still runs once with false.
            var result = false
            if (job != null) {
                if (job.onSiteValue) {
                    result = true
                } else if (isTeamLeaderOnSite(context, user, job)) {
                    setTeamLeaderOnSite(context, user, job)
                    // setTeamLeaderOnSite only launches a coroutine, so this refresh and the
                    // callback run without waiting for the job's flag and state to change.
                    BackgroundLocationService.startServiceRefresh(context)

                    result = true
                }
            }

            callback.invoke(result)
        }

        @JvmStatic
        fun isTeamLeaderOnSite(context: Context, user: User, job: Job): Boolean {
            var result = false

            // Even states 37 and 106, which skip the distance check, return false when the user
            // location or either job coordinate is missing.
            if (user.currentLocation != null &&
                job.latitudeValue != null &&
                job.longitudeValue != null
            ) {
                val helper = JobHelper(job)

                // State 32 needs a location check; states 37 and 106 count as on-site already
                if (helper.stateId == 32) {
                    result = isTLLocationOnSite(user, job)
                } else if (helper.stateId == 37
                    || helper.stateId == 106
                ) {
                    result = true
                }
            }

            return result
        }

        @JvmStatic
        fun isTLLocationOnSite(user: User, job: Job): Boolean {
            val latitude = job.latitudeValue?.toDoubleOrNull()
            val longitude = job.longitudeValue?.toDoubleOrNull()

            if (latitude != null && longitude != null) {
                val location = Location("Job");
                location.latitude = latitude
                location.longitude = longitude
                // This is checked again because the method is public and can be called without
                // isTeamLeaderOnSite's guard.
                val userLocation = user.currentLocation

                if (userLocation != null &&
                    LocationUtil.withinRadius(
                        location.latitude,
                        location.longitude,
                        userLocation.latitude,
                        userLocation.longitude,
                        1500
                    )
                ) {
                    return true
                }
            }

            return false
        }

        @JvmStatic
        fun setTeamLeaderOnSite(context: Context, user: User, job: Job) {
            // Flags the job on-site, moves it to the matching state and reports the change
            CoroutineScope(DispatchersHelper.IO).launch {
                val helper = JobHelper(job)
                // The on-site flag is set before the state changes.
                helper.setOnSiteFlag(context, true)

                // Assessors move to 106, other users to 24 if the job has that tag, else 37.
                if (user.isAssessor()) {
                    helper.suspendSetStateId(context, 106)
                } else {
                    if (helper.hasFROM_87_TAG()) {
                        helper.suspendSetStateId(context, 24)
                    } else {
                        helper.suspendSetStateId(context, 37)
                    }
                }

                // The state values are read only after the suspend calls above have returned.
                POSTUpdateJobRequest.updateJobStateRequest(
                    context,
                    job.idValue,
                    "Updated state Auto set on-site",
                    job.serverStateValue,
                    job.stateIdValue
                ).send()
            }
        }
    }
}
