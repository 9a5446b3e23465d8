/*
 * Serves a user's jobs from the Room database and refreshes single jobs from the server. Reads
 * return DAO Flows narrowed by user, job state or a day's time window. Writes run on
 * DispatchersHelper.DB, and updateJobState also keeps the shared User instance in step inside one
 * transaction. requestJob and requestJobWithFlow turn a callback-based POST request into one
 * suspended result, merging a successful payload into the stored job. getUpdateJobBody builds a
 * server update body from a job and its office-use record.
 */
package net.symetra.mobile.droid.repository.impl

import androidx.room.withTransaction

import com.lorvavo.bradley.dataobject.DataObject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.network.volley.v1.body.POSTUpdateJobBody
import net.symetra.mobile.droid.network.volley.v1.request.POSTGetJobRequest
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseJob
import net.symetra.mobile.droid.repository.JobCardRepository
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.util.DateTimeUtil
import net.symetra.mobile.droid.util.runOnDB

/**
 * Both DAOs are taken once at construction, and appDatabase is kept for withTransaction.
 */
class JobCardRepositoryImpl(private val appDatabase: AppDatabase) : JobCardRepository {
    private val jobDao = appDatabase.jobDao
    private val jobOfficeUseDao = appDatabase.jobOfficeUseDao
    /**
     * editStates is only passed to the DAO for internal assessors; for any other user it is
     * ignored.
     */
    override fun findJobsByUserId(user: User, editStates: List<Int>): Flow<List<Job>> =
        if (user.isInternalAssessor) {
            jobDao.findJobForUserWithStates(user.id, editStates)
        } else {
            jobDao.findJobForUserAsFlow(user.id)
        }

    override fun findJobCountForUser(user: User, editStates: List<Int>): Flow<Int> =
        if (user.isInternalAssessor) {
            jobDao.findJobCountForUserWithStates(user.id, editStates)
        } else {
            jobDao.findJobCountForUserAsFlow(user.id)
        }

    /**
     * stateIDs is forwarded with the spread operator, so callers list states as separate ints.
     */
    override fun findJobCountByUserIdAndJobStates(
        userId: Int,
        vararg stateIDs: Int,
    ): Flow<Int> = jobDao.findJobsByStatesCount(userId, *stateIDs)

    /**
     * Today's bounds are computed once, when this method is called, and not when the Flow emits
     * again, so a collection that spans midnight keeps counting the earlier day.
     */
    override fun findTodayJobsCountByUserId(userId: Int): Flow<Int> =
        jobDao.findJobsInDateRangeCount(
            userId,
            DateTimeUtil.getTodayStart(),
            DateTimeUtil.getTodayEnd()
        )

    override fun findTomorrowJobsCountByUserId(userId: Int): Flow<Int> =
        jobDao.findJobsInDateRangeCount(
            userId,
            DateTimeUtil.getTomorrowStart(),
            DateTimeUtil.getTomorrowEnd()
        )

    /**
     * Every state of the day's jobs, as the counts above take them, read again whenever the
     * user's jobs change.
     */
    override fun findTodayJobsByUserId(userId: Int): Flow<List<Job>> =
        jobDao.findJobForUserAsFlow(userId)
            .map { jobDao.getJobsInDateRange(userId, DateTimeUtil.getTodayStart(), DateTimeUtil.getTodayEnd())!!.filterNotNull() }

    /**
     * Unlike the count methods, the date window is computed inside map, so each change re-reads
     * with the bounds current at that moment. The !! throws if the DAO returns a null list, and
     * filterNotNull drops null rows.
     */
    override fun findTomorrowJobsByUserId(userId: Int): Flow<List<Job>> =
        jobDao.findJobForUserAsFlow(userId)
            .map { jobDao.getJobsInDateRange(userId, DateTimeUtil.getTomorrowStart(), DateTimeUtil.getTomorrowEnd())!!.filterNotNull() }

    override fun findJobsByUserIdAndJobStates(
        userId: Int,
        vararg stateIDs: Int,
    ): Flow<List<Job>> = jobDao.findJobsByStates(userId, *stateIDs)

