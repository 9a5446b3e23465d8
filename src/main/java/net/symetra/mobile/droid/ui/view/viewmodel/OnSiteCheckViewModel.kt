/*
 * Saves a survey answer as job information through a use case and reports through a state flow
 * when the save has finished. The state starts at NoResponse and moves to ResponseAvailable.
 * Nothing here sets it back.
 */
package net.symetra.mobile.droid.ui.view.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.constant.Constants
import net.symetra.mobile.droid.domain.use_case.job.UpdateJobInformationUseCase
import net.symetra.mobile.droid.ui.view.dialog.SurveyDialog

class OnSiteCheckViewModel(
    private val updateJobInformationUseCase: UpdateJobInformationUseCase
): ViewModel() {

    sealed class SurveyResponseState {
        object NoResponse: SurveyResponseState()
        object ResponseAvailable: SurveyResponseState()

    }

    private var processResponseJob: Job? = null
    private val _responseStateStateFlow = MutableStateFlow<SurveyResponseState>(SurveyResponseState.NoResponse)
    val responseStateStateFlow: StateFlow<SurveyResponseState> = _responseStateStateFlow.asStateFlow()

    fun processSurveyResponse(jobId: Long, surveyResponse: SurveyDialog.SurveyResponse) {
        // Cancelling the previous job means only the latest response's completion is reported.
        processResponseJob?.cancel()
        processResponseJob = viewModelScope.launch {
            // Stores the response string under the survey-response tag. The following state change
            // waits for this call to return.
            updateJobInformationUseCase.invoke(jobId, Constants.JobInfoTag.SURVEY_RESPONSE, surveyResponse.jobInformationString, false)
            _responseStateStateFlow.emit(SurveyResponseState.ResponseAvailable)
        }

    }


}
