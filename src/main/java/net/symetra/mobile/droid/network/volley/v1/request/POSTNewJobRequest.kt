/*
 * Describes a POST call to the new_job route whose reply is a POSTNewJobResponse. The overrides
 * give only the route, the response class and the verb.
 */
package net.symetra.mobile.droid.network.volley.v1.request

import android.content.Context

import com.android.volley.Request

import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v1.body.POSTNewJobBody
import net.symetra.mobile.droid.network.volley.v1.response.POSTNewJobResponse

/**
 * The constructor sets no body, so the caller has to supply a POSTNewJobBody through setBody
 * before sending.
 */
class POSTNewJobRequest(context: Context) : BaseRequest<POSTNewJobResponse, POSTNewJobBody>(context) {

    override fun getRequestUrl(): String {
       return getRoute(context, "api/v1/job_action/new_job/")
    }

    override fun getResponseClass(): Class<POSTNewJobResponse> {
        return POSTNewJobResponse::class.java
    }

    override fun getRequestMethod(): Int {
        return Request.Method.POST
    }

}
