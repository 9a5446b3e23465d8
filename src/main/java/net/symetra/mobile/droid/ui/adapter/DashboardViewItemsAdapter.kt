package net.symetra.mobile.droid.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.databinding.DashboardViewItemBinding
import net.symetra.mobile.droid.model.DashboardItem

/**
 * Rows are read straight from this list by position, so its size and order must match what was
 * last laid out.
 */
class DashboardViewItemsAdapter (private var dashboardItems: List<DashboardItem>) : RecyclerView.Adapter<DashboardViewItemsAdapter.DashboardViewHolder>() {

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [onBindViewHolder]. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [View.findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardViewHolder {
        return DashboardViewHolder.from(parent)
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [ViewHolder.itemView] to reflect the item at the given
     * position.
     *
     * Note that unlike [android.widget.ListView], RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the `position` parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use [ViewHolder.getAdapterPosition] which will
     * have the updated adapter position.
     *
     * Override [.onBindViewHolder] instead if Adapter can
     * handle efficient partial bind.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: DashboardViewHolder, position: Int) {
        val dashboardItem = dashboardItems[position]
        holder.setDashboardItemData(dashboardItem)
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        return dashboardItems.size
    }


    class DashboardViewHolder(private val binding: DashboardViewItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Called on every bind, so it must reset all per-item state, including the click listener
         * below.
         */
        fun setDashboardItemData(dashboardItem: DashboardItem) {
            binding.dashboardItem = dashboardItem

            // Each click creates its own scope and coroutine on DispatchersHelper.main. Repeated
            // clicks each launch a separate call, and nothing here cancels them.
            binding.dashboardListItemLayout.setOnClickListener { CoroutineScope(DispatchersHelper.main).launch {
                dashboardItem.onDashboardItemSelected()
            } }

            // Forces the binding to run now rather than on the next frame, so a recycled row does
            // not briefly show its previous item.
            binding.executePendingBindings()
        }

        companion object {
            /**
             * Inflated without attaching to the parent because RecyclerView attaches item views
             * itself.
             */
            fun from(parent: ViewGroup): DashboardViewHolder {
                val inflater  = LayoutInflater.from(parent.context)
                val binding = DashboardViewItemBinding.inflate(inflater, parent, false)
                return  DashboardViewHolder(binding)
            }
        }
    }
}
