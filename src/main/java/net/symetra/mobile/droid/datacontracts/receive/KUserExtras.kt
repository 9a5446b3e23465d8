package net.symetra.mobile.droid.datacontracts.receive

import android.content.Context
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.UserHelper

/**
 * Some handy extras for consume in Kotlin.
 *
 * Note: Currently class reaches directly into protected fields in the parent class.
 */
open class KUserExtras : UserExtras() {
    //region current job
    /**
     *  Loads the job of [jobHelper] from the database and sets it as the current job.
     */
    suspend fun updateCurrentJob(context: Context, jobHelper: JobHelper) {
        currentJob = jobHelper.loadJobFromDB(context)
    }
    //endregion

    //region user jobs
    /**
     *  Suspending save of [jobsForUser] in a thread-safe manner.
     */
    suspend fun setJobsForUserK(jobsForUser: List<Job>) =
        withContext(DispatchersHelper.DB) {
            // Clearing and refilling under one lock on the list itself means code holding the same
            // monitor never sees it half filled.
            synchronized(this@KUserExtras.jobsForUser) {
                this@KUserExtras.jobsForUser.clear()
                this@KUserExtras.jobsForUser.addAll(jobsForUser)
            }
    }
    //endregion

    //region merge job
    /**
     *  Merges [jobToMerge] into local list of jobs in a thread-safe manner. If [jobToMerge] has an identical ID as
     *  [currentJob], [currentJob] will be updated also.
     *
     * [force] If true, assigns the current job to [jobToMerge].
     * [force] If false, assigns the current job to the value from jobsForUser matching the ID of [jobToMerge].
     */
    @JvmOverloads
    fun mergeJobIntoLocalListAndCurrentJobK(jobToMerge: Job?, force: Boolean = false) = with (jobToMerge) {
        // A null jobToMerge does nothing.
        if (this != null) {
            synchronized(jobsForUser) {
                val indexFound = jobsForUser.indexOfFirst {
                    it.idValue == this.idValue
                }

                // Jobs not already in jobsForUser are ignored, and the current job is left alone.
                if (indexFound != -1) {
                    jobsForUser[indexFound] = this

                    if (force) {
                        // A match on either the loaded current job or jobId replaces the current
                        // job, even when currentJob is still null.
                        if (currentJob?.idValue == this.idValue || jobId == this.idValue)
                            currentJob = this
                    }
                    else {
                        if (currentJob?.idValue == this.idValue || jobId == this.idValue)
                            currentJob = jobsForUser[indexFound]
                    }
                }
            }
        }
    }
    //endregion merge job

    //region user extras

    /**
     *  Deletes job from public shared caches and database.
     */
    suspend fun deleteJobK(context: Context?, jobToDelete: Job) {
        // Clear cache with matching id
        synchronized(jobsForUser) {
            // Stop after the first match. Removing shifts later indices and shrinks the list, so
            // continuing the loop over the old size could skip entries or run past the end.
            for (i in 0 until jobsForUser.size) {
                if (jobsForUser[i].idValue == jobToDelete.idValue) {
                    jobsForUser.removeAt(i)
                    break    // Don't remove others
                }
            }
        }

        // Clear cached current job if the same
        if (jobId == jobToDelete.idValue) {
            // Clearing depends on jobId only, and 0 marks that no job is selected.
            jobId = 0
            currentJob = null       // Update current job
        }

        // Delete from DB
        val jobHelper = JobHelper(jobToDelete)
        // A null context throws here, after the caches have already been cleared.
        jobHelper.suspendDeleteJobNow(context!!)
    }

    /**
     *  Suspending save of [summaryJobs] in a thread-safe manner. Updates [jobsForUser] with contents of
     *  [summaryJobs].
     */
    suspend fun saveSummaryJobs(context: Context, summaryJobs: List<Job>) {
        withContext(DispatchersHelper.IO) {
            try {
                // An empty summary returns without writing to the database, replacing jobsForUser
                // or updating the last-checked time.
                if (summaryJobs.isEmpty())
                    return@withContext

                // Get a copy of the collection from the DB
                val jobsForUserNow = JobHelper.getJobsForUserNow(context, User.getInstance().id).toMutableList()

                // Check if we should take a shortcut
                val union: List<Job> = if (jobsForUserNow.isEmpty()) {
                    summaryJobs
                } else {
                    // Merge provided collection
                    for (summaryJob in summaryJobs) {
                        // Set once any stored job matches
                        var shouldAddInstead = true

                        // No break here, so every stored job with this id receives the summary
                        // information.
                        for (unionJob in jobsForUserNow) {
                            // Domains equal, merge into union
                            if (unionJob.idValue == summaryJob.idValue) {
                                val jobHelper = JobHelper(unionJob)
                                // This updates the stored job in place, so the list saved below
                                // carries the merged values.
                                jobHelper.setJobInformationFrom(summaryJob)

                                shouldAddInstead = false
                            }
                        }

                        // Domain unique in summaryCollection, save as new
                        if (shouldAddInstead) jobsForUserNow.add(summaryJob)
                    }
                    jobsForUserNow
                }

                // Save the merged and unioned collection
                JobHelper.suspendSaveJobsNow(context, union)

                // Commit collection to meta model
                setJobsForUserK(union)

                // Update freshness
                UserHelper.with(context).setSummaryLastChecked()
            } catch (e: Exception) {
                // Errors are logged and swallowed, and steps that already ran are not undone.
                App.Log.e(this, "Error in saveSummaryJobs()", e)
            }
        }
    }

    /**
     *  Suspending save of [saveJob] to the database. Stored jobs with the same id get the contents of [saveJob].
     */
    suspend fun saveJobFromPush(context: Context, saveJob: Job?) {
        withContext(DispatchersHelper.DB) {
            try {
                if (saveJob == null) return@withContext

                var shouldSave = true

                // Intersect user models with obtained collection
                for (jobForUser in JobHelper.getJobsForUserNow(context, User.getInstance().id)) {
                    if (jobForUser.idValue == saveJob.idValue) {
                        shouldSave = false
                        // Each matching stored job resets the summary freshness and saves saveJob
                        // again.
                        UserHelper.with(context).resetSummaryLastChecked()
                        JobHelper(jobForUser).setJobInformationFrom(saveJob)
                        JobHelper.suspendSaveJob(context, saveJob)
                    }
                }

                // An id with no stored match is saved as a new job.
                if (shouldSave)
                    JobHelper.suspendSaveJob(context, saveJob)
            }catch (e: Exception) {
                App.Log.e(this, "Error in saveJobFromPush()", e)
            }
        }
    }

    //endregion
}
