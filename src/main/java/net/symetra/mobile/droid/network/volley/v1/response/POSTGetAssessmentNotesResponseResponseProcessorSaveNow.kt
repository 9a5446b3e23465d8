package net.symetra.mobile.droid.network.volley.v1.response

import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment

// Stores the received assessment notes on the job and persists them, returning the saved row ids
suspend fun POSTGetAssessmentNotesResponse.ResponseProcessor.saveNow(job: Job) : List<Long> {
    // Suspends the caller until the notes are written on the IO dispatcher.
    return withContext(DispatchersHelper.IO) {
        val jobHelper = JobHelper(job)
        // Must come before the save, which takes no notes of its own and works from the manager's
        // state.
        jobHelper.assessmentNotesManager.setFromResponse(response.payload)
        jobHelper.assessmentNotesManager.saveAssessmentNotes(BaseFragment.getBaseActivity())
    }
}
