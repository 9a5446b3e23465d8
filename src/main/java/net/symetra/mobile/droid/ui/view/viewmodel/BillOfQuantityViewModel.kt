/*
 * Holds one BoqItem under edit in LiveData and keeps it in step with form input: each editable
 * property's setter copies its value into that item and republishes it through setBoqItem, which
 * also emits a total-price text. Saving, deleting and submitting each set their state flow to
 * Loading and cancel the job that came before. Each then launches a coroutine in viewModelScope
 * and stores the NetworkState its use case returns. Search results are collected into a StateFlow,
 * and a geyser check can add a geyser item from job information. jobId must be set before saving
 * or deleting, because both read it with !!.
 */
package net.symetra.mobile.droid.ui.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvavo.bradley.dataobject.DataObject

import java.util.Locale
import java.util.NoSuchElementException

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.domain.use_case.boq.AddBoqItemToBillOfQuantityUseCase
import net.symetra.mobile.droid.domain.use_case.boq.AddGeyserBoqItemToBillOfQuantityUseCase
import net.symetra.mobile.droid.domain.use_case.boq.RemoveBoqItemFromBillOfQuantityUseCase
import net.symetra.mobile.droid.domain.use_case.boq.SubmitBillOfQuantityUseCase
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.model.BillOfQuantity
import net.symetra.mobile.droid.model.BoqCategory
import net.symetra.mobile.droid.model.BoqItem
import net.symetra.mobile.droid.model.BoqItemType
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.repository.BillOfQuantityRepository

