/*
 * A GET request that carries the role as a query value and sends an EmptyBody; BaseRequest parses
 * the reply into GETStaffForSpResponse.
 */
package net.symetra.mobile.droid.network.volley.v1.request

import android.content.Context

import com.android.volley.Request

import net.symetra.mobile.droid.network.volley.base.body.EmptyBody
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v1.response.GETStaffForSpResponse

/**
 * Lists the staff of the user's service provider who hold the given role.
 */
class GETStaffForSpRequest(context: Context, role: Int) : BaseRequest<GETStaffForSpResponse, EmptyBody>(context) {
    init {
        // The role goes into the query as its decimal text, so role 3 becomes role=3.
        addQuery("role", role.toString())
    }

    override fun getRequestUrl(): String {
        return getRoute(context, "api/v1/staff_action/get_sp_staff/")
    }

    override fun getResponseClass(): Class<GETStaffForSpResponse> {
        return GETStaffForSpResponse::class.java
    }

    override fun getRequestMethod(): Int {
        return Request.Method.GET
    }
}
