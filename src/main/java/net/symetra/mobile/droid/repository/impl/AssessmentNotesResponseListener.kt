/*
 * Handles a reply that reached the client for the assessment-notes request. It reads the success
 * flag in the body and resumes the suspended caller with either NetworkState.Success wrapping the
 * payload list or NetworkState.Error built from the reason text.
 */
package net.symetra.mobile.droid.repository.impl

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.network.volley.v1.response.POSTGetAssessmentNotesResponse
import net.symetra.mobile.droid.network.volley.v1.response.models.AssessmentNoteResponse

// Resumes the pending assessment notes fetch with the outcome reported by the server.
class AssessmentNotesResponseListener(
    private val scope: CoroutineScope,
    private val continuation: Continuation<NetworkState<List<AssessmentNoteResponse>>>
) : Response.Listener<POSTGetAssessmentNotesResponse> {

    override fun onResponse(response: POSTGetAssessmentNotesResponse) {
        // A reply delivered here can still report failure in its body, so the flag is checked
        // rather than assuming that a delivered reply means success.
        if (response.success) {
            App.Log.v(scope, "GetAssessmentNotesRequest success")
            continuation.resume(NetworkState.Success(response.payload))
        } else {
            // The continuation is resumed before the log call, the reverse of the success branch.
            // The reason string serves as both the Error message and the exception message.
            continuation.resume(NetworkState.Error(response.reason, java.lang.Exception(response.reason)))
            App.Log.e(scope, "GetAssessmentNotesRequest failed, reason: ${response.reason}")
        }
    }
}