class BillOfQuantityViewModel(
    private val repository: BillOfQuantityRepository,
    private val submitBillOfQuantityUseCase: SubmitBillOfQuantityUseCase,
    private val addGeyserBoqItemToBillOfQuantityUseCase: AddGeyserBoqItemToBillOfQuantityUseCase,
    private val addBoqItemToBillOfQuantityUseCase: AddBoqItemToBillOfQuantityUseCase,
    private val removeBoqItemFromBillOfQuantityUseCase: RemoveBoqItemFromBillOfQuantityUseCase,
) : ViewModel() {

    /**
     * Each job field keeps the latest coroutine of its kind, so a repeated call cancels the
     * earlier one before starting again.
     */
    private var findBoqItemsJob: Job? = null
    private var savingBoqItemJob: Job? = null
    private var deletingBoqItemJob: Job? = null
    private var submitBillOfQuantityJob: Job? = null
    /**
     * Read-only view of the search results written by searchOrFindBOQItemsFlow.
     */
    val boqItemsMutableStateFlow
        get() = _boqItemsMutableStateFlow.asStateFlow()
    private val _boqItemsMutableStateFlow: MutableStateFlow<List<BoqItem>> = MutableStateFlow(
        emptyList()
    )

    /**
     * Starts with a default BoqItem, and setBoqItem ignores null, so the setters below normally
     * find an item. They mutate that same instance and reassign it to notify observers.
     */
    private val _boqItemLiveData: MutableLiveData<BoqItem> = MutableLiveData(BoqItem())
    val boqItemLiveData: LiveData<BoqItem> = _boqItemLiveData

    /**
     * replay = 1 lets a collector that subscribes late still receive the last total-price text.
     */
    private val _priceTextFlow: MutableSharedFlow<String> = MutableSharedFlow(replay = 1)
    val priceTextFlow: SharedFlow<String> = _priceTextFlow

    private val _savingBoqItemState = MutableStateFlow<NetworkState<Unit>>(NetworkState.Idle)
    val savingProcessState: StateFlow<NetworkState<Unit>> = _savingBoqItemState

    private val _deleteBoqItemProcessState = MutableStateFlow<NetworkState<Unit>>(NetworkState.Idle)
    val deleteBoqItemProcessState: StateFlow<NetworkState<Unit>> = _deleteBoqItemProcessState

    private val _submitBoqListRequestState = MutableStateFlow<NetworkState<String>>(NetworkState.Idle)
    val submitBoqListProcessState = _submitBoqListRequestState.asStateFlow()

    var jobId: Long? = null

    /**
     * The backing field changes only when both an item and a non-null value exist, so assigning
     * null keeps the previous type.
     */
    var itemType: BoqItemType? = null
        set(value) {
            val boqItem = getBoqItem()
            if (boqItem != null && value != null) {
                boqItem.itemTypeId = value.id.toInt()
                setBoqItem(boqItem)
                field = value
            }
        }

    /**
     * The backing field is updated even when there is no item to copy the name into.
     */
    var name: String = ""
        set(value) {
            getBoqItem()?.let { boqItem ->
                boqItem.name = value
                setBoqItem(boqItem)
            }
            field = value
        }

    /**
     * Values below 1 are clamped, so "0" or "-3" store amount 1 and text "1". Unparseable text
     * such as "" or "abc" takes the catch branch and also becomes 1. If there is no item, the try
     * branch leaves the text unchanged.
     */
    var amount = "1"
        set(value) {
            try {
                getBoqItem()?.let { boqItem ->
                    boqItem.amount = value.toInt()

                    if (value.toInt() < 1) {
                        boqItem.amount = 1
                        field = "1"
                    } else {
                        field = value
                    }
                    setBoqItem(boqItem)
                }
            } catch (ignore: java.lang.NumberFormatException) {
                getBoqItem()?.let { boqItem ->
                    boqItem.amount = 1
                    setBoqItem(boqItem)
                }
                field = "1"
            }
        }

    /**
     * Only custom items take the typed price, normalised through Float, so "12" is stored as
     * "12.0". For other items the text is not parsed and their catalogue price stays. Invalid text
     * on a custom item clears both the item's price and this field.
     */
    var price: String = ""
        set(value) {
            try {
                getBoqItem()?.let { boqItem ->
                    boqItem.price = if (boqItem.isCustomItem) value.toFloat().toString() else boqItem.price
                    setBoqItem(boqItem)
                }
                field = value
            } catch (ignore: java.lang.NumberFormatException) {
                getBoqItem()?.let { boqItem ->
                    boqItem.price = if (boqItem.isCustomItem) "" else boqItem.price
                    setBoqItem(boqItem)
                }
                field = ""
            }
        }

    /**
     * The value is copied into the item unchanged; nothing in the try block parses it.
     */
    var measurement = ""
        set(value) {
            try {
                getBoqItem()?.let { boqItem ->
                    boqItem.measurement = value
                    setBoqItem(boqItem)
                }
                field = value
            } catch (ignore: java.lang.NumberFormatException) {
                getBoqItem()?.let { boqItem ->
                    boqItem.measurement = ""
                    setBoqItem(boqItem)
                }
                field = ""
            }
        }

    /**
     * The categories become an array on the item, and the item is then republished, which also
     * re-emits the price text.
     */
    var selectedCategories: List<BoqCategory> = emptyList()
        set(value) {
            getBoqItem()?.let { boqItem ->
                boqItem.categories = value.toTypedArray()
            }
            setBoqItem(getBoqItem())
            field = value
        }

    /**
     * Stored on its own; assigning it leaves the edited item untouched.
     */
    var tempSelectedCategories: List<BoqCategory> = emptyList()

    /**
     * Does nothing unless all three job-information checks pass. When they do, the geyser's make
     * and size are handed to the add-geyser use case together with jobHelper.id.
     */
    suspend fun getBoqItemMakeAndSize(jobHelper: JobHelper) {
        if (jobInfoHasUsedConsignment(jobHelper)) {
            return getGeyserReplacementElement(jobHelper.jobInformation) { make, size ->
                processAndSaveBillOfQuantityAndSave(make, size, jobHelper.id)
            }
        }
    }

    private suspend fun processAndSaveBillOfQuantityAndSave(make: String, size: String, jobId: Long) {
        addGeyserBoqItemToBillOfQuantityUseCase.invoke(make, size, jobId)
    }

    private fun jobInfoHasUsedConsignment(jobHelper: JobHelper): Boolean {
        return (jobHelper.jobInformationHasDataValue("repair_type", "geyser")
                && jobHelper.jobInformationHasDataValue("used_consignment", "0")
                && jobHelper.jobInformation.contains("geyser_replacement", true))
    }

    // Passes the geyser's make and size on when it has not been checked for the bill of quantity yet.
    private suspend fun getGeyserReplacementElement(
        dataObject: DataObject,
        onGeyserElementFound: suspend (make: String, size: String) -> Unit
    ) {
        // A geyser_replacement entry that is not an object is ignored. make and size are read as
        // strings with "" as the default, and checked_for_boq must equal the string "0" exactly.
        dataObject.get("geyser_replacement", true)?.let { element ->
            if (!element.isObject) return@let

            val geyserReplacementObject = element.getValueAsObject(DataObject())
            val geyserMake = geyserReplacementObject.get("make")
            val geyserSize = geyserReplacementObject.get("size")
            val checkedForBOQ = geyserReplacementObject.get("checked_for_boq")

            if (geyserMake != null && geyserSize != null && checkedForBOQ?.getValueAsString("") == "0") {
                onGeyserElementFound(geyserMake.getValueAsString(""), geyserSize.getValueAsString(""))
            }
        }
    }

    fun getBillOfQuantityByJobId(jobId: Long): Flow<BillOfQuantity?> {
        return repository.getBillOfQuantityByJobIdFlow(jobId)
    }

    suspend fun getGeyserBillOfQuantity(): StateFlow<List<BoqItem>> {
        // "%Geyser%" is a SQL LIKE pattern. The suspending stateIn waits for the first list and
        // then shares the flow in viewModelScope.
        return repository.findBOQByCategory("%Geyser%").stateIn(viewModelScope)
    }

    /**
     * Cancelling the previous collection means only the latest query writes results, so a slower
     * older query cannot overwrite newer ones.
     */
    fun searchOrFindBOQItemsFlow(query: String) {
        findBoqItemsJob?.cancel()
        findBoqItemsJob = viewModelScope.launch {
            repository.searchOrFindBOQItemsFlow(query).collect { boqItems ->
                _boqItemsMutableStateFlow.value = boqItems
            }
        }
    }

    /**
     * Runs the lookup on the DB dispatcher from DispatchersHelper rather than on the caller's
     * thread.
     */
    suspend fun getAllBoqItemType() = withContext(DispatchersHelper.DB) {
        repository.findAllBoqItemType()
    }

    private suspend fun getBoqByName(name: String): BoqItem? = withContext(DispatchersHelper.DB) {
        repository.findAllBoqItemByName(name)
    }

    fun getAllBoqCategory(): Flow<List<BoqCategory>> {
        return repository.findAllBoqCategory()
    }

    fun getBoqMeasurements() = repository.getMeasurements()

    /**
     * Null is ignored. The emit is launched because it is a suspend call, while the LiveData
     * assignment happens immediately.
     */
    fun setBoqItem(boqItem: BoqItem?) {
        boqItem?.let { boqItem ->
            _boqItemLiveData.value = boqItem
            viewModelScope.launch {
                _priceTextFlow.emit(getTotalPriceText(boqItem))
            }
        }
    }

    private fun getTotalPriceText(boqItem: BoqItem): String {

        return try {
            // For example, amount 3 and price "12.5" give 37.5, shown as "Total price R37.50". An
            // empty or non-numeric price throws and yields "Total: N/A".
            val totalPrice = boqItem.amount * boqItem.price.toFloat()
            String.format("Total price R%.2f", totalPrice, Locale.getDefault())
        } catch (ignore: java.lang.NumberFormatException) {
            "Total: N/A"
        } catch (ignore: NoSuchElementException) {
            "Total: N/A"
        }
    }

    private fun getBoqItem() = _boqItemLiveData.value

    /**
     * Loading is set synchronously before launch, so observers see it at once. If there is no
     * item, an Error state is written instead of calling the use case.
     */
    fun saveBoqItem(isNewBoqItem: Boolean) {
        _savingBoqItemState.value = NetworkState.Loading("Loading")
        savingBoqItemJob?.cancel()
        savingBoqItemJob = viewModelScope.launch {
            _savingBoqItemState.value =
                addBoqItemToBillOfQuantityUseCase(getBoqItem() ?: run {
                    _savingBoqItemState.value =
                        NetworkState.Error("Sorry, Something went wrong, please try again later",
                            Exception("Sorry, Something went wrong, please try again later"))
                    return@launch
                }, jobId!!, isNewBoqItem)
        }
    }

    /**
     * Goes through the amount setter, so clamping applies: from "1", adding -1 gives "0", which is
     * stored as "1".
     */
    fun addToBoqItemAmount(amount: Int) {
        this.amount = (this.amount.toInt() + amount).toString()
    }

    /**
     * Mirrors saveBoqItem: it sets Loading, cancels any pending deletion and stores the use case's
     * result.
     */
    fun deleteBoqItem() {
        _deleteBoqItemProcessState.value = NetworkState.Loading("Loading")
        deletingBoqItemJob?.cancel()
        deletingBoqItemJob = viewModelScope.launch {
            _deleteBoqItemProcessState.value =
                removeBoqItemFromBillOfQuantityUseCase.invoke(getBoqItem() ?: run {
                    _savingBoqItemState.value =
                        NetworkState.Error("Sorry, Something went wrong, please try again later",
                            Exception("Sorry, Something went wrong, please try again later"))
                    return@launch
                }, jobId!!)
        }
    }

    fun resetDeletingBoqItemProcessStates() {
        _deleteBoqItemProcessState.value = NetworkState.Idle
    }

    fun resetSavingBoqItemNetworkState() {
        _savingBoqItemState.value = NetworkState.Idle
    }

    /**
     * Resets only the save and delete states; the submit state is left as it is.
     */
    fun resetAllProcessStates() {
        resetSavingBoqItemNetworkState()
        resetDeletingBoqItemProcessStates()
    }

    /**
     * Follows the same Loading, cancel, launch and store-result sequence as saving, with a String
     * payload.
     */
    fun submitBillOfQuantities(jobId: Long) {
        _submitBoqListRequestState.value = NetworkState.Loading("Loading")
        submitBillOfQuantityJob?.cancel()
        submitBillOfQuantityJob = viewModelScope.launch { _submitBoqListRequestState.value = submitBillOfQuantityUseCase(jobId) }
    }

    /**
     * Reports Success with an empty payload without calling the submit use case, so observers of
     * submitBoqListProcessState react as they would to a completed submission.
     */
    fun proceedWithoutBillOfQuantities(jobId: Long) {
        _submitBoqListRequestState.value = NetworkState.Success("")
    }
}
