/*
 * Passes the job id to the repository's refreshAssessmentNotes and returns its NetworkState
 * unchanged, so any failure is carried in that result.
 */
package net.symetra.mobile.droid.domain.use_case.assessmentNotes

import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.repository.AssessmentNoteRepository

class RefreshAssessmentNotesUseCase(private val repository: AssessmentNoteRepository) {
    suspend operator fun invoke(jobId: Long): NetworkState<Unit> {
        return repository.refreshAssessmentNotes(jobId)
    }
}
