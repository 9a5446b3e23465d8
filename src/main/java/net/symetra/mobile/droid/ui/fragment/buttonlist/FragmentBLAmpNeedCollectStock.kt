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
 * Spares to collect put the job in state 189 and the technician back on the landing page; the job
 * opens on the collecting-spares page from then on. Without spares to collect the work is done and
 * the after-work photos follow.
 */
class FragmentBLAmpNeedCollectStock : FragmentButtonList() {
    override var myPage = EnumTypes.FlowPage.AmpNeedCollectStock

    override fun init() {
        val items = arrayOf(
            ButtonListItem(getaString(R.string.yes), App.ButtonColor.orange),
            ButtonListItem(getaString(R.string.no), App.ButtonColor.green)
        )
        setData(getaString(R.string.need_to_collect_stock), subTitle = "", buttonList = items)
    }

    override fun viewCreated() {
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, itemListSelected: Array<String>, position: Int) {
        when (itemSelected.text) {
            getaString(R.string.yes) -> {
                val jobHelper = JobHelper(job)
                jobHelper.suspendSetStateId(baseActivity, 189)
                jobHelper.updateJobToServer(baseActivity, "Updated state - SP collecting spares")
                FragmentDataUtil.setAnswerLanding(baseActivity, job, EnumTypes.AnswerType.MultiButton, StringUtil.toList(itemSelected.text))
            }
            getaString(R.string.no) -> {
                director?.goTo_FinalizeJob()
                FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.MultiButton, StringUtil.toList(itemSelected.text))
            }
        }
    }
}
