package net.symetra.mobile.droid.network.volley.v2.body

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.model.BillOfQuantity
import net.symetra.mobile.droid.network.volley.base.body.BaseBody

/**
 * Replaces the selection of the BoQ the server already holds for the job.
 */
class POSTBoqUpdateSelectionBody(billOfQuantity: BillOfQuantity,
                                 @SerializedName("job_id") val jobId: Long) : BaseBody() {
    @SerializedName("boq_id")
    val boqId = billOfQuantity.boqId

    @SerializedName("items")
    val items = billOfQuantity.selectedItems
}
