/*
 * Groups the job-count and job-card refresh use cases into one data-class value, so callers need
 * only one dependency.
 */
package net.symetra.mobile.droid.domain.use_case.landing_use_case

import net.symetra.mobile.droid.domain.use_case.job.GetJobCountUseCase
import net.symetra.mobile.droid.domain.use_case.job.job_card.RefreshJobCardUseCase

data class LandingUseCase(
    val getJobCountUseCase: GetJobCountUseCase,
    val refreshJobCardUseCase: RefreshJobCardUseCase
) {
}
