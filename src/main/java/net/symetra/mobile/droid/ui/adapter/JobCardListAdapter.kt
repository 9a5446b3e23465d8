/*
 * Shows job cards in a RecyclerView, taking its items from an AsyncListDiffer that is filled
 * through submitList. Each bound holder starts coroutines in the lifecycle owner's scope that
 * watch two StateFlows: the selected-card state and the per-job UI state. Most states carry a job
 * id, which is compared with the holder's item to decide whether that holder reacts. The holder's
 * earlier collectors are cancelled when it is bound again, so a recycled view stops following the
 * job it showed before.
 */
package net.symetra.mobile.droid.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.databinding.JobCardListItemLayoutBinding
import net.symetra.mobile.droid.model.JobCardListItem
import net.symetra.mobile.droid.ui.adapter.viewholder.JobCardListViewHolder
import net.symetra.mobile.droid.ui.view.viewmodel.JobCardSate
import net.symetra.mobile.droid.ui.view.viewmodel.JobCardSelectionState
import net.symetra.mobile.droid.util.DeviceUtil

class JobCardListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val jobCardItemStateFlow: StateFlow<JobCardSate>,
    private val selectedJobCardStateFlow: StateFlow<JobCardSelectionState>,
    private val onGoToJobClick: (JobCardListItem) -> Unit,
    private val onUIStateSet: (JobCardSate) -> Unit,
    private val onJobCardSelected: (JobCardSelectionState) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Diffs each submitted list in the background and sends the resulting change notifications to
     * this adapter. Both binding and the item count read currentList.
     */
    private val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    // Collector job of each bound holder, cancelled when the holder is bound again.
    private val holderJobs = mutableMapOf<RecyclerView.ViewHolder, Job>()

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<JobCardListItem>() {
            // Two items are the same job when their idValue matches, so an edited job is reported
            // as a change rather than a removal plus an insertion.
            override fun areItemsTheSame(oldItem: JobCardListItem, newItem: JobCardListItem) =
                oldItem.job.idValue == newItem.job.idValue

            override fun areContentsTheSame(oldItem: JobCardListItem, newItem: JobCardListItem) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            JobCardListItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The three callbacks go to the holder, which calls them from its own views.
        return JobCardListViewHolder(binding, onGoToJobClick, onUIStateSet, onJobCardSelected)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is JobCardListViewHolder) {
            val item = differ.currentList[position]
            holder.bind(item)
            val jobId = item.job.idValue
            // Cancelling first is needed because a recycled holder would otherwise keep its old
            // collectors, still comparing against the previous item's job id.
            holderJobs[holder]?.cancel()
            // coroutineScope waits on both child collectors, so cancelling this one Job stops both
            // of them.
            holderJobs[holder] = lifecycleOwner.lifecycleScope.launch {
                coroutineScope {
                    launch {
                        selectedJobCardStateFlow.collectFlow { selectedState ->
                            when (selectedState) {
                                is JobCardSelectionState.Selected -> {
                                    // For example, when job 7 is selected, the holder for job 7
                                    // gets true and every other bound holder gets false.
                                    // Non-Selected states leave the highlight unchanged.
                                    holder.setJobCardSelectedState(selectedState.jobId == jobId && selectedState.isSelected)
                                }

                                else -> {}
                            }
                        }
                    }
                    launch {
                        // item was captured at bind time, so each state is matched against the job
                        // this holder was bound to.
                        jobCardItemStateFlow.collectFlow { itemState ->
                            handleObservedJobCardState(
                                holder = holder,
                                item = item,
                                itemState = itemState
                            )
                        }
                    }
                }
            }
        }
    }

    // Collects the latest values while the lifecycle owner is at least CREATED
    private suspend inline fun <T> StateFlow<T>.collectFlow(
        noinline onCollect: (T) -> Unit
    ) {
        // Suspends until the owner is destroyed, collecting whenever the owner is at least
        // CREATED. Because a StateFlow gives its current value to each new collector, every start
        // reapplies the latest state.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            collectLatest(onCollect)
        }
    }

    private fun handleObservedJobCardState(
        holder: JobCardListViewHolder,
        item: JobCardListItem,
        itemState: JobCardSate
    ) {
        when (itemState) {
            is JobCardSate.HideProgressBar -> {//Hide progress bar
                // Every bound holder gets this call, and the second argument tells it whether the
                // state targets its own job.
                holder.showOrHideProgressBar(
                    false,
                    itemState.jobId == item.job.idValue
                )
            }

            is JobCardSate.ShowProgressBar -> {//Show progress bar
                holder.showOrHideProgressBar(
                    true,
                    itemState.jobId == item.job.idValue
                )
            }

            is JobCardSate.ExpandAllJobCardItems -> {//expand all items of the matching job card
                when {
                    itemState.jobId == item.job.idValue -> {
                        holder.expendAllJobCardItems()
                    }
                }
            }

            is JobCardSate.CollapseAllJobCardItems -> {//collapse all items of the matching job card
                when {
                    itemState.jobId == item.job.idValue -> {
                        holder.collapseAllJobCardItems()
                    }
                }
            }

            is JobCardSate.ContactCustomer -> {
                if (itemState.jobId == item.job.idValue) {
                    // This runs each time a matching holder collects this state, which includes
                    // the current value delivered when that holder is bound.
                    DeviceUtil.openCallIntent(holder.itemView.context, itemState.customerNumber)
                }
            }

            else -> {}
        }
    }

    override fun getItemCount(): Int = differ.currentList.size

    fun submitList(list: List<JobCardListItem>) {
        // Diffing runs asynchronously, and a newer submission replaces one that has not yet
        // finished.
        differ.submitList(list)
    }

}
