package net.symetra.mobile.droid.repository

import net.symetra.mobile.droid.database.tables.JobOfficeUseEntity
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.network.volley.v1.body.POSTUpdateJobBody
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseJob

import kotlinx.coroutines.flow.Flow

/**
 * Mixes local database access with server calls for jobs. Server calls return their result wrapped
 * in NetworkState. Local reads return plain values or Flows. The functions returning a Flow are
 * not suspend functions, so they can be called outside a coroutine. Collection still has to happen
 * inside one. Some filters take state IDs as a vararg while others take an IntArray. To pass an
 * existing array to a vararg, use the spread operator, as in findJobsByUserIdAndJobStates(userId,
 * *states). Calling a vararg filter with no states passes an empty array.
 */
interface JobRepository {

    /**
     * Saves the [jobs]
     * @param jobs List of jobs save
     */
    suspend fun saveJobs(jobs: List<Job>)

    /**
     * Loads the jobs from onDeviceCache
     * @return a list of jobs in the DB
     */
    suspend fun getJobsForUserFromDB() : List<Job>

    /**
     * Retrieves the list of all [Job.id]s for the given [userId]
     * @param userId The User to retrieve jobs for
     * @param forJobCards If the results should be formatted for JobCards
     * @return List of [Job.id]s
     */
    suspend fun findJobIdsForUser(userId: Int, forJobCards: Boolean) : List<Long>

    /**
     * Retrieves the List of jobClaims for a User
     * @param userId The User to retrieve jobs for
     * @param editStates States to bypass tempState check
     * @return List of approvalRequestId(claim Ids)
     */
    suspend fun findJobIdsForInternalAssessor(userId: Int, editStates: List<Int>) : List<Long>

    /**
     * Unlike findJobIdsForInternalAssessor, this takes no list of states to filter by.
     */
    suspend fun findDistinctJobClaimIdsForUser(userId: Int) : List<Long>

    /**
     * The return type is non-null, so an implementation cannot return null for an unknown jobId.
     * It has to produce a Job or fail.
     */
    suspend fun findJobById(jobId: Long) : Job

    /**
     * Retrieves the [Job]s for a user with any of the given [stateIDs].
     * @param userId Id of the user that we want the [Job]s for
     * @param stateIDs Array of [State] that the data must have.
     * @return List of [Job]s
     */
    fun findJobsByUserIdAndJobStates(
        userId: Int,
        vararg stateIDs: Int
    ): Flow<List<Job>>

    /**
     * Retrieves the [Job.id]s for a user with any of the given [jobStates].
     * @param userId Id of the user that we want the [Job]s for
     * @param jobStates Array of [State] that the data must have.
     * @return List of [Job.id]
     */
    suspend fun findJobIdsByUserIdAndJobStates(userId: Int, jobStates: IntArray): List<Long>

    /**
     * Gets the count of [Job]s for the a [userId] and filter by the [stateIDs]
     * @return A FLow of the number of jobs
     */
     fun findJobCountByUserIdAndJobStates(userId: Int, vararg stateIDs: Int) : Flow<Int>

    /**
     * Updates the state of the Job on the server
     * @param updateJobRequestBody The body for updating the Job which derives the Job StateType
     * @return The [ResponseJob] wrapped in a [NetworkState]
     */
    suspend fun updateRemoteJobState(updateJobRequestBody: POSTUpdateJobBody): NetworkState<ResponseJob>

    /**
     * Saves the incoming job to the DB
     * @param job The local [Job] to replace the one saved in the DB
     */
    suspend fun updateLocalJob(job: Job)

    /**
     * Gets the [JobOfficeUseEntity] for the given [jobId]
     * @param jobId The ID of the job
     * @return The [JobOfficeUseEntity] that relates to the [jobId]
     */
    suspend fun getOfficeUseForJobId(jobId: Long): JobOfficeUseEntity?

    /**
     * Updates the RoomDB with a new state for a given [jobId]
     *
     * @param jobId     ID of the job
     * @param state  New State Int
     */
    suspend fun updateJobState(jobId: Long, state: Int)

    /**
     * Updates the RoomDB with a new TEMP_STATE
     *
     * @param jobId        ID of the job
     * @param tempState Int value of the new TEMP_STATE
     */
    suspend fun updateJobTempState(jobId: Long, tempState: Int)

    /**
     * Fetches the [Job]s from the server.
     * @return List<[Job]> wrapped in a [NetworkState]
     */
    suspend fun fetchJobsFromServer(): NetworkState<List<Job>>

    /**
     * Fetches the jobs with [jobIds] from the server via a different endpoint than the default
     * endpoint for fetching jobs.
     * @return [NetworkState] of the request
     */
    suspend fun fetchJobCardsFromServer(jobIds: List<Long>): NetworkState<Unit>

    /***
     * Applies the temp state to the job with [jobId]
     */
    suspend fun applyTempState(
        jobId: Long,
        newStateId: Int,
        newTempState: Int,
        stateChanged: Boolean,
        updateOffLineCacheToService: Boolean
    )

    /**
     * The result is nullable, so callers must handle the case where no temp state value comes
     * back.
     */
    suspend fun findTempStateByJobId(jobId: Long) : Int?

    /**
     * Fetches all the Jobs that are due today for the given [userId]
     * @param userId The Identifier of the user that you want jobs for
     * @return Flow of type List<[Job]>
     */
    fun findTodayJobsByUserId(userId: Int): Flow<List<Job>>

    /**
     * Fetches all the Jobs that are due Tomorrow for the given [userId]
     * @param userId The Identifier of the user that you want jobs for
     * @return Flow of type List<[Job]>
     */
    fun findTomorrowJobsByUserId(userId: Int): Flow<List<Job>>

    /**
     * Fetches the count of all the Jobs that are due today for the given [userId]
     * @param userId The Identifier of the user that you want jobs for
     * @return Flow of type Int
     */
    fun findTodayJobsCountByUserId(userId: Int): Flow<Int>

    /**
     * Fetches the count of all the Jobs that are due tomorrow for the given [userId]
     * @param userId The Identifier of the user that you want jobs for
     * @return Flow of type Int
     */
    fun findTomorrowJobsCountByUserId(userId: Int): Flow<Int>

    /**
     * Fetches All the Ids of the Jobs that are due today for the given [userId]
     * @param userId The Identifier of the user that you want jobs for
     * @return List<Long>
     */
    suspend fun findTodayJobsIdsByUserId(userId: Int, jobStates :IntArray): List<Long>

    /**
     * Fetches All the Ids of the Jobs that are due tomorrow for the given [userId]
     * @param userId The Identifier of the user that you want jobs for
     * @return List<Long>
     */
    suspend fun findTomorrowJobsIdsByUserId(userId: Int, jobStates : IntArray): List<Long>

    /**
     * Fetches All the Jobs count for [userId]
     * @param userId The Identifier of the user that you want jobs for
     * @param isInternalAssessor whether the user is an internal assessor
     * @param editStates List of EditStates to filter results by
     * @return Flow of type Int
     */
    fun findJobCountForUser(userId: Int, isInternalAssessor : Boolean, editStates: List<Int>): Flow<Int>

    /**
     * Deletes all the jobs in [jobIds] from the local DB
     * @param jobIds the ids of the jobs to be deleted
     */
    suspend fun deleteJobsWithIds(jobIds: List<Long>)


}
