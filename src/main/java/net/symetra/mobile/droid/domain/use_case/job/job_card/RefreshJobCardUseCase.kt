/*
 * Refreshes the user's jobs by fetching them from the server, deleting stored jobs the server no
 * longer returns, saving the server list on the User singleton, and returning the jobs read back
 * from the database. All work runs on the IO dispatcher, and any failure comes back as
 * NetworkState.Error rather than being thrown.
 */
package net.symetra.mobile.droid.domain.use_case.job.job_card

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.repository.JobRepository

class RefreshJobCardUseCase(
    private val jobRepository: JobRepository,
    private val context: Context
) {
    suspend operator fun invoke(): NetworkState<List<Job>> {
        return withContext(Dispatchers.IO) {
            try {
                val jobs = jobRepository.fetchJobsFromServer()
                // Read before any deletion, so the id comparison below runs against the database
                // as it was before this refresh.
                val jobsInDatabase = jobRepository.getJobsForUserFromDB()

                when (jobs) {
                    is NetworkState.Success -> {
                        // Example: database ids 1, 2, 3 and server ids 2, 3, 4 give [1]; an empty
                        // server list marks every stored job for deletion.
                        val jobsToDelete = getJobIdsThatAreNotInServerResponse(
                            jobsFromDatabase = jobsInDatabase,
                            jobsFromServer = jobs.data
                        )
                        jobRepository.deleteJobsWithIds(jobsToDelete)
                        User.getInstance().saveSummaryJobs(context, jobs.data.toMutableList())
                        // The result is the database contents after deletion, not jobs.data
                        // itself.
                        NetworkState.Success(jobRepository.getJobsForUserFromDB())
                    }

                    is NetworkState.Error -> {
                        NetworkState.Error(jobs.message, jobs.exception)
                    }

                    else -> {
                        // Any state other than Success or Error is reported with this fixed
                        // message.
                        NetworkState.Error("Unable to refresh jobs", java.lang.Exception("Unable to refresh jobs"))
                    }
                }

            } catch (e: Exception) {
                // Exceptions from the repository or User calls become an Error carrying the
                // original exception.
                NetworkState.Error("Unable to refresh jobs", e)
            }
        }
    }


    private suspend fun mergeJobs(
        jobsInDb: List<Job>,
        jobsFromServer: List<Job>,
    ): List<Job> {

        return withContext(Dispatchers.IO) {
            val jobs = getListOfUniqueJobs(jobsInDb)
            val existingJobs = getViewableJobsForUser(jobs).toMutableList()

            val jobsToDisplay = mutableListOf<Job>()

            jobsFromServer.forEach { jobFromServer ->
                var bAlreadyContained = false

                // The existing list is unique by idValue, so at most one job matches; it absorbs
                // the server data and replaces the server copy in the output.
                existingJobs.forEach { existingJob ->
                    if (jobFromServer.idValue == existingJob.idValue) {
                        JobHelper(existingJob).mergeJobIntoThis(jobFromServer)
                        jobsToDisplay.add(existingJob)
                        bAlreadyContained = true
                    }
                }

                // Job was not already contained, add it
                if (!bAlreadyContained) {
                    jobsToDisplay.add(jobFromServer)
                }
            }

            jobsToDisplay
        }
    }

    private fun getListOfUniqueJobs(jobs: List<Job>): List<Job> {
        // Avoid duplicate jobs
        return jobs.associateBy {
            // associateBy keeps the last job for each idValue at its key's first position: [A(1),
            // B(2), C(1)] gives [C, B].
            it.idValue
        }.toList().map { it.second }.toMutableList()
    }

    private fun getViewableJobsForUser(jobs: List<Job>): List<Job> {
        val displayJobs: MutableList<Job> = ArrayList()

        for (job in jobs) {
            // Jobs the current user may not view are dropped from the merge candidates.
            if (User.getInstance().canView(job)) {
                displayJobs.add(job)
            }
        }
        return displayJobs
    }

    private suspend fun getJobIdsThatAreNotInServerResponse(
        jobsFromDatabase: List<Job>,
        jobsFromServer: List<Job>
    ): List<Long> {
        return withContext(Dispatchers.IO) {
            val ids = mutableListOf<Long>()
            // The nested scan returns the ids in database order.
            for (jobDb in jobsFromDatabase) {
                var found = false
                for (job in jobsFromServer) {
                    if (job.idValue == jobDb.idValue) {
                        found = true
                        break
                    }
                }
                if (!found) {
                    ids.add(jobDb.idValue)
                }
            }

            ids
        }
    }
}
