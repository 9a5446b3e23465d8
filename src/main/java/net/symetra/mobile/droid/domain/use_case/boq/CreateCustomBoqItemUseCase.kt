package net.symetra.mobile.droid.domain.use_case.boq

import net.symetra.mobile.droid.model.BoqItem
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.repository.BillOfQuantityRepository

class CreateCustomBoqItemUseCase(private val repository: BillOfQuantityRepository) {
    /**
     * Creates the custom item on the server; the item the server stored joins the local catalogue
     * and is returned.
     */
    suspend operator fun invoke(boqItem: BoqItem): NetworkState<BoqItem> {
        val result = repository.createCustomBoqItemOnServer(boqItem)
        if (result is NetworkState.Success) {
            repository.saveCustomBoqItemToDatabase(result.data)
        }
        return result
    }
}
