package net.symetra.mobile.droid.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lorvavo.bradley.dataobject.DataObject

/**
 * A store voucher from a job's claim or job information: what was bought, what replaces it and
 * where the stock is collected.
 */
class Voucher() {
    @SerializedName("terms")
    var terms: String = ""

    @SerializedName("amount")
    var amount: String = ""

    @SerializedName("product_code")
    var productCode: String = ""

    @SerializedName("replacement_code")
    var replacementCode: String = ""

    @SerializedName("replacement_item")
    var replacementItem: String = ""

    @SerializedName("stock_required")
    var stockRequired: String = ""

    @SerializedName("quantity_available")
    var quantity_available: Int = 0

    @SerializedName("quantity_received")
    var quantity_received: Int = 0

    @SerializedName("auavoucher")
    var isAuavoucher: Boolean = false

    @SerializedName("repairly")
    var isRepairly: Boolean = false

    @SerializedName("store_poi_display")
    var storePoiDisplay: String? = "Unknown"

    @SerializedName("store_lat")
    var storeLat: String? = null

    @SerializedName("store_lng")
    var storeLng: String? = null

    /**
     * Set when the voucher was read for a loss adjuster; not part of the voucher's JSON.
     */
    @Transient
    var isLossAdjuster: Boolean = false

    /**
     * Reads the voucher from its node in the claim's "vouchers" list.
     */
    constructor(data: DataObject, isLossAdjuster: Boolean) : this() {
        val parsed = Gson().fromJson(data.toJSON(), Voucher::class.java)
        terms = parsed.terms
        amount = parsed.amount
        productCode = parsed.productCode
        replacementCode = parsed.replacementCode
        replacementItem = parsed.replacementItem
        stockRequired = parsed.stockRequired
        quantity_available = parsed.quantity_available
        quantity_received = parsed.quantity_received
        isAuavoucher = parsed.isAuavoucher
        isRepairly = parsed.isRepairly
        storePoiDisplay = parsed.storePoiDisplay
        storeLat = parsed.storeLat
        storeLng = parsed.storeLng
        this.isLossAdjuster = isLossAdjuster
    }

    /**
     * Null unless both coordinates are present.
     */
    val storeLatLong: LatLong?
        get() = if (!storeLat.isNullOrEmpty() && !storeLng.isNullOrEmpty()) LatLong(storeLat!!, storeLng!!) else null

    /**
     * Stock has to be collected from the store when the voucher names any.
     */
    fun needsCollection(): Boolean = stockRequired.isNotBlank()
}
