/*
 * Asks for the installation type with two white buttons and saves the tapped one's label. init
 * fills the list through setData. onButtonSelected writes the label under "installation_type_qa"
 * through FragmentDataUtil and then JobHelper. It then asks the director for the
 * internet-connectivity page and afterwards records the label as a MultiButton answer.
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

class FragmentBLQASatpalInstallationType: FragmentButtonList(){

    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.QASatpalInstallationType

    override fun init(){
        val buttons = arrayOf(  ButtonListItem(getaString(R.string.sud), ButtonColor.white),
                                ButtonListItem(getaString(R.string.mud), ButtonColor.white))
        setData(getaString(R.string.installation_type), "", buttons, true)
    }


    override fun viewCreated() {
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        FragmentDataUtil.getJobInformation_AddTags(baseActivity)
        // This key matches the one passed to JobHelper below, so the two should change together.
        FragmentDataUtil.updateJobInformation_updateInstallationReportInfo_AddTags("installation_type_qa", itemSelected.text)
        val jobHelper = JobHelper(job)
        jobHelper.updateInstallationReportInfo(baseActivity, "installation_type_qa", itemSelected.text)

        // If director is null, navigation is skipped, but the answer is still saved by the next
        // call.
        director?.goTo_QASatpalInternetConnectivityOnSite()
        FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.MultiButton, StringUtil.toList(itemSelected.text))
    }
}
