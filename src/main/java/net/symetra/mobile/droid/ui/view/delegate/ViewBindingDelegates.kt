package net.symetra.mobile.droid.ui.view.delegate

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * `private val binding by viewBinding(SomeBinding::bind)` in a fragment.
 */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)

/**
 * `private val binding by viewBinding(SomeBinding::inflate)` in an activity; the binding becomes
 * the content view.
 */
fun <T : ViewBinding> AppCompatActivity.viewBinding(bindingInflater: (LayoutInflater) -> T) =
    ActivityViewBindingDelegate(this, bindingInflater)
