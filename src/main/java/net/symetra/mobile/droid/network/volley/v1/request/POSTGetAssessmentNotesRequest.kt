/*
 * Describes a POST call that fetches assessment notes for one job. The body is built once from the
 * job id and the jobOnly flag, and the overrides supply the route, the response class and the POST
 * verb.
 */
package net.symetra.mobile.droid.network.volley.v1.request

import android.content.Context

import com.android.volley.Request

import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v1.body.POSTGetAssessmentNotesBody
import net.symetra.mobile.droid.network.volley.v1.response.POSTGetAssessmentNotesResponse

class POSTGetAssessmentNotesRequest @JvmOverloads constructor(context: Context, jobId : Long , jobOnly: Boolean = true) :
    BaseRequest<POSTGetAssessmentNotesResponse, POSTGetAssessmentNotesBody>(context) {

    /**
     * The body is set before construction finishes, so callers only attach listeners and send.
     */
    init {
        setBody(
            POSTGetAssessmentNotesBody(
                jobId, jobOnly
            )
        )
    }

    override fun getRequestUrl(): String {
       return getRoute(context, "api/v1/job_action/get_assessment_notes/")
    }

    override fun getResponseClass(): Class<POSTGetAssessmentNotesResponse> {
        return POSTGetAssessmentNotesResponse::class.java
    }

    override fun getRequestMethod(): Int {
        return Request.Method.POST
    }

}
