/*
 * Holds the view state for a job's assessment notes. The list itself comes straight from the
 * retrieve use case, while addNote and refresh run their use cases in viewModelScope and publish
 * progress on one shared StateFlow that starts at Idle. Each action first cancels its own previous
 * run, so only the latest add and the latest refresh are live. The two actions do not cancel each
 * other, and whichever finishes last sets the final state.
 */
package net.symetra.mobile.droid.ui.view.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import net.symetra.mobile.droid.domain.use_case.assessmentNotes.AddAssessmentNoteUseCase
import net.symetra.mobile.droid.domain.use_case.assessmentNotes.RefreshAssessmentNotesUseCase
import net.symetra.mobile.droid.domain.use_case.assessmentNotes.RetrieveAssessmentNotesUseCase
import net.symetra.mobile.droid.ui.models.AssessmentNotesListItem

class AssessmentNotesViewModel(
    private val retrieveAssessmentNotesUseCase: RetrieveAssessmentNotesUseCase,
    private val addAssessmentNoteUseCase: AddAssessmentNoteUseCase,
    private val refreshAssessmentNotesUseCase: RefreshAssessmentNotesUseCase
) : ViewModel() {

    /**
     * These are handles to the last launched coroutine of each kind, kept so that the next call of
     * the same action can cancel it.
     */
    private var addAssessmentJob: kotlinx.coroutines.Job? = null
    private var refreshAssessmentNotesJob: kotlinx.coroutines.Job? = null

    private val _assessmentNotesViewStateFlow =
        MutableStateFlow<AssessmentNotesViewState>(AssessmentNotesViewState.Idle)

    val assessmentNotesViewStateFlow = _assessmentNotesViewStateFlow.asStateFlow()

    fun getAssessmentNotesFlow(jobId: Long): Flow<List<AssessmentNotesListItem>> =
        retrieveAssessmentNotesUseCase(jobId)

    fun addNote(jobId: Long, note: String) {
        addAssessmentJob?.cancel()
        addAssessmentJob = viewModelScope.launch {

            _assessmentNotesViewStateFlow.emit(AssessmentNotesViewState.Loading)

            // Only a NetworkState.Error result becomes DisplayError, carrying its message; every
            // other result returns the state to Idle.
            when (val resource = addAssessmentNoteUseCase(jobId, note)) {
                is net.symetra.mobile.droid.network.util.NetworkState.Error -> _assessmentNotesViewStateFlow.emit(
                    AssessmentNotesViewState.DisplayError(
                        resource.message
                    )
                )
                else -> _assessmentNotesViewStateFlow.emit(AssessmentNotesViewState.Idle)
            }
        }
    }

    fun refresh(jobId: Long) {
        refreshAssessmentNotesJob?.cancel()
        refreshAssessmentNotesJob = viewModelScope.launch {
            // Emits Refreshing instead of Loading; apart from that, the outcome handling is the
            // same as in addNote.
            _assessmentNotesViewStateFlow.emit(AssessmentNotesViewState.Refreshing)

            when (val resource = refreshAssessmentNotesUseCase(jobId)) {
                is net.symetra.mobile.droid.network.util.NetworkState.Error -> _assessmentNotesViewStateFlow.emit(
                    AssessmentNotesViewState.DisplayError(
                        resource.message
                    )
                )
                else -> _assessmentNotesViewStateFlow.emit(AssessmentNotesViewState.Idle)
            }
        }
    }

    /**
     * Refreshing and Loading mark a refresh or an add in progress. DisplayError carries the
     * message from a failed call, and Idle is both the initial state and the state after success.
     */
    sealed class AssessmentNotesViewState {
        object Refreshing : AssessmentNotesViewState()
        data class DisplayError(val errorMessage: String) : AssessmentNotesViewState()
        object Loading : AssessmentNotesViewState()
        object Idle : AssessmentNotesViewState()
    }
}
