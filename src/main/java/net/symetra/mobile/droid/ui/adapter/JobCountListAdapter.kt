/*
 * Shows a list of JobCountListItem rows in a RecyclerView and keeps those rows in step with each
 * list passed to submitList. AsyncListDiffer compares every new list with the current one using
 * DIFF_CALLBACK and sends the row changes to this adapter. For that reason getItemCount and
 * onBindViewHolder both read differ.currentList. Each row holder receives the lifecycle owner and
 * the click callback given to the constructor.
 */
package net.symetra.mobile.droid.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import net.symetra.mobile.droid.databinding.LandingListItemBinding
import net.symetra.mobile.droid.model.JobCountListItem
import net.symetra.mobile.droid.ui.adapter.holders.JobCountListViewHolder

class JobCountListAdapter(private val lifecycleOwner: LifecycleOwner,
                          private val onItemClicked: (JobCountListItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LandingListItemBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return JobCountListViewHolder(binding, lifecycleOwner, onItemClicked)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only JobCountListViewHolder rows get bound, and a holder of any other type is left as it
        // is.
        if (holder is JobCountListViewHolder)
            holder.bind(differ.currentList[position])
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * The diff runs off the main thread, so currentList and the row count change only once the
     * result is dispatched, not when this call returns.
     */
    fun submitList(list: List<JobCountListItem>) {
        differ.submitList(list)
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<JobCountListItem> = object : DiffUtil.ItemCallback<JobCountListItem>() {
            // Rows match by jobListType, so a changed count for a type updates its row in place
            // instead of removing and inserting it.
            override fun areItemsTheSame(oldItem: JobCountListItem, newItem: JobCountListItem): Boolean {
                return oldItem.jobListType == newItem.jobListType
            }

            override fun areContentsTheSame(oldItem: JobCountListItem, newItem: JobCountListItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
