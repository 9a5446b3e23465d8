/*
 * Gives screens one place to read and change jobs, combining local DAO queries with Volley-based
 * server calls. Count queries return DAO flows directly, while one-shot reads and writes switch to
 * DispatchersHelper.DB or IO before touching the DAOs. Each server call wraps a listener-based
 * request in suspendCoroutine and turns success, failure payloads and errors into a NetworkState,
 * so callers branch on the result. Downloaded jobs pass through getSummaryRequestResponse, then
 * retrieveJobsFromApiResponse, and can be stored with saveJobs or removed with deleteJobsWithIds.
 */
package net.symetra.mobile.droid.repository.impl

import android.content.Context

import com.android.volley.Response

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.database.tables.JobOfficeUseEntity
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.UserHelper
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.network.volley.v1.body.POSTUpdateJobBody
import net.symetra.mobile.droid.network.volley.v1.request.GETSummaryRequest
import net.symetra.mobile.droid.network.volley.v1.request.POSTGetJobCardsRequest
import net.symetra.mobile.droid.network.volley.v1.request.POSTUpdateJobRequest
import net.symetra.mobile.droid.network.volley.v1.response.GETSummaryResponse
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseJob
import net.symetra.mobile.droid.repository.JobRepository
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.util.DateTimeUtil

/**
 * Holds no mutable state of its own; every query goes through the two DAOs taken from appDatabase,
 * and context is used to build requests and Job objects.
 */
