package net.symetra.mobile.droid.repository.impl

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.model.BoqItem
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.network.volley.v2.request.POSTBoqCustomItemSend

// Resumes the pending create_custom_item call with an error when the request fails.
class CreateCustomBoqItemErrorListener(
    private val request: POSTBoqCustomItemSend,
    private val continuation: Continuation<NetworkState<BoqItem>>
) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        App.Log.e(request, "create_custom_item failed", error)
        continuation.resume(NetworkState.Error(error.message ?: "There was an error sending that to the server", error))
    }
}
