/*
 * Subclasses TypeToken so Gson can read the JobCardRequest type at runtime.
 */
package net.symetra.mobile.droid.helper

import com.google.gson.reflect.TypeToken

import net.symetra.mobile.droid.network.volley.v1.body.models.JobCardRequest

class ApplianceInformationJobCardRequestType : TypeToken<JobCardRequest>()
