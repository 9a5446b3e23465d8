package net.symetra.mobile.droid.helper

import android.content.Context
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseJob
import kotlin.concurrent.withLock

// MARK: - Merge with Remote Response

/**
 * Merges a job response object with the current local job
 *
 * You will need to call [suspendSaveJob] to commit this to the database
 *
 * ___
 * Please note, this method is App Thread Safe
 * @param context The context of the Application for Database Access
 * @param jobResponse The job response to import into the current job
 * @return The current job including all the changes
 */
suspend fun JobHelper.mergeInResponseJob(jobResponse: ResponseJob, context: Context): Job {
    // A response for a different job is ignored and the current job is returned unchanged.
    if (jobResponse.id == this.job.idValue) {
        // The lock stops concurrent merges from interleaving their updateJob calls.
        mergeResponseJobLock.withLock {
            this.updateJob(
                jobResponse = jobResponse,
                context = context
            )
        }
    }
    return this.job
}
