package net.symetra.mobile.droid.ui.models

/**
 * One row of the assessment notes list.
 */
data class AssessmentNotesListItem(
        val id: Long,
        val note: String
)
