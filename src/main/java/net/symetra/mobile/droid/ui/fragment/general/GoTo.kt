package net.symetra.mobile.droid.ui.fragment.general

import net.symetra.mobile.droid.classes.FlowPageNavigation
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment

/**
 * A navigation to [page], set up step by step and run by navigate.
 */
sealed class GoTo(val page: FlowPage) {
    private var resetView = false
    private var buttonAction = false

    /** On to [page]. NE, no entry, goes back to the last tracked page or the landing page. */
    class Forward(page: FlowPage) : GoTo(page)

    /** The view is reset to page's tracked entry: Transporter and the job state point at it. */
    fun resetView() = apply { resetView = true }

    /** Counts as a button tap: isClicked stays set until the page is left (onDetach). */
    fun buttonAction() = apply { buttonAction = true }

    fun navigate() {
        if (buttonAction) Transporter.isClicked = true
        if (page == FlowPage.NE) return BaseFragment.goToLastTrackedOrLanding()

        val entry = FragmentDataUtil.getByIndex(FragmentDataUtil.getFragmentIndex(page))
        val job = User.getInstance().getCurrentJob()
        if (resetView && entry != null && job != null) {
            Transporter.mFragmentIndex = entry.mIndex
            Transporter.mRedirectFlowData = entry
            FragmentDataUtil.setJobStateForJobFlowFragment(BaseFragment.baseActivity, job)
        }
        FlowPageNavigation.goTo(page)
    }
}
