/*
 * Bundles a job id, target state, reason and three Boolean flags for a job update, with job
 * defaulting to a fresh Job().
 */
package net.symetra.mobile.droid.network.dto

import net.symetra.mobile.droid.datacontracts.receive.Job

data class UpdateJobRequestData(
    val jobId: Long,
    val nextState: Int,
    var job: Job = Job(),
    val reason: String,
    val withAppointment: Boolean,
    val createReport: Boolean,
    val applyTempState: Boolean
)
