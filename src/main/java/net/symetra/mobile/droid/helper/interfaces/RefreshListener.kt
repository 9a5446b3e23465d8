package net.symetra.mobile.droid.helper.interfaces

/**
 * A list that reloads on request and reports back through the given listener when done.
 */
interface RefreshListener {
    fun onRefresh(refreshDoneListener: RefreshDoneListener)
}
