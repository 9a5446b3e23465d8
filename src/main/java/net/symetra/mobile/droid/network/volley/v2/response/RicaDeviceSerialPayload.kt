/*
 * Gson-mapped payload that pairs a SIM serial number with a transaction id, where body and
 * error_message are optional and default to null.
 */
package net.symetra.mobile.droid.network.volley.v2.response

import com.google.gson.annotations.SerializedName

data class RicaDeviceSerialPayload constructor(
    @SerializedName("body") val body: String? = null,
    @SerializedName("sim_serial_number") val simSerialNumber: String,
    @SerializedName("transaction_id") val transactionId: String,
    @SerializedName("error_message") val errorMessage: String? = null
)
