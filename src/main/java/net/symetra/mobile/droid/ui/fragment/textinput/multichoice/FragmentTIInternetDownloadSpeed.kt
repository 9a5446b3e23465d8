/*
 * Asks for the measured internet download speed, prefilling it from the job's
 * internet_download_speed tag. init assigns the shared job field that onEnteredText later reads,
 * so init must run first. A non-empty entry is saved to the job information tags, the flow moves
 * to the router peripherals page and the answer is recorded.
 */
package net.symetra.mobile.droid.ui.fragment.textinput.multichoice

import android.view.View

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.textinput.base.FragmentTextInput
import net.symetra.mobile.droid.util.Notify

class FragmentTIInternetDownloadSpeed : FragmentTextInput() {
    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.InternetDownloadSpeed

    override fun init() {
        job = user.currentJob!!
        val hintMsg = getaString(R.string.enter_download_speed)

        val questionTitle = getaString(R.string.enter_line_speed)
        initTextInput(hintMsg, questionTitle, 1)
        setData(myPage, "Download Speed", questionTitle, 1)
    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper): String {
        // A missing tag, or a value with no text, yields an empty string, so the field starts
        // blank.
        return jobHelper.jobInformation["internet_download_speed"]?.getValueAsString("") ?: ""
    }

    override fun viewCreated(view: View) {
    }

    override suspend fun onEnteredText(textEntered: String) {
        val jobHelper = JobHelper(job)

        // Any non-empty text is accepted, with no numeric check. Empty text shows a toast, clears
        // Transporter.isClicked and returns without saving.
        if (textEntered.isEmpty()) {
            Notify.with(getBaseActivity()).toast().text("Please enter a valid value").show()
            Transporter.isClicked = false
            return
        }

        FragmentDataUtil.getJobInformation_AddTags(getBaseActivity())
        FragmentDataUtil.updateJobInformation_AddTags("internet_download_speed", textEntered, false)

        jobHelper.suspendUpdateJobInformation(getBaseActivity(), "internet_download_speed", textEntered, false)
        getDirector()?.goTo_AddRouterPeripherals()
        FragmentDataUtil.setAnswer(getBaseActivity(), job, EnumTypes.AnswerType.SingleText, StringUtil.toList(textEntered))
    }
}
