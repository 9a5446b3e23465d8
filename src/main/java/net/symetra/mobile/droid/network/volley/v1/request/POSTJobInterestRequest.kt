package net.symetra.mobile.droid.network.volley.v1.request

import android.content.Context

import com.android.volley.Request

import net.symetra.mobile.droid.network.volley.base.body.EmptyBody
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.base.response.GenericResponse

/**
 * Answers a job ping. The caller adds job_id and interested (-1, 0 or 1) as query values and an
 * EmptyBody; the reply's reason is shown to the user.
 */
class POSTJobInterestRequest(context: Context) : BaseRequest<GenericResponse, EmptyBody>(context) {
    override fun getRequestUrl(): String {
        return getRoute(context, "api/v1/job_action/state_job_interest/")
    }

    override fun getResponseClass(): Class<GenericResponse> {
        return GenericResponse::class.java
    }

    override fun getRequestMethod(): Int {
        return Request.Method.POST
    }
}
