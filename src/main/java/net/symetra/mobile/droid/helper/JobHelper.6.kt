package net.symetra.mobile.droid.helper

import android.content.Context
import android.location.Location
import com.lorvavo.bradley.dataobject.node.DataElement
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes

// This file is an excerpt of JobHelper. It holds the job-information update helpers,
// location access, and the temp-state and state-id handling, all built on coroutines.
// Members used here but declared in other parts of the class:
//   val jobInformation: DataObject
//   val claimType: Int
//   suspend fun setJobInformationAndSave(context: Context, dataObject: DataObject, z: Boolean, zs: BooleanArray? = null)
//   fun setJobInformation(dataObject: DataObject, zs: BooleanArray? = null)
//   companion object, including jobDb(context)
class JobHelper {

    lateinit var job: Job

    private var locationInvalidated = false

    fun clearFrom87Tag() {
        if (jobInformation.contains("from_87", true)) {
            jobInformation.remove("from_87", true)
        }
        // The flag is set to "0" even when no from_87 element was present.
        jobInformation.update("mobi_from_87", "0")
        setJobInformation(jobInformation)
    }


    /**
     * @param geyserType New, Old or Warranty
     */
    suspend fun updateGeyserInfo(context: Context, geyserType: EnumTypes.GeyserType, xmlTag: String, value: String) {
        val jobInfo = jobInformation
        val geyserInfo: DataElement

        when(geyserType) {
            EnumTypes.GeyserType.New -> {
                // Each geyser type writes to its own element and stamps its "type", so New, Old
                // and Warranty values never share a tag.
                geyserInfo = jobInfo.getOrCreate("geyser_replacement")
                geyserInfo.update(DataElement("type", "replacement", false))
                // A later value for the same tag overwrites the earlier one in this element.
                geyserInfo.update(DataElement(xmlTag, value, true))
            }
            EnumTypes.GeyserType.Old -> {
                geyserInfo = jobInfo.getOrCreate("geyser_original")
                geyserInfo.update(DataElement("type", "original", false))
                geyserInfo.update(DataElement(xmlTag, value, true))
            }
            EnumTypes.GeyserType.Warranty -> {
                geyserInfo = jobInfo.getOrCreate("geyser_warranty")
                geyserInfo.update(DataElement("type", "warranty", false))
                geyserInfo.update(DataElement(xmlTag, value, true))
            }
        }

        setJobInformationAndSave(context, jobInfo, true)
    }

    /**
     * @param heatPumpType New, Old or Warranty
     */
    suspend fun updateHeatPumpInfo(context: Context, heatPumpType: EnumTypes.GeyserType, xmlTag: String, value: String) {
        val jobInfo = jobInformation
        val heatPump: DataElement

        when(heatPumpType) {
            EnumTypes.GeyserType.New -> {
                // Same layout as the geyser elements, under heat pump element names.
                heatPump = jobInfo.getOrCreate("heat_pump_replacement")
                heatPump.update(DataElement("type", "replacement", false))
                heatPump.update(DataElement(xmlTag, value, true))

            }
            EnumTypes.GeyserType.Old -> {
                heatPump = jobInfo.getOrCreate("heat_pump_original")
                heatPump.update(DataElement("type", "original", false))
                heatPump.update(DataElement(xmlTag, value, true))
            }
            EnumTypes.GeyserType.Warranty -> {
                heatPump = jobInfo.getOrCreate("heat_pump_warranty")
                heatPump.update(DataElement("type", "warranty", false))
                heatPump.update(DataElement(xmlTag, value, true))
            }
        }

        setJobInformationAndSave(context, jobInfo, true)
    }

    suspend fun updateInstallationReportInfo(context: Context, xmlTag: String, value: String) {
        val jobInfo = jobInformation
        // The element is created on first use, so the first value for any tag adds it.
        val installationReport = jobInfo.getOrCreate("installation_report_info")
        installationReport.update(DataElement(xmlTag, value, true))
        setJobInformationAndSave(context, jobInfo, true)
    }

    suspend fun updateJobInfo(context: Context, tag: String, xmlTag: String, value: String) {
        val dataObject = jobInformation
        // The tag names the element to write into; it is created if missing.
        val installationReport = dataObject.getOrCreate(tag)
        installationReport.update(DataElement(xmlTag, value, true))
        setJobInformationAndSave(context, dataObject, true)
    }

    fun getLocation(): Location? {
        // A missing or non-numeric coordinate gives null, so either one failing to parse returns
        // no location.
        val latitude = job.latitudeValue.toDoubleOrNull()
        val longitude = job.longitudeValue.toDoubleOrNull()

        return if (latitude != null && longitude != null) {
            val location = Location("Job")
            location.latitude = latitude
            location.longitude = longitude
            location
        } else {
            null
        }
    }

