/*
 * Holds the cash-payment reply: a success flag and a Payload carrying the transaction details or
 * an error message.
 */
package net.symetra.mobile.droid.network.volley.v2.response

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.network.volley.base.response.BaseResponse

data class POSTMakeCashPaymentResponse(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("payload")
    val payload: Payload
) : BaseResponse
