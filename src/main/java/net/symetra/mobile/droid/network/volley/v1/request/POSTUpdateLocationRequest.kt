/*
 * A POST request whose body is fixed once in init; the reply is read only as the success/reason
 * frame.
 */
package net.symetra.mobile.droid.network.volley.v1.request

import android.content.Context

import com.android.volley.Request

import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.base.response.GenericResponse
import net.symetra.mobile.droid.network.volley.v1.body.POSTUpdateLocationBody

/**
 * Sends the user's current location, or the last stored one when there is none, as read when the
 * request is built.
 */
class POSTUpdateLocationRequest(context: Context) : BaseRequest<GenericResponse, POSTUpdateLocationBody>(context) {
    init {
        val user = User.getInstance()
        // With a current location, its latitude and longitude are turned into decimal text.
        // Without one, the user's stored last values are sent unchanged, and a null among them is
        // left out.
        val location = user.currentLocation
        setBody(
            if (location != null) POSTUpdateLocationBody(location.latitude.toString(), location.longitude.toString())
            else POSTUpdateLocationBody(user.lastLatitude, user.lastLongitude)
        )
    }

    override fun getRequestUrl(): String {
        // The route is resolved through getRoute with the request's context each time the URL is
        // asked for.
        return getRoute(context, "api/v1/staff_action/update_location/")
    }

    override fun getResponseClass(): Class<GenericResponse> {
        return GenericResponse::class.java
    }

    override fun getRequestMethod(): Int {
        return Request.Method.POST
    }
}
