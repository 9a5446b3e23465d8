package net.symetra.mobile.droid.network.volley.v2.body

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.model.BillOfQuantity
import net.symetra.mobile.droid.network.volley.base.body.BaseBody

/**
 * A new BoQ: the job and the items selected for it.
 */
class POSTBillOfQuantityBody(billOfQuantity: BillOfQuantity) : BaseBody() {
    @SerializedName("job_id")
    val jobId = billOfQuantity.jobId

    @SerializedName("items")
    val items = billOfQuantity.selectedItems
}
