/*
 * Shows a No/Yes question on whether the installation complies, as one page of a multi-step job
 * flow, and records the tapped answer. init builds the two buttons and passes them with the
 * question text to setData from FragmentButtonList. A tap runs onButtonSelected, which writes the
 * button's label under the key "installation_complies" through FragmentDataUtil and JobHelper. It
 * then asks the director for the next page and finally stores the same label as a MultiButton
 * answer.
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

class FragmentBLQASatpalInstallationComplyingWithMultichoice: FragmentButtonList(){

    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.QASatpalInstallationComplyingWithMultichoice

    override fun init(){
        val buttons = arrayOf(  ButtonListItem(getaString(R.string.no), ButtonColor.red),
                                ButtonListItem(getaString(R.string.yes), ButtonColor.green))
        setData(getaString(R.string.installation_complying_with_multichoice), "", buttons, true)
    }

    override fun viewCreated() {
    }

    /**
     * itemSelected.text is the label built in init from string resources, so that label is what
     * gets saved, not the index.
     */
    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        FragmentDataUtil.getJobInformation_AddTags(baseActivity)
        FragmentDataUtil.updateJobInformation_updateInstallationReportInfo_AddTags("installation_complies", itemSelected.text)
        // A new JobHelper is built around the current job on every tap.
        val jobHelper = JobHelper(job)
        jobHelper.updateInstallationReportInfo(baseActivity, "installation_complies", itemSelected.text)

        // director is nullable; when it is null the page does not move on, but the answer below is
        // still recorded.
        director?.goTo_QASatpalComplyingWithMultichoice()
        FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.MultiButton, StringUtil.toList(itemSelected.text))
    }
}
