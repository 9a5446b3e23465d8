/*
 * Handles the review screen's job actions: it processes a job's temporary state, sends a new job
 * state to the remote side, clears a tag on a job, and reads the job's flow data from the
 * repository. Each launching method starts its work in viewModelScope and returns the coroutine
 * Job, so callers can join it or cancel it. All of that work is cancelled when the view model is
 * cleared.
 */
package net.symetra.mobile.droid.ui.view.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.domain.use_case.job.UpdateJobUseCase
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.repository.FlowRepository
import net.symetra.mobile.droid.ui.activity.base.BaseActivity

class ReviewFragmentViewModel(
    jobUseCase: UpdateJobUseCase,
    private val flowRepository: FlowRepository
) : UpdateJobViewModel(jobUseCase) {

    /**
     * Turned on for this screen so the inherited update logic sees the flag set.
     */
    override val applyTempState: Boolean = true

    /**
     * Runs processTemStateInBackground on Dispatchers.IO, so any callback it calls directly runs
     * on an IO thread and must switch back to the main thread before touching the UI.
     */
    fun processTemState(
        jobId: Long,
        onFinalise: (state: Int) -> Unit,
        onNoCaseFound: () -> Unit,
    ): Job {
        return viewModelScope.launch {
            withContext(Dispatchers.IO) {
                processTemStateInBackground(jobId, onFinalise, onNoCaseFound)
            }
        }
    }

    fun updateRemoteJob(jobId: Long, state: Int): Job{
        return viewModelScope.launch {
            // Only state 25 asks for the 87 tag to be cleared. For example, 25 builds a request
            // with clear87Tag true, while 24 builds the same request with the same message but
            // without that flag.
            when(state){
                25 -> {
                    updateRemoteJobState(
                        getUpdateJobRequestData(
                            jobId, state,
                            message = "Updated job_information - Finalizing job",
                            clear87Tag = true
                        )
                    )
                }
                else -> {
                    updateRemoteJobState(
                        getUpdateJobRequestData(
                            jobId, state,
                            message = "Updated job_information - Finalizing job"
                        )
                    )
                }
            }
        }
    }

    /**
     * Does nothing unless the job carries the tag. The update uses the static
     * BaseActivity.mActivity, so an activity must be set there.
     */
    fun processAndClear87Tag(job: net.symetra.mobile.droid.datacontracts.receive.Job): Job{
        return viewModelScope.launch {
            val helper = JobHelper(job)
            if (helper.hasFROM_87_TAG()){
                helper.clearFROM_87_TAGAndUpdateJob(BaseActivity.mActivity)
            }
        }
    }

    /**
     * Passes straight through to the repository and must be called from a coroutine.
     */
    suspend fun getFragmentData(jobId: Long): List<FragmentData>{
        return flowRepository.getFlowData(jobId)
    }
}
