/*
 * Sends a job's state change to the server, and can first turn the job's pending temp state into
 * its real state. invoke loads the job and stores it on the request data, because
 * buildUpdateJobRequestBody reads it from there. When a temp state is requested, applyTempState
 * saves it locally before any body is built. The body holds the reason, the next state, fresh job
 * information, office-use data, an optional report flag and an optional appointment before the
 * repository posts it.
 */
package net.symetra.mobile.droid.domain.use_case.job

import com.lorvavo.bradley.dataobject.DataObject
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.network.dto.UpdateJobRequestData
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.network.volley.v1.body.POSTUpdateJobBody
import net.symetra.mobile.droid.network.volley.v1.body.models.NewAppointment
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseJob
import net.symetra.mobile.droid.repository.JobRepository

class UpdateRemoteJobUseCase(
    private val jobRepository: JobRepository
) {
    /**
     * Loads the job, optionally applies its temp state, then sends the update to the server.
     */
    suspend operator fun invoke(updateJobRequestData: UpdateJobRequestData): NetworkState<ResponseJob?> {
        val job = jobRepository.findJobById(updateJobRequestData.jobId)
        // This must be set before updateRemoteJob runs, since the body builder takes the job only
        // from the request data.
        updateJobRequestData.job = job
        if (!updateJobRequestData.applyTempState) { // don't apply a temp state
            return updateRemoteJob(updateJobRequestData)
        }
        val result = applyTempState(job)
        if (result) {
            return updateRemoteJob(updateJobRequestData)
        }
        // Reached only when applyTempState returned false, so no request is sent and no local data
        // is changed.
        return NetworkState.Error("Sorry,something went wrong, please try again later",Exception("Sorry,something went wrong, please try again later"))
    }

    private suspend fun updateRemoteJob(updateJobRequestDTO: UpdateJobRequestData): NetworkState<ResponseJob?> {
        return jobRepository.updateRemoteJobState(buildUpdateJobRequestBody(updateJobRequestDTO))
    }

    private suspend fun buildUpdateJobRequestBody(updateJobRequestDTO: UpdateJobRequestData): POSTUpdateJobBody {
        // The id, server state and appointment come from the job loaded in invoke, while job
        // information comes from the reload below.
        val job: Job = updateJobRequestDTO.job
        val staffJobUpdate = POSTUpdateJobBody(
            job.idValue,
            updateJobRequestDTO.reason,
            job.serverStateValue,
        )
        staffJobUpdate.withNewState(updateJobRequestDTO.nextState)

        // Reload the job so the latest job information is sent
        val refreshedJob = jobRepository.findJobById(job.idValue)
        staffJobUpdate.withJobInformation(JobHelper(refreshedJob).jobInformation)

        // Office-use data is added only when the repository returns a record whose officeUse is
        // not null; otherwise the body has none.
        staffJobUpdate.setOfficeUseObject(job.idValue)

        if (updateJobRequestDTO.createReport) {
            staffJobUpdate.setCreateSpReportFlag()
        }

        if (updateJobRequestDTO.withAppointment) {
            val newAppointment: NewAppointment? = this.getJobAppointmentInfo(job);
            if (newAppointment != null) {
                staffJobUpdate.withAppointment(newAppointment)
            }
        }

        return staffJobUpdate;
    }

    private suspend fun POSTUpdateJobBody.setOfficeUseObject(jobId: Long) {
        val officeUseUnmanaged = jobRepository.getOfficeUseForJobId(jobId)
        val officeUse = officeUseUnmanaged?.officeUse
        if (officeUse != null) {
            withOfficeUse(DataObject(officeUse.retrieveValue()))
        }
    }

    /**
     * Returns null when the job has no new appointment value. The pause reason falls back to an
     * empty string when the job information has no paused_reason entry.
     */
    private fun getJobAppointmentInfo(job: Job): NewAppointment? {
        val helper: JobHelper = JobHelper(job);
        val newAppointmentValue = job.newAppointmentValue
        if (newAppointmentValue == null) {
            return null
        }
        var reason: String = ""
        if (helper.jobInformationContains("paused_reason")) {
            val element = helper.jobInformation.get("paused_reason")
            if (element != null) {
                reason = element.getValueAsString("")
            }
        }

        //The AT Before/after Type id needs to be set
        val atBeforeAfter: Int = job.atBeforeAfterTypeIDValue.toInt()

        return NewAppointment(
            newAppointmentValue,
            reason,
            atBeforeAfter
        );
    }

    suspend fun applyTempState(job: Job): Boolean {
        // Zero here means there is no pending temp state. For example, a temp state of 5 sets
        // stateIdValue to 5 and resets the temp state to 0.
        if (job.tempStateValue.equals(0)) {
            return false
        }
        job.stateIdValue = job.tempStateValue
        job.setTempState(0, true)

        // The in-memory fields are updated first, so both the repository write and the merge into
        // the user's local job list use the new state and the cleared temp state.
        withContext(DispatchersHelper.DB) {
            jobRepository.applyTempState(
                job.idValue,
                job.stateIdValue,
                job.tempStateValue,
                job.stateChangedValue,
                job.updateOffLineCacheToService
            )
            User.getInstance().mergeJobIntoLocalListAndCurrentJobK(job, true)
        }

        return true
    }
}
