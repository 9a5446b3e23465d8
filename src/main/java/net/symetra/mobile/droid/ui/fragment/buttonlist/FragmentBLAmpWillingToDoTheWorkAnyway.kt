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
 * Asked when the spares were not collected. Doing the work anyway puts the job back in progress
 * (24) and the after-work photos follow; otherwise the job stays collecting spares and the
 * technician goes back to the landing page.
 */
class FragmentBLAmpWillingToDoTheWorkAnyway : FragmentButtonList() {
    override var myPage = EnumTypes.FlowPage.AmpWillingToDoTheWorkAnyway

    override fun init() {
        val items = arrayOf(
            ButtonListItem(getaString(R.string.yes), App.ButtonColor.green),
            ButtonListItem(getaString(R.string.no), App.ButtonColor.red)
        )
        setData(getaString(R.string.willing_to_do_the_work_anyway), subTitle = "", buttonList = items)
    }

    override fun viewCreated() {
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, itemListSelected: Array<String>, position: Int) {
        when (itemSelected.text) {
            getaString(R.string.yes) -> {
                val jobHelper = JobHelper(job)
                jobHelper.suspendSetStateId(baseActivity, 24)
                jobHelper.updateJobToServer(baseActivity, "Updated state - SP does the work without the spares")
                director?.goTo_FinalizeJob()
                FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.MultiButton, StringUtil.toList(itemSelected.text))
            }
            getaString(R.string.no) ->
                FragmentDataUtil.setAnswerLanding(baseActivity, job, EnumTypes.AnswerType.MultiButton, StringUtil.toList(itemSelected.text))
        }
    }
}
