package net.symetra.mobile.droid.model

import com.google.gson.annotations.SerializedName

/**
 * Job information holding a "vouchers" list.
 */
class ListOfVouchers {
    @SerializedName("vouchers")
    val vouchers: List<Voucher> = ArrayList()
}
