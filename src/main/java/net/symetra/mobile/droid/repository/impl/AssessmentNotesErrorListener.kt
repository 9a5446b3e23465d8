/*
 * Handles a failed assessment-notes fetch reported by Volley. It logs the failure against the
 * caller's scope, then resumes the held continuation with a NetworkState.Error instead of
 * throwing, so the suspended caller always gets a value back.
 */
package net.symetra.mobile.droid.repository.impl

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.network.volley.v1.response.models.AssessmentNoteResponse

// Resumes the pending assessment notes fetch with an error when the request fails.
class AssessmentNotesErrorListener(
    private val scope: CoroutineScope,
    private val continuation: Continuation<NetworkState<List<AssessmentNoteResponse>>>
) : Response.ErrorListener {

    /**
     * Each continuation can be resumed only once; a second call throws IllegalStateException, so
     * Volley must invoke this at most once per request.
     */
    override fun onErrorResponse(error: VolleyError?) {
        App.Log.e(scope, "GetAssessmentNotesRequest failed", error)

        // The error can be null, and its message can also be null. The fixed text is the fallback
        // in both cases, so the Error always carries a message and a throwable.
        if (error != null) {
            continuation.resume(NetworkState.Error(error.message ?: "Unable to fetch assessment notes", error))
        } else {
            continuation.resume(
                NetworkState.Error(
                    "Unable to fetch assessment notes",
                    java.lang.Exception("Unable to fetch assessment notes")
                )
            )
        }
    }
}
