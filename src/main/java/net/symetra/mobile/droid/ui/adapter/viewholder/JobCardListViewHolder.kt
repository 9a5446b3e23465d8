/*
 * Renders one job card and keeps its on-screen expansion state in step with the JobCardListItem it
 * was last bound to. bind copies the header fields, rebuilds one JobCardItem per section and wires
 * the clicks, but those clicks only report to the three callbacks. The visible change comes later,
 * from setJobCardSelectedState, showOrHideProgressBar and the expand or collapse-all methods,
 * which read the held item.
 */
package net.symetra.mobile.droid.ui.adapter.viewholder

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.databinding.JobCardListItemLayoutBinding
import net.symetra.mobile.droid.model.JobCardListItem
import net.symetra.mobile.droid.ui.custom_components.JobCardItem
import net.symetra.mobile.droid.ui.view.viewmodel.JobCardSate
import net.symetra.mobile.droid.ui.view.viewmodel.JobCardSelectionState

/**
 * One job card of the job list: the appointment header, a JobCardItem per section and, once the
 * card is selected, the button that opens the job.
 */
class JobCardListViewHolder(
    binding: JobCardListItemLayoutBinding,
    private val onGoToJobClick: (JobCardListItem) -> Unit,
    private val onUIStateSet: (JobCardSate) -> Unit,
    private val onJobCardSelected: (JobCardSelectionState) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The !! makes a layout that lacks any of these ids fail when the holder is created, rather
     * than later during a bind.
     */
    private val header = itemView.findViewById<View>(R.id.jcl_header)!!
    private val date = itemView.findViewById<AppCompatTextView>(R.id.jcl_date)!!
    private val time = itemView.findViewById<AppCompatTextView>(R.id.jcl_time)!!
    private val info = itemView.findViewById<AppCompatTextView>(R.id.jcl_info)!!
    private val items = itemView.findViewById<LinearLayout>(R.id.jcl_items)!!
    private val toggleAll = itemView.findViewById<AppCompatTextView>(R.id.jcl_toggle_all)!!
    private val goToJob = itemView.findViewById<Button>(R.id.jcl_go_to_job)!!
    private val progress = itemView.findViewById<ProgressBar>(R.id.jcl_progress)!!

    /**
     * Set by bind. Calling the expand, collapse or toggle-text methods before the first bind
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var item: JobCardListItem
    /**
     * Only setJobCardSelectedState writes this. A card click sends its negation, so clicking a
     * card shown as selected asks for it to be deselected.
     */
    private var isSelected = false

    fun bind(item: JobCardListItem) {
        this.item = item
        header.setBackgroundResource(item.backGroundColor)
        date.text = item.appointmentDateDisplay.dateString
        time.text = item.appointmentDateDisplay.timeString
        info.text = item.appointmentDateDisplay.appointmentInfo
        info.visibility = if (item.appointmentDateDisplay.appointmentInfo.isEmpty()) View.GONE else View.VISIBLE

        // A recycled holder still has the previous card's section views, so they are cleared
        // before the new ones are added.
        items.removeAllViews()
        for (uiItem in item.jobCardUIItems) {
            val view = JobCardItem(itemView.context)
            view.setItemTitle(uiItem.title)
            view.setContentDescription(uiItem.contents)
            // A zero icon resource means the section has no trailing icon.
            if (uiItem.bottomTrailingIcon != 0) {
                view.setTrailingIcon(uiItem.bottomTrailingIcon)
                uiItem.onTrailingIconClickListener?.let { view.setOnTrailingIconClickListener(it) }
            } else {
                view.hideBottomTrailingIcon()
            }
            if (uiItem.isExpanded) view.expendItem() else view.collapseItem()
            // Each section remembers its own state, so a rebind shows it as the user left it.
            view.setOnItemTitleClickListener { uiItem.isExpanded = !uiItem.isExpanded }
            view.setOnItemToggleClickListener { uiItem.isExpanded = !uiItem.isExpanded }
            items.addView(view)
        }
        setToggleAllText()

        toggleAll.setOnClickListener {
            // The choice is made at tap time from item.isExpended: an expanded card asks to
            // collapse all, and a collapsed card asks to expand all.
            val jobId = item.job.idValue
            onUIStateSet(
                if (item.isExpended) JobCardSate.CollapseAllJobCardItems(jobId)
                else JobCardSate.ExpandAllJobCardItems(jobId)
            )
        }
        goToJob.setOnClickListener { onGoToJobClick(item) }
        itemView.setOnClickListener {
            // bindingAdapterPosition is read at click time, so it reflects any moves since bind,
            // and it is RecyclerView.NO_POSITION while the holder is being removed.
            onJobCardSelected(JobCardSelectionState.Selected(item.job.idValue, bindingAdapterPosition, !isSelected))
        }
    }

    /**
     * A selected card offers the button that opens its job.
     */
    fun setJobCardSelectedState(isSelected: Boolean) {
        this.isSelected = isSelected
        goToJob.visibility = if (isSelected) View.VISIBLE else View.GONE
    }

    /**
     * The progress bar shows only on the card of the job being updated; hiding applies to any card.
     */
    fun showOrHideProgressBar(show: Boolean, isThisJob: Boolean) {
        // For example, show true on another job's card gives a hidden bar and an enabled button.
        // The button is disabled only when show and isThisJob are both true.
        progress.visibility = if (show && isThisJob) View.VISIBLE else View.GONE
        goToJob.isEnabled = !(show && isThisJob)
    }

    fun expendAllJobCardItems() = setAllExpanded(true)

    fun collapseAllJobCardItems() = setAllExpanded(false)

    private fun setAllExpanded(expanded: Boolean) {
        // The card flag, the section models and the views are set together, so a later rebind
        // shows the same state.
        item.isExpended = expanded
        item.jobCardUIItems.forEach { it.isExpanded = expanded }
        // Assumes every child of items is a JobCardItem added by bind, in the same order as
        // jobCardUIItems.
        for (i in 0 until items.childCount) {
            val view = items.getChildAt(i) as JobCardItem
            if (expanded) view.expendItem() else view.collapseItem()
        }
        setToggleAllText()
    }

    private fun setToggleAllText() {
        // The sign shows what a tap will ask for: "-" while expanded and "+" while collapsed.
        toggleAll.text = if (item.isExpended) "-" else "+"
    }
}
