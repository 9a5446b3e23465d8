/*
 * Rates the quality of the coaxial cable installation on a three-step scale (poor red,
 * satisfactory white, excellent green) and saves the choice. init passes the buttons to setData.
 * onButtonSelected stores the tapped label under "quality_of_coaxial_installation" and asks the
 * director for the decoder-installation page. It then records the label as a MultiButton answer.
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

class FragmentBLQASatpalQualityOfCoaxialInstallation: FragmentButtonList(){

    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.QASatpalQualityOfCoaxialInstallation

    override fun init(){
        val buttons = arrayOf(  ButtonListItem(getaString(R.string.poor), ButtonColor.red),
                                ButtonListItem(getaString(R.string.satisfactory), ButtonColor.white),
                                ButtonListItem(getaString(R.string.excellent), ButtonColor.green))
        setData(getaString(R.string.quality_of_coaxial_cable_installation), "", buttons, true)
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        // Unlike the other pages here, this one uses the job-information calls instead of the
        // installation-report ones. It passes true to both and has no getJobInformation_AddTags
        // call before them.
        FragmentDataUtil.updateJobInformation_AddTags("quality_of_coaxial_installation", itemSelected.text, true)
        val jobHelper = JobHelper(job)
        // This is a suspending call, so navigation waits until it returns.
        jobHelper.suspendUpdateJobInformation(baseActivity, "quality_of_coaxial_installation", itemSelected.text, true)

        director?.goTo_QASatpalQualityOfDecoderInstallation()
        FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.MultiButton, StringUtil.toList(itemSelected.text))
    }

    override fun viewCreated() {

    }
}
