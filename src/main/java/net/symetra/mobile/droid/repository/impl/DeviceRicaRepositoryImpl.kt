/*
 * Sends a SIM serial number and job id to the server and suspends until Volley answers, returning
 * the outcome as a NetworkState. The work runs on the IO dispatcher. The callback-style request is
 * turned into a suspending call by registering response and error listeners that resume one
 * continuation. A null reply, a Volley error and any exception thrown while building or sending
 * the request all end in one catch, which yields a generic error.
 */
package net.symetra.mobile.droid.repository.impl

import android.content.Context
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.network.volley.v2.body.POSTRicaDeviceSerialBody
import net.symetra.mobile.droid.network.volley.v2.request.POSTRicaDeviceSerialRequest
import net.symetra.mobile.droid.network.volley.v2.response.POSTRicaDeviceSerialResponse
import net.symetra.mobile.droid.repository.DeviceRicaRepository

class DeviceRicaRepositoryImpl(
    private val context: Context
) : DeviceRicaRepository {

    override suspend fun postRicaDeviceSerial(
        simSerialNumber: String,
        jobId: Long
    ): NetworkState<POSTRicaDeviceSerialResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val requestBody = POSTRicaDeviceSerialBody(
                    simSerialNumber,
                    jobId
                )

                val request = POSTRicaDeviceSerialRequest(context)
                request.setBody(requestBody)

                // Both listeners capture the same continuation, and whichever fires first resumes
                // it. resumeWithException makes the exception surface at this suspension point,
                // where the catch below picks it up.
                val response = suspendCoroutine<POSTRicaDeviceSerialResponse> { continuation ->
                    request.setResponseListener { response ->
                        if (response != null) {
                            continuation.resume(response)
                        } else {
                            continuation.resumeWithException(Exception("Sorry, something went wrong, please try again later"))
                        }
                    }

                    request.setErrorResponseListener { error ->
                        continuation.resumeWithException(error!!)
                    }

                    // The listeners are registered before send(), so every reply finds a listener
                    // ready.
                    request.send()
                }

                NetworkState.Success(response)
            } catch (e: Exception) {
                // Every failure gets the same user-facing text, while the original exception is
                // kept for callers that need the detail.
                NetworkState.Error("Sorry, something went wrong, please try again later", e)
            }
        }
    }
}
