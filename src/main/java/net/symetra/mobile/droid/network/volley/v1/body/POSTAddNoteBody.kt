package net.symetra.mobile.droid.network.volley.v1.body

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.network.volley.base.body.BaseBody

/**
 * replyId is null for a note that answers no other note, and is then left out.
 */
class POSTAddNoteBody(@SerializedName("job_id") val jobId: Long,
                      @SerializedName("message") val message: String,
                      @SerializedName("timestamp") val timestamp: String,
                      @SerializedName("reply_id") val replyId: Long?) : BaseBody()
