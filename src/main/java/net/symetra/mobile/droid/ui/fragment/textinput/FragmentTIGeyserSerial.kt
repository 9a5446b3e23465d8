/*
 * Collects the serial of either the new (replacement) or old (original) geyser, saves it into the
 * job information and moves on to the matching geyser code screen. Call setType first. It sets
 * geyserType, which is used for the prompt, the save and the navigation. It also sets myPage,
 * which picks the stored serial to show again. If myPage is unset, loading uses
 * Transporter.CurrentScreen instead.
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

class FragmentTIGeyserSerial : FragmentTextInput() {
    //region Properties
    override lateinit var myPage: FlowPage
    /**
     * Defaults to New, so without setType the serial is saved and routed as the new geyser's,
     * while myPage stays unset.
     */
    var geyserType: GeyserType = GeyserType.New
    fun setType(type: GeyserType) {
        geyserType = type
        // myPage must match geyserType, since loadInputFromJobInformation decides which stored
        // serial to show from myPage alone.
        myPage = if (type == GeyserType.New) FlowPage.GeyserNewSerial else FlowPage.GeyserOldSerial
    }
    //endregion

    override fun init() {
        // The format argument is the lowercased enum name, so New gives "new".
        val messageString: String = getaString(R.string.geyser_info_serial, geyserType.name.lowercase())

        // The same message and capitalised, suggestion-free text input type are given to both
        // initTextInput and setData.
        initTextInput(messageString, null, textEntryType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        setData(messageString, null, textEntryType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    override fun viewCreated(view: View) {

    }

    override suspend fun onEnteredText(textEntered: String) {

        // Serials under four characters are refused, for example "X12"; "X123" passes.
        if (textEntered.isNullOrEmpty() || textEntered.length < 4) {
            alert("Please enter a valid Serial")
            // Resets the shared click flag so a rejected entry leaves it cleared.
            Transporter.isClicked = false;
            return;
        }
        val isNew = geyserType == GeyserType.New;

        //region Save the Serial
        FragmentDataUtil.getJobInformation_AddTags(baseActivity);
        // The serial is written under the "serial" key through FragmentDataUtil and JobHelper
        // before moving to the code screen; the answer record is set last.
        FragmentDataUtil.updateJobInformation_updateGeyserInfo_AddTags(geyserType, "serial", textEntered);
        JobHelper(job).updateGeyserInfo(baseActivity, geyserType, "serial", textEntered);
        // With a null director the serial is saved but the screen does not change.
        if (isNew) director?.goTo_GeyserCodeNew()
        else director?.goTo_GeyserCodeOld();

        FragmentDataUtil.setAnswerOnly(baseActivity, job, AnswerType.SingleText, StringUtil.toList(textEntered));
        //endregion
    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper): String {
        if (!this::myPage.isInitialized) {
            myPage = Transporter.CurrentScreen;
        }

        if (myPage == FlowPage.GeyserNewSerial) {
            // The new-geyser branch checks jobHelper.job, while the old-geyser branch checks the
            // fragment's own job.
            if (jobHelper.job.jobInformationHasGeyserData(true, "serial")) {
                // Reads the serial from the "geyser_replacement" object; a missing object or field
                // gives "".
                val geyser = jobHelper.jobInformation["geyser_replacement"]?.getValueAsObject(DataObject());

                return geyser?.get("serial")?.getValueAsString("")
                    ?: ""
            }
        } else if (myPage == FlowPage.GeyserOldSerial) {
            if (job.jobInformationHasGeyserData(false, "serial")) {
                // Reads the serial from the "geyser_original" object with the same "" fallback.
                val geyser = jobHelper.jobInformation["geyser_original"]?.getValueAsObject(DataObject());

                return geyser?.get("serial")?.getValueAsString("")
                    ?: ""
            }
        }

        // Reached when no serial is stored or myPage is neither serial page.
        return ""; // Nothing saved. Return Nothing.
    }
}
