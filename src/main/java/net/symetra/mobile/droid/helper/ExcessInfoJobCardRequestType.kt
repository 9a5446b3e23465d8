/*
 * A second TypeToken subclass that captures JobCardRequest so Gson can resolve it.
 */
package net.symetra.mobile.droid.helper

import com.google.gson.reflect.TypeToken

import net.symetra.mobile.droid.network.volley.v1.body.models.JobCardRequest

class ExcessInfoJobCardRequestType : TypeToken<JobCardRequest>()
