/*
 * Lists FragmentData entries for review, each showing a title and answer text. The list lives in
 * an AsyncListDiffer, so submitList works out changes off the main thread and then updates only
 * the rows that differ. Taps and long presses report the row's current adapter position to the two
 * callbacks the caller supplies.
 */
package net.symetra.mobile.droid.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import net.symetra.mobile.droid.databinding.ReviewListItemBinding
import net.symetra.mobile.droid.datacontracts.structure.FragmentData

class ReviewListAdapter(private val onLongClick: (Int) -> Boolean,
                        private val onItemsClicked: (FragmentData, Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<FragmentData>() {

            // Entries are matched by mIndex and then compared by equality, so an entry that keeps
            // its index but changes fields is rebound in place rather than removed and inserted.
            override fun areItemsTheSame(
                oldItem: FragmentData,
                newItem: FragmentData
            ) =
                oldItem.mIndex == newItem.mIndex


            override fun areContentsTheSame(
                oldItem: FragmentData,
                newItem: FragmentData
            ) =
                oldItem == newItem
        }
    }

    private val differ = AsyncListDiffer(this, diffCallback)

    inner class ReviewListViewHolder(private val itemBinding: ReviewListItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: FragmentData) {

            // Falls back to the fragment's name when no title is set.
            itemBinding.jciTitle.text = if (item.mTitle == null) item.mFragment.name else item.mTitle

            // Strips the first and last character of the answer's string form, so a value printed
            // as [a, b] shows as a, b.
            itemBinding.customBulletPointLayout.text = item.mAnswer.toString().drop(1).dropLast(1)
            itemBinding.root.setOnClickListener { onItemsClicked(item, bindingAdapterPosition) }

            // The Boolean returned by onLongClick tells Android whether the long press was
            // consumed, and so whether a normal click may follow it.
            itemBinding.root.setOnLongClickListener { onLongClick(bindingAdapterPosition) }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReviewListViewHolder(
                ReviewListItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReviewListViewHolder -> {
                holder.bind(differ.currentList[position])
            }
        }
    }

    override fun getItemCount() = differ.currentList.size

    fun submitList(list: List<FragmentData>) = differ.submitList(list)



}
