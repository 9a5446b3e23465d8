package net.symetra.mobile.droid.network.volley.base.response

import com.google.gson.annotations.SerializedName

/**
 * An insurance device type of all_info.
 */
class MCInsuranceDeviceTypes(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("mid") val mid: String,
    @SerializedName("max_retail_price") val maxRetailPrice: String
)
