/*
 * Holds items in an AsyncListDiffer and routes view holder creation and binding through subclass
 * hooks. Subclasses supply the diff callback and build holders with the click listener, and each
 * holder binds its own item taken from the differ's current list.
 */
package net.symetra.mobile.droid.ui.adapter.base

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import net.symetra.mobile.droid.ui.adapter.holders.BaseViewHolder

abstract class BaseRecyclerViewAdapter<T, VH : BaseViewHolder<T>>(private val itemClickedListener: ItemClickedListener<T>? = null ) : RecyclerView.Adapter<VH>() {

    /**
     * Lazy, because getDiffUtilItemCallback is abstract, and calling it during construction would
     * run before the subclass is initialised.
     */
    val differ by lazy { AsyncListDiffer(this, getDiffUtilItemCallback()) }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * Final, so every subclass receives the listener passed to this constructor.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return onCreateViewHolder(parent, viewType, itemClickedListener)
    }

    protected abstract fun getDiffUtilItemCallback() : DiffUtil.ItemCallback<T>

    abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int, itemClickedListener: ItemClickedListener<T>? = null ) : VH

    fun submitList(list: List<T>) = differ.submitList(list)

    override fun onBindViewHolder(holder: VH, position: Int) {
            holder.onBindVewHolder(differ.currentList[position])
    }
}
