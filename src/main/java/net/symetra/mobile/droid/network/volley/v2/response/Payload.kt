/*
 * Carries the details returned with a cash-payment reply: the optional body, account number and
 * error text, plus the SIM serial and transaction id.
 */
package net.symetra.mobile.droid.network.volley.v2.response

import com.google.gson.annotations.SerializedName

data class Payload(
    @SerializedName("body")
    val body: String? = null,

    @SerializedName("account_number")
    val accountNumber: String? = null,

    @SerializedName("sim_serial_number")
    val simSerialNumber: String,

    @SerializedName("transaction_id")
    val transactionId: String,

    @SerializedName("error_message")
    val errorMessage: String? = null
)
