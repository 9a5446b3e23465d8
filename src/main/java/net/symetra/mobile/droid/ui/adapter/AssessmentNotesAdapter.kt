package net.symetra.mobile.droid.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import net.symetra.mobile.droid.databinding.RightHandSideChatViewBinding
import net.symetra.mobile.droid.ui.adapter.base.BaseRecyclerViewAdapter
import net.symetra.mobile.droid.ui.adapter.base.ItemClickedListener
import net.symetra.mobile.droid.ui.adapter.holders.AssessmentNotesViewHolder
import net.symetra.mobile.droid.ui.models.AssessmentNotesListItem

/**
 * The assessment notes of a job, each in a chat bubble.
 */
class AssessmentNotesAdapter : BaseRecyclerViewAdapter<AssessmentNotesListItem, AssessmentNotesViewHolder>() {

    override fun getDiffUtilItemCallback(): DiffUtil.ItemCallback<AssessmentNotesListItem> {
        return object : DiffUtil.ItemCallback<AssessmentNotesListItem>() {
            override fun areItemsTheSame(oldItem: AssessmentNotesListItem, newItem: AssessmentNotesListItem) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: AssessmentNotesListItem, newItem: AssessmentNotesListItem) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, itemClickedListener: ItemClickedListener<AssessmentNotesListItem>?): AssessmentNotesViewHolder {
        return AssessmentNotesViewHolder(
            RightHandSideChatViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
