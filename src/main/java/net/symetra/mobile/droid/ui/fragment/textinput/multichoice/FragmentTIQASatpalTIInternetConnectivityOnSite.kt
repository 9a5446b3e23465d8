/*
 * Collects a text answer shown under the internet-connectivity label and stored as
 * "internet_connectivity_reason" in the job's installation report info. Loading reads that tag
 * back. Submitting rejects empty text, then writes the value through FragmentDataUtil and
 * JobHelper like the other report-info pages. After that it calls
 * PostMcInstallationDataRequest.sendData with this fragment, the activity and job, then moves the
 * director to the assess-the-job page and records the text as a single-text answer.
 */
package net.symetra.mobile.droid.ui.fragment.textinput.multichoice

import android.view.View

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.network.volley.v1.request.PostMcInstallationDataRequest
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.fragment.textinput.base.FragmentTextInput
import net.symetra.mobile.droid.util.Notify

class FragmentTIQASatpalTIInternetConnectivityOnSite : FragmentTextInput() {
    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.QASatpalTIInternetConnectivityOnSite

    override fun init() {
        val label: String = BaseFragment.getaString(R.string.internet_connectivity_on_site)
        initTextInput(label, null, 0)
        setData(label, null, 0)
    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper): String {

        // The !! throws NullPointerException if the tag has not been set yet.
        return jobHelper.getJobInfoTag("installation_report_info", "internet_connectivity_reason")!!
    }
    override suspend fun onEnteredText(textEntered: String){
        // Only "" is rejected here; any other text, whitespace included, goes on to be stored and
        // sent.
        if(textEntered.isNullOrEmpty()){
                Notify.with(BaseFragment.baseActivity)
                .dialog()
                    .title(R.string.invalid_input)
                    .message(R.string.invalid_input)
                .show()
            return
        }
        FragmentDataUtil.getJobInformation_AddTags(BaseFragment.baseActivity)
        FragmentDataUtil.updateJobInformation_updateInstallationReportInfo_AddTags("internet_connectivity_reason", textEntered)

        val helper : JobHelper = JobHelper(job)
        val activity = BaseFragment.baseActivity
        helper.updateInstallationReportInfo(activity, "internet_connectivity_reason", textEntered)

        // Among these pages, only this one sends data out. The call comes after both writes of the
        // reason and before navigation, so moving it changes what job holds when it runs.
        PostMcInstallationDataRequest.sendData(this, BaseFragment.baseActivity, job)

        BaseFragment.director?.goTo_AssessTheJob()

        // Runs after goTo_AssessTheJob, as on the sibling pages, and uses only baseActivity and
        // job rather than this page's view.
        FragmentDataUtil.setAnswerOnly(BaseFragment.baseActivity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(textEntered))

    }

    override fun viewCreated(view: View) {
    }
}
