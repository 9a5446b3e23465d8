package net.symetra.mobile.droid.model.data.components

import com.google.gson.annotations.SerializedName

/**
 * Reference numbers a job carries in other systems. Stored embedded in table_job under the
 * identities_ prefix; each may be null.
 */
class Identities(
    @SerializedName("quote_no") var quoteNo: String? = null,
    @SerializedName("quote_id") var quoteID: String? = null,
    @SerializedName("sales_order_number") var salesOrderNumber: String? = null
)
