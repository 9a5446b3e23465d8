package net.symetra.mobile.droid.ui.adapter.bindingadapters

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

/**
 * Binding adapters for the dashboard tiles (dashboard_view_item).
 */
object DashboardItemBinding {

    /**
     * Sets the tile's text colour from a colour resource. 0, as bound for a missing item or tile
     * style, leaves the current colour.
     */
    @JvmStatic
    @BindingAdapter("tileTextColour")
    fun setTextColor(view: TextView, @ColorRes colour: Int) {
        if (colour != 0) {
            view.setTextColor(ContextCompat.getColor(view.context, colour))
        }
    }
}
