/*
 * Builds a GET request for bill-of-quantity items and provides companion helpers that decide when
 * a refetch is due and that fetch and store the result. needToFetch asks for a fetch when the
 * timestamp interval has passed or when local storage holds no items for the current user.
 * fetchAndStore runs on an IO coroutine after a response arrives. It replaces every stored item
 * with the validated list, then records the fetch timestamp, environment and user id, and finally
 * calls the caller's listener on the main dispatcher. ensureValidData turns null fields into empty
 * values, drops items lacking a price or name, and logs those items once per id as JSON.
 */
package net.symetra.mobile.droid.network.volley.v2.request

import android.content.Context

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.BoqItemHelper
import net.symetra.mobile.droid.lib.util.Tools101
import net.symetra.mobile.droid.model.BoqItem
import net.symetra.mobile.droid.network.volley.base.body.EmptyBody
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v2.response.GETBillOfQuantityResponse
import net.symetra.mobile.droid.util.ArrayUtil
import net.symetra.mobile.droid.util.DateTimeUtil
import net.symetra.mobile.droid.util.UserPreferences

class GETBoqItemsRequest(context: Context, includeCustomItems: Boolean) : BaseRequest<GETBillOfQuantityResponse, EmptyBody>(context) {

    init {
        // The server receives the flag as "1" or "0", never as true or false.
        addQuery("include_custom_items", if (includeCustomItems) "1" else "0")
    }

    override fun getRequestUrl(): String {
        return BaseRequest.getRoute(context, "api/v2/boq_action/get_boq_items/")
    }

    override fun getResponseClass(): Class<GETBillOfQuantityResponse> {
        return GETBillOfQuantityResponse::class.java
    }

    override fun getRequestMethod(): Int {
        return Request.Method.GET
    }

    /**
     * Collects the items rejected by ensureValidData so they can be logged together as one JSON
     * string.
     */
    class BadDataList {
        private val badItems = mutableListOf<BadItemData>()

        val size: Int
            get() {
                return badItems.size
            }

        fun isEmpty(): Boolean {
            return this.size == 0
        }

        fun isNotEmpty(): Boolean {
            return isEmpty().not()
        }

        /**
         * A linear scan keeps only the first record for each id, so a later record with the same
         * id is dropped even if its missingData differs.
         */
        fun add(badItemData: BadItemData) {
            for (existingBadItemData in badItems) {
                if (badItemData.id == existingBadItemData.id) {
                    return
                }
            }
            badItems.add(badItemData)
        }

        val json: String
            get() {
                // Gson serializes the private badItems list of this object, so the JSON shows each
                // recorded id with its missingData text.
                return Gson().toJson(this)
            }
    }

    class BadItemData(val id: Long, val missingData: String)

    /**
     * The url argument is ignored, so this constructor always builds a request without custom
     * items.
     */
    constructor(context: Context, url: String) : this(context, false)

    companion object {
        @JvmStatic
        suspend fun needToFetch(context: Context): Boolean {
            // Because of short-circuiting, storage is read only when the interval has not yet
            // passed.
            return DateTimeUtil.isIntervalPassed(context, "boq_items_fetch_timestamp", 43200000L) ||
                    itemsAvailableInStorage(context).not()
        }

        private suspend fun itemsAvailableInStorage(context: Context): Boolean {
            // The default of 0 covers the case where no fetch was ever stored. A different user id
            // returns false before the database is touched, so switching users forces a refetch.
            val lastFetchedUserId = UserPreferences.with(context).getLong("boq_items_fetch_user_id", 0L)
            if (lastFetchedUserId != User.instance.id.toLong()) {
                return false
            }

            val helper = BoqItemHelper(context)
            val dao = helper.dao
            return dao.getCount() > 0
        }

        @JvmStatic
        @JvmOverloads
        fun fetchAndStore(context: Context, listener: Response.Listener<GETBillOfQuantityResponse>? = null, errorListener: Response.ErrorListener? = null) {
            val request = GETBoqItemsRequest(context, true)
            request.setResponseListener({ response ->
                CoroutineScope(DispatchersHelper.IO).launch {
                    // The listener below is still called when success is false or the payload is
                    // empty, and in those cases nothing in storage changes.
                    if (response.success.not()) {
                        App.Log.e(request, "get_boq_items failed, ${response.reason}")
                    } else if (response.payload != null && response.payload.items != null) {
                        val helper = BoqItemHelper(context)
                        // Deleting first means items absent from the new response are removed, and
                        // storage stays empty until saveBoqItemNow finishes.
                        helper.deleteAllItemsNow()
                        val validatedBoqItems = ensureValidData(response.payload.items)
                        helper.saveBoqItemNow(validatedBoqItems)
                        // These markers are written only after the save succeeds, which keeps
                        // needToFetch and itemsAvailableInStorage consistent with what is actually
                        // stored.
                        BaseRequest.setFetchedTimestamp(context, "boq_items_fetch_timestamp")
                        UserPreferences.with(context).setString("boq_fetch_environment", Tools101.getEnvironmentString(context))
                        UserPreferences.with(context).setLong("boq_items_fetch_user_id", User.instance.id.toLong())
                    }

                    if (listener != null) {
                        // The listener is switched back to the main dispatcher because storage
                        // work runs on IO.
                        withContext(DispatchersHelper.main) {
                            listener.onResponse(response)
                        }
                    }
                }
            })
            // Errors are logged and forwarded; no timestamp is set, so needToFetch will still
            // request a retry.
            request.setErrorResponseListener { error: VolleyError ->
                App.Log.e(request, "Error in api/v2/boq_action/get_boq_items/ call: ", error)
                if (errorListener != null) {
                    errorListener.onErrorResponse(error)
                }
            }
            request.send()
        }

        // Fills missing fields with empty values and keeps only items that have both a price and a name.
        fun ensureValidData(items: List<BoqItem>): List<BoqItem> {
            val validItems = mutableListOf<BoqItem>()
            val missingDataFields = mutableListOf<String>()
            val badDataList = BadDataList()
            for (item in items) {
                // null and "" are treated the same; both count as missing.
                val isPriceAvailable = item.price.isNullOrEmpty().not()
                if (isPriceAvailable.not()) {
                    item.price = ""
                }

                val isNameAvailable = item.name.isNullOrEmpty().not()
                if (isNameAvailable.not()) {
                    item.name = ""
                }

                val isMeasurementAvailable = item.measurement.isNullOrEmpty().not()
                if (isMeasurementAvailable.not()) {
                    item.measurement = ""
                }

                if (item.categories == null) {
                    item.categories = arrayOf()
                }

                // For example, an item with price "10" and a null name has its name set to "", is
                // left out, and is logged with missingData "name". If both are missing it gets
                // "price, name".
                if (isPriceAvailable && isNameAvailable) {
                    validItems.add(item)
                } else {
                    // The list is reused for each bad item, so it must be cleared. The joined
                    // string is built at once, so later clears do not affect earlier records.
                    missingDataFields.clear()
                    if (isPriceAvailable.not()) {
                        missingDataFields.add("price")
                    }
                    if (isNameAvailable.not()) {
                        missingDataFields.add("name")
                    }
                    badDataList.add(BadItemData(item.id, ArrayUtil.join(missingDataFields, ", ")))
                }
            }
            if (badDataList.isNotEmpty()) {
                App.Log.e(GETBoqItemsRequest::class.java, "Invalid BOQ items data: ${badDataList.json}")
            }
            return validItems
        }
    }
}
