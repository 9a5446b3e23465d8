/*
 * Asks for the total amount of spares as a decimal number and rejects empty or non-numeric text
 * with a toast. Otherwise it writes the value to the job information under "amp_amount_of_spares"
 * and moves on to the customer pay difference page. loadInputFromJobInformation reads the same key
 * back to prefill the field.
 */
package net.symetra.mobile.droid.ui.fragment.textinput

import android.text.InputType.TYPE_CLASS_NUMBER
import android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
import android.view.View

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.textinput.base.FragmentTextInput
import net.symetra.mobile.droid.util.Notify

class FragmentTIAmpAmountOfSpares : FragmentTextInput() {

    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.AmpAmountOfSpares

    override fun init() {
        val title = getaString(R.string.total_amount_of_spares)
        val message: String? = null
        // The two input type constants are separate bit flags, so adding them combines them: a
        // numeric keyboard that also allows a decimal point.
        initTextInput(title, message, TYPE_CLASS_NUMBER + TYPE_NUMBER_FLAG_DECIMAL)
        setData(title, message, TYPE_CLASS_NUMBER + TYPE_NUMBER_FLAG_DECIMAL)
    }

    override fun viewCreated(view: View) {

    }

    override suspend fun onEnteredText(textEntered: String) {
        // On rejection nothing is saved and no navigation happens, so the user stays on this page.
        if (textEntered.isEmpty() || !StringUtil.isNumber(textEntered)) {
            Notify.with(baseActivity).toast().text("Please enter a valid amount").show()
            return
        }

        FragmentDataUtil.updateJobInformation_AddTags("amp_amount_of_spares", textEntered, true)
        val jh = JobHelper(job)
        jh.suspendUpdateJobInformation(baseActivity, "amp_amount_of_spares", textEntered, true)

        director?.goTo_AmpCustomerPayDifference()

        // The answer is recorded only after the navigation call, from the same entered text passed
        // through StringUtil.toList.
        FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(textEntered))
    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper) : String {
        // Prefill happens only when the shared current screen is this page. Any other screen, or a
        // missing key, gives an empty field.
        if (Transporter.CurrentScreen == EnumTypes.FlowPage.AmpAmountOfSpares)
            return jobHelper.jobInformation["amp_amount_of_spares"]?.getValueAsString("") ?: ""
        return ""
    }
}
