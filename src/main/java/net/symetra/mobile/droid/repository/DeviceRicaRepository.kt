package net.symetra.mobile.droid.repository

import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.network.volley.v2.response.POSTRicaDeviceSerialResponse

/**
 * Sends a SIM serial for a job. The outcome comes back wrapped in a NetworkState around the POST
 * response.
 */
interface DeviceRicaRepository {

    /**
     * Posts the SIM serial number for the given job.
     * @param simSerialNumber  Serial number of SIM
     * @param jobId  ID of the job
     */
    suspend fun postRicaDeviceSerial(simSerialNumber: String, jobId: Long): NetworkState<POSTRicaDeviceSerialResponse>

}
