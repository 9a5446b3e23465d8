package net.symetra.mobile.droid.repository

import kotlinx.coroutines.flow.Flow

import net.symetra.mobile.droid.model.BillOfQuantity
import net.symetra.mobile.droid.model.BoqCategory
import net.symetra.mobile.droid.model.BoqItem
import net.symetra.mobile.droid.model.BoqItemType
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.network.volley.v2.response.POSTBillOfQuantityResponse

/**
 * The bill of quantities of a job, the BOQ catalogue it is picked from, and the calls that send
 * both to the server. Local reads and writes go to the database; server calls return their
 * outcome wrapped in NetworkState.
 */
interface BillOfQuantityRepository {

    fun findBOQByCategory(category: String): Flow<List<BoqItem>>

    /**
     * A blank query lists every item.
     */
    fun searchOrFindBOQItemsFlow(query: String): Flow<List<BoqItem>>

    fun getBillOfQuantityByJobIdFlow(jobId: Long): Flow<BillOfQuantity?>

    suspend fun getBillOfQuantityByJobId(jobId: Long): BillOfQuantity?

    fun findAllBoqCategory(): Flow<List<BoqCategory>>

    fun findAllBoqItemTypeFlow(): Flow<List<BoqItemType>>

    suspend fun findAllBoqItemType(): List<BoqItemType>

    suspend fun findAllBoqItemByName(name: String): BoqItem?

    /**
     * @return the row id of the saved bill
     */
    suspend fun saveBillOfQuantityOnDatabase(boq: BillOfQuantity): Long

    suspend fun updateCustomBoqItemOnServer(boqItem: BoqItem): NetworkState<BoqItem>

    suspend fun addToBoqItemListOnDatabase(boqItem: BoqItem, jobId: Long)

    suspend fun saveCustomBoqItemToDatabase(newBoqItem: BoqItem)

    /**
     * Removes [boqItem] from the bill of the job and returns it.
     */
    suspend fun deleteBoqItem(boqItem: BoqItem, jobId: Long): BoqItem

    suspend fun createBillOnQuantityOnServer(billOfQuantity: BillOfQuantity): NetworkState<out POSTBillOfQuantityResponse>

    suspend fun updateBoqList(billOfQuantity: BillOfQuantity): NetworkState<String>

    /**
     * The units of measurement last fetched from the server; empty before the first fetch.
     */
    fun getMeasurements(): List<String>

    suspend fun saveMeasurements(list: List<String>)

    suspend fun createCustomBoqItemOnServer(boqItem: BoqItem): NetworkState<BoqItem>
}
