/*
 * Wraps a stored job in a new JobHelper, or returns null when getJob finds none.
 */
package net.symetra.mobile.droid.helper

import android.content.Context

suspend fun JobHelper.Companion.getHelperForJob(context: Context, jobId: Long) : JobHelper? {
    val job = JobHelper.getJob(context, jobId)
    return if (job != null)
        JobHelper(job)
    else
        null
}
