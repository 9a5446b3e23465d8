/*
 * Describes a POST call for a job's notes. Unlike the other requests here, the constructor sets no
 * body, so a caller first calls setBody(jobId) and then chains listeners and sends.
 */
package net.symetra.mobile.droid.network.volley.v1.request

import android.content.Context

import com.android.volley.Request

import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v1.body.POSTGetNotesBody
import net.symetra.mobile.droid.network.volley.v1.response.POSTNotesResponse

class POSTGetNotesRequest(context: Context) :
    BaseRequest<POSTNotesResponse, POSTGetNotesBody>(context) {


    /**
     * Wraps the id in a POSTGetNotesBody and hands it to the inherited setBody. Its result is
     * returned, so this call can start a chain.
     */
    fun setBody(jobId: Long): BaseRequest<POSTNotesResponse, POSTGetNotesBody> {
        return setBody(POSTGetNotesBody(jobId))
    }

    override fun getRequestUrl(): String {
       return getRoute(context, "api/v1/job_action/get_notes/")
    }


    override fun getResponseClass(): Class<POSTNotesResponse> {
        return POSTNotesResponse::class.java
    }

    override fun getRequestMethod(): Int {
        return Request.Method.POST
    }

}
