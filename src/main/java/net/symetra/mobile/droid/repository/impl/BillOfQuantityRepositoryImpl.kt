/*
 * Serves bill-of-quantity data to callers from the app database's DAOs, as live Flows or one-shot
 * suspend reads, and sends changes to the server. Each job's chosen items are kept in one
 * BillOfQuantity record, which the add and delete methods load, change and save again as a whole.
 * Every suspend database step switches to DispatchersHelper.DB with withContext. Volley's
 * callbacks are turned into suspend calls with suspendCoroutine, so callers get a NetworkState
 * back. Units of measurement are stored as a JSON string in UserPreferences.
 */
package net.symetra.mobile.droid.repository.impl

import android.content.Context

import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.model.BillOfQuantity
import net.symetra.mobile.droid.model.BoqCategory
import net.symetra.mobile.droid.model.BoqCustomItemCreate
import net.symetra.mobile.droid.model.BoqCustomItemEdit
import net.symetra.mobile.droid.model.BoqItem
import net.symetra.mobile.droid.model.BoqItemType
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.network.volley.v2.body.POSTBillOfQuantityBody
import net.symetra.mobile.droid.network.volley.v2.body.POSTBoqUpdateSelectionBody
import net.symetra.mobile.droid.network.volley.v2.request.POSTBoqCustomItemSend
import net.symetra.mobile.droid.network.volley.v2.request.POSTBoqCustomItemUpdate
import net.symetra.mobile.droid.network.volley.v2.request.POSTBoqSelectionRequest
import net.symetra.mobile.droid.network.volley.v2.request.POSTBoqUpdateSelectionRequest
import net.symetra.mobile.droid.network.volley.v2.response.POSTBillOfQuantityResponse
import net.symetra.mobile.droid.network.volley.v2.response.POSTBoqCustomItemResponse
import net.symetra.mobile.droid.network.volley.v2.response.POSTBoqUpdateSelectionResponse
import net.symetra.mobile.droid.repository.BillOfQuantityRepository
import net.symetra.mobile.droid.util.UserPreferences

/**
 * The context is handed to every Volley request built here and to BaseRequest when it records a
 * fetch timestamp.
 */
