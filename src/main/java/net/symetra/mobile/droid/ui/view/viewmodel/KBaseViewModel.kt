package net.symetra.mobile.droid.ui.view.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Base of the Kotlin view models that get their data through Koin-injected helpers and use cases.
 */
open class KBaseViewModel : ViewModel()
