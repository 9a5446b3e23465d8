/*
 * Loads the current user's message list through a use case, keeps the full list in memory and
 * shows observers a filtered copy through a state flow. The search text lives in its own state
 * flow, and each refresh or search change rebuilds the filtered list from the stored full list.
 * Choosing a job fetches it through a second use case and then switches the state to ViewMessage.
 */
package net.symetra.mobile.droid.ui.view.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.domain.use_case.job.GetJobUseCase
import net.symetra.mobile.droid.domain.use_case.messages.RetrieveMessageListItemsUseCase
import net.symetra.mobile.droid.ui.models.MessageListItem

class MessageListViewModel(
    private val retrieveMessageListItemsUseCase: RetrieveMessageListItemsUseCase,
    private val getJobUseCase: GetJobUseCase
): ViewModel() {

    /**
     * Screen states. CompleteRefreshing carries the already filtered items, not the full list.
     */
    sealed class MessageListViewState {
        object Idle: MessageListViewState()
        object Loading: MessageListViewState()
        object ViewMessage: MessageListViewState()
        data class CompleteRefreshing(val messageListItems: List<MessageListItem>): MessageListViewState()
    }

    /**
     * A new refresh cancels the one in flight, so an older load cannot overwrite a newer result.
     */
    private var refreshJob: Job? = null
    /**
     * Holds the unfiltered items from the last finished refresh. It is empty before that, so
     * searching earlier yields an empty list.
     */
    private var fullMessageList: List<MessageListItem> = mutableListOf()
    private val _messageListViewStateStateFlow = MutableStateFlow<MessageListViewState>(MessageListViewState.Idle)
    val messageListViewStateStateFlow: StateFlow<MessageListViewState> = _messageListViewStateStateFlow.asStateFlow()

    private val _searchViewTextFlow = MutableStateFlow("")
    val searchViewTextFlow: StateFlow<String> = _searchViewTextFlow.asStateFlow()

    fun setSearchText(searchText: String) {
        // Unchanged text skips the rebuild. The text is emitted first because retrieveFilteredList
        // reads it from the flow.
        if (searchText != searchViewTextFlow.value) {
            viewModelScope.launch {
                _searchViewTextFlow.emit(searchText)
                _messageListViewStateStateFlow.emit(MessageListViewState.CompleteRefreshing(retrieveFilteredList()))
            }
        }
    }

    // Keeps items whose suburb, job type, status or customer name contain the trimmed search text, ignoring case.
    private fun retrieveFilteredList(): List<MessageListItem> {
        val resultList = mutableListOf<MessageListItem>()
        // For example, " north " becomes "NORTH". Blank text matches every item, since any string
        // contains "".
        val filter = searchViewTextFlow.value.uppercase().trim()
        fullMessageList.forEach {
            if (it.suburb.uppercase().contains(filter)
                || it.jobType.uppercase().contains(filter)
                || it.statusDescription.uppercase().contains(filter)
                || it.customerName.uppercase().contains(filter))  {
                resultList.add(it)
            }
        }
        return resultList
    }

    fun refresh() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            _messageListViewStateStateFlow.emit(MessageListViewState.Loading)
            // The stored list must be replaced before filtering, or the emitted list would come
            // from stale data.
            fullMessageList = retrieveMessageListItemsUseCase.invoke(User.getInstance())
            _messageListViewStateStateFlow.emit(MessageListViewState.CompleteRefreshing(retrieveFilteredList()))
        }
    }

    fun chooseJob(jobId: Long) {
        viewModelScope.launch {
            getJobUseCase.invoke(jobId)
            // Emitted only after the job fetch returns. StateFlow skips equal values, so a repeat
            // choice while already in ViewMessage does not notify collectors again.
            _messageListViewStateStateFlow.emit(MessageListViewState.ViewMessage)
        }
    }
}
