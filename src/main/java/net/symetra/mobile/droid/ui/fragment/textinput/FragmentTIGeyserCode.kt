/*
 * Collects the code of either the new (replacement) or old (original) geyser, saves it into the
 * job information and moves the flow on to the matching geyser size screen. Call setType before
 * the screen is used. It sets geyserType, which drives the prompt, the save and the navigation. It
 * also sets myPage, which picks the stored value that is shown again. If myPage was never set,
 * loading falls back to Transporter.CurrentScreen.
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

class FragmentTIGeyserCode : FragmentTextInput() {
    //region Properties
    override lateinit var myPage: FlowPage
    /**
     * Defaults to New, so without setType the entry is prompted, saved and routed as the new
     * geyser's code, while myPage stays unset.
     */
    var geyserType: GeyserType = GeyserType.New
    fun setType(type: GeyserType) {
        geyserType = type
        // Keeps myPage in step with geyserType, because loadInputFromJobInformation branches on
        // myPage, not on geyserType.
        myPage = if (type == GeyserType.New) FlowPage.GeyserNewCode else FlowPage.GeyserOldCode
    }
    //endregion

    override fun init() {
        val isNew = geyserType == GeyserType.New;
        // The message resource receives "new" or "old" as its format argument.
        val messageString = getaString(R.string.geyser_info_code, if (isNew) "new" else "old")

        // The same message and input type (plain text, upper-case characters, no suggestions) go
        // to both initTextInput and setData.
        initTextInput(messageString, null, textEntryType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        setData(messageString, null, textEntryType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    override fun viewCreated(view: View) {

    }

    public override suspend fun onEnteredText(textEntered: String) {
        // Entries shorter than four characters are rejected: "AB1" raises the alert, while "AB12"
        // is saved.
        if (textEntered.isNullOrEmpty() || textEntered.length < 4) {
            alert("Please enter a valid Code")
            // Clears the shared click flag so it does not stay set after a rejected entry.
            Transporter.isClicked = false;
            return;
        }
        val isNew = geyserType == GeyserType.New;

        //region Save the Code
        FragmentDataUtil.getJobInformation_AddTags(baseActivity);
        // The code is stored under the "code" key through both FragmentDataUtil and JobHelper
        // before navigating; the answer record is written after the goTo call.
        FragmentDataUtil.updateJobInformation_updateGeyserInfo_AddTags(geyserType, "code", textEntered);
        JobHelper(job).updateGeyserInfo(baseActivity, geyserType, "code", textEntered);
        // If director is null the code is still saved but no navigation happens.
        if (isNew) director?.goTo_GeyserSizeNew()
        else director?.goTo_GeyserSizeOld();

        FragmentDataUtil.setAnswerOnly(baseActivity, job, AnswerType.SingleText, StringUtil.toList(textEntered));
        //endregion
    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper): String {
        if (!this::myPage.isInitialized) {
            myPage = Transporter.CurrentScreen;
        }

        if (myPage == FlowPage.GeyserNewCode) {
            // The new geyser reads "geyser_replacement" and the old one reads "geyser_original". A
            // missing object or field yields "".
            if (job.jobInformationHasGeyserData(true, "code")) {
                val geyser = jobHelper.jobInformation["geyser_replacement"]?.getValueAsObject(DataObject());

                return geyser?.get("code")?.getValueAsString("")
                    ?: ""
            }
        } else if (myPage == FlowPage.GeyserOldCode) {
            if (job.jobInformationHasGeyserData(false, "code")) {
                val geyser = jobHelper.jobInformation["geyser_original"]?.getValueAsObject(DataObject());

                return geyser?.get("code")?.getValueAsString("")
                    ?: ""
            }
        }

        // A myPage that is neither code page, such as a fallback CurrentScreen from elsewhere in
        // the flow, also yields "".
        return ""; // Nothing saved. Return Nothing.
    }
}
