/*
 * Posts a cash payment for an account, SIM serial number and job id, and suspends until Volley
 * responds. The payment outcome is returned as NetworkState.Success or NetworkState.Error. The
 * call runs on the IO dispatcher. The request's listener callbacks are joined to the coroutine
 * through a single continuation created by suspendCoroutine. Every failure, whether a null reply,
 * a Volley error or an exception during setup, is caught in one place and reported with the same
 * message.
 */
package net.symetra.mobile.droid.repository.impl

import android.content.Context
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.network.volley.v2.body.POSTMakeCashPaymentBody
import net.symetra.mobile.droid.network.volley.v2.request.POSTMakeCashPaymentRequest
import net.symetra.mobile.droid.network.volley.v2.response.POSTMakeCashPaymentResponse
import net.symetra.mobile.droid.repository.MakeCashPaymentRepository

class MakeCashPaymentRepositoryImpl(
    private val context: Context
) : MakeCashPaymentRepository {

    override suspend fun postMakeCashPayment(
        accountNumber: String,
        simSerialNumber: String,
        jobID: Long
    ): NetworkState<POSTMakeCashPaymentResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val requestBody = POSTMakeCashPaymentBody(
                    accountNumber,
                    simSerialNumber,
                    jobID
                )

                val request = POSTMakeCashPaymentRequest(context)
                request.setBody(requestBody)

                // The coroutine stays suspended here until one of the listeners resumes the
                // continuation. A Volley error or the null-reply exception is rethrown at this
                // point and handled by the surrounding try.
                val response = suspendCoroutine<POSTMakeCashPaymentResponse> { continuation ->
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

                    request.send()
                }

                NetworkState.Success(response)
            } catch (e: Exception) {
                // The original exception is passed along as the cause, because the message alone
                // cannot tell a network error from an empty reply.
                NetworkState.Error("Sorry, something went wrong, please try again later", e)
            }
        }
    }
}
