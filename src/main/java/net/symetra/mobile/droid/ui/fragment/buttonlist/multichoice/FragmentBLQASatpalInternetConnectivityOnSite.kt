/*
 * Asks whether the site has internet connectivity with red No and green Yes buttons, and saves the
 * choice. After setData fills the list in init, a tap reaches onButtonSelected. There the label is
 * written under "internet_connectivity" by FragmentDataUtil and JobHelper before the director is
 * asked for the next page. The label is then stored as a MultiButton answer.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist.multichoice

import net.symetra.mobile.droid.App.ButtonColor
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLQASatpalInternetConnectivityOnSite: FragmentButtonList(){

    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.QASatpalInternetConnectivityOnSite

    override fun init(){
        val buttons = arrayOf(  ButtonListItem(getaString(R.string.no), ButtonColor.red),
                                ButtonListItem(getaString(R.string.yes), ButtonColor.green))
        setData(getaString(R.string.internet_connectivity_on_site), "", buttons, true)
    }

    override fun viewCreated() {
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        FragmentDataUtil.getJobInformation_AddTags(baseActivity)
        // Uses the same key as the JobHelper call below; both writes carry the tapped label.
        FragmentDataUtil.updateJobInformation_updateInstallationReportInfo_AddTags("internet_connectivity", itemSelected.text)
        val jobHelper = JobHelper(job)
        jobHelper.updateInstallationReportInfo(baseActivity, "internet_connectivity", itemSelected.text)

        director?.goTo_QASatpalTIInternetConnectivityOnSite()
        // Runs after the navigation request and wraps the single label in a list with
        // StringUtil.toList.
        FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.MultiButton, StringUtil.toList(itemSelected.text))
    }
}
