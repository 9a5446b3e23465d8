/*
 * Fills this helper's job information from the job database, looked up by job id.
 */
package net.symetra.mobile.droid.helper

import android.content.Context

suspend fun JobHelper.loadJobInformationFromDB(context: Context) {
    setJobInformation(JobHelper.jobDb(context).getJobInformation(job.idValue))
}
