package net.symetra.mobile.droid.util

import android.content.Context
import android.hardware.SensorManager
import android.view.OrientationEventListener

/**
 * Tells the listener when the device is turned to another of the four orientations, while the
 * screen itself stays fixed. Call enable() to start listening and disable() to stop.
 */
class RotationListener(
    context: Context,
    rate: Int = SensorManager.SENSOR_DELAY_NORMAL,
    private val listener: OnOrientationChangedListener,
) : OrientationEventListener(context, rate) {

    /** In clockwise order of the device's turn, starting upright. */
    enum class Orientation { Portrait, ReverseLandscape, ReversePortrait, Landscape }

    enum class ChangeDirection { None, Clockwise, CounterClockwise }

    interface OnOrientationChangedListener {
        fun onOrientationChanged(orientation: Orientation, directionOfChange: ChangeDirection)
    }

    private var current: Orientation? = null

    override fun onOrientationChanged(degrees: Int) {
        // The device lies flat: no orientation can be told.
        if (degrees == ORIENTATION_UNKNOWN) return

        val orientation = when (degrees) {
            in 45 until 135 -> Orientation.ReverseLandscape
            in 135 until 225 -> Orientation.ReversePortrait
            in 225 until 315 -> Orientation.Landscape
            else -> Orientation.Portrait
        }
        val previous = current
        if (orientation == previous) return
        current = orientation

        val direction = when {
            previous == null -> ChangeDirection.None
            (previous.ordinal + 1) % 4 == orientation.ordinal -> ChangeDirection.Clockwise
            (orientation.ordinal + 1) % 4 == previous.ordinal -> ChangeDirection.CounterClockwise
            // A half turn between two events has no direction of its own; take it as clockwise.
            else -> ChangeDirection.Clockwise
        }
        listener.onOrientationChanged(orientation, direction)
    }
}
