package net.symetra.mobile.droid.ui.view.viewmodel

import net.symetra.mobile.droid.domain.use_case.boq.SubmitBillOfQuantityUseCase

/**
 * The view model of the screen that completes a job's bill of quantities by submitting it.
 */
class CompleteBoqViewModel(private val submitBillOfQuantityUseCase: SubmitBillOfQuantityUseCase) : KBaseViewModel()
