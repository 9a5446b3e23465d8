/*
 * Called back once a requested list refresh has finished.
 */
package net.symetra.mobile.droid.helper.interfaces

interface RefreshDoneListener {
    fun onRefreshDone()
}
