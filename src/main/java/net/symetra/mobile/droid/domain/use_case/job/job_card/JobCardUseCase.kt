/*
 * Groups the job card use cases into one immutable value so a consumer can receive them together;
 * it adds no logic of its own.
 */
package net.symetra.mobile.droid.domain.use_case.job.job_card

import net.symetra.mobile.droid.domain.use_case.RequestJobUseCase
import net.symetra.mobile.droid.domain.use_case.job.UpdateJobUseCase

data class JobCardUseCase(
    val getJobCardListUserCase: GetJobCardListUserCase,
    val requestJobUseCase: RequestJobUseCase,
    val updateJobUseCase: UpdateJobUseCase,
    val refreshJobCardListUseCase: RefreshJobCardListUseCase,
    val refreshJobsUseCase: RefreshJobCardUseCase
)