class BillOfQuantityRepositoryImpl(
    private val context: Context,
    private val appDatabase: AppDatabase,
    private val userPreferences: UserPreferences
) : BillOfQuantityRepository {

    override fun findBOQByCategory(category: String): Flow<List<BoqItem>> {
        return appDatabase.boqDao.loadByCategoryFlow(category)
    }

    override fun searchOrFindBOQItemsFlow(query: String): Flow<List<BoqItem>> {
        // A query that is empty or only whitespace skips the search and returns every item, so a
        // cleared search box shows the full list.
        return if (query.isNotBlank()) {
            appDatabase.boqDao.searchOrFindBOQItemsFlow(query)
        } else {
            appDatabase.boqDao.loadAllFlow()
        }
    }

    override fun getBillOfQuantityByJobIdFlow(jobId: Long): Flow<BillOfQuantity?> {
        return appDatabase.billOfQuantityDao.getBillOfQuantityByJobIdFlow(jobId)
    }

    /**
     * Gives null when the job has no bill yet; the add and delete methods below treat that null as
     * a new empty BillOfQuantity.
     */
    override suspend fun getBillOfQuantityByJobId(jobId: Long): BillOfQuantity? {
        return withContext(DispatchersHelper.DB) {
            appDatabase.billOfQuantityDao.getBillOfQuantityByJobIdSuspend(jobId)
        }
    }

    override fun findAllBoqCategory(): Flow<List<BoqCategory>> {
        return appDatabase.boqCategoryDao.findAll()
    }

    override fun findAllBoqItemTypeFlow(): Flow<List<BoqItemType>> {
        return appDatabase.boqItemTypeDao.findAllBoqItemTypeFlow()
    }

    override suspend fun findAllBoqItemType(): List<BoqItemType> {
        return withContext(DispatchersHelper.DB) {
            appDatabase.boqItemTypeDao.findAllBoqItemType()
        }
    }

    override suspend fun findAllBoqItemByName(name: String): BoqItem? {
        return withContext(DispatchersHelper.DB) {
            appDatabase.boqDao.findBoqByName(name)
        }
    }

    override suspend fun saveBillOfQuantityOnDatabase(boq: BillOfQuantity): Long {
        return withContext(DispatchersHelper.DB) {
            appDatabase.billOfQuantityDao.insert(boq)
        }
    }

    /**
     * Success needs both the success flag and a non-null payload. The payload's content is never
     * read, and the Success result carries the same boqItem that was passed in.
     */
    override suspend fun updateCustomBoqItemOnServer(boqItem: BoqItem): NetworkState<BoqItem> {
        return suspendCoroutine { continuation ->
            POSTBoqCustomItemUpdate(context, BoqCustomItemEdit(boqItem))
                .setResponseListener(object : Response.Listener<POSTBoqCustomItemResponse> {
                    override fun onResponse(response: POSTBoqCustomItemResponse) {
                        val message = response.payload
                        if (response.success) {
                            if (message != null) {
                                continuation.resume(NetworkState.Success(boqItem))
                            } else {
                                continuation.resume(
                                    NetworkState.Error(
                                        "There was an error sending that to the server",
                                        Exception("There was an error sending that to the server")
                                    )
                                )
                            }
                        } else {
                            // The error text is empty when the server gives a blank reason; a
                            // reason of "Duplicate" becomes "\nServer message:\nDuplicate".
                            val serverMessage =
                                if (!response.reason.isBlank()) "\nServer message:\n" + response.reason else ""
                            continuation.resume(
                                NetworkState.Error(
                                    serverMessage,
                                    Exception(serverMessage)
                                )
                            )
                        }
                    }
                })
                .setErrorResponseListener(UpdateCustomBoqItemErrorListener(continuation))
                .send()
        }
    }

    /**
     * Loads the job's bill, or starts a new one for the job, then swaps out any item that has the
     * same id and saves the whole bill. Example: selected ids [3, 5] plus item 5 gives [3, 5],
     * where the new 5 has moved to the end.
     */
    override suspend fun addToBoqItemListOnDatabase(boqItem: BoqItem, jobId: Long) {
        withContext(DispatchersHelper.DB) {
            val billOfQuantity: BillOfQuantity =
                getBillOfQuantityByJobId(jobId) ?: BillOfQuantity(jobId)
            // The loop stops at the first match because it removes from the same list it is
            // iterating over. Any later entries with the same id are left in place.
            for (b in billOfQuantity.selectedItems) {
                if (b.id == boqItem.id) {
                    billOfQuantity.selectedItems.remove(b)
                    break
                }
            }

            billOfQuantity.selectedItems.add(boqItem)
            // The whole bill is written back through insert, and the Long it returns is thrown
            // away.
            saveBillOfQuantityOnDatabase(billOfQuantity)
        }
    }

    override suspend fun saveCustomBoqItemToDatabase(newBoqItem: BoqItem) {
        withContext(DispatchersHelper.DB) {
            appDatabase.boqDao.insert(newBoqItem)
        }
    }

    /**
     * If the job has no bill, a new empty one is still saved. The item passed in is returned
     * whether or not it was found in the list.
     */
    override suspend fun deleteBoqItem(boqItem: BoqItem, jobId: Long) : BoqItem {
        return withContext(DispatchersHelper.DB) {

            val billOfQuantity: BillOfQuantity =
                getBillOfQuantityByJobId(jobId) ?: BillOfQuantity(jobId)
            for (b in billOfQuantity.selectedItems) {
                if (b.id == boqItem.id) {
                    billOfQuantity.selectedItems.remove(b)
                    break
                }
            }

            saveBillOfQuantityOnDatabase(billOfQuantity)
            boqItem
        }
    }

    /**
     * Sends the whole bill as the request body. Resuming the continuation is left to the two
     * listener classes, which both receive it.
     */
    override suspend fun createBillOnQuantityOnServer(billOfQuantity: BillOfQuantity): NetworkState<out POSTBillOfQuantityResponse> {
        return suspendCoroutine { continuation ->
            POSTBoqSelectionRequest(context)
                .setResponseListener(CreateBillOnQuantityResponseListener(continuation))
                .setErrorResponseListener(CreateBillOnQuantityErrorListener(continuation))
                .setBody(POSTBillOfQuantityBody(billOfQuantity))
                .send()
        }
    }

    /**
     * Sends the bill with its own jobId. On success the result carries the response's serialise()
     * string; if that is null, a generic error is returned instead.
     */
    override suspend fun updateBoqList(billOfQuantity: BillOfQuantity): NetworkState<String> {
        return suspendCoroutine { coroutineScope ->
            val body = POSTBoqUpdateSelectionBody(billOfQuantity, billOfQuantity.jobId)
            POSTBoqUpdateSelectionRequest(context)
                .setBody(body)
                .setResponseListener(object : Response.Listener<POSTBoqUpdateSelectionResponse> {
                    override fun onResponse(response: POSTBoqUpdateSelectionResponse) {
                        val serialise = response.serialise()
                        if (serialise != null) {
                            coroutineScope.resume(NetworkState.Success(serialise))
                        } else {
                            coroutineScope.resume(
                                NetworkState.Error(
                                    "Sorry, Something went wrong",
                                    Exception("Sorry, Something went wrong")
                                )
                            )
                        }
                    }
                })
                .setErrorResponseListener(object : Response.ErrorListener {
                    // If the VolleyError has no message, toString() on the null gives the text
                    // "null", so the Error result carries that text.
                    override fun onErrorResponse(error: VolleyError) {
                        coroutineScope.resume(
                            NetworkState.Error(
                                error.message.toString(),
                                error
                            )
                        )
                    }
                })
                .send()
        }
    }

    /**
     * A blank preference gives an empty list and is never parsed. Otherwise the TypeToken tells
     * Gson to read a List<String>, so a stored ["m","kg"] comes back as ["m", "kg"].
     */
    override fun getMeasurements(): List<String> {
        val measurements = userPreferences.getString("boq_units_of_measurement", "")
        if (measurements.isBlank()) {
            return emptyList()
        }

        val gson = Gson()
        return gson.fromJson(measurements, object : TypeToken<List<String>>() {}.type)
    }

    /**
     * The list is written first, then the fetch timestamp is recorded under its own key, so the
     * timestamp only follows a saved list. Nothing here switches dispatcher.
     */
    override suspend fun saveMeasurements(list: List<String>) {
        val measurements = Gson().toJson(list)
        userPreferences.setString("boq_units_of_measurement", measurements)
        BaseRequest.setFetchedTimestamp(context, "boq_measurements_fetch_timestamp")
    }

    /**
     * The create body is built from the item's name, type id, measurement, categories and price;
     * the item's id is not sent.
     */
    override suspend fun createCustomBoqItemOnServer(boqItem: BoqItem):  NetworkState<BoqItem> {
        return suspendCoroutine { continuation ->
            POSTBoqCustomItemSend(
                context,
                BoqCustomItemCreate(
                    context,
                    boqItem.name,
                    boqItem.itemTypeId,
                    boqItem.measurement,
                    boqItem.categories,
                    boqItem.price
                )
            ).apply {
                // Inside apply, this is the POSTBoqCustomItemSend request, so both listeners get
                // the request and the continuation they must resume.
                setResponseListener(CreateCustomBoqItemResponseListener(this, continuation))
                setErrorResponseListener(CreateCustomBoqItemErrorListener(this, continuation))
                send()
            }
        }
    }
}
