package net.symetra.mobile.droid.ui.adapter

import android.view.View
import android.view.ViewGroup

import net.symetra.mobile.droid.ui.adapter.holders.OtherJobViewHolder
import net.symetra.mobile.droid.ui.fragment.general.ViewAndAddOtherJobs
import net.symetra.mobile.droid.ui.view.listitem.base.OtherJobListItem

/**
 * The claim's other jobs, the new job requests and the add button. A tap on a card selects it (or
 * adds a job, for the add button); quote and delete go to the screen with the row's item.
 */
class OtherJobAdapter(
    private val fragment: ViewAndAddOtherJobs,
    items: List<OtherJobListItem>,
) : BaseListAdapter<OtherJobListItem, OtherJobViewHolder>(fragment.requireContext(), items) {

    override fun postGetView(item: OtherJobListItem, holder: OtherJobViewHolder, adapterPosition: Int, view: View, parent: ViewGroup) {
        holder.box.setOnClickListener {
            if (item.isAddButton) fragment.onAdd() else fragment.onCardClick(item, adapterPosition)
        }
        holder.quote.setOnClickListener { fragment.onQuote(item, adapterPosition) }
        holder.delete.setOnClickListener { fragment.onDelete(item, adapterPosition) }
    }
}