    // The new geyser component flow is currently always off.
    fun doNewGeyserComponentFlow(context: Context): Boolean {
        CustomSettingsHelper.with(context)
        return false
    }

    fun setLocation(sLocation: String) {
        job.slocationValue = sLocation
        // Marks the stored location as changed after the job's location string is replaced.
        locationInvalidated = true
    }

    /**
     * Sets the temp state on the job and saves it in the background.
     */
    fun setTempStateAndSave(context: Context, tempState: Int, force: Boolean = false, callback: ((Boolean) -> Unit)? = null) {
        // The temp state changes only when forced or when no temp state is pending (0) and the new
        // one is non-zero, so a pending state is never replaced unless forced.
        val uploadRequired = Ref.BooleanRef().apply {
            if (force || (job.tempStateValue == 0 && tempState != 0)) {
                job.setTempState(tempState, force)
                element = true
            }
        }


        // Returns at once; the job is saved even when its temp state was left unchanged, and the
        // callback gets whether it changed.
        CoroutineScope(DispatchersHelper.IO)
            .launch {
                jobDb(context).saveOrUpdate(job)

                // The job list is updated only when the temp state actually changed.
                if (uploadRequired.element)
                    User.getInstance().updateJobListOnComplete(job, true)

                callback?.invoke(uploadRequired.element)
            }
    }

    @Deprecated(message = "PLease inject TempStateUseCases in the viewmodel and update temo state")
    suspend fun suspendSetTempStateAndSave(context: Context, tempState: Int, force: Boolean = false) {
        // Same rule as setTempStateAndSave, but the caller waits for the save and list update.
        val uploadRequired = Ref.BooleanRef().apply {
            if (force || (job.tempStateValue == 0 && tempState != 0)) {
                job.setTempState(tempState, force)
                element = true
            }
        }

        withContext(DispatchersHelper.DB) {
            jobDb(context).saveOrUpdate(job)

            if (uploadRequired.element)
                User.getInstance().updateJobListOnComplete(job, true)
        }
    }

    fun getTempState(): Int = job.getTempStateValue()

    fun getStateId(): Int = job.getStateIdValue()

    fun setStateId(context: Context, state: Int, callback: (JobHelper) -> Unit) {
        CoroutineScope(DispatchersHelper.Main).launch {
            // suspendSetStateId hands off to setStateIdNow, which launches its own coroutine, so
            // this callback does not wait for the write to finish.
            suspendSetStateId(context, state)
            callback(this@JobHelper)
        }
    }

    @Deprecated("Use the version of this method taht has a callback")
    fun setStateId_OLD(context: Context, state:Int){
        CoroutineScope(DispatchersHelper.Main).launch that@{
            suspendSetStateId(context, state)
        }
    }

    suspend fun suspendSetStateId(context: Context, state:Int) {
        withContext(DispatchersHelper.DB) {
            setStateIdNow(context, state)
        }
    }

    fun setStateIdNow(context: Context, state:Int) {
        // Returns at once; the state write, database update and list merge run in their own
        // coroutine.
        CoroutineScope(DispatchersHelper.DB).launch {
            job.stateIdValue = state
            jobDb(context).updateStateId(job)
            User.getInstance().mergeJobIntoLocalListAndCurrentJobK(job, true)
        }
    }

    fun applyTempState(context: Context, callback: (Boolean) -> Unit) {
        CoroutineScope(DispatchersHelper.Main).launch {
            callback(applyTempState(context))
        }
    }

    suspend fun applyTempState(context: Context): Boolean {
        // A temp state of 0 means none is pending; then nothing is changed or saved and the result
        // is false.
        if (job.getTempStateValue() != 0) {
            // The pending temp state becomes the state id, and the temp state is then cleared with
            // force so the reset always applies.
            job.stateIdValue = job.tempStateValue
            job.setTempState(0, true)

            withContext(DispatchersHelper.DB) {
                jobDb(context).saveOrUpdate(job)
                User.getInstance().mergeJobIntoLocalListAndCurrentJobK(job, true)
            }

            return true
        }

        return false
    }


    fun canPause(context: Context): Boolean {
        // Jobs with a state id of 1 or less can never pause.
        return if (job.getStateIdValue() > 1) {
            // Claim type 28 may only pause for skills 1, 20, 29 and 119.
            if (claimType == 28 && job.getSkillIdValue().let { it != 1 && it != 20 && it != 29 && it != 119 }) {
                false
            } else {
                // Any other job may pause only if its current state id is listed in
                // CAN_PAUSE_STATES.
                val customSettings = CustomSettingsHelper.with(context)
                var found = false
                for (state in customSettings.CAN_PAUSE_STATES) {
                    if (state == job.getStateIdValue()) {
                        found = true
                        break
                    }
                }
                found
            }
        } else
            false
    }
}
