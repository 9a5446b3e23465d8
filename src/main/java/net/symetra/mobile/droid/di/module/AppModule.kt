/*
 * Declares the Koin dependency graph for the app: databases, repositories, use cases and helpers
 * are created once and shared, while view models are built fresh on each request. Each get() call
 * is resolved by the parameter type that the constructor expects, so any type injected anywhere
 * must have exactly one matching definition in the loaded modules. Definitions are built lazily
 * when first requested, so their order in the block does not matter.
 */
package net.symetra.mobile.droid.di.module

import android.content.Context
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.datacontracts.datasource.XmlSource
import net.symetra.mobile.droid.di.ResourceProvider
import net.symetra.mobile.droid.di.ResourceProviderImpl
import net.symetra.mobile.droid.domain.use_case.DeviceRicaUseCase
import net.symetra.mobile.droid.domain.use_case.MakeCashPaymentUseCase
import net.symetra.mobile.droid.domain.use_case.image.FrameLuminanceUseCase
import net.symetra.mobile.droid.domain.use_case.job.UpdateJobUseCase
import net.symetra.mobile.droid.domain.use_case.messages.MessageCountUseCase
import net.symetra.mobile.droid.helper.CustomSettingsHelper
import net.symetra.mobile.droid.helper.MCSuppliersHelper
import net.symetra.mobile.droid.helper.RouterPeripheralsHelper
import net.symetra.mobile.droid.repository.DeviceRicaRepository
import net.symetra.mobile.droid.repository.FlowRepository
import net.symetra.mobile.droid.repository.ImageRepository
import net.symetra.mobile.droid.repository.MakeCashPaymentRepository
import net.symetra.mobile.droid.repository.NoteRepository
import net.symetra.mobile.droid.repository.PhotoCaptureRepository
import net.symetra.mobile.droid.repository.impl.DeviceRicaRepositoryImpl
import net.symetra.mobile.droid.repository.impl.FlowRepositoryImp
import net.symetra.mobile.droid.repository.impl.MakeCashPaymentRepositoryImpl
import net.symetra.mobile.droid.ui.view.viewmodel.BaseFragmentViewModel
import net.symetra.mobile.droid.ui.view.viewmodel.CameraActivityMultiViewModel
import net.symetra.mobile.droid.ui.view.viewmodel.CameraActivitySingleViewModel
import net.symetra.mobile.droid.ui.view.viewmodel.DeviceRicaViewModel
import net.symetra.mobile.droid.ui.view.viewmodel.MCRouterPeripheralsViewModel
import net.symetra.mobile.droid.ui.view.viewmodel.MCSuppliersViewModel
import net.symetra.mobile.droid.ui.view.viewmodel.MakeCashPaymentViewModel
import net.symetra.mobile.droid.ui.view.viewmodel.PhotoCaptureViewModel
import net.symetra.mobile.droid.util.UserPreferences
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val coreModule = module {
    single {
        FrameLuminanceUseCase()
    }

    // One database instance is shared by everything that injects it, built from the application
    // context rather than an activity context.
    single {
        AppDatabase.getDb(androidApplication())
    }

    single<ResourceProvider> {
        ResourceProviderImpl(androidContext().resources)
    }

    single {
        PhotoCaptureRepository(get())
    }

    single {
        XmlSource(androidApplication())
    }

    // Registered under the FlowRepository interface, so callers must ask for FlowRepository;
    // asking for FlowRepositoryImp would find no definition.
    single<FlowRepository> {
        FlowRepositoryImp(get())
    }

    // The explicit Context type argument makes Koin look up the Context registered by
    // androidContext at startup.
    single<MakeCashPaymentRepository> {
        MakeCashPaymentRepositoryImpl(get<Context>())
    }

    single {
        MakeCashPaymentUseCase(get())
    }

    // A factory hands out a new view model on each request, while the use case it receives is the
    // shared single instance.
    factory {
        MakeCashPaymentViewModel(get())
    }

    factory {
        // Each of the four get() calls is resolved separately by the type of its constructor
        // parameter, in declaration order.
        PhotoCaptureViewModel(get(), get(), get(), get())
    }

    factory {
        MCRouterPeripheralsViewModel(get())
    }

    factory { CameraActivitySingleViewModel(get()) }
    factory { CameraActivityMultiViewModel(get()) }

    single<DeviceRicaRepository> { DeviceRicaRepositoryImpl(get<Context>()) }

    single { DeviceRicaUseCase(get()) }

    factory { DeviceRicaViewModel(get(), get()) }

    // The preferences file name comes from UserPreferences.getPREFS(), and MODE_PRIVATE limits
    // access to this app.
    single {
        UserPreferences(androidContext().getSharedPreferences(
            UserPreferences.getPREFS(),
            Context.MODE_PRIVATE))
    }

    single {
        CustomSettingsHelper.with(androidContext())
    }

    single {
        RouterPeripheralsHelper.with(androidContext())
    }

    single {
        MCSuppliersHelper.with(androidContext())
    }

    single { MessageCountUseCase(get()) }

    factory {
        BaseFragmentViewModel(get())
    }

    factory {
        MCSuppliersViewModel(get())
    }

    single { ImageRepository(androidContext()) }
}

/**
 * Returns coreModule together with the other Koin modules as one list, built anew on each call.
 */
fun getApplicationModules() = listOf(coreModule,
                                     fragmentFrameModule,
                                     billOfQuantityModule,
                                     messageModule,
                                     assessmentNotesModule)
