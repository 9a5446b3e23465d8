/*
 * Fetches item types with a GET request and caches them locally, replacing the whole table on each
 * successful response. needToFetch limits calls to one per twelve-hour interval since the last
 * stored timestamp. fetchAndStore builds the request, attaches its listeners and sends it. Success
 * handling runs on the IO dispatcher and switches to the main dispatcher only to call the caller's
 * listener.
 */
package net.symetra.mobile.droid.network.volley.v2.request

import android.content.Context

import com.android.volley.Request
import com.android.volley.Response

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.lib.util.Tools101
import net.symetra.mobile.droid.network.volley.base.body.EmptyBody
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v2.response.GETItemTypeResponse
import net.symetra.mobile.droid.util.DateTimeUtil
import net.symetra.mobile.droid.util.UserPreferences
import net.symetra.mobile.droid.database.AppDatabase

class GETBoqItemTypeRequest(context: Context): BaseRequest<GETItemTypeResponse, EmptyBody>(context) {

    companion object{

        /**
         * 1000 ms * 60 * 60 * 12 = 43,200,000 ms, which is twelve hours.
         */
        const val fetchInterval = 1000L * 60 * 60 * 12

        @JvmStatic
        fun needToFetch(context: Context): Boolean {
            // Uses the same timestamp key that fetchAndStore writes on success, so an unsuccessful
            // fetch leaves the previous timestamp in place.
            return DateTimeUtil.isIntervalPassed(context, "boq_fetch_itemtype_timestamp", fetchInterval)
        }

        /**
         * JvmOverloads lets Java callers leave out the optional listeners. With both listeners
         * null, the fetch still updates the cache.
         */
        @JvmStatic
        @JvmOverloads
        fun fetchAndStore(
            context: Context,
            listener: Response.Listener<GETItemTypeResponse>? = null,
            errorListener: Response.ErrorListener? = null
        ) {
            val request = GETBoqItemTypeRequest(context)

            request.setResponseListener {
                CoroutineScope(DispatchersHelper.IO).launch {

                    // An unsuccessful payload goes to the listener without touching the timestamp
                    // or the table.
                    if(!it.success) {
                        if(listener != null) withContext(DispatchersHelper.main){ listener.onResponse(it) }
                        return@launch
                    }


                    BaseRequest.setFetchedTimestamp(context, "boq_fetch_itemtype_timestamp")

                    UserPreferences.with(context).setString("boq_fetch_environment", Tools101.getEnvironmentString(context))

                    // Deleting before inserting leaves the table with only the latest payload and
                    // no stale item types.
                    AppDatabase.getDb(context).boqItemTypeDao.apply {
                        deleteAll()
                        insert(it.payload)
                    }

                    if(listener != null) withContext(DispatchersHelper.main){ listener.onResponse(it) }
                }
            }

            // The error listener is called directly, not through the coroutine and main-dispatcher
            // switch used for success.
            request.setErrorResponseListener {
                App.Log.e(request,"Error fetching BOQ Item types",it)
                errorListener?.onErrorResponse(it)
            }

            request.send()
        }

    }

    override fun getRequestMethod(): Int {
        return Request.Method.GET
    }

    override fun getRequestUrl(): String {
        return "${Tools101.getBaseUrl(context)}api/v2/boq_action/get_item_types/"
    }

    override fun getResponseClass(): Class<GETItemTypeResponse> {
        return GETItemTypeResponse::class.java
    }

}
