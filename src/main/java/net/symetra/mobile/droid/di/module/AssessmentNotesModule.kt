/*
 * Registers the Koin bindings for assessment notes as a chain: the database's assessmentNoteDao,
 * then AssessmentNoteRepositoryImpl, then three use cases, then AssessmentNotesViewModel.
 * Everything except the view model is a single, so one DAO, one repository and one set of use
 * cases are shared, while each view-model request builds a new instance.
 */
package net.symetra.mobile.droid.di.module

import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.database.AssessmentNoteDao
import net.symetra.mobile.droid.domain.use_case.assessmentNotes.AddAssessmentNoteUseCase
import net.symetra.mobile.droid.domain.use_case.assessmentNotes.RefreshAssessmentNotesUseCase
import net.symetra.mobile.droid.domain.use_case.assessmentNotes.RetrieveAssessmentNotesUseCase
import net.symetra.mobile.droid.repository.AssessmentNoteRepository
import net.symetra.mobile.droid.repository.impl.AssessmentNoteRepositoryImpl
import net.symetra.mobile.droid.ui.view.viewmodel.AssessmentNotesViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val assessmentNotesModule = module {
    single { AddAssessmentNoteUseCase(get<AssessmentNoteRepository>()) }
    single { RefreshAssessmentNotesUseCase(get<AssessmentNoteRepository>()) }
    single { RetrieveAssessmentNotesUseCase(get<AssessmentNoteRepository>()) }

    single { AppDatabase.getDb(androidApplication()).assessmentNoteDao }

    // Bound under the AssessmentNoteRepository interface so the get<AssessmentNoteRepository>()
    // calls in the use cases resolve to this implementation.
    single<AssessmentNoteRepository> {
        AssessmentNoteRepositoryImpl(
            androidContext(),
            get<AssessmentNoteDao>()
        )
    }

    factory {
        AssessmentNotesViewModel(
            get<RetrieveAssessmentNotesUseCase>(),
            get<AddAssessmentNoteUseCase>(),
            get<RefreshAssessmentNotesUseCase>()
        )
    }
}
