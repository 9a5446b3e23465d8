/*
 * Provides a fragment's view binding as a read-only delegated property, binding lazily to the
 * current view on first read and caching it. From onCreate to onDestroy it watches each new view
 * lifecycle owner, clearing the cache when that view is destroyed so the next read binds the fresh
 * view.
 */
package net.symetra.mobile.droid.ui.view.delegate

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(val fragment : Fragment, val viewBindingFactory: (View) -> T) :
        ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {

    private var viewLifecycleOwnerDataObserver: Observer<LifecycleOwner>
    private var binding: T? = null

    init { viewLifecycleOwnerDataObserver = getViewLifeCycleObserver()

        fragment.lifecycle.addObserver(this) }

    private fun getViewLifeCycleObserver(): Observer<LifecycleOwner> {
        return Observer {
            it ?: return@Observer
            // Drop the cached binding when the fragment's view is destroyed
            it.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    binding = null
                }
            })
        }
    }

    /**
     * The observer is registered with observeForever, so the removal in onDestroy is what stops
     * the fragment's LiveData from holding it.
     */
    override fun onCreate(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerDataObserver)
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }

        // Reading viewLifecycleOwner throws when no view exists, and this check also rejects a
        // view owner whose lifecycle has already reached DESTROYED.
        if (!fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) throw IllegalStateException("Trying to access view when fragment is already destroyed")

        binding = viewBindingFactory.invoke(thisRef.requireView())

        return binding!!
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerDataObserver)
    }
}
