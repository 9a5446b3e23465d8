/*
 * Describes a POST call that loads one job by id, with an optional lock flag. The body is built at
 * construction, and the overrides supply the get_job route, the response class and the POST verb.
 */
package net.symetra.mobile.droid.network.volley.v1.request

import android.content.Context

import com.android.volley.Request

import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v1.body.POSTGetJobBody
import net.symetra.mobile.droid.network.volley.v1.response.POSTGetJobResponse

class POSTGetJobRequest @JvmOverloads constructor(context: Context, jobId : Long, lock: Boolean? = null) :
    BaseRequest<POSTGetJobResponse, POSTGetJobBody>(context) {

    init {
        setBody(POSTGetJobBody(jobId, lock))
    }

    override fun getRequestUrl(): String {
       return getRoute(context, "api/v1/job_action/get_job/")
    }

    override fun getResponseClass(): Class<POSTGetJobResponse> {
        return POSTGetJobResponse::class.java
    }

    override fun getRequestMethod(): Int {
        return Request.Method.POST
    }
}
