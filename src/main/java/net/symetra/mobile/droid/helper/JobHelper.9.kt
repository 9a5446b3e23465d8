package net.symetra.mobile.droid.helper

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.interfaces.OnWorkCompleteCallback
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.network.volley.v1.response.models.SummaryJob

/**
 * Wraps a single Job. The companion holds static accessors for the job store. Most list and count
 * reads are scoped to User.getInstance().id.
 */
class JobHelper {
    private var job: Job? = null

    constructor(inJob: Job) {
        job = inJob
    }

    companion object {
        /*   - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

                                        GET JOBS  - - - - - - - - - - - - -

        - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -*/
        suspend fun getJobsForList(context: Context, type: FlowPage): List<Job> {
            // Pages not listed here fall to else and yield an empty list. AllJobs reads the user
            // id from User.getInstance() at call time.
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
            // Each returned Job is a new Job() holding only the ID copied from the stored row.
            // Every other field keeps Job()'s defaults, so callers can rely on the IDs alone.
            val jobs: ArrayList<Job> = ArrayList()

            val userJobs = jobDb(context).getJobsForUser(User.getInstance().id)

            for (job in userJobs) {
                val newJob = Job()
                newJob.ID = job.ID
                jobs.add(newJob)
            }

            return@withContext jobs
        }

        @JvmStatic
        suspend fun getAllJobsCount(context: Context): Int = withContext(DispatchersHelper.DB)
        {
            return@withContext jobDb(context).getJobsCountForUserMin(User.getInstance().id)
        }

        @JvmStatic
        suspend fun getNewJobs(context: Context): List<Job> {
            // State 22 is also passed to getNewJobsCount. Change both together so the list and its
            // count agree.
            return getJobsInStates(context, intArrayOf(22))
        }

        @JvmStatic
        suspend fun getNewJobsCount(context: Context): Int = withContext(DispatchersHelper.DB)
        {
            return@withContext jobDb(context).getNewJobsCountForUserMin(User.getInstance().id, 22)
        }

        @JvmStatic
        suspend fun getTodaysJobs(context: Context): List<Job> = withContext(DispatchersHelper.DB)
        {
            return@withContext jobDb(context).getTodaysJobs(User.getInstance().id)
        }

        @JvmStatic
        suspend fun getTodaysJobsCount(context: Context): Int = withContext(DispatchersHelper.DB)
        {
            return@withContext jobDb(context).getJobsCountForTodayMin(User.getInstance().id)
        }

        @JvmStatic
        suspend fun getTomorrowsJobs(context: Context): List<Job> = withContext(DispatchersHelper.DB)
        {
            return@withContext jobDb(context).getTomorrowsJobs(User.getInstance().id)
        }

        @JvmStatic
        suspend fun getTomorrowsJobsCount(context: Context): Int = withContext(DispatchersHelper.DB)
        {
            return@withContext jobDb(context).getJobsCountForTomorrowMin(User.getInstance().id)
        }

        @JvmStatic
        suspend fun getAllocationJobs(context: Context): List<Job> {
            // The list and count pairs below share their state arrays: 21, then 153 and 136, then
            // 152, then 20. Keep each pair in step.
            return getJobsInStates(context,intArrayOf(21))
        }

        @JvmStatic
        suspend fun getAllocationJobsCount(context: Context): Int {
            return getJobsInStatesCount(context,intArrayOf(21))
        }

        @JvmStatic
        suspend fun getCollectionJobs(context: Context): List<Job> {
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
            // These states go to getJobsNotInStates, so the result is the current user's jobs
            // outside 22, 23 and 32. Unlike its neighbours, this method does not switch
            // dispatcher.
            val allowedPhotoStates = intArrayOf(22,23,32)

            return jobDb(context).getJobsNotInStates(User.getInstance().id,allowedPhotoStates)
        }

        @JvmStatic
        suspend fun getJobsInStates(context: Context,stateIDs: IntArray): List<Job> = withContext(DispatchersHelper.DB)
        {
            return@withContext jobDb(context).getJobsInState(User.getInstance().id, stateIDs)
        }

        @JvmStatic
        suspend fun getJobsInStatesCount(context: Context,stateIDs: IntArray): Int = withContext(DispatchersHelper.DB)
        {
            return@withContext jobDb(context).getJobsCountInStatesForUserMin(User.getInstance().id,stateIDs)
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
            // getJobNow reads on the calling thread. Null from it gives a null helper, not an
            // exception.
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
            // Same lookup as getHelperForJobNow, moved onto the DB dispatcher.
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
            // Only jobs found by getJobsById get a helper, in the order that call returns them.
            // Unknown IDs are silently absent.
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
            return jobDb(context).getJobsByID(jobIds)
        }

        @JvmStatic
        fun getJobsForUserNow(context: Context,userId: Int): List<Job>
        {
            return jobDb(context).getJobsForUser(userId)
        }

        suspend fun suspendGetJobsForUserNow(context: Context,userId: Int): List<Job> = withContext(DispatchersHelper.DB)
        {
            // Wrapping in ArrayList gives the caller its own list, separate from the one returned
            // by jobDb.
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
            // Removes only the current user's jobs, as given by User.getInstance().id at call
            // time.
            jobDb(context).deleteAllForUser(User.getInstance().id)
        }

        /*   - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

                                        SAVE JOBS - - - - - - - - - - - - - - - -

        - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -*/
        @JvmStatic
        @JvmOverloads
        fun saveJobs(context: Context,jobs: List<Job>,callback: (() -> Unit)? = null)
        {
            // Runs in a new scope bound to no caller, so saving outlives the call and no error
            // reaches the caller. Each job is inserted before SummaryHelper.getSummaryForJob is
            // called for it. The callback, if given, runs on the main thread once after the whole
            // list, even when the list is empty.
            CoroutineScope(DispatchersHelper.IO).launch()
            {
                for (job in jobs)
                {
                    jobDb(context).insert(job)
                    SummaryHelper.getSummaryForJob(context,job)
                }

                if(callback != null)
                {
                    DispatchersHelper.MainAction {callback()}
                }
            }
        }

        suspend fun suspendSaveJobsNow(context: Context,jobs: List<Job>) = withContext(DispatchersHelper.DB)
        {
            // Inserts the whole list in one jobDb call on the DB dispatcher. Unlike saveJobs, it
            // triggers no summary fetch.
            return@withContext jobDb(context).insert(jobs)
        }


        suspend fun suspendSaveJob(context: Context,job: Job) = withContext(DispatchersHelper.DB)
        {
            return@withContext jobDb(context).insert(job)
        }

        /*   - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

                                        GET JOB - - - - - - - - - - - - - - -

        - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -*/
        @JvmStatic
        fun getJob(context: Context,jobId: Long,callback: OnWorkCompleteCallback<Job>)
        {
            CoroutineScope(DispatchersHelper.Main).launch()
            {
                // The two-argument call resolves to the suspend getJob below, not to this
                // three-argument method, so there is no recursion. The read runs on DB and the
                // callback runs back on Main.
                val job = getJob(context,jobId)

                callback.onWorkComplete(job)
            }
        }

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
                // The count is read on IO. The callback always runs on the main thread.
                val count = jobDb(context).getTotalSummaryNoteCount()

                DispatchersHelper.MainAction {callback(count)}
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
                val job = Job(context,summaryJob)

                list.add(job)
            }

