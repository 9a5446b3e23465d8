package net.symetra.mobile.droid.repository

import net.symetra.mobile.droid.model.PushJob

/**
 * findPushJob may return null, so callers must check before using the PushJob.
 */
interface PushJobRepository {

    /**
     * Gets the [PushJob] for the given [jobId]
     * @param jobId The Identifier of the pushJob that you want
     * @return PushJob with the given [jobId]
     */
    suspend fun findPushJob(jobId: Long): PushJob?
}
