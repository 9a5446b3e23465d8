/*
 * Exposes an activity's view binding as a read-only delegated property, inflating it with the
 * factory and making its root the content view. The delegate observes the activity lifecycle from
 * construction, so onCreate can build the binding early.
 */
package net.symetra.mobile.droid.ui.view.delegate

import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityViewBindingDelegate<T : ViewBinding>(val activity: AppCompatActivity, val viewBindingFactory: (LayoutInflater) -> T) :
    ReadOnlyProperty<AppCompatActivity, T>, DefaultLifecycleObserver {

    private var binding: T? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        if (binding == null) {
            val newBinding = viewBindingFactory.invoke(activity.layoutInflater)
            activity.setContentView(newBinding.root)
            binding = newBinding
        }
    }

    override fun getValue(thisRef: AppCompatActivity, property: KProperty<*>): T {
        var localBinding = binding
        // Reading the property before onCreate builds the binding here, and onCreate then finds it
        // cached and skips a second setContentView.
        if (localBinding == null) {
            localBinding = viewBindingFactory.invoke(activity.layoutInflater)
            thisRef.setContentView(localBinding.root)
            binding = localBinding
        }
        return localBinding
    }
}
