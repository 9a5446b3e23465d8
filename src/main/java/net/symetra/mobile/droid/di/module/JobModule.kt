/*
 * Registers a Koin module that wires the job screens, from the data repositories up through the
 * use cases to the view models. Repositories and use cases are single definitions, so each is
 * built lazily on its first request and then that one instance is shared by every dependent. View
 * models are factories, so each request gets a fresh object but shares the singletons beneath it.
 * For example, requesting LandingViewModel resolves LandingUseCase, which pulls GetJobCountUseCase
 * and RefreshJobCardUseCase, both resting on the one JobRepository built from AppDatabase and the
 * Android context.
 */
package net.symetra.mobile.droid.di.module

import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.di.ResourceProvider
import net.symetra.mobile.droid.domain.use_case.RequestJobUseCase
import net.symetra.mobile.droid.domain.use_case.job.GetJobCountUseCase
import net.symetra.mobile.droid.domain.use_case.job.GetJobUseCase
import net.symetra.mobile.droid.domain.use_case.job.GetLocalJobByStateUseCase
import net.symetra.mobile.droid.domain.use_case.job.GetPushJobUseCase
import net.symetra.mobile.droid.domain.use_case.job.TempStateUseCases
import net.symetra.mobile.droid.domain.use_case.job.UpdateJobInformationUseCase
import net.symetra.mobile.droid.domain.use_case.job.UpdateJobUseCase
import net.symetra.mobile.droid.domain.use_case.job.UpdateRemoteJobUseCase
import net.symetra.mobile.droid.domain.use_case.job.job_card.GetJobCardIdsUseCase
import net.symetra.mobile.droid.domain.use_case.job.job_card.GetJobCardListUserCase
import net.symetra.mobile.droid.domain.use_case.job.job_card.JobCardUseCase
import net.symetra.mobile.droid.domain.use_case.job.job_card.RefreshJobCardListUseCase
import net.symetra.mobile.droid.domain.use_case.job.job_card.RefreshJobCardUseCase
import net.symetra.mobile.droid.domain.use_case.landing_use_case.LandingUseCase
import net.symetra.mobile.droid.domain.use_case.landing_use_case.RetrieveAppVersionUseCase
import net.symetra.mobile.droid.repository.FlowRepository
import net.symetra.mobile.droid.repository.JobCardRepository
import net.symetra.mobile.droid.repository.JobReplacementDeviceRepository
import net.symetra.mobile.droid.repository.JobRepository
import net.symetra.mobile.droid.repository.NoteRepository
import net.symetra.mobile.droid.repository.PhotoCaptureRepository
import net.symetra.mobile.droid.repository.PushJobRepository
import net.symetra.mobile.droid.repository.impl.JobCardRepositoryImpl
import net.symetra.mobile.droid.repository.impl.JobRepositoryImpl
import net.symetra.mobile.droid.repository.impl.NoteRepositoryImpl
import net.symetra.mobile.droid.repository.impl.PushJobRepositoryImpl
import net.symetra.mobile.droid.ui.view.viewmodel.CameraActivityMultiViewModel
import net.symetra.mobile.droid.ui.view.viewmodel.FragmentFrameActivityViewModel
import net.symetra.mobile.droid.ui.view.viewmodel.JobCardViewModel
import net.symetra.mobile.droid.ui.view.viewmodel.JobPingViewModel
import net.symetra.mobile.droid.ui.view.viewmodel.JobReplacementDeviceViewModel
import net.symetra.mobile.droid.ui.view.viewmodel.LandingViewModel
import net.symetra.mobile.droid.ui.view.viewmodel.OnSiteCheckViewModel
import net.symetra.mobile.droid.ui.view.viewmodel.ReviewFragmentViewModel
import net.symetra.mobile.droid.ui.view.viewmodel.UpdateJobViewModel
import net.symetra.mobile.droid.ui.view.viewmodel.WriteReportViewModel
import net.symetra.mobile.droid.ui.view_model.NewJobExcessViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Every get in this block must match a type registered in the Koin modules that are started; an
 * unmatched type throws when it is first requested, not when the module loads.
 */
