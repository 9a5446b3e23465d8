/*
 * Shows a yes/no question about an existing dish and turns the tapped button into the next step of
 * the job flow. The button's text is stored under the "existing_dish" key in two places: the tag
 * data, through FragmentDataUtil, and the job's installation report, through JobHelper. "Yes"
 * opens the dish size page. "No" opens either the voucher flow or, through navigateToPhotos,
 * before-photo capture, and then posts the installation data. Each branch also stores the text as
 * a single-button answer.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist.multichoice

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.network.volley.v1.request.PostMcInstallationDataRequest
import net.symetra.mobile.droid.ui.fragment.KDirector
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLExistingDish : net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList() {
    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.ExistingDish

    override fun init() {
        // Labels come from string resources, and onButtonSelected matches against the same
        // resources, so each label also serves as the stored answer value.
        var buttons = listOf(
            ButtonListItem(aString(R.string.yes), App.ButtonColor.green),
            ButtonListItem(aString(R.string.no), App.ButtonColor.orange)
        )
        setData(aString(R.string.existing_dish), "", buttons.toTypedArray(), true)
    }

    override fun viewCreated() {
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        FragmentDataUtil.getJobInformation_AddTags(baseActivity)
        FragmentDataUtil.updateJobInformation_updateInstallationReportInfo_AddTags(
            "existing_dish", itemSelected.text
        )
        JobHelper(job).updateInstallationReportInfo(baseActivity, "existing_dish", itemSelected.text)

        // Matching is by label text, so a text equal to neither string skips navigation, the
        // answer and the post, though the report info above is already saved.
        when (itemSelected.text) {
            aString(R.string.yes) -> {
                director?.goTo_ExistingDishSize()
                FragmentDataUtil.setAnswerOnly(
                    baseActivity,
                    job,
                    EnumTypes.AnswerType.SingleButton,
                    StringUtil.toList(itemSelected.text)
                )
            }
            aString(R.string.no) -> {
                // Claim type 26 continues in the voucher flow instead of the photo capture
                if (job.claimTypeIdValue.toInt() == 26) {
                    director?.goTo_JobWithinVoucher()
                    FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
                } else {
                    navigateToPhotos(itemSelected.text)
                }
                // Posted only on "no"; on "yes" the size page posts once it has the size. Posted
                // after photo_type is saved, as the reply rewrites the job information from the database.
                PostMcInstallationDataRequest.sendData(this, baseActivity, job)
            }
        }
    }

    /**
     * Each suspend call finishes before the next starts, so the capture page opens only after the
     * temp state and photo_type "before" are saved, and the answer is stored last.
     */
    suspend fun navigateToPhotos(itemSelected: String) {
        JobHelper(job).apply {
            suspendSetTempStateAndSave(baseActivity, 24, true)
            suspendUpdateJobInformation(baseActivity, "photo_type", "before", false)
            // Inside apply, this is the JobHelper, not the fragment.
            KDirector.goTo_PhotoCaptureTLMultichoiceBeforePhotos(baseActivity, this,"")
        }

        FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected))
    }
}
