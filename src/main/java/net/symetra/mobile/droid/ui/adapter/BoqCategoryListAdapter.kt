package net.symetra.mobile.droid.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.databinding.BoqCategoryListItemBinding
import net.symetra.mobile.droid.model.BoqCategory

/**
 * Selection is kept apart from the displayed rows and matched by equality, so a selected category
 * stays selected when a new list holds an equal object.
 */
class BoqCategoryListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * AsyncListDiffer diffs submitted lists off the main thread and posts the row changes to this
     * adapter.
     */
    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    private var selectedItems: MutableList<BoqCategory> = ArrayList()

    var onCategoryItemsSelectedListener: OnCategoryItemsSelectedListener? = null

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BoqCategory>() {

            /**
             * Called to check whether two objects represent the same Item.
             */
            override fun areItemsTheSame(oldItem: BoqCategory, newItem: BoqCategory): Boolean {
                // Rows with the same id are the same row, so a renamed category updates in place
                // rather than being removed and reinserted.
                return oldItem.id == newItem.id
            }

            /**
             * Called to check whether two items have the same data.
             */
            override fun areContentsTheSame(oldItem: BoqCategory, newItem: BoqCategory): Boolean {
                // Uses full equality, so any changed field rebinds the row.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = BoqCategoryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BoqCategoryListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BoqCategoryListViewHolder -> {
                // Only BoqCategoryListViewHolder is ever created, so other holders are never
                // expected here.
                holder.bind(differ.currentList[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun submitList(list: List<BoqCategory>) {
        differ.submitList(list)
    }

    private fun removeFromSelectedItemsList(boqCategory : BoqCategory) {

        // Only remove the category if it is currently among the selected categories
       if(this.isCategorySelected(boqCategory)) {
           selectedItems.remove(boqCategory)
           updateItems()
       }
    }

    private fun addToSelectedItemsList(boqCategory : BoqCategory) {

        // Only add the category if it is not yet among the selected categories
        if(!this.isCategorySelected(boqCategory)) {
            selectedItems.add(boqCategory)
            updateItems()
        }
    }

    /**
     * Checks whether the specified BoqCategory has been selected before
     *
     * @param boqCategory Category to check.
     * @return true if the category has been selected before, false otherwise.
     */
    private fun isCategorySelected(boqCategory: BoqCategory): Boolean {
        return boqCategory in selectedItems
    }

    /**
     * Notifies the listener, if any, with the currently selected items
     *
     */
    private fun updateItems() {
        // The listener gets the live selection list, so later toggles also change the list it
        // holds.
        this.onCategoryItemsSelectedListener?.onCategoriesSelected(selectedItems)
    }

    /**
     * Sets selected categories
     *
     * @param list A list of categories
     */
    fun setSelectedItems(list: MutableList<BoqCategory>) {
        // The list is kept as passed in, so adding and removing selections change the caller's
        // list. Rebinding every row re-applies the highlight.
        selectedItems = list
        notifyDataSetChanged()
    }

    interface OnCategoryItemsSelectedListener {
        fun onCategoriesSelected(list: List<BoqCategory>)
    }

    inner class BoqCategoryListViewHolder(private val itemBinding:BoqCategoryListItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: BoqCategory) {
            // The click listener is set again on each bind so a recycled row toggles its current
            // item.
            itemView.setOnClickListener {

                // Don't change background if "Custom" is clicked as it doesn't have a checked view, but
                // will still be part of the list of selected categories
                if(!item.name.equals("Custom", true)) {
                    // The name check ignores case, so "custom" is also never toggled off by a
                    // click.
                    changeSelectedItemBackground(itemBinding.root.context, item)
                }
            }
            itemBinding.boqLiName.text = item.name

            // Check which categories have been originally selected, and, if this category is
            // among them (or "Custom") then set backgrounds properly, if not, then make sure
            // it is removed from the selected Items
            if(this@BoqCategoryListAdapter.isCategorySelected(item) || item.name.equals(
                    "Custom",
                    true
                )){
                itemBinding.boqLi.setBackgroundColor(ContextCompat.getColor(itemBinding.root.context, R.color.dark_grey_50))
                itemBinding.checked.visibility = View.VISIBLE
                // Adding is a no-op for an already selected item, so rebinding does not notify the
                // listener again. "Custom" is added here on every bind.
                addToSelectedItemsList(item)
            }else {
                itemBinding.boqLi.setBackgroundColor(ContextCompat.getColor(itemBinding.root.context, R.color.transparent))
                itemBinding.checked.visibility = View.INVISIBLE
                // The listener is notified only if the item was actually selected.
                removeFromSelectedItemsList(item)
            }
        }

        /**
         * If the category is already selected, the view is unchecked and the category
         * removed from the selected items.
         *
         * If the category is NOT selected yet, the view is checked and the category
         * added to the selected items.
         *
         * @param context The context of the source activity or caller.
         * @param item BoqCategory item that has been selected.
         */
        private fun changeSelectedItemBackground(context: Context, item: BoqCategory) {
            // Check whether it has already been checked
            if(this@BoqCategoryListAdapter.isCategorySelected(item)) {
                itemBinding.boqLi.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
                itemBinding.checked.visibility = View.INVISIBLE
                removeFromSelectedItemsList(item)
            }else {
                itemBinding.boqLi.setBackgroundColor(ContextCompat.getColor(context, R.color.dark_grey_50))
                itemBinding.checked.visibility = View.VISIBLE
                addToSelectedItemsList(item)
            }
        }
    }

}
