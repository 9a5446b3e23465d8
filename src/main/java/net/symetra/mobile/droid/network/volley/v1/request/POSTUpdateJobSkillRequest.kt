/*
 * Posts a job's new skills value together with its jobId to the change_job_skill route, with the
 * body built in the constructor so the request can be sent as soon as it is created. The reply is
 * parsed into POSTDivaCheckVoucherNumberResponse.
 */
package net.symetra.mobile.droid.network.volley.v1.request

import android.content.Context

import com.android.volley.Request

import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v1.body.POSTUpdateJobSkillBody
import net.symetra.mobile.droid.network.volley.v1.response.POSTDivaCheckVoucherNumberResponse

class POSTUpdateJobSkillRequest(context: Context, newSkills: Int, jobId: Long) : BaseRequest<POSTDivaCheckVoucherNumberResponse, POSTUpdateJobSkillBody>(context) {

    init {
        setBody(POSTUpdateJobSkillBody(newSkills, jobId))
    }

    override fun getRequestMethod(): Int = Request.Method.POST

    override fun getResponseClass(): Class<POSTDivaCheckVoucherNumberResponse> = POSTDivaCheckVoucherNumberResponse::class.java

    override fun getRequestUrl(): String = getRoute(context, "api/v1/mc_actions/change_job_skill")

}
