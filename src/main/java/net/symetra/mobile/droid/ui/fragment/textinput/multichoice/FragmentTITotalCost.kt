/*
 * Asks for a job's total extra cost as a decimal number, prefilled from stored job information. A
 * valid entry is stored as a tag and as extra_cost_total job information, photo_type is set to
 * "before", and the flow moves to before-photo capture; nothing here contacts a server. An invalid
 * entry raises a toast and resets the shared click flag.
 */
package net.symetra.mobile.droid.ui.fragment.textinput.multichoice

import android.app.Activity
import android.text.InputType
import android.view.View

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.KDirector
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.fragment.textinput.base.FragmentTextInput
import net.symetra.mobile.droid.util.Notify

class FragmentTITotalCost : FragmentTextInput() {

    override var myPage = EnumTypes.FlowPage.TotalCost

    override fun init() {
        val title = BaseFragment.getaString(R.string.total_cost)
        // The numeric class plus the decimal flag lets the keyboard offer values such as 12.50;
        // StringUtil.isNumber still checks the text on submit.
        initTextInput(title, null, InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        setData(title, null, InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper): String {
        // A missing key or null value yields an empty string, so the field starts blank.
        return jobHelper.jobInformation["extra_cost_total"]

            ?.getValueAsString("") ?: ""
    }


    override suspend fun onEnteredText(textEntered: String) {
        //total cost
        val jobHelper = JobHelper(job)

        // Both checks must pass: "12.50" proceeds, while "" or any text StringUtil.isNumber
        // rejects falls to the toast branch.
        if (textEntered!!.isNotEmpty() && StringUtil.isNumber(textEntered)) {
            // Tags are loaded from the activity before the extra_cost_total tag is updated.
            FragmentDataUtil.getJobInformation_AddTags(BaseFragment.baseActivity)
            FragmentDataUtil.updateJobInformation_AddTags("extra_cost_total", textEntered, false)
            jobHelper.suspendUpdateJobInformation(BaseFragment.baseActivity,"extra_cost_total",textEntered,false)

            jobHelper.suspendUpdateJobInformation(BaseFragment.baseActivity, "photo_type", "before", false)

            // Navigation is requested before setAnswer, so the answer is recorded after the photo
            // capture page has been asked for.
            KDirector.goTo_PhotoCaptureTLMultichoiceBeforePhotos(BaseFragment.baseActivity, jobHelper,"")
            FragmentDataUtil.setAnswer(BaseFragment.baseActivity as Activity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(textEntered))
        } else {
            Notify.with(BaseFragment.baseActivity)
                .toast()
                .text("Please enter a valid amount")
                .show()
            // The shared Transporter.isClicked flag is reset to false only on this rejected path.
            Transporter.isClicked = false
        }


    }

    override fun viewCreated(view: View) {
    }
}
