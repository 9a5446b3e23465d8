package net.symetra.mobile.droid.helper

import android.content.Context
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User

/**
 * Saves the jobs to the Database
 *
 * ___
 * Please note, this method is a suspend
 * @param context The context of the Application for Database Access
 * @param jobs The jobs to save
 */
suspend fun JobHelper.suspendSaveJobs(context: Context, jobs: MutableList<Job>) {
    // All jobs are inserted in one call. The assessment notes are saved once for this helper, not
    // for each job in the list.
    JobHelper.jobDb(context).insert(jobs)

    if (User.getInstance().isAssessor) {
        this.saveAssessmentNotesNow(context)
    }
}
