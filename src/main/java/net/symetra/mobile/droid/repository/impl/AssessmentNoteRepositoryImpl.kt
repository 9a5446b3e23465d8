/*
 * Keeps a job's assessment notes in the local table and syncs them with the server. Adding a note
 * inserts it locally first, then sends it with POSTAddAssessmentNoteRequest. On success, the local
 * row is swapped for the server's copy. Refreshing fetches the job's notes and replaces only the
 * rows already marked sent. Both paths turn the request callbacks into a suspending result with
 * suspendCoroutine, then do their database work on DispatchersHelper.DB.
 */
package net.symetra.mobile.droid.repository.impl

import android.content.Context

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.classes.AssessmentNote
import net.symetra.mobile.droid.database.AssessmentNoteDao
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.network.volley.v1.request.POSTAddAssessmentNoteRequest
import net.symetra.mobile.droid.network.volley.v1.request.POSTGetAssessmentNotesRequest
import net.symetra.mobile.droid.network.volley.v1.response.models.AssessmentNoteResponse
import net.symetra.mobile.droid.repository.AssessmentNoteRepository

class AssessmentNoteRepositoryImpl(
    private val context: Context,
    private val assessmentNoteDao: AssessmentNoteDao
) : AssessmentNoteRepository {

    override fun getAssessmentNotesFlow(jobId: Long): Flow<List<AssessmentNote>> =
        assessmentNoteDao.getByJobIdFlow(jobId)

    override suspend fun addAssessmentNote(jobId: Long, note: String): NetworkState<Unit> {
        // Stored first, so the note is listed even when the server cannot be reached.
        val localNoteId = withContext(DispatchersHelper.DB) {
            // The id that the insert returns is used twice: it builds the request, and it names
            // the row that the later replace targets.
            assessmentNoteDao.insert(AssessmentNote(jobId, note))
        }

        // Suspends until one of the two listeners resumes it. A reply with success false becomes
        // an Error that carries the server's reason. A failed call becomes an Error with the
        // exception's message, or a fixed text when that message is null.
        val result = suspendCoroutine<NetworkState<AssessmentNoteResponse?>> { continuation ->
            POSTAddAssessmentNoteRequest(context, localNoteId)
                .setResponseListener { response ->
                    if (response.success) {
                        continuation.resume(NetworkState.Success(response.payload))
                    } else {
                        continuation.resume(NetworkState.Error(response.reason, Exception(response.reason)))
                    }
                }
                .setErrorResponseListener { error ->
                    App.Log.e(this, "Error in add_assessment_note call: ", error)
                    continuation.resume(NetworkState.Error(error.message ?: "Unable to send the assessment note", error))
                }
                .send()
        }

        // The else branch catches any NetworkState other than Success or Error and reports it as a
        // send failure. The locally inserted note stays in place.
        return when (result) {
            is NetworkState.Success -> {
                // The local note gives way to the server's copy, marked sent. A reply without a
                // note leaves the local one as it is.
                result.data?.let {
                    withContext(DispatchersHelper.DB) {
                        assessmentNoteDao.replace(localNoteId, AssessmentNote(it, true, false))
                    }
                }
                NetworkState.Success(Unit)
            }
            is NetworkState.Error -> result
            else -> NetworkState.Error("Unable to send the assessment note", Exception("Unable to send the assessment note"))
        }
    }

    /**
     * Runs on DispatchersHelper.IO. The two listener objects receive this repository and the
     * continuation, and between them they must resume it exactly once. If neither does, the
     * coroutine never returns; if both do, suspendCoroutine throws.
     */
    override suspend fun refreshAssessmentNotes(jobId: Long): NetworkState<Unit> = withContext(DispatchersHelper.IO) {
        val result = suspendCoroutine<NetworkState<List<AssessmentNoteResponse>>> { continuation ->
            POSTGetAssessmentNotesRequest(context, jobId)
                .setResponseListener(AssessmentNotesResponseListener(this, continuation))
                .setErrorResponseListener(AssessmentNotesErrorListener(this, continuation))
                .send()
        }

        when (result) {
            is NetworkState.Success -> {
                // Unsent local notes stay; the sent ones are replaced by the server's list.
                withContext(DispatchersHelper.DB) {
                    // Example: the job has 2 sent notes and 1 unsent note stored, and the server
                    // returns 3. The 2 sent notes are deleted and the 3 are inserted, leaving 4.
                    // An empty server list leaves only the unsent notes.
                    assessmentNoteDao.delete(assessmentNoteDao.getSentNotesForJob(jobId))
                    assessmentNoteDao.insert(result.data.map { AssessmentNote(it, true, false) })
                }
                NetworkState.Success(Unit)
            }
            is NetworkState.Error -> result
            else -> NetworkState.Error("Unable to fetch assessment notes", Exception("Unable to fetch assessment notes"))
        }
    }
}
