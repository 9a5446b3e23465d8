/*
 * Fetches the BOQ units of measurement with a GET request and keeps them in BoqMeasurementsHelper.
 * needToFetch decides whether a fetch is due. fetchAndStore sends the request, and on a successful
 * response it stores the payload and the environment string on the default dispatcher. After that
 * it calls the listener on the main dispatcher; unsuccessful responses and errors are passed
 * straight on.
 */
package net.symetra.mobile.droid.network.volley.v2.request

import android.content.Context

import com.android.volley.Request
import com.android.volley.Response

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.helper.BoqMeasurementsHelper
import net.symetra.mobile.droid.lib.util.Tools101
import net.symetra.mobile.droid.network.volley.base.body.EmptyBody
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v2.response.GetBoqMeasurementsResponse
import net.symetra.mobile.droid.util.DateTimeUtil
import net.symetra.mobile.droid.util.UserPreferences

class GetBoqMeasurementRequest(context: Context) : BaseRequest<GetBoqMeasurementsResponse, EmptyBody>(context) {
    companion object {
        @JvmStatic
        fun needToFetch(context: Context) =
            DateTimeUtil.isIntervalPassed(context, "boq_measurements_fetch_timestamp", 12 * 60 * 60 * 1000L) ||
                    !BoqMeasurementsHelper(context).itemsAvailable

        @JvmStatic
        @JvmOverloads
        fun fetchAndStore(
            context: Context,
            listener: Response.Listener<GetBoqMeasurementsResponse>? = null,
            errorListener: Response.ErrorListener? = null
        ) {
            val request = GetBoqMeasurementRequest(context)
            request.setResponseListener { response ->
                if (response.success) {
                    // This uses the default dispatcher rather than IO, and its scope is not tied
                    // to any lifecycle.
                    CoroutineScope(DispatchersHelper.default).launch {
                        val helper = BoqMeasurementsHelper(context)
                        // Assigning through the helper replaces the stored measurements with the
                        // whole payload.
                        helper.measurements = response.payload
                        UserPreferences.with(context).apply {
                            setString("boq_fetch_environment", Tools101.getEnvironmentString(context))
                        }
                        listener?.apply {
                            withContext(DispatchersHelper.main){
                                // The listener runs on the main dispatcher only after the
                                // measurements and environment string are saved.
                                listener.onResponse(response)
                            }
                        }
                    }
                } else {
                    // When success is false nothing is stored, and the listener is called on the
                    // callback thread.
                    listener?.onResponse(response)
                }
            }
            request.setErrorResponseListener { error ->
                if (errorListener != null) errorListener.onErrorResponse(error)
            }
            request.send()
        }
    }

    override fun getRequestUrl() = getRoute(context, "api/v2/boq_action/get_units_of_measurement/")

    override fun getResponseClass() = GetBoqMeasurementsResponse::class.java

    override fun getRequestMethod(): Int = Request.Method.GET
}
