package net.symetra.mobile.droid.helper

import android.content.Context
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.datacontracts.receive.User
import kotlin.jvm.internal.Ref

/**
 * Saves a temp state to the Database
 *
 * ___
 * Please note, this method is App Thread Safe and is suspend
 * @param didSet Whether the temp state was set and should be saved
 * @param context The context of the Application for Database Access
 * @param callback A callback to see if the save was successful or not
 */
suspend fun JobHelper.setTempStateAndSave(
    didSet: Ref.BooleanRef,
    context: Context,
    callback: (Boolean) -> Unit
) {
    // Nothing is saved when didSet is false, but the callback below still runs with that result.
    if (didSet.element) {
        JobHelper.jobDb(context).updateTempState(this.job)

        User.getInstance().apply {
            // The user's current job is swapped only when it has the same id as this job.
            this.currentJob?.let { current ->
                if (current.idValue == this@setTempStateAndSave.job.idValue) {
                    this.currentJob = this@setTempStateAndSave.job
                }
            }
        }
    }
    // The callback always runs on the main dispatcher.
    withContext(DispatchersHelper.main) {
        callback(didSet.element)
    }
}
