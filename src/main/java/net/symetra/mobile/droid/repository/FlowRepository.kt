package net.symetra.mobile.droid.repository

import net.symetra.mobile.droid.datacontracts.structure.FragmentData

/**
 * The flow steps saved for a job.
 */
interface FlowRepository {

    /**
     * @return the steps saved for [jobId], in flow order; empty when none are saved
     */
    suspend fun getFlowData(jobId: Long): List<FragmentData>
}
