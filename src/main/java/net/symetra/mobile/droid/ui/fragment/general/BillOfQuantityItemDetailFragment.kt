package net.symetra.mobile.droid.ui.fragment.general

import android.graphics.PorterDuff

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat

import net.symetra.mobile.droid.R

private fun AppCompatTextView.setDrawableEnd(@ColorInt tintColor: Int) {
    val drawableEnd = resources.getDrawable(R.drawable.ic_arrow_down, null)
        .let {
            // The drawable is wrapped first so DrawableCompat tinting also applies on older API
            // levels.
            DrawableCompat.wrap(it)
        }
        .also {
            DrawableCompat.setTint(it, tintColor)
            DrawableCompat.setTintMode(it, PorterDuff.Mode.SRC_ATOP)
        }
    // The relative "end" position follows layout direction, so the arrow sits left in
    // right-to-left layouts.
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(
        null,
        null,
        drawableEnd,
        null
    )
}
