/*
 * Sealed set of UI states for the job card list; every case except NONE carries the job or job id
 * it concerns, so a when over it can be exhaustive.
 */
package net.symetra.mobile.droid.ui.view.viewmodel

import net.symetra.mobile.droid.datacontracts.receive.Job

sealed class JobCardListFragmentUIState {
    object NONE : JobCardListFragmentUIState()
    data class OpenJobAction(val job: Job) : JobCardListFragmentUIState()
    data class GoToNoAction(val job: Job) : JobCardListFragmentUIState()
    data class ShowErrorMessage(val jobId: Long, val message : String) : JobCardListFragmentUIState()
    data class AllocateTL( val jobId : Long) : JobCardListFragmentUIState()
}
