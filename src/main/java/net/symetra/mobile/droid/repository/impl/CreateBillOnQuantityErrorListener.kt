package net.symetra.mobile.droid.repository.impl

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.network.volley.v2.response.POSTBillOfQuantityResponse

// Resumes the pending create_boq call with an error when the request fails.
class CreateBillOnQuantityErrorListener(
    private val continuation: Continuation<NetworkState<POSTBillOfQuantityResponse>>
) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        App.Log.e(this, "create_boq failed", error)
        continuation.resume(NetworkState.Error(error.message ?: "Unable to submit the bill of quantities", error))
    }
}
