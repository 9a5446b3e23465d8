package net.symetra.mobile.droid.repository.impl

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.model.BoqItem
import net.symetra.mobile.droid.network.util.NetworkState

// Resumes the pending update of a custom BOQ item with an error when the request fails.
class UpdateCustomBoqItemErrorListener(
    private val continuation: Continuation<NetworkState<BoqItem>>
) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        App.Log.e(this, "update of custom BOQ item failed", error)
        continuation.resume(NetworkState.Error(error.message ?: "There was an error sending that to the server", error))
    }
}
