/*
 * Adds the catalogue item named after a geyser's make and size to a job's bill of quantity, with
 * an amount of one. If no item has that name, the call does nothing. If the bill already holds an
 * item with the same id, it is not added again, but the bill is still saved.
 */
package net.symetra.mobile.droid.domain.use_case.boq

import net.symetra.mobile.droid.model.BillOfQuantity
import net.symetra.mobile.droid.model.BoqItem
import net.symetra.mobile.droid.repository.BillOfQuantityRepository

class AddGeyserBoqItemToBillOfQuantityUseCase(private val repository: BillOfQuantityRepository) {
    suspend operator fun invoke(
        make: String,
        size: String,
        jobId: Long
    ) {
        // For example, make "X" and size "150L" look up the name "X 150L".
        val itemName = "$make $size"
        val boqItem = repository.findAllBoqItemByName(itemName) ?: return
        boqItem.amount = 1

        val existingBoq = repository.getBillOfQuantityByJobId(jobId)
            ?: BillOfQuantity(jobId)

        if (!doesBoqItemExistInBillOfQuantity(
                boqItem = boqItem,
                billOfQuantity = existingBoq
            )
        ) {
            existingBoq.selectedItems.add(boqItem)
        }

        repository.saveBillOfQuantityOnDatabase(existingBoq)
    }

    private fun doesBoqItemExistInBillOfQuantity(
        boqItem: BoqItem,
        billOfQuantity: BillOfQuantity
    ): Boolean {
        var doesExist = false
        billOfQuantity.selectedItems.forEach {
            if (boqItem.id == it.id) {
                doesExist = true
                return@forEach
            }
        }

        return  doesExist
    }

}
