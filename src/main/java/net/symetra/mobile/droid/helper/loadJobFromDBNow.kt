package net.symetra.mobile.droid.helper

import android.content.Context

import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User

// Takes the stored copy if the user may still view the job, otherwise removes the job.
suspend fun JobHelper.loadJobFromDBNow(context: Context) : Job {
    // With no stored copy, or after deletion, the in-memory job is returned.
    JobHelper.jobDb(context).findJobById(job.idValue)?.let {
        // Checks the in-memory job's state, not the stored copy's.
        if (User.getInstance().canView(job.stateIdValue))
            job = it
        else
            deleteJobNow(context)
    }

    return job
}
