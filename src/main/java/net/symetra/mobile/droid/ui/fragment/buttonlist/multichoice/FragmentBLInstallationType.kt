/*
 * Shows two white buttons for the installation type and, when one is picked, records its text
 * under the "installation_type_tl" key. Both choices then lead to the existing-dish page and save
 * the text as a single-button answer. A pick is matched by comparing the button text with the
 * localized strings, so the text must equal those resources.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist.multichoice

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLInstallationType: FragmentButtonList() {
    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.InstallationType

    override fun viewCreated() {

    }

    override fun init() {
        val items = arrayOf(
                ButtonListItem(getaString(R.string.sud), App.ButtonColor.white),
                ButtonListItem(getaString(R.string.mud), App.ButtonColor.white)
        )

        setData(
                getaString(R.string.confirm_installation_type),
                "",
                items)
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        FragmentDataUtil.getJobInformation_AddTags(baseActivity)
        FragmentDataUtil.updateJobInformation_updateInstallationReportInfo_AddTags("installation_type_tl", itemSelected.text)
        // The same key and text go to the job's installation report through JobHelper, as well as
        // through FragmentDataUtil on the line above.
        JobHelper(job).updateInstallationReportInfo(baseActivity, "installation_type_tl", itemSelected.text)

        // Text that matches neither string falls through, so no page change or answer happens,
        // though the tags above are already written.
        when (itemSelected.text){
            getaString(R.string.sud) -> {
                // Navigation is asked for before the answer is saved; with a null director the
                // page stays, but the answer is still saved.
                director?.goTo_ExistingDish()
                FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
            }
            getaString(R.string.mud) -> {
                director?.goTo_ExistingDish()
                FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
            }
        }
    }
}
