package net.symetra.mobile.droid.helper

import android.content.Context
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseJob

// MARK: - Merge with Remote Response

/**
 * Merges a job response object with the current local job AND saves the Job to the database
 *
 * ___
 * Please note, this method is App Thread Safe and is suspend
 * @param context The context of the Application for Database Access
 * @param serverJob The job to merge in and save
 */
suspend fun JobHelper.mergeInResponseJobAndSave(context: Context, serverJob: ResponseJob) {
    val dao = JobHelper.jobDb(context)
    val returnJob = this.mergeInResponseJob(jobResponse = serverJob, context = context)
    // The merged job is written to the database before the in-memory list is refreshed.
    dao.insert(returnJob)

    var jobs = User.getInstance().jobs
    // The matching job is replaced at the same index so list order is kept. If no id matches, the
    // list is unchanged.
    for (index in jobs.indices) {
        if (jobs[index].idValue == this.job.idValue) {
            jobs.removeAt(index)
            jobs.add(index, this.job)
            break
        }
    }
    // The list is set back even when no entry was replaced.
    User.getInstance().setJobsForUser(jobs)
}
