/*
 * Binds one router item as a title and a count with plus and minus buttons. The count only moves
 * between 0 and 1, and each change is written to the item and reported through
 * onItemQuantityChanged with the bound position.
 */
package net.symetra.mobile.droid.ui.adapter.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.symetra.mobile.droid.databinding.AdjustableValuesBinding
import net.symetra.mobile.droid.ui.view.listitem.MCRouterViewItem

class RouterItemViewHolder(val binding: AdjustableValuesBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MCRouterViewItem, position: Int, onItemQuantityChanged: (position: Int, newQuantity: Int) -> Unit) {
        // Bind item properties to UI elements
        binding.titleTextview.text = item.name
        binding.valueTextview.text = item.itemCount.toString()

        // Set initial UI state based on the current item count
        binding.buttonOverlay.visibility = if (item.itemCount > 0) View.VISIBLE else View.GONE
        // Plus is enabled only at 0 and minus only above 0, matching the 0-to-1 limits in the
        // listeners.
        binding.incrementButton.isEnabled = item.itemCount < 1
        binding.decrementButton.isEnabled = item.itemCount > 0

        // Sets the count to 1 rather than adding to it, so 0 becomes 1 and a second tap does
        // nothing.
        binding.incrementButton.setOnClickListener {
            if (item.itemCount < 1) {
                item.itemCount = 1
                binding.valueTextview.text = item.itemCount.toString()
                onItemQuantityChanged(position, item.itemCount)
            }
        }

        // Any positive count drops straight to 0, not down by one.
        binding.decrementButton.setOnClickListener {
            if (item.itemCount > 0) {
                item.itemCount = 0
                binding.valueTextview.text = item.itemCount.toString()
                onItemQuantityChanged(position, item.itemCount)
            }
        }

    }
}
