/*
 * Confirms cancelling the current job with Yes or No buttons, both working through one JobHelper.
 * Yes picks a temp state depending on whether the job's state id is listed in
 * CANCEL_BUT_PAY_STATES, stores a paused reason, uploads the job, opens the cancel-note report and
 * records the answer. No undoes a client-cancelled pause reason if one is stored, then resets
 * shared flow data and leaves through the host activity's back handling. Local saves are awaited
 * before each server update.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.AppEnums
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.CustomSettingsHelper
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLCancelJobConfirm : FragmentButtonList()
{
    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.CancelJobConfirm
    override fun init()
    {
        val btnList: Array<ButtonListItem> = arrayOf(
                ButtonListItem(aString(R.string.yes), App.ButtonColor.green),
                ButtonListItem(aString(R.string.no), App.ButtonColor.red))

        setData(aString(R.string.cancel_sure), aString(R.string.this_will_cancel_and_remove), btnList, true)
    }

    /**
     * No extra view setup is needed here.
     */
    override fun viewCreated() {}

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int)
    {
        // One helper serves both branches so state and information edits apply to the same job
        // object.
        val helper = JobHelper(job)
        when
        {
            itemSelected.equals(aString(R.string.yes)) ->
            {
                // States that are cancelled but still paid use temp state 80, others 41
            	helper.suspendSetTempStateAndSave(baseActivity, if (CustomSettingsHelper.with(baseActivity).getCANCEL_BUT_PAY_STATES().any { it == helper.stateId }) 80 else 41, true)
                // Awaited after the temp state is saved, so both changes are stored locally before
                // the upload below.
                helper.suspendUpdateJobInformation(baseActivity, "paused_reason", "Customer cancelled the job", true)

                helper.updateJobToServer(baseActivity, "Updated job_information - Cancelling Job")

                // The report screen gets the cancel-specific instruction and note prefix with an
                // empty third argument.
                director?.goTo_WriteReport(aString(R.string.note_instruction_cancel_job), aString(R.string.note_prefix_cancel_job), "")

                FragmentDataUtil.setAnswerOnly(
                        baseActivity,
                        job,
                        EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
            }

            itemSelected.equals(aString(R.string.no)) ->
            {
                // The undo runs only when paused_reason holds the ClientCancelledJob reason text;
                // otherwise nothing is changed locally or uploaded.
                if (helper.jobInformationHasDataValue("paused_reason", AppEnums.JobPauseReason.ClientCancelledJob.reasonText))
                {
                    // The map from jobInformation is edited and then saved back as the job's
                    // information.
                    val newJobInformation = helper.jobInformation

                    newJobInformation.remove("paused_reason")

                    helper.setJobInformationAndSave(baseActivity, newJobInformation, true, true)
                    // The temp state is reset to 0 only after the reduced information is saved.
                    helper.suspendSetTempStateAndSave(baseActivity, 0, true)

                    helper.updateJobToServer(baseActivity, "Updated job_information - Not cancelling job")
                }

                // Runs whether or not anything was undone, clearing the click flag and cached
                // fragment data before going back.
                Transporter.isClicked = false
                FragmentDataUtil.clear()
                (baseActivity as BaseActivity).onBackPressed()
            }
        }
    }
}
