package net.symetra.mobile.droid.ui.fragment.general

import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage

/**
 * A change to the tracked flow entries, made for [page]. The steps are only collected; doAction
 * applies them, the forward first and the undos after it.
 */
class Action(private val page: FlowPage) {
    private var forward: FlowPage? = null
    private val undone = mutableListOf<FlowPage>()

    /** [next] becomes the forward of page's entry. */
    fun goesTo(next: FlowPage) = apply { forward = next }

    /** The flow advances from page to [next]: recorded as page's forward. */
    fun advances(next: FlowPage) = goesTo(next)

    /** [undo]'s entry is no longer tracked; TransportStack.deleteStacking drops it from the tail. */
    fun undo(undo: FlowPage) = apply { undone.add(undo) }

    fun doAction() {
        // A page with no entry in the flow records nothing
        forward?.let { FragmentDataUtil.getByIndex(FragmentDataUtil.getFragmentIndex(page))?.mForward = it }
        undone.forEach { FragmentDataUtil.getByIndex(FragmentDataUtil.getFragmentIndex(it))?.mTrack = false }
    }
}
