package net.symetra.mobile.droid.domain.use_case.boq

import net.symetra.mobile.droid.model.BoqItem
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.repository.BillOfQuantityRepository

class RemoveBoqItemFromBillOfQuantityUseCase(private val repository: BillOfQuantityRepository) {
    /**
     * Takes the item out of the job's bill on the device; the server hears of it when the bill is
     * submitted.
     */
    suspend operator fun invoke(boqItem: BoqItem, jobId: Long): NetworkState<Unit> {
        repository.deleteBoqItem(boqItem, jobId)
        return NetworkState.Success(Unit)
    }
}
