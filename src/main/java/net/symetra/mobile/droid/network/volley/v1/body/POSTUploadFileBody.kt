package net.symetra.mobile.droid.network.volley.v1.body

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.network.volley.base.body.BaseBody

/**
 * The photo goes as JSON: data and thumbnail hold the base64 JPEG of the full image and of its
 * thumbnail.
 */
class POSTUploadFileBody(@SerializedName("job_id") val jobId: Long,
                         @SerializedName("filename") val fileName: String,
                         @SerializedName("purpose") val purpose: String,
                         @SerializedName("description") val description: String,
                         @SerializedName("data") val data: String,
                         @SerializedName("thumbnail") val thumbnail: String) : BaseBody()
