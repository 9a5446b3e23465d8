package net.symetra.mobile.droid.network.volley.v1.body

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.network.volley.base.body.BaseBody

/**
 * A null lock is left out of the JSON, so the server applies its own default.
 */
class POSTGetJobBody(@SerializedName("job_id") val jobId: Long,
                     @SerializedName("lock") val lock: Boolean? = null) : BaseBody()
