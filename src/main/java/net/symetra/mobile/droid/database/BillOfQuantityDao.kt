/*
 * Reads a job's bill of quantity from table_bill_of_quantity, either as a Flow that Room re-emits
 * when the table changes or once from a coroutine; inserts, deletes and updates come from the base
 * interfaces.
 */
package net.symetra.mobile.droid.database

import androidx.room.Dao
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import net.symetra.mobile.droid.database.base.BaseDaoDeletes
import net.symetra.mobile.droid.database.base.BaseDaoInserts
import net.symetra.mobile.droid.database.base.BaseDaoUpdates
import net.symetra.mobile.droid.model.BillOfQuantity

@Dao
interface BillOfQuantityDao : BaseDaoInserts<BillOfQuantity>, BaseDaoDeletes<BillOfQuantity>, BaseDaoUpdates<BillOfQuantity> {

    @Query("SELECT * FROM table_bill_of_quantity WHERE jobId = (:jobId)")
    fun getBillOfQuantityByJobIdFlow(jobId: Long): Flow<BillOfQuantity?>

    /**
     * Returns null when the job has no row, just as the Flow form emits null.
     */
    @Query("SELECT * FROM table_bill_of_quantity WHERE jobId = (:jobId)")
    suspend fun getBillOfQuantityByJobIdSuspend(jobId: Long): BillOfQuantity?
}
