package net.symetra.mobile.droid.ui.fragment.general

import androidx.fragment.app.Fragment

/**
 * Function that provides current [Fragment] instance
 */
class FragmentPhotoCaptureFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the instance captured at construction, not a fresh lookup.
     */
    override fun invoke(): Fragment = fragment
}
