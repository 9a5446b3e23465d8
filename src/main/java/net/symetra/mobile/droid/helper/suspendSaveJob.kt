/*
 * Inserts a job into the job database and returns the Long that the insert yields.
 */
package net.symetra.mobile.droid.helper

import android.content.Context

import net.symetra.mobile.droid.datacontracts.receive.Job

suspend fun JobHelper.Companion.suspendSaveJob(context: Context, job: Job): Long {
    return jobDb(context).insert(job)
}
