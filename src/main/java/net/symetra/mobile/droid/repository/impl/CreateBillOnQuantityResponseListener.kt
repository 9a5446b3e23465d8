package net.symetra.mobile.droid.repository.impl

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.network.volley.v2.response.POSTBillOfQuantityResponse

// Resumes the pending create_boq call with the server's answer.
class CreateBillOnQuantityResponseListener(
    private val continuation: Continuation<NetworkState<POSTBillOfQuantityResponse>>
) : Response.Listener<POSTBillOfQuantityResponse> {

    override fun onResponse(response: POSTBillOfQuantityResponse) {
        if (response.success) {
            continuation.resume(NetworkState.Success(response))
        } else {
            continuation.resume(NetworkState.Error(response.reason, Exception(response.reason)))
        }
    }
}
