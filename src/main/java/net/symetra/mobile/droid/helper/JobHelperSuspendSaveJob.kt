package net.symetra.mobile.droid.helper

import android.content.Context
import net.symetra.mobile.droid.datacontracts.receive.User

/**
 * Saves a job to the Database
 *
 * ___
 * Please note, this method is a suspend
 * @param context The context of the Application for Database Access
 */
suspend fun JobHelper.suspendSaveJob(context: Context) {
    JobHelper.jobDb(context).insert(this.job)
    // Assessment notes are saved only for assessors, after the job insert.
    if (User.getInstance().isAssessor) {
        this.saveAssessmentNotesNow(context)
    }
}
