/*
 * Callback reporting whether a job update failed or completed.
 */
package net.symetra.mobile.droid.helper.interfaces

interface UpdateJobCallback {
    fun onUpdateJobError()
    fun onUpdateJobComplete()
}
