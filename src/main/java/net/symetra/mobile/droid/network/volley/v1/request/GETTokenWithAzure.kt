/*
 * Trades an Azure code for a login reply with a GET to the azure auth route, sending the code and
 * client=mobile in the query and reading the reply as POSTLoginResponse.
 */
package net.symetra.mobile.droid.network.volley.v1.request

import android.content.Context

import com.android.volley.Request

import java.net.URLEncoder

import net.symetra.mobile.droid.network.volley.base.body.BaseBody
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v2.response.POSTLoginResponse

class GETTokenWithAzure(context: Context, private val azureToken: String) : BaseRequest<POSTLoginResponse, BaseBody>(context) {
    /**
     * The code is URL-encoded as UTF-8 so that characters such as '&', '=' or '+' in it cannot
     * split or change the query string.
     */
    override fun getRequestUrl(): String =
        getRoute(context,"api/v1/auth/azure/")+"?code=${URLEncoder.encode(azureToken, "UTF-8")}&client=mobile"

    override fun getResponseClass(): Class<POSTLoginResponse> =
        POSTLoginResponse::class.java

    override fun getRequestMethod(): Int =
        Request.Method.GET

}
