package net.symetra.mobile.droid.domain.use_case.boq

import net.symetra.mobile.droid.model.BoqItem
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.repository.BillOfQuantityRepository

class UpdateCustomBoqItemUseCase(private val repository: BillOfQuantityRepository) {
    /**
     * Sends the edited custom item to the server; once it is taken, the local catalogue copy is
     * replaced too.
     */
    suspend operator fun invoke(boqItem: BoqItem): NetworkState<BoqItem> {
        val result = repository.updateCustomBoqItemOnServer(boqItem)
        if (result is NetworkState.Success) {
            repository.saveCustomBoqItemToDatabase(result.data)
        }
        return result
    }
}
