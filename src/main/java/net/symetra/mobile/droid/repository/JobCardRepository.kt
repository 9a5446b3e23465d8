package net.symetra.mobile.droid.repository

import kotlinx.coroutines.flow.Flow

import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseJob

/**
 * The jobs behind the job card lists. The lists and counts are Flows read from the database;
 * requestJob asks the server for one job and merges the answer into the stored job.
 */
interface JobCardRepository {

    /**
     * Internal assessors get only the jobs in [editStates]; other users get all of their jobs.
     */
    fun findJobsByUserId(user: User, editStates: List<Int>): Flow<List<Job>>

    fun findJobCountForUser(user: User, editStates: List<Int>): Flow<Int>

    fun findJobCountByUserIdAndJobStates(userId: Int, vararg stateIDs: Int): Flow<Int>

    fun findTodayJobsCountByUserId(userId: Int): Flow<Int>

    fun findTomorrowJobsCountByUserId(userId: Int): Flow<Int>

    fun findTodayJobsByUserId(userId: Int): Flow<List<Job>>

    fun findTomorrowJobsByUserId(userId: Int): Flow<List<Job>>

    fun findJobsByUserIdAndJobStates(userId: Int, vararg stateIDs: Int): Flow<List<Job>>

    suspend fun updateJobState(jobId: Long, state: Int)

    /**
     * Fetches the job with [jobId] from the server and saves it over the stored one.
     * @return The [ResponseJob] wrapped in a [NetworkState]
     */
    suspend fun requestJob(jobId: Long): NetworkState<ResponseJob>

    suspend fun updateLocalJob(job: Job)
}
