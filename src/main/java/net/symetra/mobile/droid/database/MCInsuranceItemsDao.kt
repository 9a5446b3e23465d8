/*
 * Keeps the insurance device-type rows. Inserts replace by text id, the clean query empties the
 * table, and the read returns every row, or an empty list when none are stored.
 */
package net.symetra.mobile.droid.database

import androidx.room.Dao
import androidx.room.Query

import net.symetra.mobile.droid.database.base.BaseDaoDeletes
import net.symetra.mobile.droid.database.base.BaseDaoInserts
import net.symetra.mobile.droid.database.tables.MCInsuranceDeviceTypesEntity

@Dao
abstract class MCInsuranceItemsDao : BaseDaoInserts<MCInsuranceDeviceTypesEntity>, BaseDaoDeletes<MCInsuranceDeviceTypesEntity> {

    @Query("DELETE FROM table_mc_insurance_items")
    abstract suspend fun cleanMCInsuranceDeviceTypeTable()

    @Query("SELECT * FROM table_mc_insurance_items")
    abstract suspend fun getMCInsuranceItems(): List<MCInsuranceDeviceTypesEntity>
}
