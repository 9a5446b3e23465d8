/*
 * Shows one free-text page for general comments and prefills it from the job's "general_comments"
 * entry. On submit, onEnteredText rejects empty text with a dialog. Otherwise it writes the text
 * under "general_comments" through FragmentDataUtil and then through a JobHelper built from job.
 * It then moves the director to the installation-type page and records the text as a single-text
 * answer, each step starting after the previous suspend call returns.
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

class FragmentTIQASatpalGeneralComments : FragmentTextInput() {
    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.QASatpalGeneralComments

    override fun init() {
        val label: String = BaseFragment.getaString(R.string.general_comments)
        // The same label and third argument go to both initTextInput and setData, so the two calls
        // stay in step.
        initTextInput(label, null, 0)
        setData(label, null, 0)
    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper): String {

        // Falls back to "" at both null points, so a missing entry opens an empty box instead of
        // throwing.
        return jobHelper.jobInformation.get("general_comments")?.getValueAsString("") ?: ""
    }
    override suspend fun onEnteredText(textEntered: String){
        // textEntered is a non-null String, so this only rejects ""; text made only of spaces
        // passes and is saved.
        if(textEntered.isNullOrEmpty()){
                Notify.with(BaseFragment.baseActivity)
                .dialog()
                    .title(R.string.invalid_input)
                    .message(R.string.invalid_input)
                .show()
            return
        }

        FragmentDataUtil.updateJobInformation_AddTags("general_comments", textEntered, true)



        val helper : JobHelper = JobHelper(job)
        val activity = BaseFragment.baseActivity
        helper.suspendUpdateJobInformation(activity, "general_comments", textEntered, true)

        BaseFragment.director?.goTo_QASatpalInstallationType()

        FragmentDataUtil.setAnswerOnly(BaseFragment.baseActivity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(textEntered))

    }

    override fun viewCreated(view: View) {
    }
}
