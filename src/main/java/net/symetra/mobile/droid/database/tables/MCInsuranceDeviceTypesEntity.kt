package net.symetra.mobile.droid.database.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An insurance device type as sent in all-info. The id is the server's text id.
 */
@Entity(tableName = "table_mc_insurance_items")
data class MCInsuranceDeviceTypesEntity(
    @PrimaryKey
    val id: String,
    val name: String,
    val mid: String,
    @ColumnInfo(name = "max_retail_price")
    val maxRetailPrice: String
)
