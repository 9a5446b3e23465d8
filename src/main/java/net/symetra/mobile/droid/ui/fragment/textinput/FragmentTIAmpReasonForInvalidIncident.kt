/*
 * Asks why an incident is invalid, and rejects empty text with a toast without showing anything
 * else. For other text it shows a yes/no dialog with the end-job message. Only after the user
 * confirms is the reason stored, the job moved to a new state and sent to the server.
 * onEnteredText returns as soon as the dialog is shown, and all saving happens later in the
 * positive callback. The key "amp_reason_invalid_claim" is the one loadInputFromJobInformation
 * reads back.
 */
package net.symetra.mobile.droid.ui.fragment.textinput

import android.content.DialogInterface
import android.text.InputType.TYPE_NULL
import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.textinput.base.FragmentTextInput
import net.symetra.mobile.droid.util.Notify

class FragmentTIAmpReasonForInvalidIncident : FragmentTextInput() {

    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.AmpReasonForInvalidIncident

    override fun init() {
        val title = getaString(R.string.reason_for_invalid_incident)
        val message: String? = null
        initTextInput(title, message, TYPE_NULL)
        setData(title, message, TYPE_NULL)
    }

    override fun viewCreated(view: View) {

    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper) : String {
        if (Transporter.CurrentScreen == EnumTypes.FlowPage.AmpReasonForInvalidIncident)
            return jobHelper.jobInformation["amp_reason_invalid_claim"]?.getValueAsString("") ?: ""
        return ""
    }

    override suspend fun onEnteredText(textEntered: String) {
        if (textEntered.isEmpty()) {
            Notify.with(baseActivity).toast().text("Please enter a valid reason").show()
            return
        }

        val dialog = Notify.with(baseActivity).dialog().yesNo().title(R.string.reason_for_invalid_incident)
            .message( R.string.generic_end_job_message )

        dialog.positive { _: DialogInterface?, _: Int ->
            CoroutineScope(Dispatchers.Main).launch {
                val jh = JobHelper(job)
                FragmentDataUtil.updateJobInformation_AddTags("amp_reason_invalid_claim", textEntered, true)
                jh.suspendUpdateJobInformation(baseActivity, "amp_reason_invalid_claim", textEntered, true)
                // The temp state is set and saved, then applied, and only then is the server
                // update issued. setAnswerLanding runs last, after each of these has returned.
                jh.suspendSetTempStateAndSave(baseActivity, 25, true)
                jh.applyTempState(baseActivity)
                jh.updateJobToServer(baseActivity, "Updated job_information - Invalid incident reason", true)
                FragmentDataUtil.setAnswerLanding(baseActivity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(textEntered))

            }
        }
        // Choosing No saves nothing and only clears the shared click flag.
        dialog.negative { _: DialogInterface?, _: Int -> Transporter.isClicked = false }
        dialog.show()

    }
}
