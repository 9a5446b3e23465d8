package net.symetra.mobile.droid.helper

import android.content.Context
import com.lorvavo.bradley.dataobject.DataObject
import com.lorvavo.bradley.dataobject.node.DataElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.datacontracts.datasource.XmlSource
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User

/**
 * Wraps a Job and edits that same instance in place, so the merge and save methods mutate the Job
 * passed in.
 */
class JobHelper(inJob: Job) {

    private var job: Job = inJob

    /**
     * @return This job, with the data of [other] merged in when both have the same id.
     */
    fun mergeJobIntoThis(other: Job, updatedByFCM: Boolean): Job {

        val otherJobHelper = JobHelper(other)

        // Jobs with different ids are never merged; this job is returned unchanged.
        if (job.idValue != other.idValue) {
            return job
        }

        if (updatedByFCM) {
            // If updatedByFCM we'll deal with the shouldFetchJobCard flag.

            if (other.shouldFetchJobCard) {
                // The flag is only ever raised here, never cleared by a merge.
                job.shouldFetchJobCard = other.shouldFetchJobCard
            }
        }

        // && binds tighter than ||, so an empty location is always replaced, even by an empty one.
        // A "0,0" location is replaced only when other has a real one.
        if (job.slocationValue.isEmpty() || job.slocationValue == "0,0" && !(other.slocationValue.isEmpty() || other.slocationValue == "0,0")) {
            job.slocationValue = other.slocationValue
        }
        if (!other.excessValue.isNullOrEmpty()) {
            job.excessValue = other.excessValue
        }
        job.modifiedDateValue = other.modifiedDateValue
        if(!other.claimMidValue.isNullOrBlank()) {
            job.claimMidValue = other.claimMidValue
        }
        job.claimIdValue = other.claimIdValue
        if (0L != other.claimTypeIdValue) {
            job.claimTypeIdValue = other.claimTypeIdValue
        }
        job.addressValue = other.addressValue
        job.appointmentTypeIdValue = other.appointmentTypeIdValue
        // Runs after appointmentTypeIdValue has already taken other's value.
        job.appointmentValue = job.appendAppointmentType(other.appointmentValue)
        job.suburbValue = other.suburbValue
        job.areaValue = other.areaValue
        job.localFileValue = other.localFileValue
        job.teamLeaderValue = other.teamLeaderValue
        job.creatorValue = other.creatorValue
        job.creatorIdValue = other.creatorIdValue
        job.appointmentTypeIdValue = other.appointmentTypeIdValue
        // Zero means other carries no server state, so the state and its change date are kept or
        // replaced together.
        if (other.serverStateValue != 0) {
            job.serverStateValue = other.serverStateValue
            job.serverStateChangeDateValue = other.serverStateChangeDateValue
        }
        if (job.stateIdValue != other.stateIdValue) {
            job.stateIdValue = other.stateIdValue
        }
        job.stateChangeValue = other.stateChangeValue
        job.dateCreatedValue = other.dateCreatedValue
        job.skillNameValue = other.skillNameValue
        job.skillIdValue = other.skillIdValue
        if ((other.taskValue?.length ?: 0) > 0) {
            job.taskValue = other.taskValue
        }
        if (!otherJobHelper.claim.isEmpty()) {
            try {
                // If the merge throws, the error is logged and the existing claim is kept.
                claim = claim.merge(otherJobHelper.claim)
            } catch (ex: Exception) {
                App.Log.e(this, "Error parsing other.claim: " + otherJobHelper.claim, ex)
            }
        }
        if (other.otherJobsValue != null) {
            job.otherJobsValue = other.otherJobsValue
        }
        // A known partial state is kept; only -1 is overwritten.
        if (job.isPartialValue == -1 && other.isPartialValue != job.isPartialValue) {
            job.isPartialValue = other.isPartialValue
        }
        // Keep the higher summary note count of the two jobs
        if (other.summaryNoteCountValue > job.summaryNoteCountValue) {
            job.summaryNoteCountValue = other.summaryNoteCountValue
        }
        if (other.source_key != null) job.source_key=other.source_key!!
        // -1 means other has no client id, so the current one is kept.
        if(other.client_id != -1) job.client_id=other.client_id
        // Merge the DataObjects of the two jobs...
        if (!otherJobHelper.jobInformation.isEmpty()) {
            // With offline changes pending, other's information is merged with the local copy.
            // Otherwise other's information replaces it. The !! throws if updateMerge returns
            // null.
            jobInformation =
                if (job.updateOffLineCacheToService)
                    otherJobHelper.jobInformation.updateMerge(jobInformation)!!
                else
                    otherJobHelper.jobInformation
        }
        return job
    }

