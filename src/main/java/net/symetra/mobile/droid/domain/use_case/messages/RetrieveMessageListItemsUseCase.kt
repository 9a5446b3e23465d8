/*
 * Builds the rows of the messages list for a user. It first runs FetchAllMessagesUseCase, then
 * keeps the user's job ids that have at least one stored note. For each kept job it loads the job
 * and fills a row with the suburb, skill, state description, appointment and unread note count.
 */
package net.symetra.mobile.droid.domain.use_case.messages

import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.domain.use_case.job.JobStateDescriptionUseCase
import net.symetra.mobile.droid.repository.JobRepository
import net.symetra.mobile.droid.repository.NoteRepository
import net.symetra.mobile.droid.ui.models.MessageListItem

class RetrieveMessageListItemsUseCase(
    private val fetchAllMessagesUseCase: FetchAllMessagesUseCase,
    private val jobRepository: JobRepository,
    private val noteRepository: NoteRepository,
    private val jobStateDescriptionUseCase: JobStateDescriptionUseCase,
) {
    /**
     * Fetches new notes first, then lists the user's jobs that have notes. A failed fetch still
     * lists what is stored.
     */
    suspend operator fun invoke(user: User): List<MessageListItem> {
        // Runs before the queries below, so notes this fetch stores are already counted in the
        // rows.
        fetchAllMessagesUseCase(user)

        // Each job id costs a note-count query; each kept one also costs a job load, a state
        // lookup and an unread count.
        return jobRepository.findJobIdsForUser(user.id, false)
            .filter { jobId -> noteRepository.getNumberOfNotesForByJobId(jobId) > 0 }
            .map { jobId ->
                val job = jobRepository.findJobById(jobId)
                MessageListItem(
                    jobId = jobId,
                    suburb = job.suburbValue,
                    jobType = job.getSkillNameValue() ?: "",
                    statusDescription = jobStateDescriptionUseCase(job.stateIdValue),
                    appointmentDateTime = job.appointmentDisplayString,
                    newMessagesCount = noteRepository.getUnreadNotesCountForJob(jobId),
                    customerName = job.customerNameValue
                )
            }
    }
}
