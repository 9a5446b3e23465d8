/*
 * Asks for a free-text explanation under the why_amount_exceeds title and rejects empty text with
 * a toast. Otherwise it stores the reply under "amp_why_amount_exceeds" and moves to the amount of
 * spares page, which leads on to the customer pay difference page. loadInputFromJobInformation
 * prefills from the same key.
 */
package net.symetra.mobile.droid.ui.fragment.textinput

import android.text.InputType.TYPE_NULL
import android.view.View

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.textinput.base.FragmentTextInput
import net.symetra.mobile.droid.util.Notify

class FragmentTIAmpWhyAmountExceeds : FragmentTextInput() {

    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.AmpWhyAmountExceeds

    override fun init() {
        // The title is built from the string resource together with the literal "3000", so that
        // figure is set here rather than in the resource.
        val title = getaString(R.string.why_amount_exceeds, "3000")
        val message: String? = null
        initTextInput(title, message, TYPE_NULL)
        setData(title, message, TYPE_NULL)
    }

    override fun viewCreated(view: View) {

    }

    override suspend fun onEnteredText(textEntered: String) {
        if (textEntered.isEmpty()) {
            Notify.with(baseActivity).toast().text("Please enter a valid reason").show()
            return
        }

        FragmentDataUtil.updateJobInformation_AddTags("amp_why_amount_exceeds", textEntered, true)
        val jh = JobHelper(job)
        // This suspend update completes before the navigation call below is made, and the answer
        // is recorded only after navigation.
        jh.suspendUpdateJobInformation(baseActivity, "amp_why_amount_exceeds", textEntered, true)

        director?.goTo_AmpAmountOfSpares()

        FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(textEntered))
    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper) : String {
        // Same screen check as the other pages: a different current screen or a missing key yields
        // an empty field.
        if (Transporter.CurrentScreen == EnumTypes.FlowPage.AmpWhyAmountExceeds)
            return jobHelper.jobInformation["amp_why_amount_exceeds"]?.getValueAsString("") ?: ""
        return ""
    }
}
