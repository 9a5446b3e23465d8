package net.symetra.mobile.droid.repository

import kotlinx.coroutines.flow.Flow

import net.symetra.mobile.droid.classes.AssessmentNote
import net.symetra.mobile.droid.network.util.NetworkState

/**
 * Assessment notes of a job: stored locally first, then sent to the server.
 */
interface AssessmentNoteRepository {

    /**
     * The notes stored for [jobId]; emits again whenever they change.
     */
    fun getAssessmentNotesFlow(jobId: Long): Flow<List<AssessmentNote>>

    /**
     * Stores the note, then sends it. A note the server does not take stays stored unsent.
     */
    suspend fun addAssessmentNote(jobId: Long, note: String): NetworkState<Unit>

    /**
     * Replaces the sent notes stored for [jobId] with the server's list.
     */
    suspend fun refreshAssessmentNotes(jobId: Long): NetworkState<Unit>
}
