/*
 * Shows one assessment note in a chat-bubble layout: binding copies the item's note text into
 * messageMe, replacing any earlier text.
 */
package net.symetra.mobile.droid.ui.adapter.holders

import net.symetra.mobile.droid.databinding.RightHandSideChatViewBinding
import net.symetra.mobile.droid.ui.models.AssessmentNotesListItem

class AssessmentNotesViewHolder(private val binding: RightHandSideChatViewBinding): BaseViewHolder<AssessmentNotesListItem>(binding.root) {
    override fun onBindVewHolder(data: AssessmentNotesListItem) {
        binding.messageMe.text = data.note
    }
}
