/*
 * Adapts a one-argument function into a LiveData Observer that passes each changed value straight
 * to that function.
 */
package net.symetra.mobile.droid.ui.fragment.general

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FragmentPhotoCaptureObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function(value)
    /**
     * Two adapters wrapping the same function compare equal, and hashCode matches.
     */
    override fun equals(other: Any?): Boolean =
        (other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate)

    override fun hashCode(): Int = functionDelegate.hashCode()
}
