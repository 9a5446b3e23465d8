package net.symetra.mobile.droid.repository.impl

import android.content.Context

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.database.JobDao
import net.symetra.mobile.droid.database.NoteDao
import net.symetra.mobile.droid.database.tables.Note
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.network.volley.v1.request.POSTGetNotesRequest
import net.symetra.mobile.droid.network.volley.v1.response.POSTNotesResponse
import net.symetra.mobile.droid.repository.NoteRepository

class NoteRepositoryImpl(
    private val context: Context,
    appDatabase: AppDatabase
) : NoteRepository {

    private val noteDao: NoteDao = appDatabase.noteDao
    private val jobDao: JobDao = appDatabase.jobDao

    override suspend fun getSummaryNoteCount(jobId: Long): Int = withContext(DispatchersHelper.DB) {
        jobDao.getSummaryNoteCountSuspend(jobId)
    }

    override suspend fun getSummaryNoteCountByJobId(jobId: Long): Int = getSummaryNoteCount(jobId)

    override suspend fun getTotalUnreadCountForUser(userId: Int): Int = withContext(DispatchersHelper.DB) {
        noteDao.getTotalUnreadNotesCountForClaimIds(jobDao.findDistinctClaimIds(userId))
    }

    override suspend fun getUnreadNotesCountForJob(jobId: Long): Int = withContext(DispatchersHelper.DB) {
        noteDao.findUnreadNotesCountForJob(jobId)
    }

    override suspend fun getNumberOfNotesForByJobId(jobId: Long): Int = withContext(DispatchersHelper.DB) {
        noteDao.getNotesCountForJobSuspend(jobId)
    }

    override suspend fun getTotalNumberOfNotes(): Int = withContext(DispatchersHelper.DB) {
        noteDao.getTotalNotesCount()
    }

    // The server's count: the summary's note count of each job of the claims.
    override suspend fun getTotalNotesCountForClaimIds(claimIds: List<Long>): Int = withContext(DispatchersHelper.DB) {
        claimIds.flatMap { jobDao.getJobIdsForClaim(it).asList() }.sumOf { jobDao.getSummaryNoteCountSuspend(it) }
    }

    override suspend fun fetchNotesForJobFromServer(jobId: Long): NetworkState<Unit> {
        // Each listener resumes exactly once; the caller stays suspended until Volley calls one.
        val result = suspendCoroutine<NetworkState<POSTNotesResponse>> { continuation ->
            POSTGetNotesRequest(context)
                .setBody(jobId)
                .setResponseListener { response ->
                    if (response.success) {
                        continuation.resume(NetworkState.Success(response))
                    } else {
                        continuation.resume(NetworkState.Error(response.reason, Exception(response.reason)))
                    }
                }
                .setErrorResponseListener { error ->
                    continuation.resume(NetworkState.Error(error.message ?: "Unable to fetch notes", error))
                }
                .send()
        }

        return when (result) {
            is NetworkState.Success -> {
                // The notes are stored before this returns, so counts read afterwards include them.
                withContext(DispatchersHelper.DB) {
                    noteDao.mergeAndSaveNotes(Note.convert(result.data.payload))
                }
                NetworkState.Success(Unit)
            }
            is NetworkState.Error -> result
            else -> NetworkState.Error("Unable to fetch notes", Exception("Unable to fetch notes"))
        }
    }
}
