/*
 * Single no-argument callback for reacting to a click.
 */
package net.symetra.mobile.droid.datacontracts.interfaces

interface IClicker {
    fun onClick()
}
