/*
 * Collects a heat pump serial number for either the new (replacement) or the old (original) unit.
 * setType chooses the unit and its flow page, and init builds the title from that unit type and
 * sets up the input field. onEnteredText checks the entry, writes the serial into job information
 * and job data, then moves to the matching code screen. loadInputFromJobInformation prefills the
 * field from the replacement or original data, depending on myPage.
 */
package net.symetra.mobile.droid.ui.fragment.textinput

import android.text.InputType
import android.view.View

import com.lorvavo.bradley.dataobject.DataObject

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.fragment.textinput.base.FragmentTextInput

class FragmentTIHeatPumpSerial : FragmentTextInput() {
    //region Data
    var heatPumpType: EnumTypes.GeyserType = EnumTypes.GeyserType.New
    lateinit override var myPage: EnumTypes.FlowPage

    /**
     * Keeps heatPumpType and myPage in step: New maps to HeatPumpNewSerial, and every other type
     * maps to HeatPumpOldSerial.
     */
    fun setType(type: EnumTypes.GeyserType){
        heatPumpType = type
        if (type == EnumTypes.GeyserType.New) {
            myPage = EnumTypes.FlowPage.HeatPumpNewSerial
        }
        else {
            myPage = EnumTypes.FlowPage.HeatPumpOldSerial
        }
    }
    // endregion

    //region BaseFragment Methods
    override fun init() {
        val title = BaseFragment.getaString(
            R.string.heat_pump_info_serial,
            heatPumpType.name.lowercase()
        )
        val content = null
        // Plain text with no suggestions and automatic capital letters.
        val actionFlags = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS

        initTextInput(title, content, actionFlags)
        setData(title, content, actionFlags)
    }
    // endregion

    //region ViewCreator Methods
    override fun viewCreated(view: View) {}// nothing
    //endregion

    //region Processor Methods
    override suspend fun onEnteredText(textEntered: String)  {
        // An entry shorter than four characters, for example "AB1", is rejected.
        // Transporter.isClicked is reset so the user can submit again.
        if (textEntered.isNullOrEmpty() || textEntered.length < 4) {
            alert("Please enter a valid Serial")
            Transporter.isClicked = false
            return
        }
        val isNew = (heatPumpType == EnumTypes.GeyserType.New)

        FragmentDataUtil.getJobInformation_AddTags(BaseFragment.baseActivity)
        // The serial is stored under the "serial" key for the chosen unit type.
        FragmentDataUtil.updateJobInformation_updateHeatPumpInfo_AddTags(heatPumpType,"serial",textEntered)

        JobHelper(job).updateHeatPumpInfo(BaseFragment.baseActivity,heatPumpType,"serial",textEntered)

        if (isNew){
            BaseFragment.director?.goTo_HeatPumpCodeNew()
        }
        else {
            BaseFragment.director?.goTo_HeatPumpCodeOld()
        }
        // Records the entered serial as a single-text answer for the job.
        FragmentDataUtil.setAnswerOnly(BaseFragment.baseActivity,job,EnumTypes.AnswerType.SingleText,StringUtil.toList(textEntered))
    }
    //endregion

    //region Loader Methods
    override fun loadInputFromJobInformation(jobHelper: JobHelper): String {
        // If setType was never called, myPage comes from Transporter.CurrentScreen, so reading the
        // lateinit property below does not throw.
        if (!this::myPage.isInitialized){
            myPage = Transporter.CurrentScreen
        }
        if (myPage == EnumTypes.FlowPage.HeatPumpNewSerial) {
            if (jobHelper.job.jobInformationHasHeatPumpData(true,"serial")) {
                // The new serial comes from the "heat_pump_replacement" object, and a missing
                // object or serial yields "".
                val jo = jobHelper.jobInformation.get("heat_pump_replacement")?.getValueAsObject(DataObject())
                return jo?.get("serial")?.getValueAsString("") ?: ""
            }
        }
        else if (myPage == EnumTypes.FlowPage.HeatPumpOldSerial) {
            if (job.jobInformationHasHeatPumpData(false,"serial")) {
                // The old serial comes from the "heat_pump_original" object.
                val jo = jobHelper.jobInformation.get("heat_pump_original")?.getValueAsObject(DataObject())
                return jo?.get("serial")?.getValueAsString("") ?: ""
            }
        }
        // Any other page, or no stored serial, leaves the field empty.
        return ""
    }
    // endregion

}
