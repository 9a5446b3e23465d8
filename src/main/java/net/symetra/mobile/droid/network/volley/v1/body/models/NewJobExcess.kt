package net.symetra.mobile.droid.network.volley.v1.body.models

import com.google.gson.annotations.SerializedName

/**
 * One excess entry of a requested job: who collects it and how it is paid, each as an id and a
 * description.
 */
class NewJobExcess(
    @SerializedName("excess_amount") val excessAmount: String,
    @SerializedName("excess_description") val excessDescription: String?,
    @SerializedName("who_collects_excess") val whoCollectsExcess: String,
    @SerializedName("who_collects_excess_desc") val whoCollectsExcessDesc: String,
    @SerializedName("excess_payment_method") val excessPaymentMethod: String,
    @SerializedName("excess_payment_method_desc") val excessPaymentMethodDesc: String
)
