/*
 * Holds the RICA device-serial reply as a success flag plus a RicaDeviceSerialPayload. Its shape
 * matches the cash-payment response.
 */
package net.symetra.mobile.droid.network.volley.v2.response

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.network.volley.base.response.BaseResponse

data class POSTRicaDeviceSerialResponse(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("payload")
    val payload: RicaDeviceSerialPayload
) : BaseResponse
