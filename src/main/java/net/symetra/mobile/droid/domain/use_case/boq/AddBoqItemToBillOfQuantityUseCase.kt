/*
 * Adds one item to a job's bill of quantity, or replaces an item already there. The invoke entry
 * point first validates the item against the repository's measurements and item types. For a
 * custom item, it then creates or updates the item through the injected custom-item use cases. It
 * then stores the resulting item in the bill kept on the local database. A validation or backend
 * failure ends the call as an error before the database is touched.
 */
package net.symetra.mobile.droid.domain.use_case.boq

import net.symetra.mobile.droid.model.BillOfQuantity
import net.symetra.mobile.droid.model.BoqItem
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.repository.BillOfQuantityRepository

class AddBoqItemToBillOfQuantityUseCase(
    private val repository: BillOfQuantityRepository,
    private val createCustomBoqItemUseCase: CreateCustomBoqItemUseCase,
    private val updateCustomBoqItemUseCase: UpdateCustomBoqItemUseCase
) {
    /**
     * Returns Success(Unit) once the bill is saved; a validation failure comes back as an Error
     * whose message and exception carry the same text.
     */
    suspend operator fun invoke(
        boqItem: BoqItem,
        jobId: Long,
        isNewBoqItem: Boolean
    ): NetworkState<Unit> {
        // Validate boqItem fields
        when (val validationState = determineValidationState(boqItem)) {
            is ValidationState.Invalid -> {
                return NetworkState.Error(
                    message = validationState.invalidMessage,
                    exception = Exception(validationState.invalidMessage)
                )
            }
            is ValidationState.Valid -> {
                // do nothing / continue
            }
        }

        var boqItemToSave = boqItem
        // If item is custom, save the custom item in the backend
        // and use the saved item, keeping the selected amount
        if (boqItem.isCustomItem) {
            val networkState = generateCustomBoqItemToSave(
                boqItem = boqItem,
                isNewBoqItem = isNewBoqItem
            )
            if (networkState !is NetworkState.Success) return networkState as NetworkState.Error
            // The item returned by the custom-item use case replaces the input, but the user's
            // chosen amount is copied onto it: an input amount of 3 stays 3 whatever the returned
            // item held.
            boqItemToSave = networkState.data.apply { amount = boqItem.amount }
        }

        // Add the boqItem to the boq in the db
        addBoqItemToBillOfQuantityOnDatabase(
            boqItem = boqItemToSave,
            jobId = jobId,
        )

        return NetworkState.Success(Unit)
    }

    private suspend fun generateCustomBoqItemToSave(
        boqItem: BoqItem,
        isNewBoqItem: Boolean
    ): NetworkState<BoqItem> {
        // isNewBoqItem picks create or update, and either result flows back to invoke unchanged.
        return if (isNewBoqItem) {
            createCustomBoqItemUseCase(boqItem)
        } else {
            updateCustomBoqItemUseCase(boqItem)
        }
    }

    private suspend fun addBoqItemToBillOfQuantityOnDatabase(
        boqItem: BoqItem,
        jobId: Long
    ) {
        // A job with no saved bill gets a fresh BillOfQuantity for that jobId, so adding the first
        // item also creates the bill.
        val existingBoq = repository.getBillOfQuantityByJobId(jobId)
            ?: BillOfQuantity(jobId)

        // Removing the first item with the same id makes re-adding an item replace it rather than
        // duplicate it. Breaking straight after the remove stops the loop from iterating over the
        // list it has just changed.
        for (item in existingBoq.selectedItems) {
            if (item.id == boqItem.id) {
                existingBoq.selectedItems.remove(item)
                break
            }
        }

        // The new or replaced item always goes to the end of the list.
        existingBoq.selectedItems.add(boqItem)
        repository.saveBillOfQuantityOnDatabase(existingBoq)
    }

    /**
     * Checks run in a fixed order and stop at the first failure: an item with a blank name and a
     * blank price reports only the missing name.
     */
    private suspend fun determineValidationState(boqItem: BoqItem): ValidationState {
        if (boqItem.name.isBlank()) return ValidationState.Invalid("Sorry " +
                "all the fields are required, please enter item name")
        if (!isMeasurementValid(boqItem.measurement)) {
            return ValidationState.Invalid("Sorry " +
                    "all the fields are required, please select measurement")
        }
        if (boqItem.price.isBlank()) return ValidationState.Invalid("Sorry " +
                "all the fields are required, please enter item price")
        if (!isValidItemTypeId(boqItem.itemTypeId)) return ValidationState.Invalid("Sorry " +
                "all the fields are required, please select item type")
        if (boqItem.categories.size == 0) return ValidationState.Invalid("Sorry " +
                "all the fields are required, please select item category")

        return ValidationState.Valid
    }

    /**
     * A blank value is rejected before the lookup. Otherwise the value must equal an entry in the
     * repository's measurement list exactly.
     */
    private fun isMeasurementValid(measurement: String): Boolean {
        if (measurement.isBlank()) return false;

        repository.getMeasurements().forEach {
            if (it == measurement) return true
        }

        return false
    }

    /**
     * Each repository type id is converted with toInt before it is compared with the item's Int
     * type id.
     */
    private suspend  fun isValidItemTypeId(itemTypeId: Int): Boolean {
        repository.findAllBoqItemType().forEach {
            if (itemTypeId == it.id.toInt()) return true
        }

        return false
    }

    private sealed class ValidationState {
        object Valid : ValidationState()
        class Invalid(
            val invalidMessage: String
        ) : ValidationState()
    }
}
