/*
 * Holds the report text being edited and a StateFlow of the screen's UI state, which starts at
 * Idle. submitReport saves the text through WriteReportRepository and, once the save calls back,
 * passes on the saved job, or the given job when the callback brings null.
 */
package net.symetra.mobile.droid.ui.view.viewmodel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.domain.use_case.job.UpdateJobUseCase
import net.symetra.mobile.droid.repository.WriteReportRepository
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment

/**
 * Saves the technician's job report as a note and into the job information, then moves the job
 * on by its temp state (see submitReportJob).
 */
class WriteReportViewModel(updateJobUseCase: UpdateJobUseCase) : UpdateJobViewModel(updateJobUseCase) {

    /**
     * Read by the parent's getUpdateJobRequestData, so every update request built here asks for
     * the temp state to be applied.
     */
    override val applyTempState: Boolean = true

    var report: String = ""
        private set

    /**
     * Internal, so code in the module can set the state while screens only read
     * writeReportUIStateFlow.
     */
    internal val writeReportUIMutableStateFlow = MutableStateFlow<WriteReportUIState>(WriteReportUIState.Idle)
    val writeReportUIStateFlow: StateFlow<WriteReportUIState> = writeReportUIMutableStateFlow.asStateFlow()

    fun setReport(report: String) {
        this.report = report
    }

    fun submitReport(job: Job, textEntered: String) {
        viewModelScope.launch {
            WriteReportRepository.with(BaseFragment.baseActivity).saveNoteAndJobInfo(job, textEntered) { savedJob ->
                submitReportJob(savedJob ?: job)
            }
        }
    }
}
