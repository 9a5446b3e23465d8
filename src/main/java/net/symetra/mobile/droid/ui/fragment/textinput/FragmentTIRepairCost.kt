/*
 * Collects a repair amount as decimal number input, validates it, stores it on the current job and
 * picks the next page of the flow. A valid entry is written under "assessed_cost" together with
 * "assessment_done" = "1", each through FragmentDataUtil's tag calls and through a JobHelper
 * wrapping job. The amount then splits three ways: above 7500 it marks "excess_over" and goes to
 * the excess page; otherwise job.needsToQuote() chooses between setting a state and landing the
 * answer, or saving a temporary state and moving on.
 */
package net.symetra.mobile.droid.ui.fragment.textinput

import android.app.Activity
import android.content.Context
import android.text.InputType
import android.view.View

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.fragment.textinput.base.FragmentTextInput
import net.symetra.mobile.droid.util.Notify

class FragmentTIRepairCost : FragmentTextInput() {
    override var myPage = EnumTypes.FlowPage.RepairCost

    /**
     * Method to initialise the layout of the UI
     */
    override fun init() {
        val title = getaString(R.string.repair_cost)
        // init passes the same title and numeric decimal input type to both initTextInput and
        // setData, so changing the keyboard type means changing both calls.
        initTextInput(title, null, InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        setData(title, null, InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
    }

    override fun viewCreated(view: View) {}

    override suspend fun onEnteredText(textEntered: String) {
        // Empty or non-numeric text shows a toast and clears Transporter.isClicked before
        // returning, leaving the job untouched.
        if (textEntered.isEmpty() || !StringUtil.isNumber(textEntered)) {
            Notify.with(BaseFragment.baseActivity as Context)
                    .toast()
                    .text("Please enter a valid amount")
                    .show()
            Transporter.isClicked = false
            return
        }
        // Tag data is fetched before any updateJobInformation_AddTags call in this method.
        FragmentDataUtil.getJobInformation_AddTags(BaseFragment.baseActivity as Context)
        FragmentDataUtil.updateJobInformation_AddTags("assessed_cost", textEntered, false)
        val helper = JobHelper(job)
        helper.suspendUpdateJobInformation(BaseFragment.baseActivity as Context, "assessed_cost", textEntered, false)
        FragmentDataUtil.updateJobInformation_AddTags("assessment_done", "1", false)
        helper.suspendUpdateJobInformation(BaseFragment.baseActivity as Context, "assessment_done", "1", false)
        // The comparison is strict: "7500" takes the non-excess path, while "7500.01" sets
        // excess_over to 1.
        if (textEntered.toDouble() > 7500) {
            FragmentDataUtil.updateJobInformation_AddTags("excess_over", "1", false)
            helper.suspendUpdateJobInformation(BaseFragment.baseActivity as Context, "assessment_done", "1", false)

            helper.suspendUpdateJobInformation(BaseFragment.baseActivity as Context, "excess_over", "1", false)
            director?.goTo_ExcessOver()
            FragmentDataUtil.setAnswerOnly(BaseFragment.baseActivity as Context, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(textEntered))
            return
        }
        FragmentDataUtil.updateJobInformation_AddTags("excess_over", "0", false)
        helper.suspendUpdateJobInformation(BaseFragment.baseActivity as Context, "assessment_done", "1", false)

        helper.suspendUpdateJobInformation(BaseFragment.baseActivity as Context, "excess_over", "0", false)

        // When no quote is needed the flow ends here with setAnswerLanding on the activity instead
        // of a director navigation.
        if (!job.needsToQuote()) {
            // need toask for the repair cost
            helper.suspendSetStateId(BaseFragment.baseActivity as Context, 24)
            helper.updateJobToServer(BaseFragment.baseActivity as Context, "Updated state - Capturing repair cost")
            FragmentDataUtil.setAnswerLanding(BaseFragment.baseActivity as Activity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(textEntered))
            return
        }
        // Quoting jobs save temporary state 85 before navigating, and only then is the answer
        // recorded with setAnswerOnly.
        helper.suspendSetTempStateAndSave(BaseFragment.baseActivity as Context, 85, true)
        director?.goTo_CircumstanceOfLoss()
        FragmentDataUtil.setAnswerOnly(BaseFragment.baseActivity as Context, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(textEntered))
    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper): String {
        // Prefills the field from the stored "assessed_cost", or an empty string when that key or
        // its value is absent.
        return jobHelper.jobInformation["assessed_cost"]?.getValueAsString("") ?: ""
    }
}
