/*
 * Runs two kinds of job update, a state change and a skill change, and each reports loading
 * through the Request callback. isUpdateJobStateRequest records which kind was started last: true
 * for a state change and false for a skill change.
 */
package net.symetra.mobile.droid.ui.view.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.interfaces.Request

class VoucherConfirmationViewModel: BaseViewModel() {

    var isUpdateJobStateRequest = false

    fun updateJobState(context: Context, nextJobState: Int, stateChangeReason: String,
                       job: net.symetra.mobile.droid.datacontracts.receive.Job, request: Request): Job{

        return viewModelScope.launch {
            // Set inside the coroutine, so the flag flips when the coroutine starts rather than
            // when the method is called.
            isUpdateJobStateRequest = true
            request.onLoading("Updating job, please wait...")
            val jobHelper = JobHelper(job)
            // The new temp state is set and saved on the helper first, and applyTempState then
            // gets that same helper.
            jobHelper.suspendSetTempStateAndSave(context, nextJobState)
            applyTempState(context, stateChangeReason, request, jobHelper)
        }
    }

    fun updateJobSkill(context: Context, newSkill: Int,
                       job: net.symetra.mobile.droid.datacontracts.receive.Job, requestCallBack: Request){

        // Runs on the caller's thread and returns nothing, unlike updateJobState.
        isUpdateJobStateRequest = false
        requestCallBack.onLoading("Updating job, please wait")
        executeUpdateJobSkill(context, newSkill, job, requestCallBack)
    }
}
