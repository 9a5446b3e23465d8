/*
 * One-off navigation targets for the write-report screen, with Idle as the resting value.
 */
package net.symetra.mobile.droid.ui.view.viewmodel

sealed class WriteReportUIState {
    object NavigateCircumstanceOfLoss: WriteReportUIState()

    object NavigateToReviewFragment: WriteReportUIState()

    object NavigateToLandingFragment: WriteReportUIState()

    object Idle: WriteReportUIState()
}
