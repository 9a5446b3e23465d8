package net.symetra.mobile.droid.repository.impl

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.model.BoqItem
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.network.volley.v2.request.POSTBoqCustomItemSend
import net.symetra.mobile.droid.network.volley.v2.response.POSTBoqCustomItemResponse

// Resumes the pending create_custom_item call with the item as the server stored it.
class CreateCustomBoqItemResponseListener(
    private val request: POSTBoqCustomItemSend,
    private val continuation: Continuation<NetworkState<BoqItem>>
) : Response.Listener<POSTBoqCustomItemResponse> {

    override fun onResponse(response: POSTBoqCustomItemResponse) {
        val boqItem = response.payload
        // A success without the stored item is an error too: the caller needs the server's id.
        if (response.success && boqItem != null) {
            continuation.resume(NetworkState.Success(boqItem))
        } else {
            App.Log.e(request, "create_custom_item failed, reason: ${response.reason}")
            val message = response.reason.ifBlank { "There was an error sending that to the server" }
            continuation.resume(NetworkState.Error(message, Exception(message)))
        }
    }
}
