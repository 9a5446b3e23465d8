/*
 * Loads the supplier list from MCSuppliersHelper when init receives a job, and looks up one
 * supplier by id on request. Both results reach observers only through LiveData set with
 * postValue, so they arrive after a main-thread dispatch rather than as return values.
 */
package net.symetra.mobile.droid.ui.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.helper.MCSuppliersHelper
import net.symetra.mobile.droid.helper.interfaces.UpdateJobCallback
import net.symetra.mobile.droid.model.data.components.allinfo.MCInternetSupplier

class MCSuppliersViewModel(
    private val mcSuppliersHelper: MCSuppliersHelper
) : KBaseViewModel() {

    private val _supplierInfo = MutableLiveData<MCInternetSupplier>()
    private val _suppliersList = MutableLiveData<List<MCInternetSupplier>>()

    val supplierInfo: LiveData<MCInternetSupplier> = _supplierInfo
    val suppliersList: LiveData<List<MCInternetSupplier>> = _suppliersList

    /**
     * Reading this before init has run throws UninitializedPropertyAccessException.
     */
    lateinit var job: Job

    lateinit var updateJobCallback: UpdateJobCallback

    /**
     * Stores the job first, then publishes the helper's current supplier list to suppliersList.
     */
    fun init(job: Job) {
        this.job = job
        loadSuppliers()
    }

    private fun loadSuppliers() {
        val suppliers = mcSuppliersHelper.suppliers
        _suppliersList.postValue(suppliers)
    }

    /**
     * Returns nothing; whatever getSupplier yields for the id is posted to supplierInfo.
     */
    fun getSupplierWithID(id: Long) {
        val supplier = mcSuppliersHelper.getSupplier(id)
        _supplierInfo.postValue(supplier)
    }
}
