/*
 * Shows a fixed list of MCRouterViewItem rows with adjustable values. The list is given at
 * construction and read directly, without diffing. Each bound row gets its position and a
 * callback, and a quantity change reported by any row rebinds the whole list.
 */
package net.symetra.mobile.droid.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.symetra.mobile.droid.databinding.AdjustableValuesBinding
import net.symetra.mobile.droid.ui.adapter.holders.RouterItemViewHolder
import net.symetra.mobile.droid.ui.view.listitem.MCRouterViewItem

class RouterPeripheralsListAdapter(private val mcRouterViewItemList: List<MCRouterViewItem>): RecyclerView.Adapter<RouterItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouterItemViewHolder {
        return RouterItemViewHolder(
                AdjustableValuesBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
        )
    }

    override fun onBindViewHolder(holder: RouterItemViewHolder, position: Int) {
        holder.bind(mcRouterViewItemList[position], position, this::onItemQuantityChanged)
    }

    override fun getItemCount() = mcRouterViewItemList.size

    /**
     * Rebinds every visible row after a quantity change in any one row.
     */
    private fun onItemQuantityChanged(position: Int, itemCount: Int) {
        notifyDataSetChanged()
    }
}
