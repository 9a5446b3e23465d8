package net.symetra.mobile.droid.domain.use_case.assessmentNotes

import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.repository.AssessmentNoteRepository

/**
 * The note is stored before it is sent, so it is listed even when the send fails; the failure
 * arrives inside the returned NetworkState.
 */
class AddAssessmentNoteUseCase(private val repository: AssessmentNoteRepository) {
    suspend operator fun invoke(jobId: Long, note: String): NetworkState<Unit> {
        return repository.addAssessmentNote(jobId, note)
    }
}
