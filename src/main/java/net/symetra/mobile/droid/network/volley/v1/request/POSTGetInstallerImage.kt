/*
 * Requests a staff member's details with the image flag set, through the manage_get_staff_details
 * route. The constructor is private, so fetchStaffImage is the only way to get an instance. It
 * builds the request, attaches both listeners and sends it in one call, and the result comes back
 * as a GetStaffImageResponse.
 */
package net.symetra.mobile.droid.network.volley.v1.request

import android.content.Context

import com.android.volley.Request
import com.android.volley.Response

import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v1.body.GetInstallerImaImageBody
import net.symetra.mobile.droid.network.volley.v1.response.GetStaffImageResponse

class POSTGetInstallerImage private constructor(context: Context, staffID: Int) :
    BaseRequest<GetStaffImageResponse, GetInstallerImaImageBody>(context) {
    override fun getRequestUrl(): String {
        return getRoute(context, "api/v1/sp_action/manage_get_staff_details")
    }

    override fun getResponseClass(): Class<GetStaffImageResponse> {
        return GetStaffImageResponse::class.java
    }

    override fun getRequestMethod(): Int {
        return Request.Method.POST
    }

    /**
     * Init blocks run during construction wherever they sit in the class, so the body is in place
     * before fetchStaffImage chains its calls.
     */
    init {
        // image = true is fixed here; callers can't turn it off.
        setBody(GetInstallerImaImageBody(staffID, image = true))
    }

    companion object {
        @JvmStatic
        fun fetchStaffImage(
            context: Context,
            staffID: Int,
            responseListener: Response.Listener<GetStaffImageResponse>,
            errorResponseListener: Response.ErrorListener
        ) {
            // Both listeners are set before send, so neither outcome goes unhandled. The chain
            // works because each setter returns the request.
            POSTGetInstallerImage(context, staffID)
                .setResponseListener(responseListener)
                .setErrorResponseListener(errorResponseListener)
                .send()
        }
    }
}
