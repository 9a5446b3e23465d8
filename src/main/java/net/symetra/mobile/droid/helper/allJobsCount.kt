package net.symetra.mobile.droid.helper

import android.content.Context

import net.symetra.mobile.droid.datacontracts.receive.User

// Internal assessors count the jobs they can act on, everyone else the jobs assigned to them.
suspend fun JobHelper.Companion.getAllJobsCount(context: Context): Int {
    // Takes the whole User rather than only its id, unlike the other branch.
    return if (User.getInstance().isInternalAssessor)
        jobDb(context).getActionableJobsForUserCount(User.getInstance())
    else
        jobDb(context).getJobsForUserCount(User.getInstance().id)
}
