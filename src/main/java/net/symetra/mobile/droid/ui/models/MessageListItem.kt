/*
 * Immutable row model for a message list entry, holding job, customer and unread-message details.
 */
package net.symetra.mobile.droid.ui.models

data class MessageListItem constructor(
        val jobId: Long,
        val suburb: String,
        val jobType: String,
        val statusDescription: String,
        val appointmentDateTime: String,
        val newMessagesCount: Int,
        val customerName: String
)