    fun setJobInformationFrom(from:Job)
    {
        val otherJobHelper=JobHelper(from)
        if (!otherJobHelper.jobInformation.isEmpty()) {
            jobInformation =
                if (job.updateOffLineCacheToService)
                    otherJobHelper.jobInformation.updateMerge(jobInformation)!!
                else
                    otherJobHelper.jobInformation

        }
    }

    fun deleteJob(context: Context) {
        // Fire and forget: the delete result is discarded.
        CoroutineScope(DispatchersHelper.DB).launch {
            deleteJobNow(context)
        }
    }

    fun deleteJobNow(context: Context) : Int {
        var jobs = User.getInstance().jobs
        // Breaking right after the removal means iteration never continues over the modified list.
        for (j in jobs) {
            if (job.idValue == j.idValue) {
                jobs.remove(j)

                User.getInstance().setJobsForUser(jobs)
                break
            }
        }
        // delete evidence flowdata
        val lXMLSource = XmlSource(context)
        // The flow data and database row are deleted even when the job was not in the user's list.
        // The return value is the database delete result.
        lXMLSource.deleteByKey("FlowData",job.idValue)
        return jobDb(context).delete(job)
    }

    suspend fun suspendDeleteJobNow(context: Context) : Int{
        return withContext(DispatchersHelper.DB) {
            var jobs = User.getInstance().jobs
            jobs.find { job.idValue == it.idValue }?.let{
                jobs.remove(it)
                User.getInstance().setJobsForUserK(jobs)
            }

            // delete evidence flowdata
            val lXMLSource = XmlSource(context)
            lXMLSource.deleteByKey("FlowData",job.idValue)
            jobDb(context).delete(job)
        }
    }

    private suspend fun deletedJobCount(context: Context, job: Job) : Int {
        return withContext(DispatchersHelper.DB) {
            jobDb(context).delete(job)
        }
    }

    fun updateJobInformation(context: Context,
                             tag: String,
                             value: String,
                             CDATA: Boolean = false,
                             callback: (JobHelper)->Unit) {

        // The callback runs on the main dispatcher only after the update has been saved.
        CoroutineScope(DispatchersHelper.main).launch {

            suspendUpdateJobInformation(context, tag, value, CDATA)
            callback(this@JobHelper)
        }
    }

    suspend fun suspendUpdateJobInformation(context: Context,
                                            tag: String,
                                            value: String,
                                            CDATA: Boolean = false) {

        jobInformation.update(
            DataElement(
                tag = tag,
                tagValue = value,
                CDATA
            ))
        setJobInformationAndSave(context, jobInformation, true)
    }

    suspend fun suspendUpdateJobInformation(context: Context,
                                            tag: String,
                                            dataObject: DataObject) {

        jobInformation.update(tag, dataObject, true)
        setJobInformationAndSave(context, jobInformation, true)
    }

    suspend fun suspendRemoveTagFromJobInformation(context: Context,
                                                   tag: String,
                                                   deepSearch: Boolean = false) {

        jobInformation.remove(
            key =  tag,
            deepSearch = deepSearch)
        setJobInformationAndSave(context, jobInformation, true)
    }

    fun setFROM_87_TAG(context: Context, callback: (JobHelper)->Unit) {
        CoroutineScope(DispatchersHelper.main).launch{
            setFROM_87_TAG(context)
            callback(this@JobHelper)
        }
    }

    suspend fun setFROM_87_TAG(context: Context) {

        suspendUpdateJobInformation(
            context,
            tag ="mobi_from_87",
            value ="1"
        )
    }

    fun hasFROM_87_TAG(): Boolean {

        // Either tag set to "1" counts as present.
        return jobInformationHasDataValue("mobi_from_87", "1")
                || jobInformationHasDataValue("from_87", "1")
    }

    fun hasRepudiationOverturnedFlag(): Boolean {

        return jobInformationHasDataValue("repudiation_overturned", "1")
    }

    suspend fun clearFROM_87_TAGAndUpdateJob(context: Context) {
        withContext(DispatchersHelper.main) {
            // All "from_87" entries are removed, nested ones included, and "mobi_from_87" is set
            // to "0" rather than removed, so hasFROM_87_TAG returns false afterwards.
            if(jobInformation.contains(key = "from_87", isRepeated = true)) {
                jobInformation.remove(key = "from_87", deepSearch = true)
            }
            jobInformation.update("mobi_from_87", "0")
            setJobInformation(jobInformation)
            suspendSaveJob(context)
        }
    }
}
