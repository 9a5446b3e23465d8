package net.symetra.mobile.droid.datacontracts.interfaces

/**
 * The activity holding the fragments; a fragment asks it to set up the footer for the fragment
 * shown.
 */
fun interface IFragmentHolder {
    fun onFooter()
}
