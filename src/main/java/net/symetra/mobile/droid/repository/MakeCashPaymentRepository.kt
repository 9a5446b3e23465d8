/*
 * Declares a suspending call that submits a cash payment for an account, SIM serial number and
 * job, and returns the server response wrapped in a NetworkState.
 */
package net.symetra.mobile.droid.repository

import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.network.volley.v2.response.POSTMakeCashPaymentResponse

interface MakeCashPaymentRepository {

    /**
     * Creates and processes a cash payment request.
     **/
    suspend fun postMakeCashPayment(accountNumber: String, simSerialNumber: String, jobID: Long): NetworkState<POSTMakeCashPaymentResponse>

}
