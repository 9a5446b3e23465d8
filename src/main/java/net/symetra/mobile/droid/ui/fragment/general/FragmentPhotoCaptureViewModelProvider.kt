/*
 * Resolves an UpdateJobViewModel through Koin each time it is invoked. It uses the ViewModelStore
 * of the owner that ownerProducer returns, the fragment's Koin scope, and the optional qualifier
 * and parameters.
 */
package net.symetra.mobile.droid.ui.fragment.general

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import net.symetra.mobile.droid.ui.view.viewmodel.UpdateJobViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class FragmentPhotoCaptureViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> UpdateJobViewModel {
    /**
     * ownerProducer is called on every invoke, so the store belongs to whichever owner it returns
     * at that moment. When extrasProducer is null, the fragment's default creation extras are used
     * instead.
     */
    override fun invoke(): UpdateJobViewModel = resolveViewModel(
        UpdateJobViewModel::class,
        ownerProducer().viewModelStore,
        extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters
    )
}
