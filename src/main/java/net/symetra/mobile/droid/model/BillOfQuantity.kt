package net.symetra.mobile.droid.model

import androidx.room.Entity
import com.google.gson.annotations.SerializedName

/**
 * The items selected for one job's bill of quantities. boqId is the server's id for the bill and
 * stays 0 until the server has created it.
 */
@Entity(tableName = "table_bill_of_quantity", primaryKeys = ["jobId"])
class BillOfQuantity(
    @SerializedName("job_id") var jobId: Long
) {
    @SerializedName("boq_id")
    var boqId: Long = 0

    @SerializedName("selected_items")
    var selectedItems: MutableList<BoqItem> = ArrayList()
}
