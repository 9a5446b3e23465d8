/*
 * Collects the code of either the new (replacement) or old (original) heat pump, saves it into the
 * job information and continues to the matching heat pump size screen. Call setType before use. It
 * sets heatPumpType, which uses the GeyserType enum and drives the prompt, the save and the
 * navigation. It also sets myPage, which decides the stored code that is reloaded. When myPage is
 * unset, loading falls back to Transporter.CurrentScreen.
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
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.AnswerType
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.GeyserType
import net.symetra.mobile.droid.ui.fragment.textinput.base.FragmentTextInput

class FragmentTIHeatPumpCode : FragmentTextInput() {
    //region Properties
    override lateinit var myPage: FlowPage
    /**
     * Defaults to New; without setType the code is handled as the new heat pump's, and myPage
     * remains unset.
     */
    var heatPumpType: GeyserType = GeyserType.New
    fun setType(type: GeyserType) {
        heatPumpType = type
        // Keeps myPage aligned with heatPumpType, because reloading the saved code branches on
        // myPage only.
        myPage = if (type == GeyserType.New) FlowPage.HeatPumpNewCode else FlowPage.HeatPumpOldCode
    }
    //endregion

    override fun init() {
        val isNew = heatPumpType == GeyserType.New;
        // "new" or "old" is passed as the heat pump message's format argument.
        val messageString = getaString(R.string.heat_pump_info_code, if (isNew) "new" else "old")

        // initTextInput and setData both receive the same message and the capitalised,
        // suggestion-free text input type.
        initTextInput(messageString, null, textEntryType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        setData(messageString, null, textEntryType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    override fun viewCreated(view: View) {

    }

    public override suspend fun onEnteredText(textEntered: String) {
        // Codes under four characters trigger the alert; "HP12" is accepted, "HP1" is not.
        if (textEntered.isNullOrEmpty() || textEntered.length < 4) {
            alert("Please enter a valid Code")
            // Clears the shared click flag after a rejected entry.
            Transporter.isClicked = false;
            return;
        }
        val isNew = heatPumpType == GeyserType.New;

        //region Save the Code
        FragmentDataUtil.getJobInformation_AddTags(baseActivity);
        // Saves under the "code" key through both FragmentDataUtil and JobHelper before
        // navigating; the answer record follows the goTo call.
        FragmentDataUtil.updateJobInformation_updateHeatPumpInfo_AddTags(heatPumpType, "code", textEntered);
        JobHelper(job).updateHeatPumpInfo(baseActivity, heatPumpType, "code", textEntered);
        // A null director means the code is saved but no screen change occurs.
        if (isNew) director?.goTo_HeatPumpSizeNew()
        else director?.goTo_HeatPumpSizeOld();

        FragmentDataUtil.setAnswerOnly(baseActivity, job, AnswerType.SingleText, StringUtil.toList(textEntered));
        //endregion
    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper): String {
        if (!this::myPage.isInitialized) {
            myPage = Transporter.CurrentScreen;
        }

        if (myPage == FlowPage.HeatPumpNewCode) {
            if (job.jobInformationHasHeatPumpData(true, "code")) {
                // Reads from "heat_pump_replacement"; a missing object or field returns "".
                val heatPump = jobHelper.jobInformation["heat_pump_replacement"]?.getValueAsObject(DataObject());

                return heatPump?.get("code")?.getValueAsString("")
                    ?: ""
            }
        } else if (myPage == FlowPage.HeatPumpOldCode) {
            if (job.jobInformationHasHeatPumpData(false, "code")) {
                // The old heat pump reads "heat_pump_original", with the same "" fallback.
                val heatPump = jobHelper.jobInformation["heat_pump_original"]?.getValueAsObject(DataObject());

                return heatPump?.get("code")?.getValueAsString("")
                    ?: ""
            }
        }

        // Also returned when myPage is not one of the two heat pump code pages.
        return ""; // Nothing saved. Return Nothing.
    }
}
