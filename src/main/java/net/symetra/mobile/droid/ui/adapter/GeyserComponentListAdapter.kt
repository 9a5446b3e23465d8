package net.symetra.mobile.droid.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.ui.adapter.base.BaseRecyclerViewAdapter
import net.symetra.mobile.droid.ui.adapter.base.ItemClickedListener
import net.symetra.mobile.droid.ui.adapter.holders.BaseViewHolder
import net.symetra.mobile.droid.ui.adapter.holders.SelectableItemViewHolder
import net.symetra.mobile.droid.ui.view.listitem.MultiSelectListItem
import net.symetra.mobile.droid.ui.view.listitem.base.SelectableListItem

/**
 * The geyser components to pick from; a picked component shows blue. After each tap the listener
 * hears which components are picked.
 */
class GeyserComponentListAdapter(
    itemClickedListener: ItemClickedListener<MultiSelectListItem>,
    private val onItemsSelectionChanged: OnItemsSelectionChanged,
) : BaseRecyclerViewAdapter<MultiSelectListItem, GeyserComponentListAdapter.ComponentViewHolder>(itemClickedListener) {

    fun interface OnItemsSelectionChanged {
        fun onItemsSelected(items: List<SelectableListItem>)
    }

    override fun getDiffUtilItemCallback(): DiffUtil.ItemCallback<MultiSelectListItem> {
        return object : DiffUtil.ItemCallback<MultiSelectListItem>() {
            override fun areItemsTheSame(oldItem: MultiSelectListItem, newItem: MultiSelectListItem) =
                oldItem.name == newItem.name

            override fun areContentsTheSame(oldItem: MultiSelectListItem, newItem: MultiSelectListItem) =
                oldItem.isSelected == newItem.isSelected
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, itemClickedListener: ItemClickedListener<MultiSelectListItem>?): ComponentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.selectable_item, parent, false)
        val holder = ComponentViewHolder(view)
        view.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = differ.currentList[position]
            itemClickedListener?.onItemClicked(item)
            onItemsSelectionChanged.onItemsSelected(differ.currentList.filter { it.isSelected })
        }
        return holder
    }

    class ComponentViewHolder(view: View) : BaseViewHolder<MultiSelectListItem>(view) {
        private val row = SelectableItemViewHolder(view)

        override fun onBindVewHolder(data: MultiSelectListItem) {
            row.name.text = data.name
            row.name.setTextColor(ContextCompat.getColor(itemView.context, if (data.isSelected) R.color.text_light else R.color.text_dark))
            itemView.setBackgroundResource(if (data.isSelected) R.drawable.rounded_corners_blue else R.drawable.rounded_corners_white)
        }
    }
}
