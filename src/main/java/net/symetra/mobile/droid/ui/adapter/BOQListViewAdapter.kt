/*
 * Shows BoqItem rows in a RecyclerView through the base adapter's diffing list. Each row shows the
 * item's name; when the adapter is built as editable, it also shows an edit area and a quantity
 * label. The click listener is set once when the holder is created and looks up the item by
 * position only at click time, so it stays correct after list updates.
 */
package net.symetra.mobile.droid.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import net.symetra.mobile.droid.databinding.BillOfQuantityItemBinding
import net.symetra.mobile.droid.model.BoqItem
import net.symetra.mobile.droid.ui.adapter.base.BaseRecyclerViewAdapter
import net.symetra.mobile.droid.ui.adapter.base.ItemClickedListener
import net.symetra.mobile.droid.ui.adapter.holders.BaseViewHolder

class BOQListViewAdapter(
    onItemClicked: ItemClickedListener<BoqItem>?,
    private val isEditable: Boolean = false
) :
    BaseRecyclerViewAdapter<BoqItem, BOQListViewAdapter.BOQListViewHolder>(onItemClicked) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
        itemClickedListener: ItemClickedListener<BoqItem>?
    ): BOQListViewHolder {
        val view = BillOfQuantityItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = BOQListViewHolder(view)
        view.root.setOnClickListener {
            // The click is dropped while the row has no adapter position, such as during removal,
            // because indexing currentList with NO_POSITION would fail.
            if (itemClickedListener != null && holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                val selectedItem = differ.currentList[holder.bindingAdapterPosition]
                itemClickedListener.onItemClicked(selectedItem)
            }
        }
        return holder
    }

    private companion object {
        private val itemCallback: DiffUtil.ItemCallback<BoqItem> = object :
            DiffUtil.ItemCallback<BoqItem>() {
            // Two entries count as the same row only when both id and itemTypeId match, so equal
            // ids of different types are treated as separate rows; whether content changed is
            // decided by equals.
            override fun areItemsTheSame(oldItem: BoqItem, newItem: BoqItem): Boolean {
                return oldItem.id == newItem.id &&
                        oldItem.itemTypeId == newItem.itemTypeId
            }

            override fun areContentsTheSame(oldItem: BoqItem, newItem: BoqItem): Boolean {
                return oldItem == newItem
            }

        }
    }

    override fun getDiffUtilItemCallback(): DiffUtil.ItemCallback<BoqItem> = itemCallback


    inner class BOQListViewHolder(private val itemBinding: BillOfQuantityItemBinding) :
        BaseViewHolder<BoqItem>(itemBinding.root) {

        override fun onBindVewHolder(data: BoqItem) {
            data.let { boqItem ->
                itemBinding.also {
                    it.boqName.text = boqItem.name
                    // Non-editable rows set nothing here, so the edit views keep the visibility
                    // the layout gives them.
                    if (isEditable){
                        it.editParent.visibility =View.VISIBLE
                        it.boqCategoryTitle.visibility = View.VISIBLE
                        // %d needs an integer amount; for example, 3 gives "QTY - 3".
                        it.boqCategoryTitle.text = "QTY - %d".format(boqItem.amount)
                    }
                }
            }
        }
    }
}
