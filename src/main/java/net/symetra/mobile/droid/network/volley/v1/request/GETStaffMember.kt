/*
 * Requests one staff member's record with a GET to the get_staffmember route, sending the ID as a
 * query value and reading the reply as GetStaffMemberResponse. Callers go through
 * fetchStaffMember, because the constructor is private.
 */
package net.symetra.mobile.droid.network.volley.v1.request

import android.content.Context

import com.android.volley.Request
import com.android.volley.Response

import kotlin.jvm.JvmStatic

import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v1.body.GetStaffMemberBody
import net.symetra.mobile.droid.network.volley.v1.response.GetStaffMemberResponse

class GETStaffMember : BaseRequest<GetStaffMemberResponse,GetStaffMemberBody> {

    override fun getRequestUrl(): String =
        getRoute(context, "api/v1/staff_action/get_staffmember/")

    override fun getResponseClass(): Class<GetStaffMemberResponse> =
        GetStaffMemberResponse::class.java

    override fun getRequestMethod(): Int =
        Request.Method.GET

    /**
     * The ID is sent as decimal text under staff_id, so a staffID of 42 goes out as "42".
     */
    private constructor(context: Context, staffID: Long) : super(context) {
        this.addQuery("staff_id",staffID.toString())
    }

    companion object {
        @JvmStatic
        fun fetchStaffMember(context: Context, staffID: Long, responseListener: Response.Listener<GetStaffMemberResponse>, errorResponseListener: Response.ErrorListener){
            // Both listeners are set on the new request in one chain before send is called.
            GETStaffMember(context,staffID).setResponseListener(responseListener).setErrorResponseListener(errorResponseListener).send()
        }
    }
}
