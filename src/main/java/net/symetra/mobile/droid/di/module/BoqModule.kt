/*
 * Declares the bill-of-quantity dependencies for Koin: a repository bound to its interface, six
 * use cases as shared singletons and two view models. Each get() is resolved by type only when
 * that instance is first requested, so the order of declarations does not matter, but a missing
 * definition fails at that request.
 */
package net.symetra.mobile.droid.di.module

import net.symetra.mobile.droid.domain.use_case.boq.AddBoqItemToBillOfQuantityUseCase
import net.symetra.mobile.droid.domain.use_case.boq.AddGeyserBoqItemToBillOfQuantityUseCase
import net.symetra.mobile.droid.domain.use_case.boq.CreateCustomBoqItemUseCase
import net.symetra.mobile.droid.domain.use_case.boq.RemoveBoqItemFromBillOfQuantityUseCase
import net.symetra.mobile.droid.domain.use_case.boq.SubmitBillOfQuantityUseCase
import net.symetra.mobile.droid.domain.use_case.boq.UpdateCustomBoqItemUseCase
import net.symetra.mobile.droid.repository.BillOfQuantityRepository
import net.symetra.mobile.droid.repository.impl.BillOfQuantityRepositoryImpl
import net.symetra.mobile.droid.ui.view.viewmodel.BillOfQuantityViewModel
import net.symetra.mobile.droid.ui.view.viewmodel.CompleteBoqViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val billOfQuantityModule = module {
    // Anything that asks for the interface gets this one instance; androidContext() needs Koin to
    // have been started with an Android context.
    single<BillOfQuantityRepository> {
        BillOfQuantityRepositoryImpl(
            androidContext(),
            get(),
            get()
        )
    }

    single { AddBoqItemToBillOfQuantityUseCase(get(), get(), get()) }
    single { AddGeyserBoqItemToBillOfQuantityUseCase(get()) }
    single { CreateCustomBoqItemUseCase(get()) }
    single { RemoveBoqItemFromBillOfQuantityUseCase(get()) }
    single { SubmitBillOfQuantityUseCase(get()) }
    single { UpdateCustomBoqItemUseCase(get()) }

    // Unlike single, each view model owner gets its own instance.
    viewModel {
        BillOfQuantityViewModel(
            get(), get(), get(), get(), get()
        )
    }

    viewModel {
        CompleteBoqViewModel(get())
    }
}
