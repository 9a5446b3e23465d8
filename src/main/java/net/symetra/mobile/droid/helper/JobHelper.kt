/*
 * Gives callers one place to read, edit, save and merge a single Job and to run job queries scoped
 * to the current user. An instance parses the Job's claim XML, job information XML and excess XML
 * into cached DataObjects and builds display strings from them (customer details, excess
 * instructions, voucher and consignment text). Edits are written back onto the same Job as XML, so
 * a later save stores them. The companion wraps the job DAO: suspend calls switch to the DB, IO or
 * default dispatcher, and most callback forms launch a coroutine and deliver their result on main.
 * Server data enters through updateJob and mergeJobIntoThis, which rewrite Job fields and raise
 * invalidation flags so the next read of any derived value reparses.
 */
package net.symetra.mobile.droid.helper

import android.content.Context
import com.lorvavo.bradley.dataobject.DataArray
import com.lorvavo.bradley.dataobject.DataObject
import com.lorvavo.bradley.dataobject.exception.ParsingException
import com.lorvavo.bradley.dataobject.node.DataElement
import com.google.gson.annotations.Expose
import java.util.Locale
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.BuildConfig
import net.symetra.mobile.droid.classes.AssessmentNotesManager
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.model.Voucher
import net.symetra.mobile.droid.util.isEmptyNullOrBlank
import android.text.Html
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Currency
import kotlinx.coroutines.CoroutineScope
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.model.ListOfVouchers
import net.symetra.mobile.droid.model.SingleVoucher
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import com.google.gson.Gson
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.model.data.components.jobinformation.InterstateComment
import com.android.volley.VolleyError
import net.symetra.mobile.droid.network.volley.v1.body.POSTUpdateJobBody
import net.symetra.mobile.droid.network.volley.v1.body.models.NewAppointment
import net.symetra.mobile.droid.network.volley.v1.request.POSTUpdateJobRequest
import net.symetra.mobile.droid.datacontracts.datasource.XmlSource
import android.location.Location
import kotlin.jvm.internal.Ref
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import net.symetra.mobile.droid.cryptoRoomDatabase.types.CryptoString
import net.symetra.mobile.droid.database.tables.JobOfficeUseEntity
import net.symetra.mobile.droid.network.volley.v1.response.POSTGetJobCardsResponse
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseJob
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseJobExcess
import net.symetra.mobile.droid.network.volley.v1.response.models.SummaryJobAppointment
import com.google.gson.reflect.TypeToken
import net.symetra.mobile.droid.database.JobDao
import net.symetra.mobile.droid.helper.gson.xmlToJobCardRequest
import net.symetra.mobile.droid.helper.interfaces.OnWorkCompleteCallback
import net.symetra.mobile.droid.model.ApplianceInformation
import net.symetra.mobile.droid.model.ExcessInfoJob
import net.symetra.mobile.droid.network.volley.v1.body.models.JobCardRequest
import net.symetra.mobile.droid.network.volley.v1.response.models.SummaryJob
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.util.runOnMain

/**
 * Lazily rebuilt caches: each value is rebuilt on first read after its Invalidated flag is set,
 * with the flag checked again under a lock. Setting some flags true also marks the values derived
 * from them as stale.
 *
 * Wraps a Job and edits that same instance in place, so the merge and save methods mutate the Job
 * passed in.
 *
 * Wraps a single Job. The companion holds static accessors for the job store. Most list and count
 * reads are scoped to User.getInstance().id.
 */
class JobHelper(job: Job) {

