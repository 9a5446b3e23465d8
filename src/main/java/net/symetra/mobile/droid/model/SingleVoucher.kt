package net.symetra.mobile.droid.model

import com.google.gson.annotations.SerializedName

/**
 * Job information holding one "voucher" node.
 */
class SingleVoucher {
    @SerializedName("voucher")
    val voucher: Voucher? = null
}
