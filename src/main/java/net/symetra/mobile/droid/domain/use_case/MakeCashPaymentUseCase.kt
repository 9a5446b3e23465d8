/*
 * Passes an account number, SIM serial number and job ID straight to the repository's cash-payment
 * post and hands back its network state without any validation or mapping.
 */
package net.symetra.mobile.droid.domain.use_case

import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.network.volley.v2.response.POSTMakeCashPaymentResponse
import net.symetra.mobile.droid.repository.MakeCashPaymentRepository

class MakeCashPaymentUseCase(private val repository: MakeCashPaymentRepository) {
    suspend operator fun invoke(
        accountNumber: String,
        simSerialNumber: String,
        jobID: Long
    ): NetworkState<POSTMakeCashPaymentResponse> {
        return repository.postMakeCashPayment(accountNumber, simSerialNumber, jobID)
    }
}
