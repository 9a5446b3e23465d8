/*
 * A text-input page that accepts any non-empty serial. It writes the serial under
 * "replacement_serial_imei_number" to the flow's tag data and then to the job, asks for the RICA
 * validation page, and finally records the text as this page's single-text answer.
 * FragmentTextInput drives it: init sets up the field, loadInputFromJobInformation pre-fills it,
 * and onEnteredText handles the submitted text.
 */
package net.symetra.mobile.droid.ui.fragment.textinput.multichoice

import android.view.View

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.textinput.base.FragmentTextInput
import net.symetra.mobile.droid.util.Notify

/**
 * The serial of the SIM or router given in place of the damaged one, stored as
 * "replacement_serial_imei_number". Like the correct-stock page, it goes on to the RICA check.
 */
class FragmentTIEnterReplacementItemSerial : FragmentTextInput() {

    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.CaptureSimRouterSerial

    override fun init() {
        val title = getString(R.string.enter_replacement_item_serial)
        // There are no units, and initTextInput and setData get the same title and the all-caps,
        // no-suggestion input type.
        initTextInput(title, null, inputType_AllCaps_NoSuggest)
        setData(title, null, inputType_AllCaps_NoSuggest)
    }

    override fun viewCreated(view: View) {
    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper): String {
        // A missing entry or a null value gives an empty string, so the field opens blank.
        return jobHelper.jobInformation["replacement_serial_imei_number"]?.getValueAsString("") ?: ""
    }

    override suspend fun onEnteredText(textEntered: String) {
        // Only an empty string is rejected, so whitespace-only text is saved. On rejection the
        // dialog shows and nothing is stored.
        if (textEntered.isEmpty()) {
            Notify.with(baseActivity)
                .dialog()
                .title(R.string.invalid_input)
                .message(R.string.invalid_input)
                .show()
            return
        }

        // The same key and value go to the tag data first and then onto the job.
        FragmentDataUtil.updateJobInformation_AddTags("replacement_serial_imei_number", textEntered, true)
        JobHelper(job).suspendUpdateJobInformation(baseActivity, "replacement_serial_imei_number", textEntered, true)

        // If director is null, no page change happens, but the answer below is still set.
        director?.goTo_ValidateDeviceRica()

        FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(textEntered))
    }
}
