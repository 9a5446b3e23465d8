/*
 * Decides what follows a report submission, based on the temp state read through JobHelper. Only
 * temp state 24 does extra work. Every other value, including ones not listed, emits
 * NavigateToReviewFragment.
 */
package net.symetra.mobile.droid.ui.view.viewmodel

import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.helper.JobHelper

suspend fun WriteReportViewModel.submitReportJob(job: Job){
    val jobHelper = JobHelper(job)
    when(jobHelper.tempState){
        24 -> {
            // The state is set to 85 on the local job before the suspend update, with applyToState
            // true. Navigation is emitted only after that update returns.
            if(job.needsToQuote()){
                job.stateIdValue = 85
                updateJobTempState(jobId = job.idValue, tempState = job.tempStateValue, applyToState = true)
                writeReportUIMutableStateFlow.value = WriteReportUIState.NavigateCircumstanceOfLoss
            }
            else{
                // This path emits no navigation. newState comes from the job's tempStateValue, not
                // from the helper's value.
                updateRemoteJobState(
                    getUpdateJobRequestData(
                        jobId = job.idValue,
                        newState = job.tempStateValue,
                        message = "Updated state - Captured job report",
                        clear87Tag = true
                    )
                )
            }
        }
        // States 25, 65, 66, 69 and 85 act the same as the else branch.
        25 -> {
            writeReportUIMutableStateFlow.value = WriteReportUIState.NavigateToReviewFragment
        }
        65 -> {
            writeReportUIMutableStateFlow.value = WriteReportUIState.NavigateToReviewFragment
        }
        66 -> {
            writeReportUIMutableStateFlow.value = WriteReportUIState.NavigateToReviewFragment
        }
        69 -> {
            writeReportUIMutableStateFlow.value = WriteReportUIState.NavigateToReviewFragment
        }

        85 -> {
            writeReportUIMutableStateFlow.value = WriteReportUIState.NavigateToReviewFragment
        }

        else -> {
            writeReportUIMutableStateFlow.value = WriteReportUIState.NavigateToReviewFragment
        }
    }
}
