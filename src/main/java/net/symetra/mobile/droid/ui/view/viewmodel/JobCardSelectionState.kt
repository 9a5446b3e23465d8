package net.symetra.mobile.droid.ui.view.viewmodel

/**
 * Represents the state of a Job Card selection.
 */
sealed class JobCardSelectionState {
    /**
     * The Job Card is unselected.
     */
    object Unselected : JobCardSelectionState()

    /**
     * The Job Card is selected.
     *
     * @param jobId The ID of the selected Job Card.
     * @param position The position of the selected Job Card.
     * @param isSelected Whether the Job Card is selected or not.
     */
    data class Selected(
        val jobId: Long,
        val position: Int,
        val isSelected: Boolean
    ) : JobCardSelectionState()
}
