/*
 * Fetches a push job by its id from the push job repository and passes the nullable result back
 * unchanged.
 */
package net.symetra.mobile.droid.domain.use_case.job

import net.symetra.mobile.droid.model.PushJob
import net.symetra.mobile.droid.repository.PushJobRepository

class GetPushJobUseCase( private val pushJobRepository: PushJobRepository ) {
    suspend operator fun invoke(jobId: Long): PushJob? {
        return pushJobRepository.findPushJob(jobId)
    }
}
