package net.symetra.mobile.droid.ui.fragment.buttonlist

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

/**
 * The report questions and the bill of quantities are done: completing applies the job's temp
 * state, sends the job with its report and returns to the landing page.
 */
class FragmentBLBOQComplete : FragmentButtonList() {
    override var myPage = EnumTypes.FlowPage.BOQComplete

    override fun init() {
        val items = arrayOf(ButtonListItem(getaString(R.string.complete), App.ButtonColor.green))
        setData(getaString(R.string.boq_complete), "", items, true)
    }

    override fun viewCreated() {
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        val jobHelper = JobHelper(job)
        jobHelper.applyTempState(baseActivity)
        jobHelper.updateJobToServer(baseActivity, "Updated job information - BOQ complete", createReport = true)
        FragmentDataUtil.setAnswerLanding(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
    }
}