    companion object {
        /**
         * Placeholder claim number. claimMid treats it like a blank value, so a job holding it
         * keeps looking the real number up in the claim on later reads.
         */
        const val NO_MAVEN_ID = "No Claim Number."
        private const val STANDERDx = "x"
        private const val BADx = "×"
        @Expose(deserialize = false, serialize = false)
        private const val voucherSeparator = "\n--------------\n"

        /**
         * Goes through the application context, so the database lookup never keeps a reference to
         * an Activity or other short-lived context that a caller passed in.
         */
        internal fun jobDb(context: Context): JobDao = AppDatabase.getDb(context.applicationContext).jobDao

        // Reads the stored copy of the job into the helper; the helper keeps its job when none is
        // stored.
        private fun loadJobInDb(context: Context, helper: JobHelper): Job {
            // Assigning through the job setter replaces the whole Job and raises every top-level
            // invalidation flag, so the claim, job information, excess and location caches reparse
            // from the stored copy.
            jobDb(context).getJobByID(helper.job.idValue)?.let { helper.job = it }
            return helper.job
        }

        // The next read of jobInformation parses what was stored.
        private suspend fun loadJobInformationInDb(context: Context, helper: JobHelper) {
            // Only the job information string is swapped in. Every other field of the in-memory
            // Job keeps its current value, and a missing row leaves everything untouched.
            jobDb(context).getJobInformationAsString(helper.job.idValue)?.let {
                helper.job.jobInformationStringValue = it
                helper.jobInfoInvalidated = true
            }
        }

        /**
         * Saves a job to the Database
         *
         * ___
         * Please note, this method is a suspend
         * @param context The context of the Application for Database Access
         */
        private suspend fun saveJobInDb(context: Context, helper: JobHelper) {
            // The whole Job row is inserted first. Assessment notes are written afterwards and
            // only when the current user is an assessor, so no other role touches the notes store
            // here.
            JobHelper.jobDb(context).insert(helper.job)
            if (User.getInstance().isAssessor) {
                helper.saveAssessmentNotesNow(context)
            }
        }

        /**
         * Saves the jobs to the Database
         *
         * ___
         * Please note, this method is a suspend
         * @param context The context of the Application for Database Access
         * @param jobs The jobs to save
         */
        private suspend fun saveJobsInDb(context: Context, jobs: List<Job>, helper: JobHelper) {
            // Inserts the list as one batch. The assessment notes saved afterwards belong to this
            // helper's own job, not to each job in the list.
            JobHelper.jobDb(context).insert(jobs)

            if (User.getInstance().isAssessor) {
                helper.saveAssessmentNotesNow(context)
            }
        }

        /*   - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

                                        GET JOBS  - - - - - - - - - - - - -

        - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -*/
        suspend fun getJobsForList(context: Context, type: FlowPage): List<Job> {
            // Maps each list screen to its query. A page without a case here falls through to an
            // empty list rather than throwing.
            return when (type) {
                FlowPage.AllJobs
                -> getJobsForUser(context, User.getInstance().id)
                FlowPage.NewJobs
                -> getNewJobs(context)
                FlowPage.TodaysJobs
                -> getTodaysJobs(context)
                FlowPage.TomorrowsJobs
                -> getTomorrowsJobs(context)
                FlowPage.JobRequests
                -> getJobRequests(context)
                FlowPage.JobAllocation
                -> getAllocationJobs(context)
                FlowPage.JobForPhotos
                -> getJobsForPhotos(context)
                FlowPage.AwaitingStockJobs
                -> getAwaitingStockJobs(context)
                FlowPage.CollectionJobs
                -> getCollectionJobs(context)
                else -> arrayListOf()
            }
        }

        @JvmStatic
        suspend fun getAllJobs(context: Context): List<Job> = withContext(DispatchersHelper.IO)
        {
            // Each returned Job is a fresh instance that carries only the id of the stored row.
            // Callers that need any other field must load the job by id.
            val jobs: ArrayList<Job> = ArrayList()

            // Filtered by the id of the user currently held by User.getInstance().
            val userJobs = jobDb(context).getJobsForUser(User.getInstance().id)

            for (job in userJobs) {
                val newJob = Job()
                newJob.id = job.id
                jobs.add(newJob)
            }

            return@withContext jobs
        }

        @JvmStatic
        suspend fun getAllJobsCount(context: Context): Int = withContext(DispatchersHelper.DB)
        {
            // Counts on the DB dispatcher with the same user filter as getAllJobs.
            return@withContext jobDb(context).getJobsForUserCount(User.getInstance().id)
        }

        @JvmStatic
        suspend fun getNewJobs(context: Context): List<Job> {
            // Uses state id 22 alone. getNewJobsCount queries the same state directly, so the list
            // and its count stay aligned.
            return getJobsInStates(context, intArrayOf(22))
        }

        @JvmStatic
        suspend fun getNewJobsCount(context: Context): Int = withContext(DispatchersHelper.DB)
        {
            return@withContext jobDb(context).getJobsInStatesCount(User.getInstance().id, 22)
        }

        @JvmStatic
        suspend fun getTodaysJobs(context: Context): List<Job> = withContext(DispatchersHelper.DB)
        {
            // The DAO decides what counts as today, and it filters by the current user id.
            return@withContext jobDb(context).getTodaysJobs(User.getInstance().id)
        }

        @JvmStatic
        suspend fun getTodaysJobsCount(context: Context): Int = withContext(DispatchersHelper.DB)
        {
            return@withContext jobDb(context).getTodaysJobsCount(User.getInstance().id)
        }

        @JvmStatic
        suspend fun getTomorrowsJobs(context: Context): List<Job> = withContext(DispatchersHelper.DB)
        {
            return@withContext jobDb(context).getTomorrowsJobs(User.getInstance().id)
        }

        @JvmStatic
        suspend fun getTomorrowsJobsCount(context: Context): Int = withContext(DispatchersHelper.DB)
        {
            return@withContext jobDb(context).getTomorrowsJobsCount(User.getInstance().id)
        }

        @JvmStatic
        suspend fun getAllocationJobs(context: Context): List<Job> {
            return getJobsInStates(context,intArrayOf(21))
        }

        @JvmStatic
        suspend fun getAllocationJobsCount(context: Context): Int {
            // The count goes through getJobsInStatesCount and the list through getJobsInStates, so
            // both use the same user filter and state ids.
            return getJobsInStatesCount(context,intArrayOf(21))
        }

        @JvmStatic
        suspend fun getCollectionJobs(context: Context): List<Job> {
            // Matches jobs in either of the two state ids.
            return getJobsInStates(context,intArrayOf(153,136))
        }

        @JvmStatic
        suspend fun getCollectionJobsCount(context: Context): Int {
            return getJobsInStatesCount(context,intArrayOf(153,136))
        }

        @JvmStatic
        suspend fun getAwaitingStockJobs(context: Context): List<Job> {
            return getJobsInStates(context,intArrayOf(152))
        }

        @JvmStatic
        suspend fun getAwaitingStockJobsCount(context: Context): Int {
            return getJobsInStatesCount(context,intArrayOf(152))
        }

        @JvmStatic
        suspend fun getJobRequests(context: Context): List<Job> {
            return getJobsInStates(context,intArrayOf(20))
        }

        @JvmStatic
        suspend fun getJobRequestsCount(context: Context): Int {
            return getJobsInStatesCount(context,intArrayOf(20))
        }

        @JvmStatic
        suspend fun getJobsForPhotos(context: Context): List<Job>
        {
            // Despite the name, these ids are excluded: the DAO returns the user's jobs whose
            // state is none of 22, 23 or 32. This query runs on the caller's dispatcher, with no
            // switch to DB.
            val allowedPhotoStates = intArrayOf(22,23,32)

            return jobDb(context).getJobsNotInStates(User.getInstance().id,allowedPhotoStates)
        }

        @JvmStatic
        suspend fun getJobsInStates(context: Context,stateIDs: IntArray): List<Job> = withContext(DispatchersHelper.DB)
        {
            return@withContext jobDb(context).getJobsInStates(User.getInstance().id, stateIDs)
        }

        @JvmStatic
        suspend fun getJobsInStatesCount(context: Context,stateIDs: IntArray): Int = withContext(DispatchersHelper.DB)
        {
            // The array is spread into the DAO's vararg parameter, so an empty array passes no
            // state ids.
            return@withContext jobDb(context).getJobsInStatesCount(User.getInstance().id,*stateIDs)
        }

        @JvmStatic
        suspend fun getJobsNotInStates(context: Context,stateIDs: IntArray): List<Job> = withContext(DispatchersHelper.DB)
        {
            return@withContext jobDb(context).getJobsNotInStates(User.getInstance().id, stateIDs)
        }

        /*   - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

                                        GET JOB - - - - - - - - - - - - - - -

        - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -*/
        @JvmStatic
        fun getHelperForJobNow(context: Context,jobId: Long): JobHelper?
        {
            // Runs the query on the calling thread. getHelperForJob does the same lookup on the DB
            // dispatcher. A missing row gives null, not an empty helper.
            val realJob = getJobNow(context,jobId)

            return if (realJob != null)
            {
                JobHelper(realJob)
            }
            else {
                null
            }
        }

        suspend fun getHelperForJob(context: Context,jobId: Long): JobHelper? = withContext(DispatchersHelper.DB)
        {
            val realJob = getJobNow(context,jobId)

            if (realJob != null)
            {
                return@withContext JobHelper(realJob)
            }
            else
            {
                return@withContext null
            }
        }

        @JvmStatic
        fun getHelpersForJobs(context: Context,jobIds: List<Long>): List<JobHelper>
        {
            // One helper is built per row the DAO returns. Ids with no stored job are dropped, so
            // the result can be shorter than jobIds.
            val jobs     = getJobsById(context,jobIds)
            val helpers  = ArrayList<JobHelper>()

            for(job in jobs)
            {
                helpers.add(JobHelper(job))
            }

            return helpers
        }

        @JvmStatic
        fun getJobsById(context: Context,jobIds: List<Long>): List<Job>
        {
            // Runs on the calling thread.
            return jobDb(context).getJobsByID(jobIds)
        }

        @JvmStatic
        fun getJobsForUserNow(context: Context,userId: Int): List<Job>
        {
            return jobDb(context).getJobsForUser(userId)
        }

        suspend fun suspendGetJobsForUserNow(context: Context,userId: Int): List<Job> = withContext(DispatchersHelper.DB)
        {
            // Copies the DAO result into a new ArrayList, so the caller gets its own mutable list.
            ArrayList(jobDb(context).getJobsForUser(userId))
        }

        suspend fun getJobsForUser(context: Context,userId: Int): List<Job> = withContext(DispatchersHelper.DB)
        {
            ArrayList(jobDb(context).getJobsForUser(userId))
        }

        /*   - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

                                        DELETE ALL  - - - - - - - - - - - - - - - - - - -

        - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -*/
        @JvmStatic
        fun deleteAll(context: Context)
        {
            // Removes only the rows of the current user id, and runs on the calling thread.
            jobDb(context).deleteAllForUser(User.getInstance().id)
        }

        /*   - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

                                        SAVE JOBS - - - - - - - - - - - - - - - -

        - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -*/
        @JvmStatic
        @JvmOverloads
        fun saveJobs(context: Context,jobs: List<Job>,callback: (() -> Unit)? = null)
        {
            // Fire-and-forget on IO. Each job is inserted and its summary is then requested, one
            // job after another. The callback runs on main only after the loop finishes. If an
            // insert throws, the coroutine ends and the callback is never invoked.
            CoroutineScope(DispatchersHelper.IO).launch()
            {
                for (job in jobs)
                {
                    jobDb(context).insert(job)
                    SummaryHelper.getSummaryForJob(context,job)
                }

                if(callback != null)
                {
                    runOnMain {callback()}
                }
            }
        }

        suspend fun suspendSaveJobsNow(context: Context,jobs: List<Job>) = withContext(DispatchersHelper.DB)
        {
            return@withContext jobDb(context).insert(jobs)
        }


        suspend fun suspendSaveJob(context: Context,job: Job) = withContext(DispatchersHelper.DB)
        {
            // Single-row insert on the DB dispatcher. The assessment notes are not saved here.
            return@withContext jobDb(context).insert(job)
        }

        /*   - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

                                        GET JOB - - - - - - - - - - - - - - -

        - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -*/
        @JvmStatic
        fun getJob(context: Context,jobId: Long,callback: OnWorkCompleteCallback<Job?>)
        {
            // Starts on main. The suspend overload below moves the read to the DB dispatcher, and
            // the callback then runs back on main with the job or null.
            CoroutineScope(DispatchersHelper.main).launch()
            {
                val job = getJob(context,jobId)

                callback.onWorkComplete(job)
            }
        }

        /**
         * Overload resolution by parameter list separates this suspend form from the callback form
         * above.
         */
        suspend fun getJob(context: Context,jobId: Long) = withContext(DispatchersHelper.DB)
        {
            jobDb(context).getJobByID(jobId)
        }

        @JvmStatic
        fun getJobNow(context: Context,jobId: Long) = jobDb(context).getJobByID(jobId)

        suspend fun suspendGetJobNow(context: Context,jobId: Long) = withContext(DispatchersHelper.DB)
        {
            jobDb(context).getJobByID(jobId)
        }

        @JvmStatic
        fun getTotalSummaryNoteCount(context: Context,callback: (Int) -> Unit)
        {
            CoroutineScope(DispatchersHelper.IO).launch()
            {
                // The total comes from the job store and is posted to the callback on main.
                val count = jobDb(context).getTotalSummaryNoteCount()

                runOnMain {callback(count)}
            }
        }

        @JvmStatic
        suspend fun getTotalSummaryNoteCountNow(context: Context) = jobDb(context).getTotalSummaryNoteCount()

        @JvmStatic
        fun makeJobsFromSummary(context: Context,summaryJobs: List<SummaryJob>): List<Job>
        {
            val list = ArrayList<Job>()

            for(summaryJob in summaryJobs)
            {
                // Builds each Job through the Job(context, SummaryJob) constructor. Nothing is
                // saved.
                val job = Job(context,summaryJob)

                list.add(job)
            }

            return list
        }

        @JvmStatic
        fun deleteByIds(context: Context,idsToDelete: List<Long>)
        {
            // Fire-and-forget on IO, so callers get no signal when the rows are gone.
            // deleteByIdsNow does the same delete on the calling thread.
            CoroutineScope(DispatchersHelper.IO).launch()
            {
                jobDb(context).deleteByIds(idsToDelete)
            }
        }

        @JvmStatic
        fun deleteByIdsNow(context: Context,idsToDelete: List<Long>)
        {
            jobDb(context).deleteByIds(idsToDelete)
        }

        suspend fun suspendDeleteByIdsNow(context: Context,idsToDelete: List<Long>): Unit = withContext(DispatchersHelper.DB)
        {
            jobDb(context).deleteByIds(idsToDelete)
        }

        @JvmStatic
        @JvmOverloads
        fun setTotalReadNotesCounts(context: Context,callback: (() -> Unit)? = null)
        {
            CoroutineScope(DispatchersHelper.IO).launch()
            {
                val db          = jobDb(context)
                val allJobIds   = db.getJobIds()

                for(id in allJobIds)
                {
                    // For each job, the stored notes are loaded and those with readStatus 1 are
                    // counted. That count replaces the job's stored read count. Example: notes
                    // with statuses 1, 0 and 1 store 2.
                    val notes = NoteHelper.getNotesForJobNow(context,id)

                    val count = notes.count {
                        it.readStatus == 1
                    }

                    db.updateNotesReadCount(id,count)
                }

                // Runs on main once every id is processed, including when getJobIds returned none.
                runOnMain {callback?.invoke()}
            }
        }

        @JvmStatic
        suspend fun setTotalReadNotesCountsNow(context: Context) = withContext(DispatchersHelper.DB)
        {
            // Same recount as setTotalReadNotesCounts, but inside the caller's coroutine on the DB
            // dispatcher and without a callback.
            val db = jobDb(context)

            val allJobIds = db.getJobIds()

            for(id in allJobIds)
            {
                val notes = NoteHelper.getNotesForJobNow(context,id)

                val count = notes.count {
                    it.readStatus == 1
                }

                db.updateNotesReadCount(id,count)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun setTotalReadNotesCountByClaim(context: Context,claimId: Long,callback: (() -> Unit)? = null)
        {
            CoroutineScope(DispatchersHelper.IO).launch()
            {
                val db          = jobDb(context)
                // Limited to the jobs of one claim, so only those jobs' read counts are rewritten.
                val allJobIds   = db.getJobIdsForClaim(claimId)

                for(id in allJobIds)
                {
                    val notes = NoteHelper.getNotesForJobNow(context,id)

                    val count = notes.count {
                        it.readStatus == 1
                    }

                    db.updateNotesReadCount(id,count)
                }

                runOnMain {callback?.invoke()}
            }
        }

        suspend fun setTotalReadNotesCountByClaimNow(context: Context,claimId: Long) = withContext(DispatchersHelper.DB)
        {
            // Suspend form of setTotalReadNotesCountByClaim: the same per-job recount on the DB
            // dispatcher.
            val db = jobDb(context)

            val allJobIds = db.getJobIdsForClaim(claimId)

            for(id in allJobIds)
            {
                val notes = NoteHelper.getNotesForJobNow(context,id)

                val count = notes.count {
                    it.readStatus == 1
                }

                db.updateNotesReadCount(id,count)
            }
        }

        @JvmStatic
        fun getJobIdsForClaim(context: Context,claimId: Long,callback: (Array<Long>) -> Unit)
        {
            CoroutineScope(DispatchersHelper.IO).launch()
            {
                // Ids are loaded on IO and handed to the callback on main.
                val jobIds = jobDb(context).getJobIdsForClaim(claimId)
                runOnMain {callback(jobIds)}
            }
        }

        @JvmStatic
        fun getJobIdsForClaimNow(context: Context,claimId: Long) = jobDb(context).getJobIdsForClaim(claimId)

        suspend fun suspendGetJobIdsForClaimNow(context: Context,claimId: Long) = withContext(DispatchersHelper.DB)
        {
            jobDb(context).getJobIdsForClaim(claimId)
        }

        @JvmStatic
        fun getClaimIdsForUserNow(context: Context,userId: Int): List<Long>
        {
            return jobDb(context).getDistinctClaimIds(userId)
        }

        suspend fun suspendGetClaimIdsForUserNow(context: Context,userId: Int): List<Long> = withContext(DispatchersHelper.DB)
        {
            // Same query as getClaimIdsForUserNow, moved to the DB dispatcher.
            getClaimIdsForUserNow(context,userId)
        }

        @JvmStatic
        suspend fun getTotalNotesCountForUserNow(context: Context,userId: Int): Int = withContext(DispatchersHelper.default)
        {
            return@withContext jobDb(context).getTotalNotesCountForUser(userId)
        }

        @JvmStatic
        suspend fun getTotalLocalNotesCountForUserNow(context: Context,userId: Int): Int = withContext(DispatchersHelper.IO)
        {
            return@withContext jobDb(context).getTotalLocalNotesCountForUser(userId)
        }

        @JvmStatic
        fun getJobIdsForUserNow(context: Context,userId: Int) = jobDb(context).getJobIdsForUser(userId)

        @JvmStatic
        suspend fun getJobIdsThatNeedToFetchNotesNow(context: Context,userId: Int) = withContext(DispatchersHelper.IO)
        {
            // Returns what getJobIdsThatNeedToLoadSummary gives for this user, on IO.
            jobDb(context).getJobIdsThatNeedToLoadSummary(userId)
        }
     }
    /**
     * Always read from the current Job, so it follows a job swap.
     */
    val id: Long
        get() = job.idValue
    var job = job
        set(job) {
            field = job
            invalidateTopLevelFlags()
        }

    /**
     * True only for a positive timestamp. Zero or a negative value means no appointment.
     */
    val hasAppointment: Boolean
        get() = job.appointmentTimestamp > 0L

    // Where child flags needs to be reset.
    private fun invalidateTopLevelFlags() {
        // Raising the claim and excess flags through their setters cascades to every value derived
        // from them. The jobInfo setter also marks whatMatters and the vouchers stale.
        setClaimInvalidated(true)
        jobInfoInvalidated = true
        setExcessInvalidated(true)
        locationInvalidated = true
    }

    ///////////////////// Assessment Notes Manager ////////////////////////

    private var assessmentNotesManagerHolder: AssessmentNotesManager? = null

    val assessmentNotesManager: AssessmentNotesManager
        get() {
        // Created lazily once, with double-checked locking on this helper, from the job id at the
        // time of the first read. A later job swap does not replace it.
        if (assessmentNotesManagerHolder == null) {
            synchronized(this) {
                if (assessmentNotesManagerHolder == null) {
                    assessmentNotesManagerHolder = AssessmentNotesManager(job.idValue)
                }
            }
        }
        return assessmentNotesManagerHolder!!
    }

    internal suspend fun saveAssessmentNotesNow(context: android.content.Context) {
        // Delegates to the manager, which saves the notes it holds for its job id.
        assessmentNotesManager.saveAssessmentNotes(context)
    }

    // Claim
    private var claimInvalidated = true
    var claim: DataObject = DataObject()
        get() {
            // The flag is cleared before parsing, so a parse failure caches an empty DataObject
            // instead of retrying on every read. The next invalidation retries.
            if (claimInvalidated) {
                synchronized(field) {
                    if (claimInvalidated) {
                        setClaimInvalidated(false)
                        // An empty claim string gives an empty object without any parse attempt.
                        field = if (job.claimValue == "") {
                            DataObject()
                        } else {
                            try {
                                DataObject(job.claimValue)
                            } catch (e: ParsingException) {
                                App.Log.d(this, "GetClaim: Error in claim xml: ", e)
                                DataObject()
                            }
                        }
                    }
                }
            }
            return field
        }
        set(value) {
            synchronized(field) {
                // Writes straight to the Job as XML and raises the flag. The new object is not
                // cached, so the next read reparses the stored XML.
                job.claimValue = value.toXML()
                setClaimInvalidated(true)
                setSumInsuredInvalidated(true)
            }
        }

    private fun setClaimInvalidated(value: Boolean) {
        // Only raising cascades. Setting true marks every claim-derived value stale, directly or
        // through its own setter. Setting false clears only this flag.
        claimInvalidated = value
        if (value) {
            claimTypeInvalidated = true
            claimMidInvalidated = true
            specialInstructionsInvalidated = true
            setOnSiteContactInvalidated(true)
            setCustomerContactInvalidated(true)
            setCustomerNumberInvalidated(true)
            setSumInsuredInvalidated(true)
            consignmentInfoInvalidated = true
            setExcessInvalidated(true)
            dateOfLossInvalidated = true
            iaReasonInvalidated = true
        }
    }

    // Claim type
    private var claimTypeInvalidated = true
    /**
     * Defaults to 3. When the claim has no claim_type element the flag stays raised, so every read
     * retries until one appears. The value is read with 3 passed as its fallback.
     */
    var claimType = 3
        @JvmName("getClaimTypeValue") get() {
            if (claimTypeInvalidated) {
                synchronized(this) {
                    if (claimTypeInvalidated) {
                        claim.get("claim_type")?.let {
                            field = it.getValueAsInteger(3)
                            claimTypeInvalidated = false
                        }
                    }
                }
            }
            return field
        }
        private set

    /**
     * Java-visible accessor. The property getter is renamed getClaimTypeValue so the two do not
     * clash.
     */
    fun getClaimType(): Int = claimType

    // Claim mid
    private var claimMidInvalidated = true

    private fun getClaimMidInvalidated(): Boolean {
        // A blank or placeholder claim number on the Job forces the flag back up, so claimMid
        // keeps trying to fill it from the claim.
        with (claimMidInvalidated) {
            if (!this && (job.claimMidValue.isBlank() || job.claimMidValue == NO_MAVEN_ID)) {
                claimMidInvalidated = true
            }
            return claimMidInvalidated
        }
    }

    var claimMid = job.claimMidValue
        get() {
            // Rebuilt whenever the flag is up or the cached value is blank or the placeholder. The
            // same test is repeated inside the lock.
            if (getClaimMidInvalidated() || field.isBlank() || field == NO_MAVEN_ID) {
                synchronized(this) {
                    if (getClaimMidInvalidated() || field.isBlank() || field == NO_MAVEN_ID) {
                        var claimMidValue = job.claimMidValue
                        // A real value on the Job wins. Otherwise mavenclaimnumber from the claim
                        // is used, with the placeholder as fallback, and the result is written
                        // back to the Job so a save stores it.
                        if (claimMidValue.isBlank() || claimMidValue == NO_MAVEN_ID) {
                            claimMidValue = claim.get("mavenclaimnumber")?.getValueAsString(NO_MAVEN_ID) ?: NO_MAVEN_ID
                            job.claimMidValue = claimMidValue
                        }
                        field = claimMidValue
                    }
                }
            }
            return field
        }

    fun getClaimMidWithPrefix(): String {
        // Both branches upper-case job.subSection in place, so the Job is modified as a side
        // effect. Skill 124 returns the bare claim number. Any other skill joins the two:
        // subSection "hc" and claimMid "123" give "HC-123".
        return if (job.skillIdValue == 124) {
            job.subSection = job.subSection.uppercase(Locale.getDefault())
            claimMid
        } else {
            job.subSection = job.subSection.uppercase(Locale.getDefault())
            "${job.subSection}-${claimMid}"
        }
    }

    // Date of loss
    private var dateOfLossInvalidated = true
    var dateOfLoss = ""
        get() {
            // Reads claim → loan_information → dateofloss. If either element is missing, the
            // previous value (initially empty) is returned unchanged, and an empty cached value
            // forces another lookup on the next read.
            if (field.isEmpty() || dateOfLossInvalidated) {
                synchronized(field) {
                    if (field.isEmpty() || dateOfLossInvalidated) {
                        claim.get("loan_information")?.let {
                            it.getValueAsObject(DataObject()).get("dateofloss")?.let {
                                field = it.getValueAsString("")
                            }
                        }
                    }
                }
            }
            return field
        }
        private set

    private var claimCoversGeyserInvaidated = true
    var claimCoversGeyser = false
        private set
        get() {
            // Walks claim → loan_information → policydetails → ProductOptionCode. The result is
            // true only when that value equals "Geyser", ignoring case. A missing element keeps
            // the previous value, and a false value is looked up again on every read.
            if (!field || claimCoversGeyserInvaidated) {
                synchronized(this) {
                    if (!field || claimCoversGeyserInvaidated) {
                        claim.get("loan_information")?.let {
                            it.getValueAsObject(DataObject()).get("policydetails")?.let {
                                it.getValueAsObject(DataObject()).get("ProductOptionCode")?.let {
                                    field = it.getValueAsString("").equals("Geyser", true)
                                }
                            }
                        }
                    }
                }
            }
            return field
        }

    private var whatMattersInvalidated = true
    var whatMatters = ""
        get() {
            if (whatMattersInvalidated) {
                synchronized(field) {
                    if (whatMattersInvalidated) {
                        // Starts empty, so text from an earlier claim never remains. whatmatters
                        // comes first. claimdescription follows after a blank line unless it is
                        // empty or the literal "null". Example: "Roof" and "Leak" give
                        // "Roof\n\nLeak".
                        field = ""
                        claim.get("whatmatters", true)?.let {
                            field = it.getValueAsString("")
                        }
                        claim.get("claimdescription", true)?.let {
                            it.getValueAsString("")?.let {
                                if (!it.isNullOrEmpty() && it != "null") {
                                    field += if (field.isNotEmpty()) "\n\n$it" else it
                                }
                            }
                        }
                        whatMattersInvalidated = false
                    }
                }
            }
            return field
        }
        private set

    // Special Instructions
    private var specialInstructionsInvalidated = true
    var specialInstructions = ""
        get() {
            if (specialInstructionsInvalidated) {
                synchronized(field) {
                    if (specialInstructionsInvalidated) {
                        // The flag is cleared first, then the text is rebuilt from the
                        // deep-searched onsitenotes element only. A blank value or the literal
                        // "null" leaves the result empty.
                        specialInstructionsInvalidated = false
                        field = ""
                        claim.get("onsitenotes", true)?.let {
                            val onsiteNotes = it.getValueAsString("")!!
                            if (!onsiteNotes.isBlank() && onsiteNotes != "null")
                                field += onsiteNotes
                        }
                    }
                }
            }
            return field
        }
        private set

    // Customer contact
    private var customerContactInvalidated = true
    var customerContact: Any? = ""
        get() {
            if (customerContactInvalidated) {
                val lock = field
                if (lock != null) {
                    synchronized(lock) {
                        if (customerContactInvalidated) {
                            // The flag is cleared before the lookup. The number comes from the
                            // first tag present among onsitecontact, contactnumber and
                            // customer_number. With none present the getter returns empty, and the
                            // old cached value stays for later reads.
                            setCustomerContactInvalidated(false)
                            claim.let {
                                val onsiteContact = it.get("cellnumber", true)
                                val onsite =
                                        if (it.contains("onsitecontact", true))
                                            it.get("onsitecontact", true)!!.getValueAsString("")
                                        else if (it.contains("contactnumber", true))
                                            it.get("contactnumber", true)!!.getValueAsString("")
                                        else if (it.contains("customer_number", true))
                                            it.get("customer_number", true)!!.getValueAsString("")
                                        else
                                            // Nothing to show; the cached value is left as it is.
                                            return ""
                                // When there is a usable number and a cellnumber element, the
                                // value becomes a map with ContactNumber and CellNumber keys.
                                // Otherwise it is the number string alone. Readers check it with
                                // is Map or is String.
                                field =
                                        if (!onsite.isEmptyNullOrBlank() && onsiteContact != null)
                                            mapOf("ContactNumber" to onsite!!, "CellNumber" to onsiteContact.getValueAsString(""))
                                        else onsite!!
                            }
                        }
                    }
                }
            }
            return field
        }
        private set

    private fun setCustomerContactInvalidated(value: Boolean) {
        // Raising it also marks the voucher consignment text stale, because that text prints the
        // contact numbers.
        customerContactInvalidated = value
        if (value)
            voucherConsignmentInfoInvalidated = true
    }

    // OnSite contact
    private var onSiteContactInvalidated = true
    var onSiteContact = ""
        get() {
            if (onSiteContactInvalidated) {
                synchronized(field) {
                    if (onSiteContactInvalidated) {
                        // Only onsitecontact is consulted. A missing element keeps the previous
                        // value.
                        setOnSiteContactInvalidated(false)
                        claim.get("onsitecontact", true)?.let {
                            field = it.getValueAsString("")
                        }
                    }
                }
            }
            return field
        }
        private set

    private fun setOnSiteContactInvalidated(value: Boolean) {
        onSiteContactInvalidated = value
        if (value)
            // Also marks the special instructions stale.
            specialInstructionsInvalidated = true
    }

    // Customer number
    private var customerNumberInvalidated = true
    var customerNumber = ""
        get() {
            if (customerNumberInvalidated) {
                synchronized(field) {
                    if (customerNumberInvalidated) {
                        // Reads only a direct child named customer_number, with no deep search,
                        // unlike most other claim lookups here. A missing element keeps the
                        // previous value.
                        setCustomerNumberInvalidated(false)
                        claim.get("customer_number")?.let {
                            field = it.getValueAsString("")
                        }
                    }
                }
            }
            return field
        }
        private set

    private fun setCustomerNumberInvalidated(value: Boolean) {
        customerNumberInvalidated = value
        if (value)
            specialInstructionsInvalidated = true
    }

    // Sum Insured
    private var sumInsuredInvalidated = true
    var sumInsured = -1
        get() {
            if (sumInsuredInvalidated) {
                synchronized(this) {
                    if (sumInsuredInvalidated) {
                        setSumInsuredInvalidated(false)
                        var insured = -1
                        // Only loss adjusters and internal assessors get a value from the claim's
                        // suminsured element, read with -1 as its fallback. Every other role, and
                        // a missing element, gives -1.
                        if (User.getInstance().isLossAdjuster || User.getInstance().isInternalAssessor) {
                            claim.get("suminsured", true)?.let {
                                insured = it.getValueAsInteger(-1)
                            }
                        }
                        field = insured
                    }
                }
            }
            return field
        }
        private set


    private fun setSumInsuredInvalidated(value: Boolean) {
        // Raising it also marks customerDetails stale, because that text prints the formatted sum.
        sumInsuredInvalidated = value
        if (value)
            customerDetailsInvalidated = true
    }

    /**
     * Public way to force the sum, and through it the customer details text, to be rebuilt.
     */
    fun invalidateSumInsured() {
        setSumInsuredInvalidated(true)
    }

    // Details
    var customerDetailsInvalidated = true
    // IA reason
    private var iaReasonInvalidated = true
    /**
     * Goes through the vouchers flag's own setter, so raising it also marks the voucher terms and
     * the voucher consignment text stale.
     */
    private fun setVoucherValuesInvalidated(value: Boolean) {
        vouchersInvalidated = value
    }

    fun invalidateVouchers() {
        setVoucherValuesInvalidated(true)
    }


    // Excess Instructions
    private var excessInstructionsInvalidated = true

    /**
     * No cascade. Only the excess instruction text is affected.
     */
    private fun setExcessInstructionsInvalidated(value: Boolean) {
        excessInstructionsInvalidated = value
    }

    // Excess
    private var excessInvalidated = true
    // Store Consignment Information
    private var consignmentInfoInvalidated = true
    /**
     * No cascade. Only consignmentInfo is rebuilt on its next read.
     */
    private fun setConsignmentInfoInvalidated(value: Boolean) {
        consignmentInfoInvalidated = value
    }

    /**
     * Raised on a job swap and by setLocation. The setter is private, so other code can only read
     * it.
     */
    var locationInvalidated = true
        private set

    /**
     * Fair lock, so waiting threads acquire it in arrival order. It is internal, so any code in
     * this module can use it.
     */
    internal val mergeResponseJobLock = ReentrantLock(true)


    var customerDetails: String = ""
        get() {
        if (customerDetailsInvalidated) {

            synchronized(field) {
                if (customerDetailsInvalidated) {
                    // Rebuilt from scratch. The text and totalSumInsured are reset, then each
                    // piece is appended with <br> between pieces, because the result is shown as
                    // HTML.
                    field = ""
                    customerDetailsInvalidated = false
                    totalSumInsured = ""

                    if (User.getInstance().isLossAdjuster || User.getInstance().isInternalAssessor) {
                        // The sum line is added only for the two roles that receive a sum, and -1
                        // means there is none. The amount is formatted as ZAR in the device locale
                        // with no decimals.
                        if (sumInsured != -1) {
                            val numberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
                            numberFormat.maximumFractionDigits = 0
                            numberFormat.currency = Currency.getInstance("ZAR")
                            this.totalSumInsured = numberFormat.format(sumInsured).toString()

                            field += if (field.isEmpty()) BaseFragment.getaString(R.string.sum_insured, this.totalSumInsured) else "<br>" + BaseFragment.getaString(R.string.sum_insured, this.totalSumInsured)
                        }
                    }


                    // onsiteperson is deep-searched in the claim. Its line comes before any
                    // contact number.
                    val oncontactPerson = claim.get("onsiteperson", true)
                    if (oncontactPerson != null) {
                        field += if (field.isEmpty()) "On site contact person: " + oncontactPerson.getValueAsString("") else "<br>On site contact person: " + oncontactPerson.getValueAsString("")
                    }

                    // An on-site number takes precedence. The customer number is shown only when
                    // there is no on-site contact.
                    val onSiteContact = onSiteContact
                    if (onSiteContact == null || onSiteContact == "") {
                        val customerNumber = customerNumber

                        if (customerNumber.isNotEmpty()) {
                            field += if (field.isEmpty()) "Customer contact number <u>$customerNumber</u>" else "<br>Customer contact number <u>$customerNumber</u>"
                        }
                    } else {
                        field += if (field.isEmpty()) "On site contact number:<u>$onSiteContact</u>" else "<br>On site contact number: <u>$onSiteContact</u>"
                    }

                    // When nothing precedes it, the name is appended without its "Customer name:"
                    // label. The address is always appended last. Example: with only customer
                    // number 123, name A and address B, the text is "Customer contact number
                    // <u>123</u><br>Customer name: A<br>B".
                    if (job.customerNameValue != null && !job.customerNameValue.isBlank())
                        field += (if (field.isEmpty()) "" else "<br>Customer name: ") + job.customerNameValue
                    field += (if (field.isEmpty()) "" else "<br>") + job.addressValue

                }

            }
        }

        return field
    }
        private set

    /**
     * Filled as a side effect of building customerDetails.
     */
    private var totalSumInsured = ""

    val sumInsured_2: String
        get() {
            // Computed on every read with no cache. -1 gives an empty string; any other value uses
            // the same ZAR format as customerDetails.
            if (sumInsured == -1)
                return ""

            val numberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
            numberFormat.maximumFractionDigits = 0
            numberFormat.currency = Currency.getInstance("ZAR")

            return numberFormat.format(sumInsured)
        }

    var iaReason: String = ""
        get() {

            // Only internal assessors trigger the lookup of ia_requested_reason. For other roles
            // the getter returns whatever is cached, which starts empty.
            if (User.getInstance().isInternalAssessor && iaReasonInvalidated) {
                synchronized(field) {
                    if (iaReasonInvalidated) {
                        field = claim.get("ia_requested_reason", true)?.getValueAsString("") ?: ""
                        iaReasonInvalidated = false
                    }
                }
            }
            return field
        }

    private var voucherTsAndCsInvalidated: Boolean = true
        set(value) {
            // Raising it also marks whatMatters stale.
            field = value
            if (value) {
                whatMattersInvalidated = true
            }

        }
    private var voucherTsAndCs: String = ""

    fun getVoucherTsAndCs(): String {
        if (voucherTsAndCsInvalidated) {
            synchronized(voucherTsAndCs) {
                if (voucherTsAndCsInvalidated) {
                    // Each voucher's terms are converted from HTML and joined by a dashed
                    // separator line. The joined text is then passed through Html.fromHtml once
                    // more and flattened to plain text.
                    voucherTsAndCsInvalidated = false

                    var builder = StringBuilder()
                    getVouchers().forEachIndexed { index, voucher ->
                        if (index != 0) {
                            builder.append("\n--------------\n")
                        }
                        builder.append(Html.fromHtml(voucher.terms))
                    }
                    voucherTsAndCs = Html.fromHtml(builder.toString()).toString()

                }
            }
        }
        return voucherTsAndCs
    }

    private var vouchersInvalidated: Boolean = true
        set(value) {
            field = value
            if (value) {
                voucherTsAndCsInvalidated = true
                voucherConsignmentInfoInvalidated = true
            }

        }
    /**
     * The same list instance is kept and refilled in place, so any reference a caller holds sees
     * later rebuilds.
     */
    val vouchers: ArrayList<Voucher> = ArrayList()
        @JvmName("getVouchersList") get() {
        if (vouchersInvalidated) {
            synchronized(field) {
                if (vouchersInvalidated) {

                    // The list is cleared before parsing, so a parse failure leaves it empty
                    // rather than holding vouchers from earlier job information.
                    vouchersInvalidated = false
                    field.clear()
                    val jobInfo = jobInformation
                    var listOfVouchers: ListOfVouchers? = null
                    try {
                        // A vouchers element means a list, read by Gson from that element.
                        // Otherwise the whole job information is read as a single voucher wrapper,
                        // and at most one voucher is added.
                        if (jobInfo.contains("vouchers")) {
                            listOfVouchers = jobInfo.GSON_FromJSON(ListOfVouchers::class.java, "vouchers")
                            if (listOfVouchers?.vouchers != null)
                                field.addAll(listOfVouchers.vouchers)

                        } else {
                            val singleVoucher = jobInfo.GSON_FromJSON(SingleVoucher::class.java)
                            if (singleVoucher?.voucher != null)
                                field.add(singleVoucher.voucher)
                        }
                    } catch (exception: Exception) {
                        // Any exception is logged with the job id and the raw job information. The
                        // flag is already cleared, so the list stays empty until the vouchers are
                        // invalidated again.
                        App.Log.e(
                            this,
                            "Error parsing Voucher information due to job id:" + job.idValue + " with jobInfo: " + jobInfo, exception
                        )
                    }
                }
            }
        }

        return field
    }

    /**
     * Java-friendly accessor. The property getter is renamed getVouchersList.
     */
    fun getVouchers(): ArrayList<Voucher> = vouchers

    suspend fun suspendUpdateSingleVoucher(voucher: Voucher) {

        // Only an existing voucher element is replaced. The element is removed first in either
        // case, then re-inserted built from the given voucher. The change is made in memory only;
        // saving is left to the caller.
        val voucherNode = jobInformation.get("voucher")

        jobInformation.remove("voucher")

        if (voucherNode != null) {

            jobInformation.insert(
                DataElement(
                    "voucher",
                    DataObject(voucher)
                )
            )

        }


    }

    var excessInstructions: String = ""
        get() {
        // Cached until a change to the excess, the total excess or the claim raises the flag.
        if (excessInstructionsInvalidated) {
            synchronized(field) {
                if (excessInstructionsInvalidated) {
                    field = readExcessInstructions()
                    excessInstructionsInvalidated = false
                }
            }
        }

        return field
    }
        private set

    private fun readExcessInstructions(): String {
        // The excess list from getExcess is used when it is not null. Only a null list makes the
        // text come from the claim's excessinstruction and excess elements.
        val totalExcess = getExcess()
        var instruction = ""


        if (totalExcess != null) {

            var amount = ""
            var toCollectExcess = false
            var amountAsDouble = 0.0

            for (nextExcess in totalExcess) {
                // Only object entries with who 2 and how 1 add to the cash amount. Any other entry
                // is skipped, and a single matching entry switches the instruction to collecting
                // cash.
                if (nextExcess.isObject) {
                    val excess = nextExcess.getValueAsObject(null)
                    if (excess != null) {
                        val whoObject = excess["who"]
                        val howObject = excess["how"]
                        val who = (if (whoObject != null) whoObject.getValueAsString("") else "")
                        val how = (if (howObject != null) howObject.getValueAsString("") else "")

                        // only these excess entries are to be collected as cash
                        if (who == "2" && how == "1") {

                            toCollectExcess = true
                            val reasonObject = excess["reason"]
                            val amountObject = excess["amount"]
                            val reason = (if (reasonObject != null) reasonObject.getValueAsString("") else "")

                            val excessValue = (if (amountObject != null) {
                                val excessValueString = amountObject.getValueAsString("")
                                if (excessValueString.length > 0) {
                                    excessValueString.toDouble()
                                } else 0.0

                            } else 0.0)

                            amountAsDouble += excessValue
                            if (amount.length > 0) {
                                amount += "\n"
                            }
                            // Each line shows the reason and the amount rounded to whole units,
                            // e.g. "Call-out: R150".
                            amount += "$reason: R${String.format("%.0f", excessValue)}"
                        }
                    }
                }
            }

            // Example: entries (who 2, how 1, reason A, amount 150) and (2, 1, B, 250) give
            // "Instruction Please collect the excess as cash\nAmount A: R150\nB: R250\nTotal:
            // R400". With no cash entries the text is "Instruction Do not collect excess", with no
            // amount line.
            instruction = if (toCollectExcess) "Please collect the excess as cash" else "Do not collect excess"
            instruction = "Instruction $instruction"


            if (toCollectExcess) {
                if (amount.length > 0) {
                    amount += "\n"
                }
                amount += "Total: R${String.format("%.0f", amountAsDouble)}"
            }
            if (amount.length > 0) {
                instruction += "\nAmount $amount"
            }

        } else {
            val claim = claim
            // Fallback text: "Instruction " plus excessinstruction, followed by an "Amount " line
            // only when an instruction is also present. An excess amount on its own is dropped.
            val excessInstructs = claim.get("excessinstruction")
            val excessValue = claim.get("excess")
            var instructions = excessInstructs?.let { "Instruction " + excessInstructs.getValueAsString("") } ?: ""
            val excess = (if (excessValue != null) "Amount " + excessValue.getValueAsString("") else "")


            if (instructions.length > 0 && excess.length > 0) {
                instructions += "\n" + excess
            }

            instruction += instructions
        }

        return instruction
    }

    private fun setExcessInvalidated(value: Boolean) {
        // Raising cascades to the total excess and the instruction text. Lowering clears only this
        // flag.
        excessInvalidated = value
        if (value) {
            totalExcessInvalidated = true
            excessInstructionsInvalidated = true
        }

    }

    /**
     * Null until the first getExcess read. After that it always holds a list, possibly empty.
     */
    private var excessCache: List<DataElement>? = null

    fun getExcess(): List<DataElement>? {
        if (excessInvalidated) {
            synchronized(this) {
                if (excessInvalidated) {
                    // Parsed from the Job's excess XML on the first read after invalidation. The
                    // lock is this helper, which claimType, sumInsured and totalExcess also use.
                    excessCache = parseExcessValue(job.excessValue)
                    setExcessInvalidated(false)
                }
            }
        }

        return excessCache
    }

    fun setExcess(value: List<DataElement>) {
        synchronized(this) {
            // Stored on the Job as concatenated element XML, and the flag is raised, so the next
            // getExcess reparses what was written.
            job.excessValue = serializeExcessValue(value)
            setExcessInvalidated(true)
        }
    }

    /// Parses the stored excess XML into its elements.
    private fun parseExcessValue(rawData: String): List<DataElement> {
        try {
            // Parses the concatenated element XML as one DataObject and returns its elements.
            // Empty input gives an empty list. A ParsingException is logged and also gives an
            // empty list.
            val results: List<DataElement> = if (rawData.isNotEmpty()) DataObject(rawData).list else emptyList()

            return results
        } catch (exception: ParsingException) {
            App.Log.d(this, "Error parsing excess = \"$rawData\"", exception)
        }
        return emptyList()
    }

    /// Serializes the excess elements to XML so they can be stored on the job
    private fun serializeExcessValue(
        dataElements: List<DataElement>
    ): String {
        // No wrapping element is added. parseExcessValue reads the concatenation back as a
        // sequence of elements.
        val serialisedExcessBuilder = StringBuilder()

        dataElements.forEach {
            serialisedExcessBuilder.append(it.toXML())
        }

        return serialisedExcessBuilder.toString()

    }

    fun setExcess(xml: String) {
        val modelObject: DataObject?
        try {

            modelObject = DataObject(xml)
            // Accepts either a document with a job element (found by deep search) or a bare
            // object, and stores the excess children of whichever applies. Unparsable XML is
            // logged and leaves the excess unchanged.
            val jobNode = modelObject["job", true]
            val jobObject: DataObject = if (jobNode != null) jobNode.getValueAsObject(DataObject()) else modelObject

            setExcess(jobObject.getList("excess"))
        } catch (exception: ParsingException) {
            App.Log.d(this, "setTotalExcess: error parsing xml: ", exception)
        }
    }

    private var jobInfoInvalidated: Boolean = true
        set(value) {
            // Raising it also marks whatMatters and the voucher list stale.
            field = value
            if (value) {
                whatMattersInvalidated = true
                vouchersInvalidated = true
            }
        }

    var jobInformation: DataObject = DataObject()
        @JvmName("getJobInformationObject") get() {
            if (jobInfoInvalidated) {
                synchronized(field) {
                    if (jobInfoInvalidated) {
                        try {
                            // Parses the Job's information string into the cached object. The flag
                            // is cleared only after a successful parse, so a failure is logged and
                            // retried on the next read.
                            field.parse(job.jobInformationStringValue)
                            jobInfoInvalidated = false
                        } catch (e: Exception) {
                            App.Log.d(this, "jobInformation", e)
                        }
                    }
                }
            }

            return field
        }
        private set(value) {
            // An empty value is ignored. Otherwise the value is copied by an XML round-trip and
            // merged into the current information through setJobInformation, which stores the
            // merged XML on the Job. The copy becomes the cache, and the next read refills it from
            // that stored XML.
            if (!value.isEmpty) {
                synchronized(field) {
                    jobInfoInvalidated = true
                    val newJobInformation = DataObject(value.toXML())
                    setJobInformation(newJobInformation)
                    field = newJobInformation
                }
            }
        }

    /**
     * Java-facing accessor. The property getter is named getJobInformationObject.
     */
    fun getJobInformation(): DataObject = jobInformation

    fun getTLReworkReason(context: Context): String {
        var message: String = context.getString(R.string.rework_information_body_default)
        var msgAuthor = ""
        var reason = ""

        // Scans the top-level elements. If there are several return_tl_reasons elements, the last
        // one's reason and author_name win.
        jobInformation.forEach {

            if (it.tag == "return_tl_reasons") {
                val reasons = it.value as DataObject
                reason = reasons.get("reason")?.value.toString()
                msgAuthor = reasons.get("author_name")?.value.toString()
            }
        }
        return context.getString(R.string.rework_information_body, msgAuthor, reason)
    }

    fun getTLRepudiationReason(context: Context): String {
        var message: String = context.getString(R.string.repudiation_reason)

        jobInformation.forEach {

            // The default is the repudiation_reason resource. A non-empty
            // repudiation_overturned_reason element replaces it, and the last such element wins.
            if (it.tag == "repudiation_overturned_reason") {
                val reason = it.value.toString()
                if (reason.isNotEmpty()) {
                    message = reason
                }
            }
        }
        return message
    }


    /** Reads the damaged items from the office use record of the job.
     * The lookup runs asynchronously, so the result is handed to the callback once it is available;
     * it is null when there are no damaged items.
     */
    fun getDamagedItems(callback: (String?) -> Unit) {
        var damagedItems: String? = null
        // Runs on the DB dispatcher and calls the callback there, not on main. Each damaged_items
        // entry is reparsed as XML, and its damaged_item value is appended with a trailing
        // newline. With none found, the callback gets null.
        CoroutineScope(DispatchersHelper.DB).launch {
            val officeUse = AppDatabase.getDb(App.appContext).jobOfficeUseDao.getOfficeUseForJob(job.idValue)
            if (officeUse != null) {
                val damagedItemsObject = DataObject(officeUse.officeUse.retrieveValue()).getList("damaged_items")
                for (item in damagedItemsObject) {
                    var object1: DataElement? = DataObject(item.value.toString()).get("damaged_item")
                    if (object1 != null) {
                        if (damagedItems == null) {
                            damagedItems = ""
                        }
                        damagedItems += "${object1.value}\n"
                    }
                }
            }
            callback.invoke(damagedItems)
        }
    }

    val jobInformationString: String
        get() = synchronized(jobInformation) { jobInformation.toXML() }


    suspend fun setJobInformationAndSave(
        context: Context,
        jobInformation: DataObject,
        updateOffLineCacheToService: Boolean = false,
        vararg force: Boolean = booleanArrayOf(false)
    ) {
        // Saves only when setJobInformation reports a change. The offline-cache flag is set on the
        // Job before the save, so it is stored with it. force is a vararg, so only its first
        // element counts.
        if (setJobInformation(jobInformation, force.isNotEmpty() && force[0])) {
            job.updateOffLineCacheToService = updateOffLineCacheToService
            withContext(DispatchersHelper.DB) {
                suspendSaveJob(context)
            }
        }
    }

    fun setJobInformation(_value: DataObject, vararg force: Boolean = booleanArrayOf(false)): Boolean {
        // The input is cleaned (× becomes x) in place, then stripIntoHistories reduces it. A
        // non-empty result is merged into the current information under its lock and stored on the
        // Job as XML.
        var forceEmpty = force.isNotEmpty() && force[0]
        val cleanInfo = clean(_value)
        val reducedObject = job.stripIntoHistories(cleanInfo)!!

        val didUpdate = if (!reducedObject.isEmpty()) {
            synchronized(jobInformation) {
                val mergedInfo = jobInformation.updateMerge(reducedObject)
                job.jobInformationStringValue = mergedInfo.toXML()
                jobInfoInvalidated = true
            }
            true
        }
        else if (forceEmpty) {
            job.jobInformationStringValue = reducedObject.toXML()
            jobInfoInvalidated = true
            true
        }
        else
            false

        return didUpdate
    }

    fun getJobInfoTag(vararg tags: String): String =
        DataObject.getElement(jobInformation, *tags)?.getValueAsString("") ?: ""

    fun clean(value: DataObject) : DataObject {
        //replace every × with x
        value.parse(clean(value.toXML()))
        return value
    }

    private fun clean(xml: String?) : String {
        var cleanedInfo = xml ?: ""
        // Replaces every multiplication sign with x. A null input becomes an empty string.
        while (cleanedInfo.contains("×")) {
            cleanedInfo = cleanedInfo.replace("×", "x")
        }
        return cleanedInfo
    }


    var consignmentInfo: String = ""
        private set
        get() {
            if (consignmentInfoInvalidated)
                synchronized(field) {
                    if (consignmentInfoInvalidated) {
                        consignmentInfoInvalidated = false
                        var includeRepairType = false
                        // The flag is cleared first. The text is built when the job shows
                        // consignment, or, for geyser and router skills, when the job information
                        // has the matching repair_type and used_consignment 1. Otherwise the
                        // previous text is kept.
                        if (!job.showConsignValue) {
                            //If show consign flag is false... we include for special cases like geysers.
                            includeRepairType = when (job.skillIdValue) {
                                1, 20, 29, 119 -> //Geyser
                                    jobInformationHasDataValue("repair_type", "geyser") &&
                                            jobInformationHasDataValue("used_consignment", "1")

                                124 -> //Router
                                    jobInformationHasDataValue("repair_type", "router") &&
                                            jobInformationHasDataValue("used_consignment", "1")

                                else -> false
                            }
                        }
                        if (job.showConsignValue || includeRepairType) {
                            // Example: name A, SP B, claim "HC-123" and token 9 give "Customer:
                            // A\nSP: B\nClaim No.: HC-123\nOne-Time Pin: 9". An empty token omits
                            // the pin line.
                            field = "Customer: " + job.customerNameValue + "\n" +
                                    "SP: " + job.spValue + "\n" +
                                    "Claim No.: " + getClaimMidWithPrefix() + (
                                        if (mustShowOTP)
                                            if (job.consignmentTokenValue.isNotEmpty())
                                                "\nOne-Time Pin: ${job.consignmentTokenValue}"
                                            else
                                                ""
                                        else
                                            ""
                                    )
                        }
                    }
                }

            return field
        }

    fun geyserConsignmentInfo(context: Context): String = StringBuilder().apply {
            // The store name comes from a deep-searched selected_poi_name, read under the job
            // information lock, with "Unknown" as the fallback.
            val poiElement = synchronized(jobInformation) { jobInformation.get("selected_poi_name", true) }
            append(
                context.getString(
                    R.string.voucher_store,
                    if (poiElement != null) poiElement.getValueAsString("Unknown") else "Unknown"
                )
            )
            append("\n\n")
            append(context.getString(
                R.string.voucher_customer,
                job.customerNameValue
            ))
            append("\n")
            val customerContact = customerContact
            // A map contact prints one line when both numbers match, and otherwise one line per
            // non-blank number. Any other contact form prints "Not given".
            if (customerContact is Map<*, *>) {
                val contactNumber = customerContact["ContactNumber"].toString()
                val cellNumber = customerContact["CellNumber"].toString()
                if (contactNumber == cellNumber) {
                    append(
                        context.getString(
                            R.string.voucher_customer_contact,
                            contactNumber
                        )
                    )
                    append("\n")
                } else {
                    if (contactNumber.isNotBlank()) {
                        append(
                            context.getString(
                                R.string.voucher_customer_contact,
                                contactNumber
                            )
                        )
                        append("\n")
                    }
                    if (cellNumber.isNotBlank()) {
                        append(
                            context.getString(
                                R.string.voucher_customer_contact_cell,
                                cellNumber
                            )
                        )
                        append("\n")
                    }
                }
            } else if (customerContact is String) {
                append(
                    context.getString(
                        R.string.voucher_customer_contact,
                        "Not given"
                    )
                )
                append("\n")
            } else {
                append(
                    context.getString(
                        R.string.voucher_customer_contact,
                        "Not given"
                    )
                )
                append("\n")
            }
            // The SP line uses the job's SP value, whereas getVoucherConsignmentInfo uses the
            // user's service provider name.
            append(context.getString(R.string.voucher_sp, job.spValue))
            append("\n\n")
            append(
                context.getString(
                    R.string.voucher_ref_no,
                    getClaimMidWithPrefix()
                )
            )
            append("\n")
            if (mustShowOTP) {
                val pin = job.consignmentTokenValue
                if (pin.isNotEmpty()) {
                    append(
                        context.getString(
                            R.string.voucher_otp,
                            pin
                        )
                    )
                    append("\n")
                }
            }
        }.toString()



    private var voucherConsignmentInfoInvalidated : Boolean = true
        set(value) {
            field = value
            if (value)
                consignmentInfoInvalidated = true

        }

    private var voucherConsignmentInfo = ""

    fun getVoucherConsignmentInfo(): String {
            // Rebuilt when flagged, when empty, or when a token is needed and the cached text
            // lacks the OTP line for the current token, so a changed token forces a rebuild.
            if (voucherConsignmentInfoInvalidated || voucherConsignmentInfo.isEmpty() || needsAndDoesNotHaveConsignmentToken()) {
                synchronized(voucherConsignmentInfo) {
                    if (voucherConsignmentInfoInvalidated || voucherConsignmentInfo.isEmpty() || needsAndDoesNotHaveConsignmentToken()) {
                        voucherConsignmentInfoInvalidated = false
                        voucherConsignmentInfo = buildString {
                            // Text is produced only when needToCollect holds and there is at least
                            // one voucher. Otherwise the cache becomes empty.
                            if (needToCollect() && vouchers.isNotEmpty()) {
                                append(
                                    BaseFragment.getaString(
                                        R.string.voucher_store,
                                        vouchers[0].storePoiDisplay
                                    )
                                )
                                append("\n\n")
                                append(
                                    BaseFragment.getaString(
                                        R.string.voucher_customer,
                                        job.customerNameValue
                                    )
                                )
                                append("\n")
                                val customerContact = customerContact
                                if (customerContact is Map<*, *>) {
                                    val contactNumber = customerContact["ContactNumber"].toString()
                                    val cellNumber = customerContact["CellNumber"].toString()
                                    if (contactNumber == cellNumber) {
                                        append(
                                            BaseFragment.getaString(
                                                R.string.voucher_customer_contact,
                                                contactNumber
                                            )
                                        )
                                        append("\n")
                                    } else {
                                        if (contactNumber.isNotBlank()) {
                                            append(
                                                BaseFragment.getaString(
                                                    R.string.voucher_customer_contact,
                                                    contactNumber
                                                )
                                            )
                                            append("\n")
                                        }
                                        if (cellNumber.isNotBlank()) {
                                            append(
                                                BaseFragment.getaString(
                                                    R.string.voucher_customer_contact_cell,
                                                    cellNumber
                                                )
                                            )
                                            append("\n")
                                        }
                                    }
                                } else if (customerContact is String) {
                                    append(
                                        BaseFragment.getaString(
                                            R.string.voucher_customer_contact,
                                            "Not given"
                                        )
                                    )
                                    append("\n")
                                } else {
                                    append(
                                        BaseFragment.getaString(
                                            R.string.voucher_customer_contact,
                                            "Not given"
                                        )
                                    )
                                    append("\n")
                                }
                                // The SP line uses the logged-in user's service provider name.
                                append(
                                    BaseFragment.getaString(
                                        R.string.voucher_sp,
                                        User.getInstance().serviceProviderName
                                    )
                                )
                                append("\n\n")
                                append(
                                    BaseFragment.getaString(
                                        R.string.voucher_ref_no,
                                        getClaimMidWithPrefix()
                                    )
                                )
                                append("\n")
                                // This pin line does not depend on mustShowOTP. Any non-empty
                                // token is printed.
                                if (job.consignmentTokenValue.isNotEmpty()) {
                                    append(
                                        BaseFragment.getaString(
                                            R.string.voucher_otp,
                                            job.consignmentTokenValue
                                        )
                                    )
                                    append("\n")
                                }
                                append("\n")
                                // Lists the stockRequired of each voucher that needs collection,
                                // one per line, each prefixed with a tab and a dash.
                                val voucherCodesToCollect = buildString {
                                    var first = true
                                    vouchers.forEach { voucher ->
                                        if (voucher.needsCollection()) {
                                            if (!first) append("\n")
                                            else first = false
                                            append("\t-")
                                            append(voucher.stockRequired)
                                        }
                                    }
                                }
                                append(
                                    BaseFragment.getaString(
                                        R.string.voucher_stock_req,
                                        voucherCodesToCollect
                                    )
                                )
                            }
                        }
                    }
                }
            }
            return voucherConsignmentInfo
        }

    val customerDetailsForDSTVInternetJob : Map<String,String>
        get() {
            // Local helper: a deep-search lookup in the claim that falls back to defValue when the
            // element or its value is missing.
            fun getClaimValue(jsonKey: String, defValue: String = "") =
                claim.get(jsonKey, true)?.getValueAsString(defValue) ?: defValue

            val address = job.addressValue
            // Only the first letter is upper-cased and the rest is kept as stored, e.g. "john
            // smith" becomes "John smith".
            val customerName =
                job.customerNameValue.let { cName ->
                    if(cName.isNotEmpty()){
                        cName[0].uppercaseChar() + cName.substring(1)
                    }else{
                        cName
                    }
                }

            // A missing postal_code gives an empty string.
            val postalCode = getClaimValue("postal_code")
            return mapOf("customer_name" to customerName, "address" to address, "postal_code" to postalCode)
        }

    /**
     * Reads the token from the job passed in, not from this helper's job. Returns a single space,
     * not an empty string, when there is no token to show.
     */
    fun retrieveOtpForDSTVInternet(job: Job) : String {
        val mustShowOTP = mustShowOTP
        return if (mustShowOTP) {
            job.consignmentTokenValue.takeIf { it.isNotEmpty() } ?: " "
        } else
            " "
    }

    fun setConsignmentToken(consignmentToken: String?) {
        // Only a changed non-empty token invalidates the voucher text. Clearing the token always
        // invalidates it.
        if (!consignmentToken.isNullOrEmpty()) {
            if (job.consignmentTokenValue != consignmentToken)
                voucherConsignmentInfoInvalidated = true
            job.consignmentTokenValue = consignmentToken
        } else {
            job.consignmentTokenValue = ""
            voucherConsignmentInfoInvalidated = true
        }
    }

    private fun needsAndDoesNotHaveConsignmentToken() : Boolean {
        // Compares against the voucher_otp string formatted with the current token. Any text
        // lacking that exact line counts as missing the token.
        return (needsToken() && !voucherConsignmentInfo.contains(BaseFragment.getaString(
            R.string.voucher_otp,
            job.consignmentTokenValue
        )))
    }

    fun isJobCardDataAvailable() : Boolean {
        // Always requires claim XML, task, address and customer name. The excess and the service
        // provider are conditional, as the conditions below show.
        val dataAvailable = claim.toXML().length > 0 &&
                (shouldNotHaveExcess() || !job.excessValue.isNullOrEmpty()) &&
                !job.taskValue.isNullOrEmpty() &&
                // the service provider is only required outside states 20 and 77
                ((job.stateIdValue == 20 || job.stateIdValue == 77) ||
                 (!job.spValue.isNullOrEmpty() || job.spIdValue != 0L)) &&
                !job.addressValue.isNullOrEmpty() &&
                !job.customerNameValue.isNullOrEmpty()

        // When a token is needed, a blank token makes the job card data unavailable even when every field is present.
        val hasToken = job.consignmentTokenValue.isNotBlank()

        return dataAvailable && (!needsToken() || hasToken)
    }

    fun getInterStateComments(): List<InterstateComment> {
        // Each interstate_comments element is converted to JSON and read by Gson. Only comments
        // whose isValid holds are kept, in document order.
        val interstateComments = ArrayList<InterstateComment>()
        val commentsList = jobInformation.getList("interstate_comments")
        commentsList.forEach { commentElement ->
            val interStateComment =
                Gson().fromJson(commentElement.toJSON(), InterstateComment::class.java)

            if (interStateComment.isValid())
                interstateComments.add(interStateComment)
        }
        return interstateComments
    }

    fun setTotalExcess(value: Double) {
        // Writes straight to the Job without touching any flag.
        job.totalExcessValue = value
    }

    private var totalExcessInvalidated = true
        set(value) {
            field = value
            if (value)
                excessInstructionsInvalidated = true
        }

    val totalExcess: Double
        get() {
            if (totalExcessInvalidated)
                synchronized(this) {
                    if (totalExcessInvalidated) {
                        totalExcessInvalidated = false
                        // Only the stored values -9.9 and -1.0 trigger extraction; any other
                        // stored total is returned as is. The flag is cleared first, so extraction
                        // runs at most once per invalidation.
                        if (job.totalExcessValue == -9.9 || job.totalExcessValue == -1.0)
                            setTotalExcess(extractTotalExcess())
                    }
                }

            return job.totalExcessValue
        }

    private fun extractTotalExcess(): Double {
        // Stays -1.0 when no entry has who 2 and how 1, so a job with no cash excess keeps -1.0
        // and is extracted again after the next invalidation. Example: two cash entries of 100 and
        // 50 give 150.0.
        var totalExcess = -1.0
        getExcess()?.forEach {
            val instruction = it.getValueAsObject(DataObject())
            val who = instruction["who"]?.getValueAsString("") ?: ""
            val how = instruction["how"]?.getValueAsString("") ?: ""
            val amount = instruction["amount"]?.getValueAsDouble(0.0) ?: 0.0
            if (who == "2" && how == "1") {
                if (totalExcess == -1.0)
                    totalExcess = 0.0
                totalExcess += amount
            }
        }
        return totalExcess
    }



    @JvmOverloads
    fun saveJob(context: Context, callback: (() -> Unit)? = null) {
        // Launched on main. The save itself runs on the DB dispatcher, and the callback follows on
        // main once the row is written.
        CoroutineScope(DispatchersHelper.main)
            .launch {
                suspendSaveJob(context)
                callback?.invoke()
            }
    }

    suspend fun suspendSaveJob(context: Context) {
        withContext(DispatchersHelper.DB) {
            saveJobInDb(context, this@JobHelper)
        }
    }

    /**
     * Inserts the list, then saves this helper's assessment notes when the user is an assessor.
     */
    suspend fun suspendSaveJobs(context: Context, jobs: List<Job>) {
        withContext(DispatchersHelper.DB) {
            saveJobsInDb(context, jobs, this@JobHelper)
        }
    }

    fun saveJobNow(context: Context) {
        // Fire-and-forget on the DB dispatcher. It returns before the write, and errors are not
        // reported to the caller.
        CoroutineScope(DispatchersHelper.DB)
            .launch {
                suspendSaveJob(context)
            }
    }

    fun saveJobsNow(context: Context, jobs: List<Job>) {
        CoroutineScope(DispatchersHelper.DB)
            .launch {
                suspendSaveJobs(context, jobs)
            }
    }

    suspend fun loadJobFromDB(context: Context): Job {
        // Both load forms switch to the DB dispatcher. The Now form is itself a suspend function,
        // so the two behave alike.
        return withContext(DispatchersHelper.DB) {
            loadJobFromDBNow(context)
        }
    }

    suspend fun loadJobFromDBNow(context: Context): Job {
        return withContext(DispatchersHelper.DB) {
            // Replaces the helper's Job with the stored copy when one exists, which raises every
            // top-level flag, and returns the Job now held.
            loadJobInDb(context, this@JobHelper)
        }
    }

    suspend fun loadJobInformationFromDB(context: Context) {
        withContext(DispatchersHelper.DB) {
            // Refreshes only the job information string and its cache.
            loadJobInformationInDb(context, this@JobHelper)
        }
    }

    @Deprecated("Please use job viewModel for job update")
    @Suppress("deprecation")
    fun updateJobToServer(
        context: Context,
        callLocation: String,
        withAppointment: Boolean = false,
        createReport: Boolean = false,
        onSuccess: ((success: Boolean) -> Unit)? = null,
        onError: ((error: VolleyError) -> Unit)? = null,
    ) {
        // Fire-and-forget on IO. The body starts from the job id, the call location and the server
        // state. The local state is added only when it differs from the server state.
        CoroutineScope(DispatchersHelper.IO).launch {
            val body = POSTUpdateJobBody(
                job.idValue,
                callLocation,
                job.serverStateValue
            )

            if (job.stateIdValue != job.serverStateValue) {
                body.withNewState(job.stateIdValue)
            }

            body.withJobInformation(jobInformation)

            withContext(DispatchersHelper.DB) {
                // updateJobToServerBlock runs on the DB dispatcher before the appointment and
                // report flag are added to the body.
                updateJobToServerBlock(context, this@JobHelper, body)
            }

            if (withAppointment) {
                val newAppointmentValue = job.newAppointmentValue
                // With withAppointment set, the appointment carries the new appointment value,
                // paused_reason if present, and the before/after type id. A null new appointment
                // is logged, and the request is sent without one.
                if (newAppointmentValue != null) {
                    val pausedReasonId =
                        if (jobInformationContains("paused_reason"))
                            jobInformation["paused_reason"]?.getValueAsString("") ?: ""
                        else ""

                    body.withAppointment(
                        NewAppointment(
                            newAppointmentValue,
                            pausedReasonId,
                            job.atBeforeAfterTypeIDValue.toInt()
                        )
                    )
                } else {
                    App.Log.e(
                        this,
                        "in updateJobToServer and 'withAppointment' flag is true but job.getNewAppointment() returned null"
                    )
                }
            }

            if (createReport) {
                body.setCreateSpReportFlag()
            }

            // The request is sent from the IO coroutine. onSuccess receives the response's success
            // flag, and onError receives the Volley error.
            with(POSTUpdateJobRequest(context)) {
                this.body = body
                setResponseListener { r -> onSuccess?.invoke(r.success) }
                setErrorResponseListener { e -> onError?.invoke(e) }
                send()
            }
        }
    }

    fun jobInformationHasDataValue(
        tag: String,
        expectedValue: String,
        deepSearch: Boolean = false
    ): Boolean {
        // Holds the cached job information's lock while comparing.
        return synchronized(jobInformation) {
            jobInformationHasDataValue(tag, expectedValue, jobInformation, deepSearch)
        }
    }

    fun jobInformationHasDataValue(
        tag: String,
        expectedValue: String,
        _jobInfo: String? = null,
        deepSearch: Boolean = false
    ): Boolean {
        // A non-blank XML string is parsed and checked instead of the cache. A null or blank
        // string falls back to the cache under its lock.
        return if (!_jobInfo.isNullOrBlank()) {
            val jobInfo = DataObject(_jobInfo)
            jobInformationHasDataValue(tag, expectedValue, jobInfo, deepSearch)
        } else {
            synchronized(jobInformation) {
                jobInformationHasDataValue(tag, expectedValue, jobInformation, deepSearch)
            }
        }
    }

    @Suppress("deprecation")
    fun jobInformationHasDataValue(
        tag: String,
        expectedValue: String,
        _jobInfo: DataObject,
        deepSearch: Boolean = false
    ): Boolean {
        //in case the passed data object wraps its data in an xml node, look inside that node
        var jobInfo = _jobInfo
        // Without deep search, a root whose first element is xml is unwrapped so that its children
        // are checked. Example: <xml><repair_type>geyser</repair_type></xml> matches repair_type =
        // geyser.
        if (!deepSearch &&
            jobInfo.firstElement() != null &&
            jobInfo.firstElement()!!.tag == "xml"
        ) {
            jobInfo = jobInfo["xml"]
                ?.getValueAsObject(DataObject()) ?: DataObject()
        }

        // Compares the element's string value exactly, case included. A missing element never
        // matches.
        return jobInfo[tag, deepSearch]?.getValueAsString("") == expectedValue
    }

    @JvmOverloads
    fun jobInformationContains(tag: String, deepSearch: Boolean = false): Boolean {
        // deepSearch is passed straight to DataObject.contains on the cached information.
        return jobInformation.contains(tag, deepSearch)
    }

    /**
     * @return This job, with the data of [other] merged in when both have the same id.
     */
    fun mergeJobIntoThis(other: Job, updatedByFCM: Boolean = false): Job {

        // Jobs with different ids are not merged; this job is returned unchanged.
        val otherJobHelper = JobHelper(other)

        if (job.idValue != other.idValue) {
            return job
        }

        if (updatedByFCM) {
            // If updatedByFCM we'll deal with the shouldFetchJobCard flag.

            if (other.shouldFetchJobCard) {
                // This path can only raise shouldFetchJobCard. A false value on the other job
                // never clears it.
                job.shouldFetchJobCard = other.shouldFetchJobCard
            }
        }

        // Because && binds tighter than ||, an empty local location is always replaced, even by an
        // empty one. A local "0,0" is replaced only when the other job has a real location.
        if (job.slocationValue.isEmpty() || job.slocationValue == "0,0" && !(other.slocationValue.isEmpty() || other.slocationValue == "0,0")) {
            job.slocationValue = other.slocationValue
        }
        // Excess, claim number, claim type, task, other jobs, source key and client id are copied
        // only when the other job has a value. Most of the remaining fields are overwritten
        // outright.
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
        // The other job's appointment goes through appendAppointmentType on this job rather than
        // being copied as is.
        job.appointmentValue = job.appendAppointmentType(other.appointmentValue)
        job.suburbValue = other.suburbValue
        job.areaValue = other.areaValue
        job.localFileValue = other.localFileValue
        job.teamLeaderValue = other.teamLeaderValue
        job.creatorValue = other.creatorValue
        job.creatorIdValue = other.creatorIdValue
        job.appointmentTypeIdValue = other.appointmentTypeIdValue
        // A zero server state on the other job leaves the local server state and its change date
        // alone.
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
                // Merged through the claim setter, so the result is written to the Job as XML and
                // every claim-derived value is marked stale. A failed merge is logged and the
                // local claim is kept.
                claim = claim.merge(otherJobHelper.claim)
            } catch (ex: Exception) {
                App.Log.e(this, "Error parsing other.claim: " + otherJobHelper.claim, ex)
            }
        }
        if (other.otherJobsValue != null) {
            job.otherJobsValue = other.otherJobsValue
        }
        // isPartial is taken from the other job only while the local value is -1.
        if (job.isPartialValue == -1 && other.isPartialValue != job.isPartialValue) {
            job.isPartialValue = other.isPartialValue
        }
        // Keep the higher summary note count of the two jobs
        if (other.summaryNoteCountValue > job.summaryNoteCountValue) {
            job.summaryNoteCountValue = other.summaryNoteCountValue
        }
        if (other.source_key != null) job.source_key=other.source_key!!
        if(other.client_id != -1) job.client_id=other.client_id
        // Merge the DataObjects of the two jobs...
        if (!otherJobHelper.jobInformation.isEmpty()) {
            // With local edits pending upload, the other job's information is updated from the
            // local one; otherwise the other job's information is taken. In both cases the result
            // goes through the private setter, which merges it into the current information and
            // stores it.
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
        // Applies the same job information rule as mergeJobIntoThis, without merging any other
        // field.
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
        // Fire-and-forget delete on the DB dispatcher. The count of removed rows is discarded.
        CoroutineScope(DispatchersHelper.DB).launch {
            deleteJobNow(context)
        }
    }

    fun deleteJobNow(context: Context) : Int {
        var jobs = User.getInstance().jobs
        // The loop breaks right after the removal, so the list is never iterated after it is
        // modified. Only the first match is removed, and the list is saved back to the user.
        for (j in jobs) {
            if (job.idValue == j.idValue) {
                jobs.remove(j)

                User.getInstance().setJobsForUser(jobs)
                break
            }
        }
        // delete evidence flowdata
        val lXMLSource = XmlSource(context)
        // FlowData stored under this job id is deleted before the job row. The returned count
        // comes from the DAO delete.
        lXMLSource.deleteByKey("FlowData",job.idValue)
        return jobDb(context).delete(job)
    }

    suspend fun suspendDeleteJobNow(context: Context) : Int{
        return withContext(DispatchersHelper.DB) {
            // Suspend form on the DB dispatcher. It saves the list back through setJobsForUserK.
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
            // Returns the DAO's delete count for the given job, on the DB dispatcher.
            jobDb(context).delete(job)
        }
    }

    fun updateJobInformation(context: Context,
                             tag: String,
                             value: String,
                             CDATA: Boolean = false,
                             callback: (JobHelper)->Unit) {

        // Launched on main. The callback receives this helper after the update is saved.
        CoroutineScope(DispatchersHelper.main).launch {

            suspendUpdateJobInformation(context, tag, value, CDATA)
            callback(this@JobHelper)
        }
    }

    suspend fun suspendUpdateJobInformation(context: Context,
                                            tag: String,
                                            value: String,
                                            CDATA: Boolean = false) {

        // Updates or adds one element, optionally as CDATA, then saves with
        // updateOffLineCacheToService set to true.
        jobInformation.update(
            DataElement(
                tag = tag,
                tagValue = value,
                CDATA
            ))
        // Passes the cache itself, so setJobInformation merges it with the current information,
        // stores the XML, and saves only when the stripped result is non-empty.
        setJobInformationAndSave(context, jobInformation, true)
    }

    suspend fun suspendUpdateJobInformation(context: Context,
                                            tag: String,
                                            dataObject: DataObject) {

        // Same as the string form, but the value is a whole DataObject under tag, and true is
        // passed as update's third argument.
        jobInformation.update(tag, dataObject, true)
        setJobInformationAndSave(context, jobInformation, true)
    }

    suspend fun suspendRemoveTagFromJobInformation(context: Context,
                                                   tag: String,
                                                   deepSearch: Boolean = false) {

        // Removes tag, searching nested elements when deepSearch is set, then saves in the same
        // way.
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

        // Writes mobi_from_87 = 1 and saves.
        suspendUpdateJobInformation(
            context,
            tag ="mobi_from_87",
            value ="1"
        )
    }

    fun hasFROM_87_TAG(): Boolean {

        // Either the app-written mobi_from_87 or a from_87 element with value 1 counts.
        return jobInformationHasDataValue("mobi_from_87", "1")
                || jobInformationHasDataValue("from_87", "1")
    }

    fun hasRepudiationOverturnedFlag(): Boolean {

        return jobInformationHasDataValue("repudiation_overturned", "1")
    }

    suspend fun clearFROM_87_TAGAndUpdateJob(context: Context) {
        // Runs on main. It removes from_87 with deep search, sets mobi_from_87 to 0, stores the
        // information on the Job, then saves on the DB dispatcher.
        withContext(DispatchersHelper.main) {
            if(jobInformation.contains(key = "from_87", isRepeated = true)) {
                jobInformation.remove(key = "from_87", deepSearch = true)
            }
            jobInformation.update("mobi_from_87", "0")
            setJobInformation(jobInformation)
            suspendSaveJob(context)
        }
    }

    fun clearFrom87Tag() {
        // Same clearing as above, but in memory only. The Job's information string is updated and
        // nothing is saved.
        if (jobInformation.contains("from_87", true)) {
            jobInformation.remove("from_87", true)
        }
        jobInformation.update("mobi_from_87", "0")
        setJobInformation(jobInformation)
    }


    /**
     * @param geyserType New, Old or Warranty
     */
    suspend fun updateGeyserInfo(context: Context, geyserType: EnumTypes.GeyserType, xmlTag: String, value: String) {
        val jobInfo = jobInformation
        val geyserInfo: DataElement

        // Each type writes into its own child (replacement, original or warranty), creating it
        // when missing. It sets that child's type marker, then the given tag as CDATA, and saves.
        // The other children are untouched.
        when(geyserType) {
            EnumTypes.GeyserType.New -> {
                geyserInfo = jobInfo.getOrCreate("geyser_replacement")
                geyserInfo.update(DataElement("type", "replacement", false))
                geyserInfo.update(DataElement(xmlTag, value, true))
            }
            EnumTypes.GeyserType.Old -> {
                geyserInfo = jobInfo.getOrCreate("geyser_original")
                geyserInfo.update(DataElement("type", "original", false))
                geyserInfo.update(DataElement(xmlTag, value, true))
            }
            EnumTypes.GeyserType.Warranty -> {
                geyserInfo = jobInfo.getOrCreate("geyser_warranty")
                geyserInfo.update(DataElement("type", "warranty", false))
                geyserInfo.update(DataElement(xmlTag, value, true))
            }
        }

        setJobInformationAndSave(context, jobInfo, true)
    }

    /**
     * @param heatPumpType New, Old or Warranty
     */
    suspend fun updateHeatPumpInfo(context: Context, heatPumpType: EnumTypes.GeyserType, xmlTag: String, value: String) {
        val jobInfo = jobInformation
        val heatPump: DataElement

        // Same layout as updateGeyserInfo, using the heat_pump_ element names.
        when(heatPumpType) {
            EnumTypes.GeyserType.New -> {
                heatPump = jobInfo.getOrCreate("heat_pump_replacement")
                heatPump.update(DataElement("type", "replacement", false))
                heatPump.update(DataElement(xmlTag, value, true))

            }
            EnumTypes.GeyserType.Old -> {
                heatPump = jobInfo.getOrCreate("heat_pump_original")
                heatPump.update(DataElement("type", "original", false))
                heatPump.update(DataElement(xmlTag, value, true))
            }
            EnumTypes.GeyserType.Warranty -> {
                heatPump = jobInfo.getOrCreate("heat_pump_warranty")
                heatPump.update(DataElement("type", "warranty", false))
                heatPump.update(DataElement(xmlTag, value, true))
            }
        }

        setJobInformationAndSave(context, jobInfo, true)
    }

    suspend fun updateInstallationReportInfo(context: Context, xmlTag: String, value: String) {
        val jobInfo = jobInformation
        // Creates installation_report_info when missing, sets one CDATA child in it, and saves.
        val installationReport = jobInfo.getOrCreate("installation_report_info")
        installationReport.update(DataElement(xmlTag, value, true))
        setJobInformationAndSave(context, jobInfo, true)
    }

    suspend fun updateJobInfo(context: Context, tag: String, xmlTag: String, value: String) {
        val dataObject = jobInformation
        // Generic form: any parent tag is created when missing, and one CDATA child is set before
        // saving.
        val installationReport = dataObject.getOrCreate(tag)
        installationReport.update(DataElement(xmlTag, value, true))
        setJobInformationAndSave(context, dataObject, true)
    }

    val location: Location?
        get() {
        // Built fresh on every read from the Job's latitude and longitude strings. If either is
        // not a number, the result is null. The provider name is "Job".
        val latitude = job.latitudeValue.toDoubleOrNull()
        val longitude = job.longitudeValue.toDoubleOrNull()

        return if (latitude != null && longitude != null) {
            val location = Location("Job")
            location.latitude = latitude
            location.longitude = longitude
            location
        } else {
            null
        }
    }

    // The new geyser component flow is currently always off.
    fun doNewGeyserComponentFlow(context: Context): Boolean {
        CustomSettingsHelper.with(context)
        return false
    }

    fun setLocation(sLocation: String) {
        // Stores the raw location string and raises locationInvalidated for code that reads it.
        job.slocationValue = sLocation
        locationInvalidated = true
    }

    /**
     * Sets the temp state on the job and saves it in the background.
     */
    fun setTempStateAndSave(context: Context, tempState: Int, force: Boolean = false, callback: ((Boolean) -> Unit)? = null) {
        // The temp state changes only when forced, or when the Job has none (0) and the new one is
        // non-zero. The BooleanRef carries that decision into the coroutine.
        val uploadRequired = Ref.BooleanRef().apply {
            if (force || (job.tempStateValue == 0 && tempState != 0)) {
                job.setTempState(tempState, force)
                element = true
            }
        }


        CoroutineScope(DispatchersHelper.IO)
            .launch {
                // The Job is saved whether or not the temp state changed. It is merged into the
                // user's list and current job only when it did change. The callback runs on the IO
                // thread with that flag.
                jobDb(context).saveOrUpdate(job)

                if (uploadRequired.element)
                    User.getInstance().mergeJobIntoLocalListAndCurrentJobK(job, true)

                callback?.invoke(uploadRequired.element)
            }
    }

    @Deprecated(message = "PLease inject TempStateUseCases in the viewmodel and update temo state")
    suspend fun suspendSetTempStateAndSave(context: Context, tempState: Int, force: Boolean = false) {
        // Same rule as setTempStateAndSave, but the save and merge run in the caller's coroutine
        // on the DB dispatcher.
        val uploadRequired = Ref.BooleanRef().apply {
            if (force || (job.tempStateValue == 0 && tempState != 0)) {
                job.setTempState(tempState, force)
                element = true
            }
        }

        withContext(DispatchersHelper.DB) {
            jobDb(context).saveOrUpdate(job)

            if (uploadRequired.element)
                User.getInstance().mergeJobIntoLocalListAndCurrentJobK(job, true)
        }
    }

    var tempState: Int
        get() = job.tempStateValue
        set(value) { job.tempStateValue = value }

    val stateId: Int
        get() = job.stateIdValue

    fun setStateId(context: Context, state: Int, callback: (JobHelper) -> Unit) {
        // Starts on main, waits for the write, then hands this helper to the callback on main.
        CoroutineScope(DispatchersHelper.main).launch {
            // suspendSetStateId waits for setStateIdNow's write, so the callback sees the new state.
            suspendSetStateId(context, state)
            callback(this@JobHelper)
        }
    }

    @Deprecated("Use the version of this method taht has a callback")
    fun setStateId_OLD(context: Context, state:Int){
        // Performs the same write without a callback, so the caller cannot tell when it has
        // finished.
        CoroutineScope(DispatchersHelper.main).launch that@{
            suspendSetStateId(context, state)
        }
    }

    suspend fun suspendSetStateId(context: Context, state:Int) {
        withContext(DispatchersHelper.DB) {
            // Joins the coroutine from setStateIdNow, so returning means the state has been
            // written and merged.
            setStateIdNow(context, state).join()
        }
    }

    fun setStateIdNow(context: Context, state:Int): kotlinx.coroutines.Job {
        // Returns at once; the state write, database update and list merge run in their own
        // coroutine, which is returned.
        return CoroutineScope(DispatchersHelper.DB).launch {
            // The in-memory state changes only when this coroutine runs, so a read right after
            // setStateIdNow may still see the old state.
            job.stateIdValue = state
            jobDb(context).updateStateId(job)
            User.getInstance().mergeJobIntoLocalListAndCurrentJobK(job, true)
        }
    }

    fun applyTempState(context: Context, callback: (Boolean) -> Unit) {
        CoroutineScope(DispatchersHelper.main).launch {
            callback(applyTempState(context))
        }
    }

    suspend fun applyTempState(context: Context): Boolean {
        // A temp state of 0 means none: nothing changes and false is returned. Otherwise the temp
        // state becomes the state and is cleared with force, and the Job is saved and merged into
        // the user's list on the DB dispatcher.
        if (job.tempStateValue != 0) {
            job.stateIdValue = job.tempStateValue
            job.setTempState(0, true)

            withContext(DispatchersHelper.DB) {
                jobDb(context).saveOrUpdate(job)
                User.getInstance().mergeJobIntoLocalListAndCurrentJobK(job, true)
            }

            return true
        }

        return false
    }


    fun canPause(context: Context): Boolean {
        // States of 1 or below never pause. Above that, the state must be listed in the custom
        // settings' CAN_PAUSE_STATES.
        return if (job.stateIdValue > 1) {
            // Claim type 28 may only pause for skills 1, 20, 29 and 119.
            if (claimType == 28 && job.skillIdValue.let { it != 1 && it != 20 && it != 29 && it != 119 }) {
                false
            } else {
                val customSettings = CustomSettingsHelper.with(context)
                var found = false
                for (state in customSettings.getCAN_PAUSE_STATES()) {
                    if (state == job.stateIdValue) {
                        found = true
                        break
                    }
                }
                found
            }
        } else
            false
    }

    suspend fun setJobStates(context: Context, tempState: Int, state: Int) = withContext(DispatchersHelper.DB) {

        try {
            // The in-memory fields change before the update, so if the update throws they keep the
            // new values while the call returns false.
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
        // Temp states 33, 65, 66 and 69 never do BOQ. Temp state 25 does it for every skill except
        // 1, 6, 20, 29 and 119. Any other temp state does it only for skills in DO_BOQ_SKILLS.
        // Example: temp 25 with skill 6 gives false; temp 25 with skill 7 gives true.
        return when (tempState) {
            33,
            69,
            65,
            66 -> false
            else -> {
                if (tempState != 25) {

                    for (skill in CustomSettingsHelper.withAppContext().getDO_BOQ_SKILLS()) {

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

        // return_to_state from the job information wins, read with defaultState as its fallback. A
        // missing element also gives defaultState. The state is written and merged before this
        // returns.
        suspendSetStateId(context, jobInformation.get("return_to_state")?.getValueAsInteger(defaultState) ?: defaultState)
    }

    
    fun setTotalReadNotesCountByClaim(context: Context, callback: (() -> Unit)? = null) {

        // Recounts read notes for every job that shares this job's claim id.
        setTotalReadNotesCountByClaim(context, job.claimIdValue, callback)
    }

    // MARK: - Merge with Remote Response

    /**
     * Merges a job response object with the current local job AND saves the Job to the database
     *
     * ___
     * Please note, this method is App Thread Safe and is suspend
     * @param context The context of the Application for Database Access
     * @param serverJob The job to merge in and save
     */
    suspend fun mergeInResponseJobAndSave(context: Context, serverJob: ResponseJob?) {
        val dao = JobHelper.jobDb(context)
        // With no server job the local job is saved as it is.
        val returnJob = serverJob?.let { this.mergeInResponseJob(jobResponse = it, context = context) } ?: job
        // The merged (or unchanged) job is inserted. This helper's Job then replaces the entry
        // with the same id in the user's job list, keeping its position. The list is saved back to
        // the user even when no entry matched.
        dao.insert(returnJob)

        var jobs = User.getInstance().jobs
        for (index in jobs.indices) {
            if (jobs[index].idValue == this.job.idValue) {
                jobs.removeAt(index)
                jobs.add(index, this.job)
                break
            }
        }
        User.getInstance().setJobsForUser(jobs)
    }

    internal fun updateJob(jobResponse: ResponseJob, context: Context?) {

        // Order of steps: token and server state, appointment, claim, job information, excess,
        // local state, office use, then skill, SP, assessor and identities.
        updateServerJobState(jobResponse)

        setAppointmentData(jobResponse.appointment)

        updateClaimField(jobResponse)

        updateJobInformationFiled(jobResponse)

        updateJobExcessField(jobResponse.excess)

        updateOffLineCacheToService(jobResponse.state)

        updateOfficeUse(jobResponse, context)

        jobResponse.skill?.let { job.skillIdValue = it }

        job.spIdValue = jobResponse.spId

        // A null assessor becomes 0, and spId is always overwritten. The skill changes only when
        // the response has one.
        job.assessorValue = jobResponse.assessor?.toLong() ?: 0L

        job.identities = jobResponse.identities
    }

    private fun updateServerJobState(jobResponse: ResponseJob) {

        //next set all the remaining job fields
        if (!jobResponse.token.isNullOrBlank()) job.tokenValue = jobResponse.token

        // A null or blank token leaves the stored token as it is. The server state and its change
        // date are always overwritten.
        job.serverStateValue = jobResponse.state

        job.serverStateChangeDateValue = jobResponse.stateChangeDate
    }

    private fun setAppointmentData(appointments: List<SummaryJobAppointment>?) {

        // Only the first appointment in the list is used. A null or empty list leaves the
        // appointment fields untouched.
        val last = appointments?.firstOrNull() ?: return

        var appointment = last.rangeStart

        // An empty range start is stored as "None", and in that case the appointment type fields
        // keep their old values.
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

            // location and mid are asserted non-null, so a claim without either throws a
            // NullPointerException and the remaining updateJob steps do not run.
            job.slocationValue = it.location!!
            job.claimIdValue = it.id
            job.claimMidValue = it.mid!!
            job.claimTypeIdValue = it.claimType.toLong()

            it.applicant?.let { applicant -> job.applicantIDValue = applicant.id.toString() }

            // Merged into the stored claim, so what the job card added (what matters, on-site
            // notes ...), which the job's claim does not carry, stays.
            claim = claim.merge(DataObject(it))
        }
    }

    private fun updateJobInformationFiled(jobResponse: ResponseJob) {

        // Empty server job information counts as absent and leaves the local information alone.
        val jobInfoOnServer: DataObject? = jobResponse.jobInformation?.let {

            if (it.isEmpty())
                null
            else
                it
        }

        if (jobInfoOnServer != null) {

            // With local edits pending upload, the server information is updated with local
            // values; otherwise the local information is updated with server values. The result
            // goes through the merging setter.
            jobInformation = if (job.updateOffLineCacheToService) {

                jobInfoOnServer.updateMerge(jobInformation)
            } else {

                jobInformation.updateMerge(jobInfoOnServer)
            }
        }
    }

    fun updateJobExcessField(excessResponseList: List<ResponseJobExcess>) {

        // Replaces the whole excess with the response entries, each converted to a DataElement. An
        // empty response list stores an empty excess.
        val excessList = mutableListOf<DataElement>()
        excessResponseList.forEach { responseExcess: ResponseJobExcess -> excessList += responseExcess.toDataElement() }
        setExcess(excessList)
    }

    private fun updateOffLineCacheToService(serverState: Int) {

        // The local state follows the server state only when no local changes are pending.
        if (!job.updateOffLineCacheToService) {

            job.stateIdValue = serverState
            job.updateOffLineCacheToService = false
        }
    }

    private fun updateOfficeUse(jobResponse: ResponseJob, context: Context?) {

        // The office use JSON is wrapped in a CryptoString and stored by the worker in a
        // fire-and-forget DB coroutine. Without a context, nothing is stored.
        if (jobResponse.officeUse != null) {

            val officeUseJson = jobResponse.officeUse.toString()

            val officeUseMetaFields = JobOfficeUseEntity(job.idValue, CryptoString(officeUseJson))

            if (context != null)
                CoroutineScope(DispatchersHelper.DB).launch {

                    JobOfficeUseWorker.withWorker(JobOfficeUseWorker.withContext(context)).insertAndUpdate(officeUseMetaFields)
                }
        }
    }


    fun getSummaryNoteCount(context: Context, callback: (Int) -> Unit) {

        // Counted on IO and delivered on main through a new coroutine.
        CoroutineScope(DispatchersHelper.IO).launch {

            val notesCount = getSummaryNoteCount(context)

            CoroutineScope(DispatchersHelper.main).launch {
                callback.invoke(notesCount)
            }
        }
    }

    /**
     * The summary note count stored on the job row, read on the calling thread.
     */
    fun getSummaryNoteCountNow(context: Context): Int = jobDb(context).getSummaryNoteCount(job.idValue)

    suspend fun getSummaryNoteCount(context: Context): Int = withContext(DispatchersHelper.IO) {

        return@withContext jobDb(context).getSummaryNoteCount(job.idValue)
    }

    /**
     * The number of notes stored locally for this job, taken from the note store.
     */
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

    /**
     * The note worker counts read notes for the whole Job.
     */
    fun getReadNotesCountNow(context: Context): Int = NoteHelper.withWorker(context).getReadNotesCountForJobNow(job)

    /**
     * gets the unread notes count asynchronously
     *
     * @param context
     *
     * @return unread notes count
     */
    fun getUnreadNotesCountAsync(context: Context): Deferred<Int> {

        // Runs on IO. Await the Deferred to get the number.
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

        // While the summary count is above the number of notes stored locally, unread is summary
        // minus read; e.g. summary 10 and read 4 give 6. Once every note is stored, the note store
        // counts unread notes directly.
        return if (checkNeedsToFetchNotesNow(context)) {

            getSummaryNoteCountNow(context) - getReadNotesCountNow(context)

        } else {

            NoteHelper.withWorker(context).getUnreadNotesCountForJobNow(job)
        }
    }

    fun checkNeedsToFetchNotesNow(context: Context): Boolean {

        // True when the summary reports more notes than are stored locally.
        return getSummaryNoteCountNow(context) > getNotesCountNow(context)
    }

    fun getLatestNoteTimestampNow(context: Context): String {

        // Timestamp string from the note store for this job id.
        return NoteHelper.withWorker(context).getLatestTimeStampForJobNow(job.idValue)
    }

    suspend fun setOnSiteFlag(context: Context, onSite: Boolean) {

        withContext(DispatchersHelper.IO) {

            // The in-memory flag and the row's column are written together on IO. No other column
            // is touched.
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

            // True when repair_type is geyser and used_consignment is absent entirely, whatever
            // value it would hold.
            jobInformationHasDataValue("repair_type", "geyser") && !jobInformation.contains("used_consignment")
        }
    }

    /**
     * A token is needed only when used_consignment is 1 and supplier_id is 3.
     */
    fun needsToken() = jobInformationHasDataValue("used_consignment", "1") && jobInformationHasDataValue("supplier_id", "3")

    private fun shouldNotHaveExcess(): Boolean {
        return true
    }

    val mustShowOTP: Boolean
        get() {
            return true
        }

    fun getExcessInfoJobs(context: Context): List<ExcessInfoJob> {
        val eiJobs = mutableListOf<ExcessInfoJob>()

        // Reads loan_information from the claim. If it is missing, the result is an empty list.
        val li = this.claim.get("loan_information")

        if (li != null) {

            val jcrs = li.getValueAsObject(DataObject()).getList("jobcardrequest")

            jcrs.forEach { item ->

                val xmlData = item.toString()

                // An entry whose text holds a jobcardrequest element plus brackets is treated as
                // JSON embedded in XML: the array between the tags is converted to XML object by
                // object, rewrapped and parsed. Any other entry is read by Gson from its JSON
                // form.
                if (xmlData.contains("<jobcardrequest>")
                        && xmlData.contains("[")
                        && xmlData.contains("]")) {

                    // Extract the JSON array string from the XML
                    val jsonArrayString = extractJsonArrayString(xmlData)

                    val jobcardrequestBuilder = StringBuilder("<jobcardrequest>")
                    // JSONArray throws JSONException on malformed text, and that is not caught
                    // here.
                    val jsonArray = JSONArray(jsonArrayString)


                    for (i in 0 until jsonArray.length()) {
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

    private fun extractJsonArrayString(xmlData: String): String {
        // Extract the JSON array string from the XML
        return xmlData.substringAfter("<jobcardrequest>").substringBeforeLast("</jobcardrequest>")
    }

    @Throws(JSONException::class)
    private fun jsonObjectToXmlString(jsonObject: JSONObject): String {
        val sb = StringBuilder()
        val keys = jsonObject.keys()

        // Key order follows the JSONObject's iterator. Nested objects become nested elements, and
        // arrays repeat the key once per element. Example: {"a":1,"b":[{"c":2},{"c":3}]} gives
        // <a>1</a><b><c>2</c></b><b><c>3</c></b>. Other values are inserted via their toString.
        while (keys.hasNext()) {
            val key = keys.next()
            val value = jsonObject.get(key)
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
            // Each array element must be a JSON object; getJSONObject throws JSONException
            // otherwise.
            val jsonObject = jsonArray.getJSONObject(i)
            sb.append("<$key>${jsonObjectToXmlString(jsonObject)}</$key>")
        }
        return sb.toString() // Return the final XML string
    }



    fun getApplianceInformation(context: Context): List<ApplianceInformation> {
        val aiJobs = mutableListOf<ApplianceInformation>()

        val li = this.claim.get("loan_information")

        if (li != null) {

            val jcrs = li.getValueAsObject(DataObject()).getList("jobcardrequest")

            // Builds one ApplianceInformation per jobcardrequest, read by Gson from the element's
            // JSON. Unlike getExcessInfoJobs, there is no embedded-JSON branch.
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

        val li = this.claim.get("loan_information")

        if (li != null) {

            // Empty when loan_information or the account number element is missing.
            dstvAccNo = li.getValueAsObject(DataObject()).get("dstv_account_number")?.getValueAsString("") ?: ""

        }


        return dstvAccNo
    }

    fun shouldShowDamagedItems(): Boolean {
        return false
    }

    fun shouldNotify(): Boolean {
        // True only for SP team leaders, and only in states 23 or 205.
        return (User.getInstance().isSPTeamLeader && ( job.stateIdValue== 23 || job.stateIdValue== 205) )
    }

    fun needToCollect(): Boolean {
        return this.jobInformationHasDataValue("collected_delivery", "1") && false
    }

    fun hasCollectedDeliveryItems(): Boolean {
        // True when collected_delivery is 1 in the job information.
        return this.jobInformationHasDataValue("collected_delivery", "1")
    }

    fun getAppointmentReminderTitleId(context: Context): String {
        return context.getString(R.string.appointment_reminder)!!
    }

    fun getAppointmentReminderTextId(context: Context, time: String): String {
        // The reminder text is filled with the job's suburb and the given time.
        return context.getString(R.string.appointment_reminder_text, job.suburbValue, time)!!
    }
}
