/*
 * Declares the message-list dependencies for Koin: three use cases as shared singletons and one
 * view model created per owner. Each get() is resolved by type on first request, from definitions
 * that may live in other loaded modules.
 */
package net.symetra.mobile.droid.di.module

import net.symetra.mobile.droid.domain.use_case.job.JobStateDescriptionUseCase
import net.symetra.mobile.droid.domain.use_case.messages.FetchAllMessagesUseCase
import net.symetra.mobile.droid.domain.use_case.messages.RetrieveMessageListItemsUseCase
import net.symetra.mobile.droid.ui.view.viewmodel.MessageListViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val messageModule = module {
    single {
        FetchAllMessagesUseCase(get(), get())
    }

    single {
        JobStateDescriptionUseCase(get())
    }

    single {
        RetrieveMessageListItemsUseCase(get(), get(), get(), get())
    }

    viewModel {
        MessageListViewModel(get(), get())
    }
}
