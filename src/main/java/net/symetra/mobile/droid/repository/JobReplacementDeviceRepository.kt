/*
 * Turns replacement-device details found in a job response's office-use items into DeviceEntity
 * rows and stores them, and reads devices and office-use records for a job. Both update paths walk
 * officeUse items tagged "device_details" and keep entries holding "replacement_device". Each such
 * entry is mapped through mapDeviceDetailsToDeviceEntity, and the result goes to an insert
 * launched on the IO dispatcher. Reads go straight to the two DAOs taken from the database at
 * construction. Those inserts are not awaited, so a read made right after an update may not yet
 * see the new rows.
 */
package net.symetra.mobile.droid.repository

import com.lorvavo.bradley.dataobject.DataObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.database.DeviceDao
import net.symetra.mobile.droid.database.JobOfficeUseDao
import net.symetra.mobile.droid.database.tables.DeviceEntity
import net.symetra.mobile.droid.database.tables.JobOfficeUseEntity
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseJob

class JobReplacementDeviceRepository(appDatabase: AppDatabase) {

    private val deviceDao: DeviceDao = appDatabase.deviceDao
    private val jobOfficeUseDao: JobOfficeUseDao = appDatabase.jobOfficeUseDao

    fun getFlowDevicesForJob(jobId: Long) : Flow<List<DeviceEntity>> {
        return deviceDao.findFlowDevicesByUserId(jobId)
    }

    suspend fun getDevicesForJob(jobId: Long) : List<DeviceEntity> {
        return deviceDao.findDevicesByUserId(jobId)
    }

    fun updateDevices(deviceList: List<DeviceEntity>) {
        // Each call starts a coroutine in a fresh scope and returns at once, so the caller cannot
        // wait for the insert or learn whether it failed.
        CoroutineScope(DispatchersHelper.IO).launch {
            deviceDao.insert(deviceList)
        }
    }

    fun updateMultipleDevices(deviceList: List<DeviceEntity>) {
        CoroutineScope(DispatchersHelper.IO).launch {
            deviceDao.insert(deviceList)
        }
    }

    fun updateMultipleJobReplacementDevice(jobResponse: ResponseJob) {

        if(jobResponse.officeUse != null) {
            jobResponse.officeUse.list.forEach { officeUseItem ->

                if(officeUseItem.tag == "device_details") {

                    // Only a List value is handled here, while a single DataObject value is left
                    // to updateJobReplacementDevice.
                    if(officeUseItem.value is List<*>) {

                        var multipleDevices = officeUseItem.value as List<DataObject>

                        multipleDevices.forEach { device_detailsObject ->
                            //Check to see if there is a replacement device in the cached DataObject
                            if (device_detailsObject.contains("replacement_device")) {
                                val deviceEntity = mapDeviceDetailsToDeviceEntity(device_detailsObject, jobResponse.id)
                                // Each device gets its own launched insert, so two replacement
                                // devices give two separate inserts with no set order between
                                // them.
                                deviceEntity?.let { updateMultipleDevices(listOf(deviceEntity)) }
                            }
                        }
                    }
                }
            }
        }
    }

    fun updateJobReplacementDevice(jobResponse: ResponseJob) {

        if(jobResponse.officeUse != null) {
            jobResponse.officeUse.list.forEach { officeUseItem ->

                if(officeUseItem.tag == "device_details") {

                    // A null value skips the item.
                    officeUseItem.value?.let {

                        val device_detailsObject = officeUseItem.value as DataObject
                        //Check to see if there is a replacement device in the cached DataObject
                        if (device_detailsObject.contains("replacement_device")) {

                            val deviceEntity = mapDeviceDetailsToDeviceEntity(device_detailsObject, jobResponse.id)

                            deviceEntity?.let {
                                updateDevices(listOf(deviceEntity))
                            }

                        }
                    }

                }
            }
        }

    }

    /**
     * Returns null when no usable id can be read. A missing name or BOM is not rejected. It
     * becomes an empty string.
     */
    private fun mapDeviceDetailsToDeviceEntity(deviceObject: DataObject, jobId: Long) : DeviceEntity? {
        // Callers only reach this after finding the "replacement_device" key, and its value is
        // cast to DataObject.
        val replacementDeviceObject = deviceObject["replacement_device"]?.value as DataObject
        // The id goes through toString first, so 42 or "42" gives 42L. Both 42.0, which becomes
        // "42.0", and a missing id, which becomes "null", make toLongOrNull return null.
        val deviceId = replacementDeviceObject["id"]?.value.toString().toLongOrNull()
        val deviceName = replacementDeviceObject["name"]?.value?.toString() ?: ""
        val deviceBOM = replacementDeviceObject["bom_number"]?.value?.toString() ?: ""

        return if(deviceId != null) {
            DeviceEntity(deviceId, deviceName, deviceBOM, "", jobId)
        } else {
            App.Log.e(this, "Unable to parse Device ID, cannot map Device details to DeviceEntity")
            null
        }
    }

    suspend fun getOfficeUseForJob(jobId: Long) : JobOfficeUseEntity {
        // The !! throws NullPointerException when the DAO finds no office-use record for the job,
        // so this should only be called once one exists.
        return jobOfficeUseDao.getOfficeUseForJob(jobId)!!
    }


    suspend fun updateOfficeUseForJob(officeUseEntity: JobOfficeUseEntity) : Long {
        // Unlike the device inserts, this insert is awaited on the DB dispatcher, and its Long
        // result is returned to the caller.
        return withContext(DispatchersHelper.DB) {
            jobOfficeUseDao.insert(officeUseEntity)
        }
    }

}
