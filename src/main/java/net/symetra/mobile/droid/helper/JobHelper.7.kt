package net.symetra.mobile.droid.helper

import android.content.Context
import com.lorvavo.bradley.dataobject.DataObject
import com.lorvavo.bradley.dataobject.node.DataElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.cryptoRoomDatabase.types.CryptoString
import net.symetra.mobile.droid.database.tables.JobOfficeUseEntity
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.network.volley.v1.response.POSTGetJobCardsResponse
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseJob
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseJobExcess
import net.symetra.mobile.droid.network.volley.v1.response.models.SummaryJobAppointment

class JobHelper(val jobId: Long? = null, val noteCount: Int? = null) {

    var job: Job

    /**
     * On any exception this returns false, but the in-memory job keeps the new values.
     */
    suspend fun setJobStates(context: Context, tempState: Int, state: Int) = withContext(DispatchersHelper.DB) {

        try {
            job.tempStateValue = tempState
            job.stateIdValue = state

            jobDb(context).updateStateIdAndTempState(job)

            return@withContext true
        }
        catch (ex: Exception) {

            return@withContext false
        }
    }

    fun shouldDoBOQ(): Boolean {
        // These temp states never need a BOQ; state 25 uses a fixed list of excluded skills, and
        // any other state needs one only for skills in DO_BOQ_SKILLS.
        return when (tempState) {
            33,
            69,
            65,
            66 -> false
            else -> {
                if (tempState != 25) {

                    for (skill in CustomSettingsHelper.withAppContext().DO_BOQ_SKILLS) {

                        if (job.skillIdValue == skill) return true
                    }

                    return false
                } else {
                    job.skillIdValue != 1
                            && job.skillIdValue != 6
                            && job.skillIdValue != 20
                            && job.skillIdValue != 29
                            && job.skillIdValue != 119
                }
            }
        }
    }

    @Deprecated("preferably use the suspend version of this")
    fun setReturnToStateOrDefault(context: Context, defaultState: Int, callback: () -> Unit) {

        CoroutineScope(DispatchersHelper.main).launch {

            suspendSetReturnToStateOrDefault(context, defaultState)

            callback.invoke()
        }
    }

    suspend fun suspendSetReturnToStateOrDefault(context: Context, defaultState: Int) {

        // A missing return_to_state entry falls back to defaultState.
        suspendSetStateId(context, jobInformation.get("return_to_state")?.getValueAsInteger(defaultState) ?: defaultState)
    }

    
    fun setTotalReadNotesCountByClaim(context: Context, callback: (() -> Unit)? = null) {

        setTotalReadNotesCountByClaim(context, job.claimIdValue, callback)
    }

    suspend fun mergeInJobCards(context: Context, jobCards: List<POSTGetJobCardsResponse.JobCard>): List<JobHelper> = withContext(DispatchersHelper.default) {

        val jobs: MutableList<JobHelper> = ArrayList()

        jobCards.forEach { server ->

            val local = JobHelper(jobId = server.pJobId, noteCount = server.noteCount ?: 0)

            local.mergeInResponseJob(server.toResponseJob(), null)

            jobs += local
        }

        return@withContext jobs
    }

    suspend fun mergeInResponseJobAndSave(context: Context, serverJob: ResponseJob) {

        withContext(DispatchersHelper.IO) {

            jobDb(context).insertAndUpdate(mergeInResponseJob(serverJob, context))
        }
    }

     private suspend fun mergeInResponseJob(jobResponse: ResponseJob, context: Context?): Job = withContext(DispatchersHelper.default) {

         updateJob(jobResponse, context)

         return@withContext job
     }

    private fun updateJob(jobResponse: ResponseJob, context: Context?) {

        // updateJobInformationFiled and updateOffLineCacheToService both read
        // job.updateOffLineCacheToService, and neither step here sets it to true.
        updateServerJobState(jobResponse)

        setAppointmentData(jobResponse.appointment)

        updateClaimField(jobResponse)

        updateJobInformationFiled(jobResponse)

        updateJobExcessField(jobResponse.excess)

        updateOffLineCacheToService(jobResponse.state)

        updateOfficeUse(jobResponse, context)

        // Skill is overwritten only when the server sends one; spId is always overwritten, and a
        // null assessor becomes 0.
        jobResponse.skill?.let { job.skillIdValue = it }

        job.spIdValue = jobResponse.spId

        job.assessorValue = jobResponse.assessor ?: 0

        job.identities = jobResponse.identities
    }

    private fun updateServerJobState(jobResponse: ResponseJob) {

        //next set all the remaining job fields
        if (!jobResponse.token.isNullOrBlank()) job.tokenValue = jobResponse.token

        job.serverStateValue = jobResponse.state

        job.serverStateChangeDateValue = jobResponse.stateChangeDate
    }

    private fun setAppointmentData(appointments: List<SummaryJobAppointment>?) {

        // Only the first entry is used; a null or empty list leaves all appointment fields
        // unchanged.
        val last = appointments?.firstOrNull() ?: return

        var appointment = last.rangeStart

        // A null or empty rangeStart is stored as "None", and then the type id and name are not
        // touched, so earlier values remain.
        appointment = if (appointment.isNullOrEmpty())
            "None"
        else
            appointment

        job.appointmentValue = appointment

        if ("None" != appointment) {

            job.appointmentTypeIdValue = last.appointmentType ?: 0
            job.appointment_type_name = last.appointmentTypeName
        }
    }

    private fun updateClaimField(jobResponse: ResponseJob) {

        jobResponse.claim?.let {

            job.slocationValue = it.location!!
            job.claimIdValue = it.id
            job.claimMidValue = it.mid!!
            job.claimTypeIdValue = it.claimType

            it.applicant?.let { applicant -> job.applicantIDValue = applicant.id.toString() }

            claim = DataObject(it)
        }
    }

