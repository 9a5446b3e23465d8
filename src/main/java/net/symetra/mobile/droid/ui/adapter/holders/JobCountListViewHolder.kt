/*
 * Binds one landing-list row to a job count item: bind styles the row, subscribes to the item's
 * live count and sets the click action. A recycled holder gets rebound to other items, so it keeps
 * the last observed item and observer and unsubscribes them on each rebind. It also keeps the
 * layout's default count-box look so that the all-jobs styling can be undone.
 */
package net.symetra.mobile.droid.ui.adapter.holders

import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.databinding.LandingListItemBinding
import net.symetra.mobile.droid.model.JobCountListItem
import net.symetra.mobile.droid.model.enums.JobListType
import net.symetra.mobile.droid.util.Notify

class JobCountListViewHolder(
    private val itemBinding: LandingListItemBinding,
    private val lifecycleOwner: LifecycleOwner,
    private val onItemClicked: (landingListItem: JobCountListItem) -> Unit
) : RecyclerView.ViewHolder(itemBinding.root) {
    /**
     * These are captured from the inflated layout before any bind changes them, so updateItem can
     * restore them on rows that are not ALL_JOBS.
     */
    private val defaultCountBoxBackground = itemBinding.lliCountBox.background
    private val defaultCountTextColors = itemBinding.lliCount.textColors
    private var observedItem: JobCountListItem? = null
    private var countObserver: Observer<Int>? = null

    fun bind(landingListItem: JobCountListItem) {
        updateItem(landingListItem)
        // Removing the previous item's observer stops an earlier item's count from writing into
        // this reused row.
        observedItem?.let { old -> countObserver?.let { old.count.removeObserver(it) } }
        val observer = Observer<Int> { setCount(it, landingListItem) }
        landingListItem.count.observe(lifecycleOwner, observer)
        countObserver = observer
        observedItem = landingListItem
        itemView.setOnClickListener {
            // A zero count shows a toast instead of opening the list. A count that is still null
            // is not zero, so that click goes through.
            if (landingListItem.count.value != 0) {
                onItemClicked(landingListItem)
            } else {
                Notify.with(itemView.context).toast()
                            .text("No ${itemView.context.getString(landingListItem.jobListType.text)} available")
                            .show()
            }
        }
    }

    private fun updateItem(landingListItem: JobCountListItem) {
        with(itemBinding) {
            if (landingListItem.jobListType == JobListType.ALL_JOBS) {
                lliCountBox.background =
                    ContextCompat.getDrawable(itemBinding.root.context, landingListItem.background)
                lliCount.setTextColor(ContextCompat.getColor(lliCount.context, R.color.text_dark))
            } else {
                lliCountBox.background = defaultCountBoxBackground
                lliCount.setTextColor(defaultCountTextColors)
            }
            root.background =
                ContextCompat.getDrawable(itemBinding.root.context, landingListItem.background)
            lliText.setText(landingListItem.jobListType.text)
        }
    }

    private fun setCount(value: Int, landingListItem: JobCountListItem) {
        // A count of zero or below hides the box entirely. For example, 0 shows no badge while 3
        // shows "3".
        if (value > 0) {
            itemBinding.lliCount.text = "$value"
            itemBinding.lliCountBox.visibility = View.VISIBLE
        } else {
            itemBinding.lliCountBox.visibility = View.GONE
        }
    }
}
