/*
 * The last page of the QA flow, a text-input page. A non-empty entry is written to the tag data
 * and to the job under "all_done_job_comments". The job's pending temp state is then applied, the
 * job is sent to the server with a fixed status message, and the answer is stored through
 * setAnswerLanding. All of this runs in order inside one suspend call, and the page itself makes
 * no director call.
 */
package net.symetra.mobile.droid.ui.fragment.textinput.multichoice

import android.view.View

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.fragment.textinput.base.FragmentTextInput
import net.symetra.mobile.droid.util.Notify

/**
 * The last page of the Satpal QA: comments on the job, stored as "all_done_job_comments". Its
 * button reads "Submit" (FragmentTextInput); submitting applies the temp state that the done page
 * saved (182 or 184), sends the job and returns to the landing page.
 */
class FragmentTIQASatpalAllDoneJobComments : FragmentTextInput() {
    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.QASatpalAllDoneJobComments

    override fun init() {
        // The label, and the activity used below, come from BaseFragment's static members.
        val label: String = BaseFragment.getaString(R.string.all_done_job_comments)
        // The input type is 0 and there are no units.
        initTextInput(label, null, 0)
        setData(label, null, 0)
    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper): String {
        // A missing entry pre-fills an empty field instead of failing.
        return jobHelper.jobInformation.get("all_done_job_comments")?.getValueAsString("") ?: ""
    }

    override suspend fun onEnteredText(textEntered: String) {
        // On a non-null String this works as isEmpty, so whitespace-only comments pass.
        if (textEntered.isNullOrEmpty()) {
            Notify.with(BaseFragment.baseActivity)
                .dialog()
                .title(R.string.invalid_input)
                .message(R.string.invalid_input)
                .show()
            return
        }

        FragmentDataUtil.updateJobInformation_AddTags("all_done_job_comments", textEntered, true)

        val helper = JobHelper(job)
        val activity = BaseFragment.baseActivity
        // The comment is saved onto the job first, so it is already there when the temp state is
        // applied and updateJobToServer runs.
        helper.suspendUpdateJobInformation(activity, "all_done_job_comments", textEntered, true)
        helper.applyTempState(activity)
        helper.updateJobToServer(activity, "Updated state - QA done assessing")

        // The answer is stored last, after the job has been sent.
        FragmentDataUtil.setAnswerLanding(activity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(textEntered))
    }

    override fun viewCreated(view: View) {
    }
}
