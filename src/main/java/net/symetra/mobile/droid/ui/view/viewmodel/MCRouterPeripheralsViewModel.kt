/*
 * Maps the helper's peripherals to list items and writes edited peripheral data into a job. init
 * must precede updatePeripheralsJobInfo, since only init sets job, and updateJobCallback must be
 * assigned first, as it receives each update's outcome.
 */
package net.symetra.mobile.droid.ui.view.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lorvavo.bradley.dataobject.DataObject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.RouterPeripheralsHelper
import net.symetra.mobile.droid.helper.interfaces.UpdateJobCallback
import net.symetra.mobile.droid.ui.view.listitem.MCRouterViewItem

class MCRouterPeripheralsViewModel(private val routerPeripheralsHelper: RouterPeripheralsHelper): KBaseViewModel() {

    lateinit var job: Job
    lateinit var updateJobCallback: UpdateJobCallback

    private val _routerPeripheralsList = MutableLiveData<List<MCRouterViewItem>>()
    val routerPeripheralsList : LiveData<List<MCRouterViewItem>> = _routerPeripheralsList

    fun init(job: Job) {
        this.job = job
        loadPeripherals()
    }

    private fun loadPeripherals() {
        val peripheralItems = routerPeripheralsHelper.getPeripherals()

        val array = mutableListOf<MCRouterViewItem>()
        for (peripheralItem in peripheralItems) {
            array.add(MCRouterViewItem.fromPeripheral(peripheralItem))
        }

        // postValue lets this run off the main thread; the list, possibly empty, reaches observers
        // on the main thread.
        _routerPeripheralsList.postValue(array)

    }

    fun updatePeripheralsJobInfo(context: Context, installerItemObject: DataObject, tag: String) {
        viewModelScope.launch {
            try {
                val jobHelper = JobHelper(job)
                // Both writes run in order on the IO dispatcher, local information before the
                // server update; the callback then runs back on viewModelScope's main dispatcher.
                withContext(DispatchersHelper.IO) {
                    jobHelper.suspendUpdateJobInformation(context, tag, installerItemObject)
                    jobHelper.updateJobToServer(context, "TL Updated Peripheral Items")
                }
                updateJobCallback.onUpdateJobComplete()
            }
            catch (exception: Exception) {
                updateJobCallback.onUpdateJobError()
            }
        }
    }
}
