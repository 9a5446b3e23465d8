package net.symetra.mobile.droid.datacontracts.interfaces

/**
 * A screen that handles the back key itself. Returning true consumes the press.
 */
interface BackPressListener {
    fun onBackPressed(): Boolean
}
