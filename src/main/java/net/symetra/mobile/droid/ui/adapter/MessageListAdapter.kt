/*
 * Shows MessageListItem rows as job cards on top of BaseRecyclerViewAdapter, which holds the list
 * in an AsyncListDiffer fed by submitList. Each row's click finds the item at the holder's current
 * position when tapped and passes it to the optional listener. Binding happens in the base class.
 */
package net.symetra.mobile.droid.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.databinding.JobCardBasicBinding
import net.symetra.mobile.droid.ui.adapter.base.BaseRecyclerViewAdapter
import net.symetra.mobile.droid.ui.adapter.base.ItemClickedListener
import net.symetra.mobile.droid.ui.adapter.holders.MessageListViewHolder
import net.symetra.mobile.droid.ui.models.MessageListItem

class MessageListAdapter(itemClickedListener: ItemClickedListener<MessageListItem>? = null) : BaseRecyclerViewAdapter<MessageListItem, MessageListViewHolder>(itemClickedListener) {


    /**
     * Both checks use equality, so an item whose fields change counts as a different item, and the
     * diff reports a removal plus an insertion rather than an in-place change.
     */
    override fun getDiffUtilItemCallback(): DiffUtil.ItemCallback<MessageListItem> {
        return object : DiffUtil.ItemCallback<MessageListItem>() {
            override fun areItemsTheSame(oldItem: MessageListItem, newItem: MessageListItem) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: MessageListItem, newItem: MessageListItem) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, itemClickedListener: ItemClickedListener<MessageListItem>?) : MessageListViewHolder {
        val view = JobCardBasicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        view.jobItemContracted.setBackgroundResource(R.drawable.rounded_corners_light_white)
        val holder = MessageListViewHolder(view)

        // The item is looked up at tap time rather than captured here, because holders are reused
        // for other positions. With no listener, a tap does nothing.
        view.root.setOnClickListener {
            (itemClickedListener?.let {
                val item =  differ.currentList[holder.getLayoutPosition()]
                it.onItemClicked(item)
            })
        }

        return holder
    }
}
