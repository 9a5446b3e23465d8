/*
 * Forwards a SIM serial number and job ID to the repository's device-serial post and returns its
 * network state unchanged, adding no checks of its own.
 */
package net.symetra.mobile.droid.domain.use_case

import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.network.volley.v2.response.POSTRicaDeviceSerialResponse
import net.symetra.mobile.droid.repository.DeviceRicaRepository

class DeviceRicaUseCase(private val repository: DeviceRicaRepository) {
    suspend operator fun invoke(
        simSerialNumber: String,
        jobId: Long
    ): NetworkState<POSTRicaDeviceSerialResponse> {
        return repository
            .postRicaDeviceSerial(simSerialNumber, jobId)
    }
}
