package net.symetra.mobile.droid.helper

import android.content.Context
import com.lorvavo.bradley.dataobject.DataObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.database.JobDao
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.gson.xmlToJobCardRequest
import net.symetra.mobile.droid.helper.interfaces.OnWorkCompleteCallback
import net.symetra.mobile.droid.model.ApplianceInformation
import net.symetra.mobile.droid.model.ExcessInfoJob
import net.symetra.mobile.droid.network.volley.v1.body.models.JobCardRequest
import net.symetra.mobile.droid.network.volley.v1.response.models.SummaryJob
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class JobHelper {
    companion object
    {
        // Uses the application context so the DAO never holds on to a short-lived Activity or
        // Service context.
        internal fun jobDb(context: Context): JobDao = AppDatabase.getDb(context.applicationContext).getJobDao()

        @JvmStatic
        fun getJob(context: Context,
                   jobId: Long,
                   callback: OnWorkCompleteCallback<Job?>)
        {
            // If the builder comes back null, nothing runs and the callback is never invoked. A
            // jobId of zero or below resolves to null without querying the database.
            BackgroundWorkBuilder.getBuilderForCallback<Job?>(callback)?.run(coroutineScope = {
                return@run if (0 < jobId)
                {
                    jobDb(context).getJobByJobIdAsync(jobId)
                }
                else null
            })
        }

        @JvmStatic
        fun getJobNow(context: Context,
                      jobId: Long) = jobDb(context).getJobByJobId(jobId)

        @JvmStatic
        fun getJobsById(context: Context,
                        jobIds: List<Long>) = jobDb(context).getJobsByJobIdArray(jobIds)

        @JvmStatic
        fun getHelperForJobNow(context: Context,
                               jobId: Long): JobHelper = JobHelper(getJobNow(context, jobId))

        @JvmStatic
        fun getHelpersForJobs(context: Context,
                              jobIds: List<Long>): List<JobHelper> = getJobsById(context, jobIds).map { JobHelper(it) }

        @JvmStatic
        fun getJobsForUserNow(context: Context,
                              userId: Int): List<Job> = jobDb(context).getJobsForUser(userId)

        @JvmStatic
        fun getJobIdsForUserNow(context: Context,
                                userId: Int): List<Long> = jobDb(context).getJobIdsForUser(userId)

        @JvmStatic
        fun getClaimIdsForUserNow(context: Context,
                                  userId: Int): List<Long> = jobDb(context).getClaimIdsForUser(userId)

        @JvmStatic
        suspend fun getJobIdsThatNeedToFetchNotesNow(context: Context,
                                                     userId: Int): List<Long> = jobDb(context).getJobIdsThatNeedToFetchNotesAsync(userId)

        @JvmStatic
        fun saveJobs(context: Context, jobs: List<Job>?)
        {
            // A null list is ignored and nothing is written.
            jobs?.also { collection ->
                jobDb(context).saveJobs(collection)
            }
        }

        @JvmStatic
        fun saveJobs(context: Context,
                     jobs: List<Job>?,
                     callback: () -> Unit)
        {
            // The callback is passed as postExecute, so it runs only after saveJobs has finished.
            BackgroundWorkBuilder().run(
                    coroutineScope = {
                        saveJobs(context, jobs)
                    },
                    postExecute = {
                        callback()
                    }
            )
        }

        @JvmStatic
        fun makeJobsFromSummary(context: Context, summaryJobs: List<SummaryJob>) : List<Job> {

            // One Job per summary, in the same order as summaryJobs.
            val jobCollection = mutableListOf<Job>()

            summaryJobs.forEach { sj ->

                val job = Job(context, sj);

                jobCollection.add(job);
            }

            return jobCollection;
        }

        /*
            Get Jobs
        */

        @JvmStatic
        suspend fun getAllJobs(context: Context) = jobDb(context).getJobsForCurrentUserAsSummaryAsync()

        @JvmStatic
        suspend fun getAllJobsCount(context: Context) = jobDb(context).getCountOfJobsForCurrentUserAsSummaryAsync()

        // Uses the same state ID 23 that shouldNotify checks.
        @JvmStatic
        suspend fun getAllocationJobs(context: Context) = jobDb(context).getJobsInStateForCurrentUserAsSummaryAsync(stateID = 23)

        @JvmStatic
        suspend fun getAllocationJobsCount(context: Context) = jobDb(context).getCountOfJobsInStateForCurrentUserAsSummaryAsync(stateID = 23)

        // Uses the same state ID 205 that shouldNotify checks.
        @JvmStatic
        suspend fun getAwaitingStockJobs(context: Context) = jobDb(context).getJobsInStateForCurrentUserAsSummaryAsync(stateID = 205)

        @JvmStatic
        suspend fun getAwaitingStockJobsCount(context: Context) = jobDb(context).getCountOfJobsInStateForCurrentUserAsSummaryAsync(stateID = 205)

        @JvmStatic
        suspend fun getCollectionJobs(context: Context) = jobDb(context).getJobsInStateForCurrentUserAsSummaryAsync(stateID = 206)

        @JvmStatic
        suspend fun getCollectionJobsCount(context: Context) = jobDb(context).getCountOfJobsInStateForCurrentUserAsSummaryAsync(stateID = 206)

        @JvmStatic
        suspend fun getNewJobs(context: Context) = jobDb(context).getJobsHasNotifyAsync()

        @JvmStatic
        suspend fun getNewJobsCount(context: Context) = jobDb(context).getCountOfJobsHasNotifyAsync()

        @JvmStatic
        suspend fun getJobRequests(context: Context) = jobDb(context).getJobRequestsAsync()

        @JvmStatic
        suspend fun getJobRequestsCount(context: Context) = jobDb(context).getCountOfJobRequestsAsync()

        @JvmStatic
        suspend fun getJobsForPhotos(context: Context) = jobDb(context).getJobsForPhotosAsync()

        @JvmStatic
        suspend fun getTodaysJobs(context: Context) = jobDb(context).getJobsForTodayAsync()

        @JvmStatic
        suspend fun getTodaysJobsCount(context: Context) = jobDb(context).getCountOfJobsForTodayAsync()

        @JvmStatic
        suspend fun getTomorrowsJobs(context: Context) = jobDb(context).getJobsForTomorrowAsync()

        @JvmStatic
        suspend fun getTomorrowsJobsCount(context: Context) = jobDb(context).getCountOfJobsForTomorrowAsync()

        @JvmStatic
        suspend fun getJobsInStates(context: Context,
                                    stateIDs: IntArray) = jobDb(context).getJobsInStatesAsync(stateIDs = stateIDs)

        @JvmStatic
        suspend fun getJobsInStatesCount(context: Context,
                                         stateIDs: IntArray) = jobDb(context).getCountOfJobsInStatesAsync(stateIDs = stateIDs)

        @JvmStatic
        suspend fun getJobsNotInStates(context: Context,
                                       stateIDs: IntArray) = jobDb(context).getJobsNotInStatesAsync(invalidStateIDs = stateIDs)

        /*
            Delete Jobs
        */

        @JvmStatic
        fun deleteAll(context: Context)
        {
            // Runs on the caller's thread; deleteByIds is the variant that goes through
            // BackgroundWorkBuilder.
            val dbJobDao = jobDb(context)

            dbJobDao.deleteJobs()

            dbJobDao.deleteJobMappings()
        }

        @JvmStatic
        fun deleteByIds(context: Context,
                        idsToDelete: List<Long>)
        {
            BackgroundWorkBuilder().run(
                    coroutineScope = {
                        deleteByIdsNow(context, idsToDelete)
                    })
        }

        @JvmStatic
        fun deleteByIdsNow(context: Context,
                           idsToDelete: List<Long>)
        {
            val dbJobDao = jobDb(context)

            // Jobs are deleted before their mappings, and both deletes use the same id list. An
            // empty list passes an empty vararg.
            dbJobDao.deleteJobsByJobIds(*idsToDelete.toLongArray())//Must format as a var arg. Must be an array.

            dbJobDao.deleteJobMappingsByJobIds(*idsToDelete.toLongArray())//Must format as a var arg. Must be an array.
        }

        /*
            Note Read Counts
        */

        @JvmStatic
        fun setTotalReadNotesCounts(context: Context, callback: () -> Unit)
        {
            BackgroundWorkBuilder().run(
                    coroutineScope = {
                        setTotalReadNotesCountsNow(context)
                    },
                    postExecute = {
                        callback()
                    }
            )
        }

        @JvmStatic
        suspend fun setTotalReadNotesCountsNow(context: Context)
        {
            // Each claim is handed to its own BackgroundWorkBuilder run instead of being written
            // inline here.
            getClaimIdsForCurrentUserNow(context)
                    .forEach {
                        setTotalReadNotesCountByClaim(context, it)
                    }
        }

        @JvmStatic
        fun setTotalReadNotesCounts(context: Context)
        {
            // The trailing lambda selects the overload that takes a callback, so this runs that
            // path with an empty callback rather than calling itself.
            setTotalReadNotesCounts(context)
            {

            }
        }

        @JvmStatic
        @JvmOverloads
        fun setTotalReadNotesCountByClaim(context: Context,
                                          claimId: Long,
                                          callback: () -> Unit = {})
        {
            BackgroundWorkBuilder().run(
                    coroutineScope = {
                        jobDb(context).setTotalReadNotesCountForClaimAsync(claimId, getTotalNotesCountForClaimNow(context, claimId))
                    },
                    postExecute = {
                        callback()
                    }
            )
        }

        @JvmStatic
        fun getJobIdsForClaim(context: Context, claimId: Long, callback: (Array<Long>) -> Unit)
        {
            // The ids are loaded inside coroutineScope and handed to the callback from
            // postExecute.
            BackgroundWorkBuilder().run(

                coroutineScope = {
                    getJobIdsForClaimNow(context, claimId)
                },

                postExecute = { jobIDs ->
                    callback(jobIDs);
                },

                name = "Get Job Ids for Claim"
            );
        }

        @JvmStatic
        fun getJobIdsForClaimNow(context: Context, claimId: Long) = jobDb(context).getJobIdsForClaimIdAsync(claimId)

        fun getClaimIdsForCurrentUserNow(context: Context) = jobDb(context).getClaimIdsForCurrentUserAsync()

        @JvmStatic
        suspend fun getTotalSummaryNoteCountNow(context: Context) : Int
        {
            // Sums the per-claim totals; a user with no claims gives 0.
            return getClaimIdsForCurrentUserNow(context)
                    .sumOf { claimID ->
                        getTotalNotesCountForClaimNow(context, claimID)
                    };
        }

        @JvmStatic
        fun getTotalSummaryNoteCount(context: Context, callback: (Int) -> Unit)
        {
            BackgroundWorkBuilder().run(

                coroutineScope = {
                    getTotalSummaryNoteCountNow(context);
                },

                postExecute = {
                    callback(it);
                },

                name = "getClaimIdsForCurrentUserAsync"
            );
        }

        @JvmStatic
        suspend fun getTotalNotesCountForUserNow(context: Context, userId: Int): Int =
                getClaimIdsForUserNow(context, userId)
                        .sumOf { getTotalNotesCountForClaimNow(context, it) }

        @JvmStatic
        suspend fun getTotalLocalNotesCountForUserNow(context: Context, userId: Int): Int =
                getClaimIdsForUserNow(context, userId)
                        .sumOf { getTotalLocalNotesCountForClaimNow(context, it) }

        fun getTotalLocalNotesCountForClaimNow(context: Context, claimID: Long) = 0

        fun getTotalNotesCountForClaimNow(context: Context, claimID: Long) = 0
    }

    private var job: Job

    private fun shouldNotHaveExcess(): Boolean {
        return true
    }

    val mustShowOTP: Boolean
        get() {
            return true
        }

    fun getExcessInfoJobs(context: Context): List<ExcessInfoJob> {
        val eiJobs = mutableListOf<ExcessInfoJob>()

        // With no loan_information entry, an empty list is returned.
        val li = this.claim.get("loan_information")

        if (li != null) {

            val jcrs = li.getValueAsObject(DataObject()).getList("jobcardrequest")

            jcrs.forEach { item ->

                val xmlData = item.toString()

                // Items carrying a JSON array wrapped in jobcardrequest tags are rewritten as
                // nested XML before parsing. For example,
                // <jobcardrequest>[{"a":"1"}]</jobcardrequest> becomes
                // <jobcardrequest><a>1</a></jobcardrequest>. All other items are read as JSON
                // through Gson.
                if (xmlData.contains("<jobcardrequest>")
                        && xmlData.contains("[")
                        && xmlData.contains("]")) {

                    // Extract the JSON array string from the XML
                    val jsonArrayString = extractJsonArrayString(xmlData)

                    val jobcardrequestBuilder = StringBuilder("<jobcardrequest>")
                    // Throws JSONException when the extracted text is not a valid JSON array.
                    // Nothing here catches it, so the exception leaves getExcessInfoJobs.
                    val jsonArray = JSONArray(jsonArrayString)


                    for (i in 0 until jsonArray.length()) {
                        // Every top-level array element must be a JSON object; any other element
                        // type throws JSONException.
                        val jsonObject = jsonArray.getJSONObject(i)
                        jobcardrequestBuilder.append(jsonObjectToXmlString(jsonObject))
                    }

                    jobcardrequestBuilder.append("</jobcardrequest>")

                    val result = jobcardrequestBuilder.toString();

                    val xmlRequest = xmlToJobCardRequest(result)

                    eiJobs.addAll(ExcessInfoJob.makeExcessInfoJobs(context, xmlRequest))
                }
                else {

                    Gson().also { gson ->


                        val json = item.toJSON("excess")

                        val tt = object : TypeToken<JobCardRequest>() {}.type

                        val eiJobcards = gson.fromJson<JobCardRequest>(json, tt)

                        eiJobs.addAll(ExcessInfoJob.makeExcessInfoJobs(context, eiJobcards))
                    }
                }
            }
        }

        return eiJobs
    }

    /**
     * Takes the text after the first opening tag and before the last closing tag. The caller has
     * already checked that the opening tag is present. If the closing tag is absent,
     * substringBeforeLast returns the rest of the string unchanged.
     */
    private fun extractJsonArrayString(xmlData: String): String {
        // Extract the JSON array string from the XML
        return xmlData.substringAfter("<jobcardrequest>").substringBeforeLast("</jobcardrequest>")
    }

    @Throws(JSONException::class)
    private fun jsonObjectToXmlString(jsonObject: JSONObject): String {
        val sb = StringBuilder()
        // Sibling tags are written in the order the keys iterator yields them.
        val keys = jsonObject.keys()

        while (keys.hasNext()) {
            val key = keys.next()
            val value = jsonObject.get(key)
            // An array becomes repeated sibling tags named after its key, with no wrapper. For
            // example, {"item":[{"x":1},{"x":2}]} gives
            // <item><x>1</x></item><item><x>2</x></item>. Scalar values are inserted with toString
            // and are not escaped.
            val xmlTag = if (value is JSONArray) {
                jsonArrayToXmlString(value, key)
            } else if (value is JSONObject) {
                "<$key>${jsonObjectToXmlString(value)}</$key>"
            } else {
                "<$key>$value</$key>"
            }
            sb.append(xmlTag)
        }

        return sb.toString()
    }

    @Throws(JSONException::class)
    private fun jsonArrayToXmlString(jsonArray: JSONArray, key: String): String {
        val sb = StringBuilder()
        for (i in 0 until jsonArray.length()) {
            // Only arrays of objects are supported; a primitive element throws JSONException.
            val jsonObject = jsonArray.getJSONObject(i)
            sb.append("<$key>${jsonObjectToXmlString(jsonObject)}</$key>")
        }
        return sb.toString() // Return the final XML string
    }



    fun getApplianceInformation(context: Context): List<ApplianceInformation> {
        val aiJobs = mutableListOf<ApplianceInformation>()

        // Unlike getExcessInfoJobs, every item here goes through Gson; nothing is converted from
        // XML.
        val li = this.claim.get("loan_information")

        if (li != null) {

            val jcrs = li.getValueAsObject(DataObject()).getList("jobcardrequest")

            jcrs.forEach { item ->

                Gson().also { gson ->
                    val json = item.toJSON()

                    val tt = object : TypeToken<JobCardRequest>() {}.type

                    val aiJobcards = gson.fromJson<JobCardRequest>(json, tt)

                    val ai = ApplianceInformation(context, aiJobcards)

                    aiJobs.add(ai);
                }
            }
        }


        return aiJobs
    }

    fun getDSTVAccountNumber(context: Context): String {
        var dstvAccNo = ""

        // Returns an empty string when loan_information is absent.
        val li = this.claim.get("loan_information")

        if (li != null) {

            dstvAccNo = li.getValueAsObject(DataObject()).get("dstv_account_number").toString()

        }


        return dstvAccNo
    }

    fun shouldShowDamagedItems(): Boolean {
        return false
    }

    fun shouldNotify(): Boolean {
        // True only for a team leader, and only while the job is in state 23 or 205.
        return (User.getInstance().isSPTeamLeader && ( job.stateIdValue== 23 || job.stateIdValue== 205) )
    }

    fun needToCollect(): Boolean {
        return this.jobInformationHasDataValue("collected_delivery", "1") && false
    }

    fun hasCollectedDeliveryItems(): Boolean {
        return this.jobInformationHasDataValue("collected_delivery", "1")
    }

    fun getAppointmentReminderTitleId(context: Context): String {
        return context.getString(R.string.appointment_reminder)!!
    }

    fun getAppointmentReminderTextId(context: Context, time: String): String {
        return context.getString(R.string.appointment_reminder_text, job.suburbValue, time)!!
    }
}