val fragmentFrameModule = module {
    // Registered under its concrete class, so JobCardViewModel and JobReplacementDeviceViewModel
    // receive the same repository instance.
    single { JobReplacementDeviceRepository(get<AppDatabase>()) }
    // The type argument binds this definition to the JobCardRepository interface only, so a
    // request for JobCardRepositoryImpl itself would not resolve here.
    single<JobCardRepository> { JobCardRepositoryImpl(get<AppDatabase>()) }
    // androidContext() needs startKoin to have been given an Android context, otherwise building
    // this repository fails.
    single<JobRepository> { JobRepositoryImpl(get<AppDatabase>(), androidContext()) }
    single { UpdateRemoteJobUseCase(get<JobRepository>()) }
    single { TempStateUseCases(get<JobRepository>()) }
    single { GetLocalJobByStateUseCase(get<JobRepository>()) }
    // This one UpdateJobUseCase is shared by JobCardUseCase and the WriteReport, UpdateJob and
    // Review view models.
    single {
        UpdateJobUseCase(
            updateRemoteJobUseCase = get<UpdateRemoteJobUseCase>(),
            tempStateUseCase = get<TempStateUseCases>(),
            getLocalJobByStateUseCase = get<GetLocalJobByStateUseCase>()
        )
    }
    single { GetJobCardListUserCase(get<JobCardRepository>())}
    single { GetJobCountUseCase(get<JobRepository>()) }
    single { RequestJobUseCase(get<JobCardRepository>())}
    // Asks for RefreshJobCardListUseCase and RefreshJobCardUseCase, which are declared further
    // down; this works because Koin resolves each get when the lambda runs, not when the module is
    // defined.
    single {
        JobCardUseCase(
            getJobCardListUserCase = get<GetJobCardListUserCase>(),
            requestJobUseCase = get<RequestJobUseCase>(),
            updateJobUseCase =  get<UpdateJobUseCase>(),
            refreshJobCardListUseCase = get<RefreshJobCardListUseCase>(),
            refreshJobsUseCase = get<RefreshJobCardUseCase>()
        )
    }
    // The same RefreshJobCardUseCase instance is injected into both JobCardUseCase and
    // LandingUseCase.
    single {RefreshJobCardUseCase(get<JobRepository>(),androidContext())}
    single { LandingUseCase(get<GetJobCountUseCase>(),get<RefreshJobCardUseCase>())  }
    single { GetJobCardIdsUseCase(get<JobRepository>()) }
    single { GetJobUseCase(get<JobRepository>()) }
    // Depends on GetJobCardIdsUseCase as well as the repository, so both resolve before this use
    // case is constructed.
    single { RefreshJobCardListUseCase(get<JobRepository>(), get<GetJobCardIdsUseCase>()) }
    single { RetrieveAppVersionUseCase(androidContext()) }
    single { UpdateJobInformationUseCase(androidContext(),get<JobRepository>()) }
    single { GetPushJobUseCase(get<PushJobRepository>()) }
    // Bound to the NoteRepository interface, which is the type FragmentFrameActivityViewModel
    // requests.
    single<NoteRepository> { NoteRepositoryImpl(androidContext(),get<AppDatabase>()) }
    // GetPushJobUseCase above resolves to this binding, since its get asks for PushJobRepository.
    single<PushJobRepository> { PushJobRepositoryImpl(get<AppDatabase>()) }

    // View models get a new instance on every request
    factory {
        LandingViewModel(
            get<LandingUseCase>(),
            get<RetrieveAppVersionUseCase>(),
        )
    }

    factory{
        JobCardViewModel(
            get<JobCardUseCase>(),
            get<JobReplacementDeviceRepository>(),
            get<ResourceProvider>(),
        )
    }
    factory{
        JobReplacementDeviceViewModel(get<JobReplacementDeviceRepository>())

    }
    factory{
        CameraActivityMultiViewModel(get<PhotoCaptureRepository>())
    }
    factory{
        WriteReportViewModel(get<UpdateJobUseCase>())
    }
    factory{
        UpdateJobViewModel(get<UpdateJobUseCase>())
    }
    factory{
        FragmentFrameActivityViewModel(
            get<GetJobCountUseCase>(),
            get<NoteRepository>(),
            get<ResourceProvider>(),
        )
    }
    factory{
        // androidApplication() needs the Koin context to be an Application, not only a Context, or
        // this factory throws.
        NewJobExcessViewModel(androidApplication())
    }
    factory{
        ReviewFragmentViewModel(
            get<UpdateJobUseCase>(),
            get<FlowRepository>()
        )
    }
    factory{
        OnSiteCheckViewModel(get<UpdateJobInformationUseCase>())
    }
    factory{
        JobPingViewModel(get<GetPushJobUseCase>())
    }
}
