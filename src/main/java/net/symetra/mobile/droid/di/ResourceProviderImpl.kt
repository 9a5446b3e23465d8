/*
 * Answers string and plural lookups by passing each call straight to the Android Resources it was
 * built with, with format arguments unchanged.
 */
package net.symetra.mobile.droid.di

import android.content.res.Resources

class ResourceProviderImpl(
    private val resources: Resources
) : ResourceProvider {
    override fun getString(resId: Int): String {
        return resources.getString(resId)
    }

    override fun getString(resId: Int, formatArgs: Any): String {
        return resources.getString(resId, formatArgs)
    }

    override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): String {
        return resources.getQuantityString(resId, quantity, *formatArgs)
    }
}
