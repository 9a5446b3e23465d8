/*
 * Sealed set of job card states: NONE carries nothing, and each other case targets one job by id,
 * ContactCustomer adding a customer number.
 */
package net.symetra.mobile.droid.ui.view.viewmodel

sealed class JobCardSate {
    object NONE: JobCardSate()
    data class CollapseAllJobCardItems(val jobId: Long): JobCardSate()
    data class ExpandAllJobCardItems(val jobId: Long): JobCardSate()
    data class ContactCustomer(val jobId: Long, val customerNumber: String): JobCardSate()
    data class ShowProgressBar(val jobId: Long): JobCardSate()
    data class HideProgressBar(val jobId: Long): JobCardSate()
}
