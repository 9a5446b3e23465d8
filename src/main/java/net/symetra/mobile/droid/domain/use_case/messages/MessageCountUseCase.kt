/*
 * Returns a message count: the user's unread total when no current job is selected, otherwise the
 * summary note count for that job.
 */
package net.symetra.mobile.droid.domain.use_case.messages

import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.repository.NoteRepository
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment

class MessageCountUseCase(
    private val noteRepository: NoteRepository,
) {
    suspend operator fun invoke() : Int {
        val user = User.getInstance()
        // Reads the user singleton and the shared base activity, so both must be set before this
        // is invoked.
        val job = user.getCurrentJob(BaseFragment.baseActivity)
        var messageCount: Int

        // A null current job falls back to the user-wide count.
        if (job == null) {
            //get all messages
            messageCount = noteRepository.getTotalUnreadCountForUser(user.id);
        } else {
            //get job specific messages
            messageCount = noteRepository.getSummaryNoteCount(job.getIdValue());
        }

        return messageCount
    }
}
