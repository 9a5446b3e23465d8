/*
 * Shows a fixed set of job-cancellation reasons as orange buttons and records the chosen reason on
 * the current job. A tap goes through onButtonSelected to updateWorkCancelledInformation. That
 * method asks the view model to move the job to state 45, stores the reason text as a
 * "cancel_reason" tag and job information entry, and saves a note. It then requests the landing
 * screen, saves the answer, and finally writes the reason's numeric ID plus the reason text again.
 * The fragment passes itself to the view model as the Request callback.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist.multichoice

import android.content.Context

import androidx.fragment.app.viewModels

import net.symetra.mobile.droid.App.ButtonColor
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.AppEnums.MultichoiceJobCancelReason
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.database.tables.Note
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.NoteHelper
import net.symetra.mobile.droid.helper.interfaces.Request
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.AnswerType
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem
import net.symetra.mobile.droid.ui.view.viewmodel.VoucherConfirmationViewModel

/**
 * Implementing Request lets this fragment be handed to viewModel.updateJobState as the callback
 * for loading, error and success.
 */
class FragmentBLReasonForCancelling : FragmentButtonList(), Request
{
    // Obtained through viewModels(), so the instance is scoped to this fragment.
    private val viewModel: VoucherConfirmationViewModel by viewModels()

    override fun onLoading(message: String) {
        super.onLoading(message)
    }

    override fun onError(message: String) {

    }

    override fun onSuccess(responseMessage: String) {

    }
    // Marks this fragment as the ReasonForCancelling page in the flow.
    override var myPage: FlowPage = FlowPage.ReasonForCancelling

    companion object
    {
        // Builds one button per reason, in the given order, each labelled with reasonNameText and
        // all sharing one colour; an empty array yields an empty array.
        fun makeButtonList(reasonNames : Array<MultichoiceJobCancelReason>, color : Int) : Array<ButtonListItem> {

            val internalList : MutableList<ButtonListItem> = mutableListOf()

            for (reason : MultichoiceJobCancelReason in reasonNames) { internalList.add(ButtonListItem(reason.reasonNameText, color)) }

            return internalList.toTypedArray()
        }
    }


    override fun init()
    {
        // Nine reasons with Other last. The button text is later matched back to the enum by
        // getReasonByNameText, so each label must equal that reason's reasonNameText.
        val labels : Array<ButtonListItem> =
            makeButtonList(
                arrayOf
                (
                    MultichoiceJobCancelReason.CustomerIsNoLongerInterested,
                    MultichoiceJobCancelReason.CustomerWantsADifferentProduct,
                    MultichoiceJobCancelReason.CustomerCouldNotBeReachedForOver20Days,
                    MultichoiceJobCancelReason.CustomerHasBeenPostponingForOver30Days,
                    MultichoiceJobCancelReason.NoInstallerCoverageInTheArea,
                    MultichoiceJobCancelReason.CustomerIsResidingInACommunalSpace,
                    MultichoiceJobCancelReason.JobCompletedByAnotherInstaller,
                    MultichoiceJobCancelReason.JobIsADuplicate,
                    MultichoiceJobCancelReason.Other
                ), ButtonColor.orange)

        // Title and message come from string resources.
        val title : String = getaString(R.string.cancel_job_reason)
        val message : String = getaString(R.string.specify_reason_for_job_cancel)

        setData(title, message, labels, true)
    }

    // Only the selected item's text is used; list and index are ignored.
    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        updateWorkCancelledInformation(itemSelected)
    }

    //region AddJobInformation

    private suspend fun updateWorkCancelledInformation(itemSelected : ButtonListItem) {

        // 45 --- MC - Customer schedules own
        viewModel.updateJobState(45, "MC - Customer schedules own: " + itemSelected.text, job, this)

        // Runs before the reason ID is resolved, so the note, the landing navigation and the
        // answer all come before the ID tags are written.
        addCancelReasonAndRedirectToLandingScreen(job, itemSelected)

        // Reverse lookup from button text to enum, so the JobIsADuplicate button yields
        // JobIsADuplicate's iD.
        val cancellingReasonID : Int = MultichoiceJobCancelReason.getReasonByNameText(itemSelected.text).iD

        addCancellingReasonToJobInfo(job, cancellingReasonID, itemSelected.text)
    }

    private suspend fun addReasonToJobInfo(job: Job, reason : String){
        // The same key and value are written twice: once as a tag through FragmentDataUtil and
        // once onto the job through JobHelper.
        FragmentDataUtil.updateJobInformation_AddTags("cancel_reason", reason, true)

        JobHelper(job).suspendUpdateJobInformation(baseActivity as Context, "cancel_reason", reason, true)
    }

    private suspend fun addCancelReasonAndRedirectToLandingScreen(job : Job, itemSelected : ButtonListItem) {

        addReasonToJobInfo(job, itemSelected.text)

        // The note pairs the cancellation prefix string with the chosen reason text.
        val noteToAdd : Note = Note.makeNewNote(job, getaString(R.string.job_cancelled_prefix), itemSelected.text, "", false, false)
        NoteHelper.with(baseActivity as Context).saveNote(noteToAdd)

        // The safe call skips navigation when director is null, but the answer below is still
        // saved.
        director?.goTo_Landing()

        // The answer is stored as a single-element list holding the reason text.
        FragmentDataUtil.setAnswerOnly(baseActivity as Context, job, AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
    }

    private suspend fun addCancellingReasonToJobInfo(job: Job, reasonID: Int, reason: String){

        //region Tag information

        FragmentDataUtil.updateJobInformation_AddTags("cancel_reason_id", reasonID.toString(), true)
        // Writes "cancel_reason" again with the same text already stored by addReasonToJobInfo.
        FragmentDataUtil.updateJobInformation_AddTags("cancel_reason", reason, true)

        //endregion Tag information



        //region Job information

        JobHelper(job).suspendUpdateJobInformation(baseActivity as Context, "cancel_reason_id", reasonID.toString(), true)

        // Mirrors the tag writes above onto the job itself.
        JobHelper(job).suspendUpdateJobInformation(baseActivity as Context, "cancel_reason", reason, true)

        //endregion Job information

    }

    //endregion AddJobInformation
}
