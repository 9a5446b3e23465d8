/*
 * Binds a spinner-list row view once and exposes its root and text view; storing itself in the
 * view's tag lets code holding only the row get the holder back.
 */
package net.symetra.mobile.droid.ui.adapter.holders

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import net.symetra.mobile.droid.databinding.BoqSpinnerListItemBinding

class BoqSpinnerListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    internal var _binding = BoqSpinnerListItemBinding.bind(itemView)
    val root: ConstraintLayout = _binding.boqSliRoot
    val textView: TextView = _binding.boqSliTv

    init {
        itemView.tag = this
    }
}
