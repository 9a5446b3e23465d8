/*
 * Keeps a job's device records and its encrypted office-use document in step for replacement and
 * installation work. Office use is stored as a string, parsed into a DataObject tree, edited in
 * place by the private builder helpers, then serialised and saved back through
 * updateOfficeUseForJob, wrapped in a CryptoString. The devices list is shared state: getDevices
 * loads and caches it for the current job, and both device-update entry points read that cache, so
 * getDevices has to finish first. Public entry points launch in viewModelScope and read on
 * DispatchersHelper.DB, and getDeviceDetailsForDSTVInternet publishes replacement-device fields
 * through read-only LiveData.
 */
package net.symetra.mobile.droid.ui.view.viewmodel

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.lorvavo.bradley.dataobject.DataObject
import com.lorvavo.bradley.dataobject.node.DataElement

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.cryptoRoomDatabase.types.CryptoString
import net.symetra.mobile.droid.database.tables.DeviceEntity
import net.symetra.mobile.droid.database.tables.JobOfficeUseEntity
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.interfaces.Request
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseJob
import net.symetra.mobile.droid.repository.JobReplacementDeviceRepository

/**
 * All persistence goes through the injected repository, while job-state changes and server pushes
 * go through JobHelper.
 */
class JobReplacementDeviceViewModel(private val jobReplacementDeviceRepository: JobReplacementDeviceRepository) :
    BaseViewModel() {
    var decoderSerial : String = ""
/**
 * Copies each cached device's serial into the office-use entry whose replacement_device name
 * matches the device's name, then saves the whole document again.
 */
private suspend fun updateOfficeUse(devices: List<DeviceEntity>, jobId: Long) {
    val officeUse = withContext(DispatchersHelper.DB) { getOfficeUseForJob(jobId) }
    // The stored string is decrypted through retrieveValue and parsed into a DataObject tree,
    // which is then edited in place.
    val officeUseDataObject = DataObject(officeUse.officeUse.retrieveValue())

    // An empty document skips the loop, and only top-level elements tagged device_details are
    // visited. For example, a device named "Decoder X" with serial "S1" writes serial_number "S1"
    // only under the device_details whose replacement_device name is "Decoder X".
    officeUseDataObject.takeIf { !it.isEmpty() }?.list?.filter {
        (it.tag == "device_details")
    }?.forEach { officeUseDevices ->
        devices.forEach { device ->

                val officeUseDevice = officeUseDevices.value as DataObject
                val equipmentDetails = officeUseDevice["replacement_device"]?.value as DataObject
            if (equipmentDetails["name"]?.value == device.name) {
                val serialNumberElement = equipmentDetails["serial_number"]


                // A missing element and a null value both give null here, so insert adds the tag;
                // otherwise update replaces the existing value.
                if (serialNumberElement?.value?.toString() == null) {
                    equipmentDetails.insert(
                        DataElement(
                            "serial_number",
                            device.serialNumber,
                            emptyArray()
                        )
                    )
                } else {
                    equipmentDetails.update(
                        DataElement(
                            "serial_number",
                            device.serialNumber,
                            emptyArray()
                        )
                    )
                }
            }
        }
    }


    // updateOfficeUseForJob launches its own coroutine, so this function returns before the save
    // has finished.
    updateOfficeUseForJob(jobId, officeUseDataObject.toString())
}

    /**
     * Passes the server job response straight to the repository, with no office-use editing.
     */
    fun updateJobReplacementDevices(getJobResponse: ResponseJob) = viewModelScope.launch {
        jobReplacementDeviceRepository.updateJobReplacementDevice(getJobResponse)
    }


    /**
     * Relies on the devices cache filled by getDevices. With an empty cache, office use is
     * re-saved as parsed and the repository receives an empty list.
     */
    fun updateJobReplacementDevices(jobId: Long) = viewModelScope.launch {
        updateOfficeUse(devices, jobId)
        jobReplacementDeviceRepository.updateMultipleDevices(devices)
    }

    /**
     * Same flow as the replacement update, except that updateOfficeUseForHDInstallation writes the
     * serials into insured_device.
     */
    fun updateJobHDInstallation(jobId: Long) = viewModelScope.launch {
        updateOfficeUseForHDInstallation(devices, jobId)
        jobReplacementDeviceRepository.updateDevices(devices)
    }



    /**
     * Loads the current job's devices, caches them in devices and reports through exactly one of
     * the two callbacks.
     */
    fun getDevices(onDeviceNotFound: () -> Unit, onDevicesFound: (devices: List<DeviceEntity>) -> Unit) =
        viewModelScope.launch {
            try {
                val devices = withContext(DispatchersHelper.DB) {
                    // -1 is used as the job id when no job is current.
                    getDevicesForJob(User.getInstance().currentJob?.idValue ?: -1L)
                }
                // The cache has to be set here because the update entry points read this field
                // rather than querying again.
                this@JobReplacementDeviceViewModel.devices = devices

                if (devices.isEmpty()) {
                    onDeviceNotFound()
                } else {
                    onDevicesFound(devices)
                }
            } catch (exception: Throwable) {
                Log.e(exception.javaClass.name, exception.message ?: "")
                onDeviceNotFound()
            }
        }

    /**
     * Saves the serialised office-use string for the job, encrypted in a CryptoString, in a
     * separately launched coroutine.
     */
    fun updateOfficeUseForJob(jobId: Long, officeUseString: String) =
        viewModelScope.launch {
            val jobOfficeUseEntity = JobOfficeUseEntity(
                jobId,
                CryptoString(officeUseString)
            )
            jobReplacementDeviceRepository.updateOfficeUseForJob(jobOfficeUseEntity)
        }

    /**
     * Saves office use for the job and then asks JobHelper to send the job to the server.
     */
    fun updateOfficeUseForReplacementJob(job: Job, officeUseString: String, context: Context) =
        viewModelScope.launch {
            val ridNewOfficeUse = JobOfficeUseEntity(
                jobId = job.idValue,
                officeUse = CryptoString(officeUseString)
            )
            jobReplacementDeviceRepository.updateOfficeUseForJob(ridNewOfficeUse)
            val jobHelper = JobHelper(job = job)
            // The repository call above is a suspending call that is awaited, so the server push
            // starts only after the local write returns.
            jobHelper.updateJobToServer(context, "")
        }

    /**
     * These four values are set only by getDeviceDetailsForDSTVInternet, and each holds an empty
     * string when the field is absent.
     */
    private val _deviceType = MutableLiveData<String>()
    val deviceType: LiveData<String> get() = _deviceType

    private val _serialNumber = MutableLiveData<String>()
    val serialNumber: LiveData<String> get() = _serialNumber

    private val _accountNumber = MutableLiveData<String>()
    val accountNumber: LiveData<String> get() = _accountNumber

    private val _simSerialNumber = MutableLiveData<String>()
    val simSerialNumber: LiveData<String> get() = _simSerialNumber

    /**
     * Turns the repository flow into LiveData, so observers get the job's device list again
     * whenever it changes.
     */
    fun getFlowDeviceForJob(jobId: Long): LiveData<List<DeviceEntity>> {
        return jobReplacementDeviceRepository.getFlowDevicesForJob(jobId).asLiveData()
    }

    /**
     * Suspending read with no dispatcher switch of its own, so callers pick the context
     * (getDevices uses DispatchersHelper.DB).
     */
    suspend fun getDevicesForJob(jobId: Long): List<DeviceEntity> {
        return jobReplacementDeviceRepository.getDevicesForJob(jobId)
    }

    suspend fun getOfficeUseForJob(jobId: Long): JobOfficeUseEntity {
        return jobReplacementDeviceRepository.getOfficeUseForJob(jobId)
    }

    /**
     * Shows a loading message, then changes job state in two steps through JobHelper.
     */
    fun updateJobState(
        context: Context,
        nextJobState: Int,
        stateChangeReason: String,
        job: Job,
        request: Request
    ) = viewModelScope.launch {

        request.onLoading("Updating job, please wait")

        // Order matters here: the next state is saved as the temp state before applyTempState is
        // asked to make the actual change.
        val jobHelper = JobHelper(job = job)
        //   update temp state ( tempstate )
        jobHelper.suspendSetTempStateAndSave(context, nextJobState)

        // next make actual change ( status )
        applyTempState(context, stateChangeReason, request, jobHelper)
    }



    /**
     * Cache written by getDevices and read by updateJobReplacementDevices(jobId) and
     * updateJobHDInstallation.
     */
    var devices: List<DeviceEntity> = emptyList()

    /**
     * Reads the job's office use on the DB dispatcher and parses the stored string into a
     * DataObject.
     */
    private suspend fun getOfficeUseByJobId(jobId: Long): DataObject {
        val officeUse = withContext(DispatchersHelper.DB) {
            getOfficeUseForJob(jobId)
        }

        return officeUse?.let {
            DataObject(it.officeUse.retrieveValue())
        } ?: DataObject(DataElement("office_use"))
    }

    /**
     * Writes the customer_device type and serial into the device_details of the given document,
     * then returns that same mutated object.
     */
    private fun updateDeviceDetailsAndGetUpdatedOffice(

        officeUseDataObject: DataObject,
        deviceType: String,
        deviceSerial: String

    ): DataObject {
        // An existing device_details element is edited and updated in place; otherwise a new one
        // is built from an empty element and inserted.
        if (officeUseDataObject["device_details"] != null) {
            val updatedDeviceDetails =
                getUpdatedDeviceDetails(
                    officeUseDataObject["device_details"]!!,
                    deviceType,
                    deviceSerial
                )

            officeUseDataObject.update(updatedDeviceDetails)
        } else {
            officeUseDataObject.insert(
                getUpdatedDeviceDetails(
                    DataElement("device_details"),
                    deviceType,
                    deviceSerial
                )
            )
        }
        Log.d("JobReplacementDeviceVM", "updateDeviceDetailsAndGetUpdatedOffice: $officeUseDataObject")
        return officeUseDataObject
    }
    /**
     * Writes one replacement-item value into the existing replacement_device and returns the same
     * mutated document.
     */
    private fun updateReplacementItemsDetailsAndGetUpdatedOffice(
        officeUseDataObject: DataObject,
        updateItem: String,
        deviceSerial: String,
        context: Context
    ): DataObject {

            // This requires device_details to be present, because the !! throws when it is absent.
            val updatedDeviceDetails =
                getUpdatedReplacementItemDetails(
                    officeUseDataObject["device_details"]!!,
                    updateItem,
                    deviceSerial,
                    context
                )

            officeUseDataObject.update(updatedDeviceDetails)
        Log.d("JobReplacementDeviceVM", "updateDeviceDetailsAndGetUpdatedOffice: $officeUseDataObject")
        return officeUseDataObject
    }

    /**
     * Loads the job's office use on an IO coroutine and exposes the replacement_device name,
     * serial, account number and SIM serial through LiveData.
     */
    fun getDeviceDetailsForDSTVInternet(jobId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val officeUse = withContext(DispatchersHelper.DB) {
                getOfficeUseForJob(jobId)
            }
            val officeUseDataObject = DataObject(officeUse.officeUse.retrieveValue())

            officeUseDataObject.takeIf { !it.isEmpty() }?.contains("device_details")

            // The document must hold device_details containing replacement_device, because a
            // missing element makes these casts throw.
            val deviceDetails: DataObject = officeUseDataObject["device_details"]?.value as DataObject
            val replacementDevice: DataObject = deviceDetails["replacement_device"]?.value as DataObject
            val type: String? =
                replacementDevice["name"]?.value?.toString()
            val serialNumber = replacementDevice["serial_number"]?.value?.toString()
            val accountNumber = replacementDevice["account_number"]?.value?.toString()
            val simSerial = replacementDevice["sim_serial"]?.value?.toString()

            // LiveData.value may only be set on the main thread, so this step switches to Main;
            // each null field becomes an empty string.
            withContext(Dispatchers.Main) {
                _deviceType.value = type ?: ""
                _serialNumber.value = serialNumber ?: ""
                _accountNumber.value = accountNumber ?: ""
                _simSerialNumber.value = simSerial ?: ""

            }
        }
    }


    /**
     * Matches devices by replacement_device name, like updateOfficeUse, but writes the serial
     * under insured_device in the same device_details.
     */
    private suspend fun updateOfficeUseForHDInstallation(devices: List<DeviceEntity>, jobId: Long) {
        val officeUse = withContext(DispatchersHelper.DB) { getOfficeUseForJob(jobId) }
        val officeUseDataObject = DataObject(officeUse.officeUse.retrieveValue())

        officeUseDataObject.takeIf { !it.isEmpty() }?.list?.filter {
            (it.tag == "device_details")
        }?.forEach { officeUseDevices ->
            devices.forEach { device ->

                val officeUseDevice = officeUseDevices.value as DataObject
                val equipmentDetails = officeUseDevice["replacement_device"]?.value as DataObject
                // The insured_device element must exist for every visited device_details, because
                // the cast throws if it is absent.
                val insuredDevice = officeUseDevice["insured_device"]?.value as DataObject
                if (equipmentDetails["name"]?.value == device.name) {
                    // The insert-or-update choice depends on the insured device's serial_number,
                    // not on the replacement device's.
                    val serialNumberElement = insuredDevice["serial_number"]


                    if (serialNumberElement?.value?.toString() == null) {
                        insuredDevice.insert(
                            DataElement(
                                "serial_number",
                                device.serialNumber,
                                emptyArray()
                            )
                        )
                    } else {
                        insuredDevice.update(
                            DataElement(
                                "serial_number",
                                device.serialNumber,
                                emptyArray()
                            )
                        )
                    }
                }
            }
        }


        updateOfficeUseForJob(jobId, officeUseDataObject.toString())
    }


    /**
     * Loads office use, sets customer_device sp_device_type and sp_device_serial_number, then
     * saves the serialised result.
     */
    fun insertIntoOrUpdateCustomerDeviceInfInOfficeUse(jobId: Long, deviceType: String, deviceSerial: String) = viewModelScope.launch{
        val officeUseDataObject = getOfficeUseByJobId(jobId)
        val updatedDeviceDetails = updateDeviceDetailsAndGetUpdatedOffice(officeUseDataObject, deviceType, deviceSerial)

        updateOfficeUseForJob(jobId, updatedDeviceDetails.toString())
    }

    /**
     * Loads office use, writes one replacement_device field chosen by deviceType, then saves
     * locally and pushes the job to the server.
     */
    fun insertIntoOrUpdateReplacementItemInfoInOfficeUse(job: Job, deviceType: String, deviceSerial: String, context: Context) = viewModelScope.launch{
        val officeUseDataObject = getOfficeUseByJobId(job.idValue)
        val updatedDeviceDetails = updateReplacementItemsDetailsAndGetUpdatedOffice(officeUseDataObject, deviceType, deviceSerial, context)

        updateOfficeUseForReplacementJob(job, updatedDeviceDetails.toString(), context)
    }


    /**
     * Returns device_details with customer_device added or refreshed, editing the passed element
     * rather than building a copy.
     */
    private fun getUpdatedDeviceDetails(deviceDetails: DataElement, deviceType: String, deviceSerial: String): DataElement {

        return if (deviceDetails.value != null) {
            val deviceDetailsDataObject = deviceDetails.value as DataObject

            // An existing customer_device is updated field by field; otherwise a new
            // customer_device is built and inserted.
            if (deviceDetailsDataObject.contains("customer_device")) {
                val customerDeviceDataElement =  deviceDetailsDataObject["customer_device"]!!

                // Call the helper method to update "customer_device"
                deviceDetails.update(
                    getUpdatedCustomerDevice(customerDeviceDataElement, deviceType, deviceSerial)
                )
                deviceDetails

            } else {
                getCustomerDevice(deviceDetails, deviceType, deviceSerial)
            }
        } else {
            getCustomerDevice(deviceDetails, deviceType, deviceSerial)
        }
    }

    /**
     * Returns device_details with replacement_device added or refreshed, editing the passed
     * element in place.
     */
    private fun getUpdatedReplacementItemDetails(deviceDetails: DataElement, updateItem: String, deviceSerial: String, context: Context): DataElement {

        return if (deviceDetails.value != null) {
            val deviceDetailsDataObject = deviceDetails.value as DataObject

            if (deviceDetailsDataObject.contains("replacement_device")) {
                val customerDeviceDataElement =  deviceDetailsDataObject["replacement_device"]!!

                // Call the helper method to update "replacement_device"
                deviceDetails.update(
                    getUpdatedCustomerReplacementDevice(context, customerDeviceDataElement, updateItem, deviceSerial)
                )
                deviceDetails

            } else {
                // device_details has a value but no replacement_device, so a new
                // replacement_device element is built and inserted.
                getCustomerDSTVDevice(context, deviceDetails, updateItem, deviceSerial )
            }
        } else {
            getCustomerDevice(deviceDetails, updateItem, deviceSerial)
        }
    }

    /**
     * Builds a customer_device from an empty element, inserts it under deviceDetails and returns
     * deviceDetails.
     */
    private fun getCustomerDevice(deviceDetails: DataElement, deviceType: String, deviceSerial: String): DataElement {
        deviceDetails.insert(
            getUpdatedCustomerDevice(
                DataElement("customer_device"),
                deviceType,
                deviceSerial
            )
        )
        return deviceDetails
    }

    /**
     * The new replacement_device starts with a null value, so getUpdatedCustomerReplacementDevice
     * writes no fields into it and an empty element is inserted.
     */
    private fun getCustomerDSTVDevice(context: Context, deviceDetails: DataElement, updateItem: String, deviceSerial: String): DataElement {
        deviceDetails.insert(
            getUpdatedCustomerReplacementDevice(
                context,
                DataElement("replacement_device"),
                updateItem,
                deviceSerial
            )
        )
        return deviceDetails
    }


    /**
     * Sets sp_device_type and sp_device_serial_number on the customer_device element and returns
     * that same element.
     */
    private fun getUpdatedCustomerDevice(customerDeviceDataElement: DataElement,  deviceType: String, deviceSerial: String): DataElement {

        // An element with no value yet gets both fields inserted directly, with no per-field
        // lookup.
        if(customerDeviceDataElement.value == null){
            customerDeviceDataElement.insert(DataElement("sp_device_type", deviceType, emptyArray()))
            customerDeviceDataElement.insert(DataElement("sp_device_serial_number", deviceSerial, emptyArray()))
        }else{
           val customerDeviceDataObject = customerDeviceDataElement.value as DataObject

            val spDeviceTypeElement = customerDeviceDataObject["sp_device_type"]
            // Each field is checked separately. For example, an existing sp_device_type "A" with
            // no serial updates the type to deviceType and inserts the serial.
            if (spDeviceTypeElement?.value?.toString() == null) {
                customerDeviceDataElement.insert(DataElement("sp_device_type", deviceType, emptyArray()))
            } else {
                customerDeviceDataElement.update(DataElement("sp_device_type", deviceType, emptyArray()))
            }

            val serialNumberElement = customerDeviceDataObject["sp_device_serial_number"]
            if (serialNumberElement?.value?.toString() == null) {
                customerDeviceDataElement.insert(DataElement("sp_device_serial_number", deviceSerial, emptyArray()))
            } else {
                customerDeviceDataElement.update(DataElement("sp_device_serial_number", deviceSerial, emptyArray()))
            }
        }
        return customerDeviceDataElement
    }

    /**
     * Writes deviceSerial into serial_number or sim_serial of replacement_device and returns the
     * same element.
     */
    private fun getUpdatedCustomerReplacementDevice(context: Context, customerDeviceDataElement: DataElement,  updateItem: String, deviceSerial: String): DataElement {

        // Nothing is written when the element has no value, and it is returned unchanged.
        if(customerDeviceDataElement.value != null){
            val customerDeviceDataObject = customerDeviceDataElement.value as DataObject

            // The check compares against the localized swap_router_text resource, so callers must
            // pass that same string to reach serial_number; any other text, such as a SIM swap
            // label, writes sim_serial.
            if (updateItem == context.getString(R.string.swap_router_text)) {
                val serialNumberElement = customerDeviceDataObject["serial_number"]
                if (serialNumberElement?.value?.toString() == null) {
                    customerDeviceDataElement.insert(DataElement("serial_number", deviceSerial, emptyArray()))
                } else {
                    customerDeviceDataElement.update(DataElement("serial_number", deviceSerial, emptyArray()))
                }
            } else {
                val simSerialNumberElement = customerDeviceDataObject["sim_serial"]
                if (simSerialNumberElement?.value?.toString() == null) {
                    customerDeviceDataElement.insert(DataElement("sim_serial", deviceSerial, emptyArray()))
                } else {
                    customerDeviceDataElement.update(DataElement("sim_serial", deviceSerial, emptyArray()))
                }
            }
        }

        return customerDeviceDataElement
    }
}
