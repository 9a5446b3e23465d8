/*
 * Asks for the size of the existing dish from two labelled choices and stores the chosen text
 * under "existing_dish_size" in both the tag data and the job's installation report. The claim
 * type then picks the route: the voucher flow, which stores the answer through setAnswer, or
 * before-photo capture through navigateToPhotos. The installation data is posted on either route,
 * so it is sent once the size is known.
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

class FragmentBLExistingDishSize : net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList() {
    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.ExistingDishSize

    override fun init() {
        val buttons = listOf(
                ButtonListItem(aString(R.string.dish_size_a), App.ButtonColor.white),
                ButtonListItem(aString(R.string.dish_size_b), App.ButtonColor.white)
        )
        setData(aString(R.string.existing_dish_size), "", buttons.toTypedArray())
    }

    override fun viewCreated() {

    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        FragmentDataUtil.getJobInformation_AddTags(baseActivity)
        FragmentDataUtil.updateJobInformation_updateInstallationReportInfo_AddTags("existing_dish_size", itemSelected.text)
        JobHelper(job).updateInstallationReportInfo(baseActivity, "existing_dish_size", itemSelected.text)

        // Claim type 26 continues in the voucher flow instead of the photo capture
        if (job.claimTypeIdValue.toInt() == 26) {
            director?.goTo_JobWithinVoucher()
            // Both branches make the same setAnswer call, and a label matching neither string
            // stores no answer, though navigation has already been requested.
            when (itemSelected.text) {
                aString(R.string.dish_size_a) -> {
                    // This route uses setAnswer, while the photo route and the yes/no page use
                    // setAnswerOnly.
                    FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
                }
                aString(R.string.dish_size_b) -> {
                    FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
                }
            }
        } else {
            navigateToPhotos(itemSelected.text)
        }
        // Sent for every claim type, after photo_type is saved, as the reply rewrites the job
        // information from the database.
        PostMcInstallationDataRequest.sendData(this, baseActivity, job)
    }

    /**
     * Runs the same sequence as in FragmentBLExistingDish: it saves the temp state with 24, sets
     * photo_type to "before", opens the capture page and then stores the answer, and each suspend
     * step finishes before the next starts.
     */
    suspend fun navigateToPhotos(itemSelected: String) {
        JobHelper(job).apply {
            suspendSetTempStateAndSave(baseActivity, 24, true)
            suspendUpdateJobInformation(baseActivity, "photo_type", "before", false)
            // Here this is the JobHelper from apply.
            KDirector.goTo_PhotoCaptureTLMultichoiceBeforePhotos(baseActivity, this,"")
        }

        FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected))
    }
}
