/*
 * Binds an existing item view and exposes its root layout, name text and separator image; it
 * extends no ViewHolder type, so callers must create and hold it themselves.
 */
package net.symetra.mobile.droid.ui.adapter.holders

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import net.symetra.mobile.droid.databinding.IdNameBaseItemViewBinding

class IdNameBaseViewHolder(itemView: View) {
    internal var _binding = IdNameBaseItemViewBinding.bind(itemView)
    val root: ConstraintLayout = _binding.idnameRoot
    val name: AppCompatTextView = _binding.idnameName
    val separator: AppCompatImageView = _binding.idnameSeparator
}
