/*
 * Request body that pairs a SIM serial number with a job id, using the snake_case JSON keys given
 * by SerializedName.
 */
package net.symetra.mobile.droid.network.volley.v2.body

import com.google.gson.annotations.SerializedName

import net.symetra.mobile.droid.network.volley.base.body.BaseBody

class POSTRicaDeviceSerialBody(
    @SerializedName("sim_serial_number")
    var simSerialNumber: String,

    @SerializedName("job_id")
    val jobId: Long
): BaseBody() {
}
