/*
 * Bundles three job use cases into one value that is passed around together.
 */
package net.symetra.mobile.droid.domain.use_case.job

data class UpdateJobUseCase (
    val updateRemoteJobUseCase: UpdateRemoteJobUseCase,
    val tempStateUseCase: TempStateUseCases,
    val getLocalJobByStateUseCase: GetLocalJobByStateUseCase,
)
