/*
 * Turns fling gestures into navigation through the page flow. onFling sorts a fling by its
 * dominant axis, distance and speed and passes it to one swipe handler. Horizontal swipes step the
 * shared Transporter index forward or back through the FragmentDataUtil flow and ask the Director
 * to show that page, while a downward swipe hides the soft keyboard.
 */
package net.symetra.mobile.droid.ui

import android.view.GestureDetector
import android.view.MotionEvent
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.ui.fragment.Director
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.util.DeviceUtil
import kotlin.math.abs

class GestureListener : GestureDetector.SimpleOnGestureListener() {

    companion object {
        /**
         * A fling counts only if both thresholds are exceeded on the dominant axis: distance in
         * pixels and speed in pixels per second.
         */
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }

    private val director = Director.getInstance()

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        var result = false
        try {
            if (e1 != null) {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                // The larger displacement picks the axis. For example, diffX 150 and diffY 40 with
                // velocityX 300 is a right swipe, while diffX 150 with velocityX 80 fails the
                // speed check and returns false.
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                        result = true
                    }
                } else if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        onSwipeBottom()
                    } else {
                        onSwipeTop()
                    }
                    result = true
                }
            }
        } catch (exception: Exception) {
            App.Log.d(this, "Error in onFling: ", exception)
        }
        return result
    }

    private fun onSwipeRight() {
        // A right swipe advances to the next page. It does nothing when the flow has one page or
        // fewer, or when the index is already the last one.
        if (FragmentDataUtil.getFlowFragments().size > 1 && Transporter.mFragmentIndex < FragmentDataUtil.getFlowFragments().size - 1) {
            val nextFlow: FragmentData = FragmentDataUtil.getByIndex(Transporter.mFragmentIndex + 1)
            val nextFlowFragment: EnumTypes.FlowPage = nextFlow.mFragment
            // The index is taken from the returned entry rather than from the computed one, and
            // both the index and the redirect data are stored before goTo is called.
            Transporter.mFragmentIndex = nextFlow.mIndex
            Transporter.mRedirectFlowData = nextFlow
            FragmentDataUtil.setJobStateForJobFlowFragment(BaseFragment.baseActivity, User.getInstance().currentJob)
            director.goTo(nextFlowFragment)
        }
    }

    private fun onSwipeLeft() {
        if (FragmentDataUtil.getFlowFragments().size > 1 && Transporter.mFragmentIndex > 0) {
            val nextFlow: FragmentData = FragmentDataUtil.getByIndex(Transporter.mFragmentIndex - 1)
            val nextFlowFragment: EnumTypes.FlowPage = nextFlow.mFragment
            Transporter.mFragmentIndex = nextFlow.mIndex
            Transporter.mRedirectFlowData = nextFlow
            FragmentDataUtil.setJobStateForJobFlowFragment(BaseFragment.baseActivity, User.getInstance().currentJob)
            director.goTo(nextFlowFragment)
        }
    }

    private fun onSwipeBottom() {
        DeviceUtil.hideKeyboard(BaseFragment.baseActivity, BaseActivity.mActivity.findViewById(R.id.frameContainer))
    }

    private fun onSwipeTop() {}

    /**
     * Returning true claims the down event, so the rest of the touch stream that ends in onFling
     * keeps being delivered.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }
}
