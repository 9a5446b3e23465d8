package net.symetra.mobile.droid.ui.adapter.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView holder that binds one item of type T.
 */
abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun onBindVewHolder(data: T)
}
