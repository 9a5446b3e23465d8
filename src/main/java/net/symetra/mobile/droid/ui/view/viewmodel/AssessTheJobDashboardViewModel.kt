/*
 * Moves the current job through a fixed chain of states, choosing each step from the job's state
 * id and the user's role, and reports progress through the Request callbacks. setStateChanges
 * picks a transition, and the chosen setter stores the target id in tempStateValue. updateJob then
 * hands the job to JobHelper, which applies that state locally and sends it to the server. After a
 * successful upload the same job is passed back into setStateChanges, so one call can run several
 * transitions in a row.
 */
package net.symetra.mobile.droid.ui.view.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel

import com.android.volley.VolleyError

import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.interfaces.Request

class AssessTheJobDashboardViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Read through user on every access, so it returns whatever job the User singleton holds at
     * that moment.
     */
    internal val job: Job?
        get() = user.currentJob

    internal val user: User
        get() = User.getInstance()


    /**
     * The mapping is: 32 goes to 106 for an assessor and to 37 otherwise; 37 or 106 goes to 24; 24
     * goes to 98 only for a loss adjuster. A null job, or any other id, matches no branch, so
     * request receives no callback at all.
     */
    internal fun setStateChanges(currentJob: Job?, user: User, request: Request) {
        var stateId: Int? = currentJob?.stateIdValue

        when (stateId) {
            32 -> if(user.isAssessor) {setAssessorOnSite(currentJob,user,request)} else {setOnTLSite(currentJob,user,request)}
            37, 106 -> setWorkInProgress(currentJob,user,request)
            24  ->  if(user.isLossAdjuster)  {
                setLAManagingJob(currentJob,user,request)
            }
        }
    }

    private fun setOnTLSite(job: Job?, user: User, request: Request) {
        request.onLoading("Setting job on site")
        job?.tempStateValue = 37
        job?.let {
            updateJob(
                job,"Setting job on site",user,request
            )
        }

    }


    private fun setAssessorOnSite(job: Job?, user: User, request: Request) {
        request.onLoading("Setting job to assessor on site")
        job?.tempStateValue = 106

        job?.let {
            updateJob(job,"Setting job to assessor on site", user, request) }
    }


    private fun setWorkInProgress(job: Job?, user: User, request: Request) {
        request.onLoading("Setting job to work in progress")
        job?.tempStateValue = 24

        job?.let {
            updateJob(job,"Setting job to work in progress",user,request )}

    }


    private fun setLAManagingJob(job: Job?, user: User, request: Request) {
        request.onLoading("Setting job to Loss Adjustor managing job site")
        job?.tempStateValue = 98
        job?.let {
            updateJob(job,"Setting job to Loss Adjustor managing job site",user,request )}
    }



    @Deprecated("Please use extend updateJobViewModel and use update job method ")
    private fun updateJob(job: Job, stateChangeReason: String, user: User, request: Request) {
        val helper = JobHelper(job)

        // The lambda runs only after both the local apply and the server update succeed.
        // Re-entering setStateChanges there starts the next step: for example, if the job then
        // reports 106, it moves on to 24.
        applyTempState(helper, getApplication(), stateChangeReason, request) {
            setStateChanges(job, user, request)  }


    }

    private fun applyTempState(helper: JobHelper, context: Context, stateChangeReason: String, request: Request, function: () -> Unit) {
        // Each of the three failure paths ends in request.onError. The chain stops there because
        // function is not called.
        helper.applyTempState(context) { success: Boolean ->
            if (success) {
                helper.updateJobToServer(context, stateChangeReason, onSuccess = { success ->
                    if (success) {
                        request.onSuccess("Job Updated successfully")
                        function()
                    } else {
                        request.onError("Sorry the job could not be updated")
                    }
                }, onError = { error: VolleyError ->
                    request.onError(error.message ?: "Sorry the job could not be updated")
                })
            } else {
                request.onError("Sorry the job could not be updated")

            }
        }
    }


}