    private fun updateJobInformationFiled(jobResponse: ResponseJob) {

        // A server jobInformation that is empty is treated like a missing one, so the local
        // jobInformation is left as it was.
        val jobInfoOnServer: DataObject? = jobResponse.jobInformation?.let {

            if (it.isEmpty())
                null
            else
                it
        }

        if (jobInfoOnServer != null) {

            jobInformation = if (job.updateOffLineCacheToService) {

                // The receiver and argument of updateMerge swap on
                // job.updateOffLineCacheToService, so which side's values win depends on that flag
                // at the time of the merge.
                jobInfoOnServer.updateMerge(jobInformation)
            } else {

                jobInformation.updateMerge(jobInfoOnServer)
            }
        }
    }

    fun updateJobExcessField(excessResponseList: List<ResponseJobExcess>) {

        val excessList = mutableListOf<DataElement>()
        // The excess list is replaced as a whole; an empty response clears it.
        excessResponseList.forEach { responseExcess: ResponseJobExcess -> excessList += responseExcess.toDataElement() }
        excess = excessList
    }

    private fun updateOffLineCacheToService(serverState: Int) {

        // The server state replaces the local stateIdValue only when the flag is false; when it is
        // true, the local state is kept.
        if (!job.updateOffLineCacheToService) {

            job.stateIdValue = serverState
            job.updateOffLineCacheToService = false
        }
    }

    private fun updateOfficeUse(jobResponse: ResponseJob, context: Context?) {

        if (jobResponse.officeUse != null) {

            val officeUseJson = jobResponse.officeUse.toString()

            val officeUseMetaFields = JobOfficeUseEntity(job.idValue, CryptoString(officeUseJson))

            // The office-use row is written only when a context is given; mergeInJobCards passes
            // null, so job-card merges never write it. The launch is not awaited, so it may finish
            // before or after the job row is saved.
            if (context != null)
                CoroutineScope(DispatchersHelper.DB).launch {

                    JobOfficeUseWorker.withWorker(JobOfficeUseWorker.withContext(context)).insertAndUpdate(officeUseMetaFields)
                }
        }
    }


    fun getSummaryNoteCount(context: Context, callback: (Int) -> Unit) {

        CoroutineScope(DispatchersHelper.IO).launch {

            val notesCount = getSummaryNoteCount(context)

            // The callback always runs on the main dispatcher.
            CoroutineScope(DispatchersHelper.main).launch {
                callback.invoke(notesCount)
            }
        }
    }

    fun getSummaryNoteCountNow(context: Context): Int = jobDb(context).getSummaryNoteCount(job.idValue)

    suspend fun getSummaryNoteCount(context: Context): Int = withContext(DispatchersHelper.IO) {

        return@withContext jobDb(context).getSummaryNoteCount(job.idValue)
    }

    fun getNotesCountNow(context: Context): Int = NoteHelper.withWorker(context).getNotesCountForJobNow(job.idValue)

    suspend fun getNotesCount(context: Context): Int = withContext(DispatchersHelper.IO) {

        return@withContext NoteHelper.withWorker(context).getNotesCountForJob(job.idValue)
    }

    fun getReadNotesCount(context: Context, callback: (Int) -> Unit) {

        CoroutineScope(DispatchersHelper.IO).launch {

            val readCount = getReadNotesCountNow(context)

            CoroutineScope(DispatchersHelper.main).launch {
                callback.invoke(readCount)
            }
        }
    }

    fun getReadNotesCountNow(context: Context): Int = NoteHelper.withWorker(context).getReadNotesCountForJobNow(job)

    /**
     * gets the unread notes count asynchronously
     *
     * @param context
     *
     * @return unread notes count
     */
    fun getUnreadNotesCountAsync(context: Context): Deferred<Int> {

        return CoroutineScope(DispatchersHelper.IO).async {

            getUnreadNotesCountNow(context)
        }
    }

    /**
     * gets the unread notes count immediately
     *
     * @param context
     *
     * @return unread notes count
     */
    fun getUnreadNotesCountNow(context: Context): Int {

        return if (checkNeedsToFetchNotesNow(context)) {

            // When the server summary reports more notes than are stored locally, unread is
            // summary minus read, e.g. 10 - 7 = 3.
            getSummaryNoteCountNow(context) - getReadNotesCountNow(context)

        } else {

            NoteHelper.withWorker(context).getUnreadNotesCountForJobNow(job)
        }
    }

    fun checkNeedsToFetchNotesNow(context: Context): Boolean {

        // True when the server summary count is greater than the number of notes stored locally.
        return getSummaryNoteCountNow(context) > getNotesCountNow(context)
    }

    fun getLatestNoteTimestampNow(context: Context): String {

        return NoteHelper.withWorker(context).getLatestTimeStampForJobNow(job.idValue)
    }

    suspend fun setOnSiteFlag(context: Context, onSite: Boolean) {

        withContext(DispatchersHelper.IO) {

            job.onSiteValue = onSite

            jobDb(context).updateOnSiteFlag(job.idValue, job.onSiteValue)
        }
    }

    /**
     * checks if the job is a geyser repair without a captured used consignment answer
     *
     * @return true if the consignment data is missing, false if not
     */
    fun doesNotHaveGeyserConsignmentData(context: Context): Boolean {

        return synchronized(jobInformation) {

            jobInformationHasDataValue("repair_type", "geyser") && !jobInformation.contains("used_consignment")
        }
    }

    /**
     * True only when both values match.
     */
    fun needsToken() = jobInformationHasDataValue("used_consignment", "1") && jobInformationHasDataValue("supplier_id", "3")
}
