/*
 * Loads one push job by id and exposes it as observable data.
 */
package net.symetra.mobile.droid.ui.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import net.symetra.mobile.droid.domain.use_case.job.GetPushJobUseCase
import net.symetra.mobile.droid.model.PushJob

class JobPingViewModel(private val pushJobUseCase: GetPushJobUseCase): ViewModel() {

    private val _pushJob = MutableLiveData<PushJob>()
    val pushJob : LiveData<PushJob> = _pushJob

    fun loadPushJob(jobId: Long) {
        viewModelScope.launch {
            // Assigning value directly works because viewModelScope runs on the main dispatcher;
            // each completed call replaces the previously exposed job.
            _pushJob.value = pushJobUseCase.invoke(jobId)
        }
    }
}
