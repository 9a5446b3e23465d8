/*
 * Builds a GET request for the BOQ list of price years and provides helpers that check whether a
 * refetch is due and fetch the list in the background. fetchAndStore stores only the first year in
 * a successful, non-empty list, together with the fetch timestamp and environment. Failures are
 * only logged, and no listener is passed back to callers.
 */
package net.symetra.mobile.droid.network.volley.v2.request

import android.content.Context

import com.android.volley.Request
import com.android.volley.VolleyError

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.lib.util.Tools101
import net.symetra.mobile.droid.network.volley.base.body.EmptyBody
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v2.response.GETBoqPriceYearResponse
import net.symetra.mobile.droid.util.DateTimeUtil
import net.symetra.mobile.droid.util.UserPreferences

class GETBoqPriceYearRequest(context: Context) : BaseRequest<GETBoqPriceYearResponse, EmptyBody>(context) {

    override fun getRequestUrl(): String {
        // The URL is made by appending the path directly to Tools101.getBaseUrl, not through
        // BaseRequest.getRoute as the items request does.
        return Tools101.getBaseUrl(context) + "api/v2/boq_action/get_list_price_year/"
    }

    override fun getResponseClass(): Class<GETBoqPriceYearResponse> {
        return GETBoqPriceYearResponse::class.java
    }

    override fun getRequestMethod(): Int {
        return Request.Method.GET
    }

    companion object {
        @JvmStatic
        fun needToFetch(context: Context): Boolean {
            // Only the interval is checked here; nothing confirms that a price year was ever
            // stored.
            return DateTimeUtil.isIntervalPassed(context, "boq_price_year_fetch_timestamp", 43200000L)
        }

        @JvmStatic
        fun fetchAndStore(context: Context) {
            val request = GETBoqPriceYearRequest(context)
            request.setResponseListener { response: GETBoqPriceYearResponse ->
                CoroutineScope(DispatchersHelper.IO).launch {
                    if (response.success) {
                        // An empty list leaves the timestamp unset, so needToFetch keeps returning
                        // true once the interval has passed.
                        if (response.payload.yearList.size > 0) {
                            BaseRequest.setFetchedTimestamp(context, "boq_price_year_fetch_timestamp")
                            // This shares the "boq_fetch_environment" key with GETBoqItemsRequest,
                            // so each fetch overwrites the other's value.
                            UserPreferences.with(context).setString("boq_fetch_environment", Tools101.getEnvironmentString(context))
                            // Save only the first year in the list
                            val priceYear = response.payload.yearList[0]
                            UserPreferences.with(context).setString("boq_price_year", priceYear.year)
                        }
                    } else {
                        App.Log.e(request, "Request success was false")
                    }
                }
            }
            // The error is only logged; with no timestamp saved, the next needToFetch check allows
            // a retry.
            request.setErrorResponseListener { error: VolleyError? ->
                App.Log.e(request, "Error fetching BOQ price year: ", error)
            }
            request.send()
        }
    }
}