class JobRepositoryImpl(
    val appDatabase: AppDatabase,
    private val context: Context
) : JobRepository {

    /**
     * Read once at construction, so every method shares these DAO instances for the repository's
     * lifetime.
     */
    private val jobDao = appDatabase.jobDao
    private val jobOfficeUseDao = appDatabase.jobOfficeUseDao

    /**
     * Internal assessors count only jobs whose state is in editStates; for other users editStates
     * is ignored and the whole count for userId is returned.
     */
    override fun findJobCountForUser(userId: Int, isInternalAssessor: Boolean, editStates: List<Int>): Flow<Int> {
        return if (isInternalAssessor) {
            jobDao.findJobCountForUserWithStates(userId, editStates)
        } else {
            jobDao.findJobCountForUserAsFlow(userId)
        }
    }

    /**
     * The vararg arrives as an IntArray and is spread back into the DAO's vararg, so a call with
     * (7, 1, 3) counts user 7's jobs in states 1 or 3.
     */
    override fun findJobCountByUserIdAndJobStates(userId: Int, vararg stateIDs: Int): Flow<Int> {
        return jobDao.findJobsByStatesCount(userId, *stateIDs)
    }

    override fun findTodayJobsCountByUserId(userId: Int): Flow<Int> {
        // The window is computed once per call and passed to the DAO as fixed values, so a
        // collector of the returned flow keeps counting against the day that was current when this
        // method ran.
        val today = DateTimeUtil.getTodayStart()
        val endDate = DateTimeUtil.getTodayEnd()
        return jobDao.findJobsInDateRangeCount(userId, today, endDate)
    }

    /**
     * Same window logic as the today count, bounded by tomorrow's start and end instead.
     */
    override fun findTomorrowJobsCountByUserId(userId: Int): Flow<Int> {
        val tomorrowStart = DateTimeUtil.getTomorrowStart()
        val tomorrowEnd = DateTimeUtil.getTomorrowEnd()
        return jobDao.findJobsInDateRangeCount(userId, tomorrowStart, tomorrowEnd)
    }

    override fun findTodayJobsByUserId(userId: Int): Flow<List<Job>> {
        // TODO: Implement later
        TODO("Not yet implemented")
    }

    override fun findTomorrowJobsByUserId(userId: Int): Flow<List<Job>> {
        // TODO: Implement later
        TODO("Not yet implemented")
    }

    override fun findJobsByUserIdAndJobStates(userId: Int, vararg stateIDs: Int): Flow<List<Job>> {
        // TODO: Implement later
        TODO("Not yet implemented")
    }

    override suspend fun updateLocalJob(job: Job) {
        // TODO: Implement later
        TODO("Not yet implemented")
    }

    override suspend fun updateJobState(jobId: Long, state: Int) {
        // TODO: Implement later
        TODO("Not yet implemented")
    }


    override suspend fun updateJobTempState(jobId: Long, tempState: Int) {
        withContext(DispatchersHelper.DB) {
            withContext(DispatchersHelper.DB) {
                jobDao.updateTempStateByJobId(jobId, tempState)
            }
        }
    }

    /**
     * Writes the new state and temp state in one DAO call; stateChanged and
     * updateOffLineCacheToService are passed through unchanged for the DAO to use.
     */
    override suspend fun applyTempState(
        jobId: Long,
        newStateId: Int,
        newTempState: Int,
        stateChanged: Boolean,
        updateOffLineCacheToService: Boolean
    ) {
        withContext(DispatchersHelper.DB) {
            jobDao.updateStateIdWithTempState(jobId, newStateId, newTempState, stateChanged, updateOffLineCacheToService)
        }
    }

    /**
     * The non-null assertion means an unknown job id raises NullPointerException here instead of
     * returning null.
     */
    override suspend fun findJobById(jobId: Long) = withContext(DispatchersHelper.DB) {
        jobDao.findJobById(jobId)!!
    }

    /**
     * A null from the DAO is passed on unchanged, so callers must handle a job with no stored temp
     * state.
     */
    override suspend fun findTempStateByJobId(jobId: Long): Int? = withContext(DispatchersHelper.DB) {
        jobDao.findTempStateByJobId(jobId)
    }

    override suspend fun updateRemoteJobState(updateJobRequestBody: POSTUpdateJobBody): NetworkState<ResponseJob> =
        withContext(DispatchersHelper.IO) {
            try {
                // Uses the static BaseActivity.mActivity as the request's context, not the context
                // injected into this repository.
                val updateJobState = POSTUpdateJobRequest(BaseActivity.mActivity)
                updateJobState.setBody(updateJobRequestBody)
                // Suspends until one listener fires; a response with a null payload and a network
                // error both resume with an exception, which the catch below turns into
                // NetworkState.Error, so both reach the caller as a value.
                val response = suspendCoroutine { continuation ->
                    updateJobState.setResponseListener { jobState ->
                        jobState.payload?.let {
                            continuation.resume(it)
                        } ?: run {
                            continuation.resumeWithException(Exception("Sorry, something went wrong, please try again later"))
                        }
                    }
                    updateJobState.setErrorResponseListener { error ->
                        continuation.resumeWithException(error)
                    }
                    updateJobState.send()
                }
                NetworkState.Success(response)
            } catch (e: Exception) {
                NetworkState.Error(
                    message = "Sorry, something went wrong, please try again later",
                    exception = e
                )
            }
        }

    /**
     * Returns null when the DAO finds no office-use row for the job.
     */
    override suspend fun getOfficeUseForJobId(jobId: Long): JobOfficeUseEntity? = withContext(DispatchersHelper.DB) {
        jobOfficeUseDao.getOfficeUseForJob(jobId)
    }


    /**
     * Returns the same DAO flow as findJobCountByUserIdAndJobStates, but is not part of the
     * JobRepository interface.
     */
    fun getJobByStatesCount(userId: Int, vararg stateIDs: Int): Flow<Int> {
        return jobDao.findJobsByStatesCount(userId, *stateIDs)
    }

    /**
     * Counts the jobs that will be conducted for current date
     */
    fun getTodayJobsCount(userId: Int): Flow<Int> {
        val startDate = DateTimeUtil.getTodayStart()
        val endDate = DateTimeUtil.getTodayEnd()
        return jobDao.findJobsInDateRangeCount(userId, startDate, endDate)
    }

    /**
     * Counts the jobs that will be conducted for tomorrow's date
     */
    fun getTomorrowJobsCount(userId: Int): Flow<Int> {
        val startDate = DateTimeUtil.getTomorrowStart()
        val endDate = DateTimeUtil.getTomorrowEnd()
        return jobDao.findJobsInDateRangeCount(userId, startDate, endDate)
    }

    /**
     * Reads the user id from the User singleton at call time instead of taking a parameter, so
     * results follow whichever user is current.
     */
    override suspend fun getJobsForUserFromDB(): List<Job> = withContext(DispatchersHelper.DB) {
        jobDao.getJobsForUser(User.getInstance().id)
    }

    override suspend fun fetchJobsFromServer(): NetworkState<List<Job>> = withContext(DispatchersHelper.IO) {
        try {
            // A Success carries the raw summary, which is converted to Job objects; an Error is
            // rebuilt with the same message and exception; the else branch covers any other
            // NetworkState subtype. An exception thrown during conversion is caught below and
            // reported as an Error too.
            when (val result = getSummaryRequestResponse()) {
                is NetworkState.Success -> {
                    val jobs = retrieveJobsFromApiResponse(result.data)
                    NetworkState.Success(jobs)
                }

                is NetworkState.Error -> {
                    NetworkState.Error(message = result.message, exception = result.exception)
                }

                else -> {
                    NetworkState.Error(message = "Unable to fetch jobs from server", exception = Exception("Unable to fetch jobs from server"))
                }
            }
        } catch (e: Exception) {
            NetworkState.Error(message = "Unable to fetch jobs from server", exception = e)
        }
    }

    /**
     * jobStates is spread into the DAO's vararg, so an empty array passes no states to the query.
     */
    override suspend fun findJobIdsByUserIdAndJobStates(userId: Int, jobStates: IntArray): List<Long> = withContext(DispatchersHelper.DB) {
        jobDao.findJobIdsByStates(userId, *jobStates)
    }

    /**
     * Combines today's date window with the state filter; a call with states [2] returns only ids
     * of the user's jobs in today's window that are in state 2.
     */
    override suspend fun findTodayJobsIdsByUserId(userId: Int, jobStates: IntArray): List<Long> = withContext(DispatchersHelper.DB) {
        val startDate = DateTimeUtil.getTodayStart()
        val endDate = DateTimeUtil.getTodayEnd()
        jobDao.findJobIdsInDateRange(userId, startDate, endDate, *jobStates)
    }

    override suspend fun findTomorrowJobsIdsByUserId(userId: Int, jobStates: IntArray): List<Long> = withContext(DispatchersHelper.DB) {
        val startDate = DateTimeUtil.getTomorrowStart()
        val endDate = DateTimeUtil.getTomorrowEnd()
        jobDao.findJobIdsInDateRange(userId, startDate, endDate, *jobStates)
    }

    override suspend fun findJobIdsForInternalAssessor(
        userId: Int,
        editStates: List<Int>
    ): List<Long> = withContext(DispatchersHelper.DB) {
        // The state list is passed as a List, unlike the IntArray spread used by the other id
        // queries.
        jobDao.findJobIdsForUserWithStates(userId, editStates)
    }

    override suspend fun findJobIdsForUser(userId: Int, forJobCards: Boolean): List<Long> = withContext(DispatchersHelper.DB) {
        // forJobCards is passed to the DAO unchanged.
        jobDao.findJobIdsForUser(userId, forJobCards)
    }

    override suspend fun fetchJobCardsFromServer(jobIds: List<Long>): NetworkState<Unit> = withContext(DispatchersHelper.IO) {
        // Resolves to Success(Unit) as soon as the response listener fires, without reading the
        // response body, so callers learn only that the request completed.
        suspendCoroutine { continuation ->
            var hasResumed = false // To prevent resuming more than once

            POSTGetJobCardsRequest.requestJobCardsData(
                this@JobRepositoryImpl.context,
                jobIds,
                Response.Listener { response ->
                    if (!hasResumed) {
                        // The flag lets only the first callback resume the continuation, since
                        // resuming a continuation twice throws IllegalStateException.
                        hasResumed = true
                        continuation.resume(NetworkState.Success(Unit))
                    }
                },
                Response.ErrorListener { error ->
                    if (!hasResumed) {
                        hasResumed = true
                        // The error path resumes with a value, not an exception, so the caller
                        // gets a NetworkState either way.
                        continuation.resume(NetworkState.Error("Unable to fetch jobs from server", error))
                    }
                }
            )
        }
    }

    override suspend fun findDistinctJobClaimIdsForUser(userId: Int): List<Long> = withContext(DispatchersHelper.DB) {
        return@withContext jobDao.findDistinctClaimIds(userId)
    }

    /**
     * This method requests the list of jobs against the current user
     */
    private suspend fun getSummaryRequestResponse(): NetworkState<GETSummaryResponse> {
        // Both listeners resume with a NetworkState, never an exception; a response whose success
        // flag is false becomes an Error whose message includes response.reason.
        return suspendCoroutine { continuation ->
            GETSummaryRequest(context)
                .setResponseListener { response ->
                    if (response.success) {
                        // Update last-sync time to the current time
                        CoroutineScope(DispatchersHelper.default).launch {
                            // The last-checked time is saved in a separate coroutine that is not
                            // awaited, so the continuation resumes at once and the write may
                            // finish after the caller has the result.
                            UserHelper.with(context).setSummaryLastChecked()
                        }
                        // Resumed only when success is true, after the last-checked write has been
                        // launched.
                        continuation.resume(NetworkState.Success(response))
                    } else {
                        continuation.resume(
                            NetworkState.Error("get_summary call failed, reason: ${response.reason}", Exception("get_summary call failed, reason: ${response.reason}"))
                        )
                    }
                }
                .setErrorResponseListener { error ->
                    continuation.resume(NetworkState.Error(error.message ?: "Error in loading Job Summary", error))
                }
                .send()
        }
    }

    /**
     * Converts the summary payload into a list of jobs
     */
    private fun retrieveJobsFromApiResponse(response: GETSummaryResponse): List<Job> {
        // Builds one Job per payload entry, in payload order; an empty payload gives an empty
        // list.
        val jobs: MutableList<Job> = ArrayList()
        for (currentJobData in response.payload) {
            val job = Job(context, currentJobData)
            jobs.add(job)
        }
        return jobs
    }

    override suspend fun deleteJobsWithIds(jobIds: List<Long>) {
        withContext(DispatchersHelper.IO) {
            // Runs on the IO dispatcher, unlike the reads above, which use DispatchersHelper.DB.
            jobDao.deleteByIds(jobIds)
        }
    }

    override suspend fun saveJobs(jobs: List<Job>) {
        withContext(DispatchersHelper.IO) {
            // The whole list is handed to the DAO in a single insert call.
            jobDao.insert(jobs)
        }
    }
}