            return list
        }

        @JvmStatic
        fun deleteByIds(context: Context,idsToDelete: List<Long>)
        {
            // Fire-and-forget with no completion signal. Code that reads right after this call may
            // still see the rows. Use deleteByIdsNow or suspendDeleteByIdsNow when order matters.
            CoroutineScope(DispatchersHelper.IO).launch()
            {
                jobDb(context).deleteByIds(idsToDelete)
            }
        }

        @JvmStatic
        fun deleteByIdsNow(context: Context,idsToDelete: List<Long>)
        {
            // Blocks the calling thread for the delete.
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
            // Jobs are updated one at a time. If this stops partway, earlier jobs keep their new
            // counts. The callback goes through ?.invoke(), so null is allowed, and the
            // main-thread hop is still posted.
            CoroutineScope(DispatchersHelper.IO).launch()
            {
                val db          = jobDb(context)
                val allJobIds   = db.getJobIds()

                for(id in allJobIds)
                {
                    val notes = NoteHelper.getNotesForJobNow(context,id)

                    // Only notes whose readStatus is exactly 1 are counted. A job with no notes
                    // gets 0 written, so every ID from getJobIds is overwritten.
                    val count = notes.count {
                        it.readStatus == 1
                    }

                    db.setTotalNotesCountForJob(id,count)
                }

                DispatchersHelper.MainAction {callback?.invoke()}
            }
        }

        @JvmStatic
        suspend fun setTotalReadNotesCountsNow(context: Context) = withContext(DispatchersHelper.DB)
        {
            val db = jobDb(context)

            val allJobIds = db.getJobIds()

            for(id in allJobIds)
            {
                val notes = NoteHelper.getNotesForJobNow(context,id)

                val count = notes.count {
                    it.readStatus == 1
                }

                db.setTotalNotesCountForJob(id,count)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun setTotalReadNotesCountByClaim(context: Context,claimId: Long,callback: (() -> Unit)? = null)
        {
            CoroutineScope(DispatchersHelper.IO).launch()
            {
                val db          = jobDb(context)
                // Same per-job recount as setTotalReadNotesCounts, limited to the jobs returned by
                // getJobIdsForClaim for claimId. A claim with no jobs writes nothing and still
                // calls back.
                val allJobIds   = db.getJobIdsForClaim(claimId)

                for(id in allJobIds)
                {
                    val notes = NoteHelper.getNotesForJobNow(context,id)

                    val count = notes.count {
                        it.readStatus == 1
                    }

                    db.setTotalNotesCountForJob(id,count)
                }

                DispatchersHelper.MainAction {callback?.invoke()}
            }
        }

        suspend fun setTotalReadNotesCountByClaimNow(context: Context,claimId: Long) = withContext(DispatchersHelper.DB)
        {
            val db = jobDb(context)

            val allJobIds = db.getJobIdsForClaim(claimId)

            for(id in allJobIds)
            {
                val notes = NoteHelper.getNotesForJobNow(context,id)

                val count = notes.count {
                    it.readStatus == 1
                }

                db.setTotalNotesCountForJob(id,count)
            }
        }

        @JvmStatic
        fun getJobIdsForClaim(context: Context,claimId: Long,callback: (Array<Long>) -> Unit)
        {
            CoroutineScope(DispatchersHelper.IO).launch()
            {
                // The IDs are read on IO and handed to the callback on the main thread.
                val jobIds = jobDb(context).getJobIdsForClaim(claimId)
                DispatchersHelper.MainAction {callback(jobIds)}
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
            // Reuses the blocking variant, moved onto the DB dispatcher.
            getClaimIdsForUserNow(context,userId)
        }

        @JvmStatic
        suspend fun getTotalNotesCountForUserNow(context: Context,userId: Int): Int = withContext(DispatchersHelper.Default)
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
            jobDb(context).getJobIdsThatNeedToLoadSummary(userId)
        }
    }

}
