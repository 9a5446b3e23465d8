package net.symetra.mobile.droid.ui.view.viewmodel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.domain.use_case.job.UpdateJobUseCase
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.network.dto.UpdateJobRequestData
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseJob
import net.symetra.mobile.droid.ui.activity.base.BaseActivity

/**
 * Sends a job's state change to the server and reports the request's progress through
 * updateJobRequestStateFlow. Subclasses say whether the job's temp state is applied first.
 */
open class UpdateJobViewModel(private val updateJobUseCase: UpdateJobUseCase) : KBaseViewModel() {

    open val applyTempState: Boolean = false

    /**
     * replay = 1, so a screen that starts observing after the request ended still gets its result.
     */
    private val _updateJobRequestStateFlow = MutableSharedFlow<NetworkState<ResponseJob?>>(replay = 1)
    val updateJobRequestStateFlow: SharedFlow<NetworkState<ResponseJob?>> = _updateJobRequestStateFlow.asSharedFlow()

    fun updateRemoteJobState(updateJobRequestData: UpdateJobRequestData) {
        viewModelScope.launch {
            _updateJobRequestStateFlow.emit(NetworkState.Loading("Updating job, please wait..."))
            _updateJobRequestStateFlow.emit(updateJobUseCase.updateRemoteJobUseCase(updateJobRequestData))
        }
    }

    /**
     * The request for moving the job to newState. With clear87Tag the job's "from 87" mark is
     * cleared first, when the current job carries it.
     */
    suspend fun getUpdateJobRequestData(
        jobId: Long,
        newState: Int,
        message: String,
        clear87Tag: Boolean = false
    ): UpdateJobRequestData {
        if (clear87Tag) {
            val job = User.getInstance().currentJob
            if (job != null && job.idValue == jobId) {
                val helper = JobHelper(job)
                if (helper.hasFROM_87_TAG()) helper.clearFROM_87_TAGAndUpdateJob(BaseActivity.mActivity)
            }
        }
        return UpdateJobRequestData(
            jobId = jobId,
            nextState = newState,
            reason = message,
            withAppointment = false,
            createReport = false,
            applyTempState = applyTempState
        )
    }

    /**
     * Stores the temp state; with applyToState it replaces one already set.
     */
    suspend fun updateJobTempState(jobId: Long, tempState: Int, applyToState: Boolean = false) {
        updateJobUseCase.tempStateUseCase.updateJobTempState(jobId, tempState, applyToState)
    }

    /**
     * Hands the job's pending temp state to onFinalise, or calls onNoCaseFound when none is set.
     */
    suspend fun processTemStateInBackground(
        jobId: Long,
        onFinalise: (state: Int) -> Unit,
        onNoCaseFound: () -> Unit,
    ) {
        val tempState = updateJobUseCase.tempStateUseCase.getJobTempStateByJobId(jobId)
        if (tempState != null && tempState != 0) onFinalise(tempState) else onNoCaseFound()
    }
}
