/*
 * Request body that carries an account number, a SIM serial number and a job id for a cash
 * payment, using the JSON keys given by SerializedName.
 */
package net.symetra.mobile.droid.network.volley.v2.body

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.network.volley.base.body.BaseBody

class POSTMakeCashPaymentBody(
    @SerializedName("account_number")
    var accountNumber: String,

    @SerializedName("sim_serial_number")
    var simSerialNumber: String,

    @SerializedName("job_id")
    val jobId: Long
): BaseBody() {
}
