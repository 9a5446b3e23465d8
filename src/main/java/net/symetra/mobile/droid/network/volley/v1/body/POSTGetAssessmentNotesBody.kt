/*
 * A request body holding job_id and the job_only flag; neither can be null, so both keys are
 * always sent.
 */
package net.symetra.mobile.droid.network.volley.v1.body

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.network.volley.base.body.BaseBody

class POSTGetAssessmentNotesBody(@SerializedName("job_id") val jobId: Long,
                                 @SerializedName("job_only") val jobOnly: Boolean) : BaseBody()
