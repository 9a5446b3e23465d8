package net.symetra.mobile.droid.network.volley.v1.body

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.network.volley.base.body.BaseBody

/**
 * The job id shared by the TL and QA installation data bodies.
 */
abstract class PostMcInstallationDataBaseBody(@SerializedName("job_id") val jobId: Long) : BaseBody()
