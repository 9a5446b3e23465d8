package net.symetra.mobile.droid.classes

import android.view.View
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment

/**
 * Wires the header arrows to whichever screen is the registered SummaryNavigation when tapped.
 */
object SummaryNavigationClickListener {

    @JvmStatic
    fun registerViews(back: View, forward: View) {
        back.setOnClickListener { BaseFragment.summaryNavigation?.onNavigateBack() }
        forward.setOnClickListener { BaseFragment.summaryNavigation?.onNavigateForward() }
    }
}
