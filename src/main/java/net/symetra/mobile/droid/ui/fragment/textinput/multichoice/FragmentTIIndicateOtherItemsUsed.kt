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
 * The items used that the router peripherals list has no row for ("Other" there), stored as
 * "other_items" under "other_used_items_info". Then, as on the peripherals page, the work is done
 * (temp state 26) and the review opens.
 */
class FragmentTIIndicateOtherItemsUsed : FragmentTextInput() {

    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.DSTVIndicateOtherItemsUsed

    override fun init() {
        val title = getString(R.string.indicate_other_items_used)
        initTextInput(title, null, 1)
        setData(title, null, 1)
    }

    override fun viewCreated(view: View) {
    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper): String {
        return jobHelper.getJobInfoTag("other_used_items_info", "other_items")
    }

    override suspend fun onEnteredText(textEntered: String) {
        if (textEntered.isEmpty()) {
            Notify.with(baseActivity)
                .dialog()
                .title(R.string.invalid_input)
                .message(R.string.invalid_input)
                .show()
            return
        }

        FragmentDataUtil.getJobInformation_AddTags(baseActivity)
        FragmentDataUtil.updateJobInformation_updateOtherItemsUsedInfo_AddTags("other_items", textEntered)

        val jobHelper = JobHelper(job)
        jobHelper.updateJobInfo(baseActivity, "other_used_items_info", "other_items", textEntered)
        jobHelper.suspendSetTempStateAndSave(baseActivity, 26, true)

        // The answer is kept on this page's entry before the review, which the review's All done reads.
        FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(textEntered))

        director?.goTo_Review()
    }
}
