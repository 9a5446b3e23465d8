/*
 * Posts to the upload_file route and parses the reply into POSTUploadFileResponse. The JobImage is
 * held as a public property; this class sets no body itself.
 */
package net.symetra.mobile.droid.network.volley.v1.request

import android.content.Context

import com.android.volley.Request

import net.symetra.mobile.droid.datacontracts.receive.JobImage
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v1.body.POSTUploadFileBody
import net.symetra.mobile.droid.network.volley.v1.response.POSTUploadFileResponse

class POSTUploadFileRequest(context: Context, val image: JobImage) : BaseRequest<POSTUploadFileResponse, POSTUploadFileBody>(context) {
    override fun getRequestMethod(): Int = Request.Method.POST

    override fun getResponseClass(): Class<POSTUploadFileResponse> = POSTUploadFileResponse::class.java

    override fun getRequestUrl(): String = getRoute(context, "api/v1/file_action/upload_file/")
}
