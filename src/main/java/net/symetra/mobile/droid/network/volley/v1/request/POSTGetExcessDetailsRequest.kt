/*
 * Describes a POST call that asks for the excess details of one claim. The claim id goes into the
 * body at construction, and the overrides name the route, the response class and the POST verb.
 */
package net.symetra.mobile.droid.network.volley.v1.request

import android.content.Context

import com.android.volley.Request

import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v1.body.POSTGetExcessDetailsBody
import net.symetra.mobile.droid.network.volley.v1.response.POSTGetExcessDetailsResponse

/**
 * claimId is a Long and is copied into the body with no range check, so zero or negative ids reach
 * the server.
 */
class POSTGetExcessDetailsRequest (context: Context, claimId : Long) :
    BaseRequest<POSTGetExcessDetailsResponse, POSTGetExcessDetailsBody>(context) {

    init {
        setBody(
            POSTGetExcessDetailsBody(
                claimId
            )
        )
    }

    override fun getRequestUrl(): String {
       return getRoute(context, "api/v1/claim_action/get_excess_details/")
    }

    override fun getResponseClass(): Class<POSTGetExcessDetailsResponse> {
        return POSTGetExcessDetailsResponse::class.java
    }

    override fun getRequestMethod(): Int {
        return Request.Method.POST
    }

}
