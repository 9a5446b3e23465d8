/*
 * Declares one no-argument callback, OnFragmentNavigate, for implementers to handle.
 */
package net.symetra.mobile.droid.datacontracts.interfaces

interface IMenuAction {
    fun OnFragmentNavigate()
}
