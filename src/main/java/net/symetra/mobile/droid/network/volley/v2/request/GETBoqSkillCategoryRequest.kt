/*
 * Fetches the BOQ skill categories with a GET request and keeps a local copy of them. The
 * companion's needToFetch reports whether a refetch is due, using a stored timestamp and a 12-hour
 * interval. fetchAndStore sends the request. On a successful response it switches to an IO
 * coroutine, replaces the stored categories, records the fetch timestamp and the environment
 * string, and only then calls the listener on the main dispatcher. Unsuccessful responses skip
 * storage and reach the listener directly, while errors are logged and forwarded.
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
import net.symetra.mobile.droid.helper.BoqCategoryHelper
import net.symetra.mobile.droid.lib.util.Tools101
import net.symetra.mobile.droid.network.volley.base.body.EmptyBody
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v2.response.GETSkillCategoryResponse
import net.symetra.mobile.droid.util.DateTimeUtil
import net.symetra.mobile.droid.util.UserPreferences

class GETBoqSkillCategoryRequest(context: Context) : BaseRequest<GETSkillCategoryResponse, EmptyBody>(context) {

    companion object {
        /**
         * 12 * 60 * 60 * 1000 = 43,200,000, which is 12 hours when counted in milliseconds.
         */
        const val fetchInterval = 12 * 60 * 60 * 1000L

        @JvmStatic
        fun needToFetch(context: Context) =
            DateTimeUtil.isIntervalPassed(context, "boq_category_fetch_timestamp", fetchInterval)

        @JvmStatic
        @JvmOverloads
        fun fetchAndStore(
            context: Context,
            listener: Response.Listener<GETSkillCategoryResponse>? = null,
            errorListener: Response.ErrorListener? = null
        ) {
            val request = GETBoqSkillCategoryRequest(context)
            request.setResponseListener { response ->
                if (response.success) {
                    // The database work runs in a fresh scope that no lifecycle cancels, so it can
                    // finish after the caller is gone.
                    CoroutineScope(DispatchersHelper.IO).launch {
                        /*
                        * The fetched BOQ categories replace the stored ones,
                        * so previous entries are cleared from the database first.
                        * */
                        val helper = BoqCategoryHelper.with(context)
                        helper.apply {
                            // The table is emptied before the insert, so categories missing from
                            // the new payload do not survive.
                            deleteAll()
                            insert(response.payload)
                        }
                        // The timestamp is written only after the store step, so needToFetch keeps
                        // reporting a due fetch until a successful response has been stored.
                        BaseRequest.setFetchedTimestamp(context, "boq_category_fetch_timestamp")
                        UserPreferences.with(context).apply {
                            setString("boq_fetch_environment", Tools101.getEnvironmentString(context))
                        }
                        listener?.apply {
                            // The listener is called on the main dispatcher and only after
                            // storage, so it can read the new categories.
                            withContext(DispatchersHelper.main){
                                listener.onResponse(response)
                            }
                        }
                    }
                } else {
                    // A response with success false stores nothing and leaves the timestamp
                    // unchanged; the listener gets it on the callback thread.
                    listener?.onResponse(response)
                }
            }
            request.setErrorResponseListener { error ->
                App.Log.e(request, "Error in api/v2/boq_action/get_skill_categories/ call: ", error)
                if (errorListener != null) errorListener.onErrorResponse(error)
            }
            // Sending happens after both listeners are attached, so no callback can be missed.
            request.send()
        }
    }

    override fun getRequestUrl() = Tools101.getBaseUrl(context) + "api/v2/boq_action/get_skill_categories/"

    override fun getResponseClass() = GETSkillCategoryResponse::class.java

    override fun getRequestMethod(): Int = Request.Method.GET
}
