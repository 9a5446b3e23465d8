/*
 * Turns the repository's flow of a job's stored notes into list rows that hold only each note's id
 * and text. The mapping runs again on every emission, so the rows follow the stored notes.
 */
package net.symetra.mobile.droid.domain.use_case.assessmentNotes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.symetra.mobile.droid.repository.AssessmentNoteRepository
import net.symetra.mobile.droid.ui.models.AssessmentNotesListItem

class RetrieveAssessmentNotesUseCase(private val repository: AssessmentNoteRepository) {
    /**
     * The job's stored notes as list rows, emitted again whenever they change.
     */
    operator fun invoke(jobId: Long): Flow<List<AssessmentNotesListItem>> =
        repository.getAssessmentNotesFlow(jobId).map { notes ->
            notes.map { AssessmentNotesListItem(it.id, it.note) }
        }
}
