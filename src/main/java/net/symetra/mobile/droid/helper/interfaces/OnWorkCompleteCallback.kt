package net.symetra.mobile.droid.helper.interfaces

/**
 * Receives the result of work done in the background.
 */
interface OnWorkCompleteCallback<in T> {
    fun onWorkComplete(tParam: T)
}
