/*
 * Fetches the staff summary with a GET that has no body and reads the reply as GETSummaryResponse.
 */
package net.symetra.mobile.droid.network.volley.v1.request

import android.content.Context

import com.android.volley.Request

import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.network.volley.base.body.EmptyBody
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v1.response.GETSummaryResponse

class GETSummaryRequest(context: Context) : BaseRequest<GETSummaryResponse, EmptyBody>(context) {
    override fun getRequestUrl(): String =
        getRoute(context, "api/v1/staff_action/get_summary/")

    override fun getResponseClass(): Class<GETSummaryResponse> =
        GETSummaryResponse::class.java

    override fun getRequestMethod(): Int =
        Request.Method.GET

    /**
     * The flag is read once, at construction, so force_sp=1 is added only if needForceSPFlag is
     * already true then. Changing the flag later leaves a built request as it is.
     */
    init {
        if(User.instance.needForceSPFlag){
            addQuery("force_sp","1")
        }
    }
}
