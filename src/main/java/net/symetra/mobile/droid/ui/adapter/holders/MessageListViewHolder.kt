/*
 * Fills a basic job card with a message-list item's suburb, time, job type and status, plus a line
 * counting unread messages.
 */
package net.symetra.mobile.droid.ui.adapter.holders

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.databinding.JobCardBasicBinding
import net.symetra.mobile.droid.ui.models.MessageListItem

class MessageListViewHolder(private val binding: JobCardBasicBinding) :
    BaseViewHolder<MessageListItem>(binding.root) {
    override fun onBindVewHolder(data: MessageListItem) {
        binding.jciSuburb.text = data.suburb
        binding.jciTime.text = data.appointmentDateTime
        binding.jciSkill.text = data.jobType
        binding.jciState.text = data.statusDescription
        // newMessagesCount both picks the plural form and fills in the number. In English, 1
        // selects the singular string and 3 the plural one.
        binding.jciUnreadTitle.text = binding.root.context.resources.getQuantityString(R.plurals.new_messages, data.newMessagesCount, data.newMessagesCount)
    }
}
