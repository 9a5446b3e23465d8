/*
 * Shows a rating screen for the quality of a decoder installation and records the chosen rating on
 * the job. init builds the poor, satisfactory and excellent buttons and passes them to the base
 * list through setData. A tap runs onButtonSelected, which stores the button label as a tag and in
 * the job information, moves to the installation-complying screen and saves the label as the page
 * answer.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist.multichoice

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLQASatpalQualityOfDecoderInstallation : FragmentButtonList() {

    /**
     * Identifies the flow page this fragment stands for.
     */
    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.QASatpalQualityOfDecoderInstallation

    // Define ButtonListFragment.
    override fun init() {
        // Establish your button array
        val msItems = arrayOf(
            ButtonListItem(BaseFragment.getaString(R.string.poor), App.ButtonColor.red),
            ButtonListItem(BaseFragment.getaString(R.string.satisfactory), App.ButtonColor.white),
            ButtonListItem(BaseFragment.getaString(R.string.excellent), App.ButtonColor.green)
        )

        // Set ButtonListFragment data.
        setData(getaString(R.string.quality_of_decoder_installation), "", msItems, true)
    }

    /**
     * Uses only itemSelected.text, so the stored value is the displayed label of R.string.poor,
     * satisfactory or excellent, and both updates use the same key.
     */
    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        // Record the response as a job tag and in the job information.

        FragmentDataUtil.updateJobInformation_AddTags("quality_of_decoder_installation", itemSelected.text, true)
        JobHelper(job).suspendUpdateJobInformation(baseActivity, "quality_of_decoder_installation", itemSelected.text, true)
        // Go to the next screen.
        director?.goTo_QASatpalInstallationComplyingWithMultichoice()

        // Set page response (labels and values).
        FragmentDataUtil.setAnswerOnly(baseActivity,
            job,
            EnumTypes.AnswerType.MultiButton,
            StringUtil.toList(itemSelected.text)
        )

    }

    override fun viewCreated() {
    }

}
