package net.symetra.mobile.droid.classes

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import net.symetra.mobile.droid.ui.GestureListener
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment

/**
 * Turns horizontal swipes on a screen into steps through the saved flow (see GestureListener).
 * The detector is also shared as BaseFragment.gestureDetector for views that pass their own
 * touches on to it.
 */
class OnSwipeTouch(context: Context) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, GestureListener())

    init {
        BaseFragment.gestureDetector = gestureDetector
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)
}
