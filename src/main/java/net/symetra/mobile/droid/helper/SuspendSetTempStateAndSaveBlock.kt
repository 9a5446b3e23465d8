package net.symetra.mobile.droid.helper

import android.content.Context

import net.symetra.mobile.droid.datacontracts.receive.User

suspend fun suspendSetTempStateAndSaveBlock(
    didSet: Boolean,
    context: Context,
    helper: JobHelper,
    tempState: Int
) {
    // Nothing is stored and the user's job is left as is unless the caller's set succeeded.
    if (!didSet) return
    JobHelper.jobDb(context)
        .updateTempStateByJobId(
            helper.job.idValue,
            tempState
        )
    // Keep the user's current job in sync with the updated one
    with(User.instance) {
        // Matched by id, so another instance of the same job is replaced by helper.job.
        if (currentJob?.idValue == helper.job.idValue) currentJob = helper.job
    }
}
