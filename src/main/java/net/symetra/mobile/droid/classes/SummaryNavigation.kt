package net.symetra.mobile.droid.classes

/**
 * A screen that steps through the saved flow with the back and forward arrows of its header.
 */
interface SummaryNavigation {
    fun onNavigateForward()
    fun onNavigateBack()
}
