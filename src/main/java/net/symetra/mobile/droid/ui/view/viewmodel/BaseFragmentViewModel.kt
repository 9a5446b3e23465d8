package net.symetra.mobile.droid.ui.view.viewmodel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.domain.use_case.messages.MessageCountUseCase

/**
 * Holds what every screen shows besides its own content: the unread message count of the footer.
 */
class BaseFragmentViewModel(private val messageCountUseCase: MessageCountUseCase) : KBaseViewModel() {

    data class UnreadMessageCount(val unreadMessageCount: Int = 0)

    data class UiState(val unreadMessageCount: UnreadMessageCount = UnreadMessageCount())

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState

    /**
     * Counts the unread notes of the current job, or of the user when no job is open.
     */
    fun updateMessageCount() {
        viewModelScope.launch(DispatchersHelper.IO) {
            _uiState.value = UiState(UnreadMessageCount(messageCountUseCase()))
        }
    }
}
