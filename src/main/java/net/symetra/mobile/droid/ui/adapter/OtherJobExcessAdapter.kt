package net.symetra.mobile.droid.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import net.symetra.mobile.droid.databinding.OtherJobExcessListItemBinding
import net.symetra.mobile.droid.model.ExcessInfoJob
import net.symetra.mobile.droid.ui.adapter.base.BaseRecyclerViewAdapter
import net.symetra.mobile.droid.ui.adapter.base.ItemClickedListener
import net.symetra.mobile.droid.ui.adapter.holders.OtherJobExcessViewHolder

/**
 * The excess already captured for the claim's other jobs.
 */
class OtherJobExcessAdapter : BaseRecyclerViewAdapter<ExcessInfoJob, OtherJobExcessViewHolder>() {

    override fun getDiffUtilItemCallback(): DiffUtil.ItemCallback<ExcessInfoJob> {
        return object : DiffUtil.ItemCallback<ExcessInfoJob>() {
            override fun areItemsTheSame(oldItem: ExcessInfoJob, newItem: ExcessInfoJob) =
                oldItem.skill == newItem.skill && oldItem.isNewJob == newItem.isNewJob

            override fun areContentsTheSame(oldItem: ExcessInfoJob, newItem: ExcessInfoJob) =
                oldItem.excessAmount == newItem.excessAmount && oldItem.excessWho == newItem.excessWho &&
                        oldItem.excessHow == newItem.excessHow
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, itemClickedListener: ItemClickedListener<ExcessInfoJob>?): OtherJobExcessViewHolder {
        return OtherJobExcessViewHolder(
            OtherJobExcessListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