    /**
     * Loading, changing, writing and merging into the User singleton all share one transaction on
     * the DB dispatcher; the !! throws if no job has this id.
     */
    override suspend fun updateJobState(jobId: Long, state: Int) {
        withContext(DispatchersHelper.DB) {
            appDatabase.withTransaction {
                val job = jobDao.findJobById(jobId)!!
                job.stateIdValue = state
                jobDao.updateState(job.idValue, job.stateIdValue, job.stateChangedValue, job.updateOffLineCacheToService)
                User.getInstance().mergeJobIntoLocalListAndCurrentJobK(job, true)
            }
        }
    }

    override suspend fun requestJob(jobId: Long): NetworkState<ResponseJob> {
        // This read runs on the caller's context before any request is built, so an unknown id
        // throws and nothing is sent.
        val job = jobDao.findJobById(jobId)!!
        return suspendCoroutine {
            POSTGetJobRequest(BaseFragment.baseActivity, jobId)
                .setResponseListener { responseJobModel ->
                    if (responseJobModel != null && responseJobModel.success) {
                        val payload = responseJobModel.payload
                        if (payload != null) {
                            runOnDB {
                                JobHelper(job).mergeInResponseJobAndSave(BaseFragment.baseActivity, payload)
                            }
                            it.resume(NetworkState.Success(payload))
                            // Without this return, control would fall through to the error resume
                            // below, and resuming a continuation twice throws
                            // IllegalStateException.
                            return@setResponseListener
                        }
                    }
                    // This runs when the response is null, unsuccessful or has no payload. A null
                    // reason yields the message string "null".
                    it.resume(
                        NetworkState.Error(
                            responseJobModel?.reason.toString(),
                            Exception(responseJobModel?.reason)
                        )
                    )
                }
                .setErrorResponseListener { error ->
                    it.resume(NetworkState.Error(error.message.toString(), error))
                }
                .send()
        }
    }

    /**
     * Nothing runs until the flow is collected; each collection does a fresh lookup and request,
     * then emits exactly one NetworkState.
     */
    suspend fun requestJobWithFlow(jobId: Long): Flow<NetworkState<ResponseJob>> {
        return flow {
            val job = jobDao.findJobById(jobId)!!
            val result = suspendCoroutine { continuation ->
                POSTGetJobRequest(BaseFragment.baseActivity, jobId)
                    .setResponseListener { responseJobModel ->
                        val payload = responseJobModel?.payload
                        // This one condition covers the same cases as requestJob's nested checks,
                        // so an if/else replaces the early return.
                        if (responseJobModel?.success == true && payload != null) {
                            runOnDB {
                                JobHelper(job).mergeInResponseJobAndSave(BaseFragment.baseActivity, payload)
                            }
                            continuation.resume(NetworkState.Success(payload))
                        } else {
                            continuation.resume(
                                NetworkState.Error(
                                    responseJobModel?.reason.toString(),
                                    Exception(responseJobModel?.reason)
                                )
                            )
                        }
                    }
                    .setErrorResponseListener { error ->
                        continuation.resume(NetworkState.Error(error.message.toString(), error))
                    }.send()
            }
            emit(result)
        }
    }

    override suspend fun updateLocalJob(job: Job) {
        // Unlike updateJobState, this writes on the caller's context with no transaction and no
        // User merge.
        jobDao.update(job)
    }

    private suspend fun getUpdateJobBody(reason: String, job: Job): POSTUpdateJobBody {
        // The body starts from the server state. A new state is added only when the local state
        // differs, for example local 5 and server 3 adds withNewState(5).
        val body = POSTUpdateJobBody(job.idValue, reason, job.serverStateValue)
        if (job.stateIdValue != job.serverStateValue) {
            body.withNewState(job.stateIdValue)
        }
        body.withJobInformation(JobHelper(job).jobInformation)
        // Only the office-use lookup runs on the DB dispatcher. If there is no record, or
        // officeUse is null, the body carries no office use.
        withContext(DispatchersHelper.DB) {
            // Now Office Use data
            jobOfficeUseDao.getOfficeUseForJob(job.idValue)?.officeUse?.apply {
                body.withOfficeUse(DataObject(this.retrieveValue()))
            }
        }
        return body
    }
}
