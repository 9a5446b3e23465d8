package net.symetra.mobile.droid.di

/**
 * Gives view models the app's strings without holding a Context.
 */
interface ResourceProvider {
    fun getString(resId: Int): String
    fun getString(resId: Int, formatArgs: Any): String
    fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): String
}
