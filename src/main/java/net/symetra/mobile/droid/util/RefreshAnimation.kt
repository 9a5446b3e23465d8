package net.symetra.mobile.droid.util

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.Fragment

/**
 * One full turn of a refresh icon about its centre, made on first use. Callers set repeatCount
 * to INFINITE while refreshing and back to 0 to let the turn finish.
 */
fun Fragment.refreshAnimation(): Lazy<Animation> = lazy {
    RotateAnimation(
        0f, 360f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f,
    ).apply {
        duration = 1000
        interpolator = LinearInterpolator()
    }
}
