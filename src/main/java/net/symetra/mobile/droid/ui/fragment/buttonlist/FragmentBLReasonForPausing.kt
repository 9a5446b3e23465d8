/*
 * Shows a list of job pause reasons and records the chosen one against the current job. init loads
 * the current job into the shared job field and picks a short or long reason list from the job's
 * state id. onButtonSelected may first store the state at pause, then sets temp state 35, writes
 * the reason tag, saves a note, moves to the appointment page and stores the reschedule reason id
 * and text. Each stored value is passed under the same key to both
 * FragmentDataUtil.updateJobInformation_AddTags and JobHelper.suspendUpdateJobInformation. Every
 * later step reads the job field set in init, so init must run before a button is handled.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import net.symetra.mobile.droid.App.ButtonColor
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.AppEnums.JobPauseReason
import net.symetra.mobile.droid.classes.AppEnums.MultichoiceJobPauseReason
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.database.tables.Note
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.NoteHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.AnswerType
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLReasonForPausing : FragmentButtonList() {
    override var myPage = FlowPage.ReasonForPausing

    override fun init() {
        // Both !! operators throw if there is no activity or no current job, so the screen cannot
        // open without a job.
        job = User.getInstance().getCurrentJob(baseActivity!!)!!
        val helper = JobHelper(job)

        val stateId = helper.stateId
        // State id 24 or 36 gives five reasons, and any other state id gives fourteen. Both lists
        // share IncompatibleDecoder, ExtraApplicableFees, OutOfBoxFailure and Other, and both end
        // with Other.
        val buttonList = if (stateId == 24 || stateId == 36) {
            makeButtonList(
                arrayOf<MultichoiceJobPauseReason>(
                    MultichoiceJobPauseReason.LoadShedding,
                    MultichoiceJobPauseReason.IncompatibleDecoder,
                    MultichoiceJobPauseReason.ExtraApplicableFees,
                    MultichoiceJobPauseReason.OutOfBoxFailure,
                    MultichoiceJobPauseReason.Other
                ), ButtonColor.orange
            )
        } else {
            makeButtonList(
                arrayOf<MultichoiceJobPauseReason>(
                    MultichoiceJobPauseReason.NeedsApprovalForInstallationInCommunalSpace,
                    MultichoiceJobPauseReason.LoadShedding,
                    MultichoiceJobPauseReason.CustomerNotAvailable,
                    MultichoiceJobPauseReason.WeatherPreventsInstallation,
                    MultichoiceJobPauseReason.CustomerRequestedReschedule,
                    MultichoiceJobPauseReason.IncorrectAddress,
                    MultichoiceJobPauseReason.IncorrectAddressCorrectAddressConfirmed,
                    MultichoiceJobPauseReason.ComplicatedInstallation,
                    MultichoiceJobPauseReason.CustomerHasNoTVSet,
                    MultichoiceJobPauseReason.CustomerIsMovingHouse,
                    MultichoiceJobPauseReason.IncompatibleDecoder,
                    MultichoiceJobPauseReason.ExtraApplicableFees,
                    MultichoiceJobPauseReason.OutOfBoxFailure,
                    MultichoiceJobPauseReason.Other
                ), ButtonColor.orange
            )
        }

        val title = getaString(R.string.pausejobreason)
        val subTitle = getaString(R.string.specify_reason_for_job_pause)
        setData(title, subTitle, buttonList, true)
    }

    override suspend fun onButtonSelected(
        itemSelected: ButtonListItem,
        list: Array<String>,
        index: Int
    ) {
        val helper = JobHelper(job)
        if (itemSelected.equals("")) {
            alert(getaString(R.string.reason_not_empty))
        } else {
            FragmentDataUtil.getJobInformation_AddTags(baseActivity!!)
            // Only state ids 23, 32 and 37 record the state at pause. That step runs before
            // updateWorkPausedInformation sets temp state 35, so the value it reads is taken
            // before that change.
            when (job.stateIdValue) {
                23, 32, 37 -> setStateAtPause(job)
            }
            updateWorkPausedInformation(itemSelected)
        }
    }

    private suspend fun updateWorkPausedInformation(itemSelected: ButtonListItem) {
        val helper = JobHelper(job)
        // The order is fixed: set and save temp state 35, write the paused reason and note,
        // navigate, and only then store the reschedule reason id and text.
        helper.suspendSetTempStateAndSave(baseActivity!!, 35, true)
        addReasonAndGoToAppt(job, itemSelected)

        // The button text came from reasonText in makeButtonList, so looking it up here maps the
        // tapped button back to the enum entry whose iD is stored.
        val reasonChoice = MultichoiceJobPauseReason.getByReasonText(itemSelected.text)
        addRescheduleReasonToJobInfo(job, reasonChoice.iD, itemSelected.text)
    }

    /**
     * Writes the chosen text under the paused_reason key to both stores, with the flag set to
     * true.
     */
    private suspend fun addReasonToJobInfo(job: Job, reason: String) {
        val helper = JobHelper(job)
        FragmentDataUtil.updateJobInformation_AddTags(
            "paused_reason",
            reason,
            true
        )
        helper.suspendUpdateJobInformation(
            baseActivity!!,
            "paused_reason",
            reason,
            true
        )
    }

    private suspend fun addReasonAndGoToAppt(job: Job, itemSelected: ButtonListItem) {
        addReasonToJobInfo(job, itemSelected.text)

        // The note pairs the job-paused prefix string with the reason text, and its remaining
        // fields are an empty string and two false flags.
        val note = Note.makeNewNote(
            job,
            getaString(R.string.job_paused_prefix),
            itemSelected.text,
            "",
            false,
            false
        )

        val helper = NoteHelper.with(baseActivity!!)
        helper.saveNote(note)

        // Navigation is requested before the answer is saved. The safe call means a null director
        // skips navigation, but the answer is still saved.
        director?.goTo_CanSetAppointmentNow()

        FragmentDataUtil.setAnswerOnly(
            baseActivity!!, job,
            AnswerType.SingleButton, StringUtil.toList(itemSelected.text)
        )
    }

    private suspend fun setStateAtPause(job: Job) {
        val helper = JobHelper(job)
        // Copies the current stateId into stateAtPauseValue. The same value, as a string, is then
        // written under state_at_pause with the flag false, unlike the reason keys.
        job.stateAtPauseValue = helper.stateId
        FragmentDataUtil.updateJobInformation_AddTags(
            "state_at_pause",
            job.stateAtPauseValue.toString(),
            false
        )

        helper.suspendUpdateJobInformation(
            baseActivity!!,
            "state_at_pause",
            job.stateAtPauseValue.toString(),
            false
        )
        // The job is saved after both tag writes, so the new stateAtPauseValue is stored along
        // with them.
        helper.saveJob(baseActivity!!)
    }

    override fun viewCreated() {
    }

    private suspend fun addRescheduleReasonToJobInfo(job: Job, reasonID: Int, reason: String) {
        val helper = JobHelper(job)
        // The id is written as a decimal string, and the reason text is written separately under
        // resc_reason.
        FragmentDataUtil.updateJobInformation_AddTags("resc_reason_id", reasonID.toString(), true)
        FragmentDataUtil.updateJobInformation_AddTags("resc_reason", reason, true)

        helper.suspendUpdateJobInformation(
            baseActivity!!,
            "resc_reason_id",
            reasonID.toString(),
            true
        )
        helper.suspendUpdateJobInformation(
            baseActivity!!,
            "resc_reason",
            reason,
            true
        )
    }

    companion object {
        /**
         * Both overloads turn each reason's reasonText into a ButtonListItem of the given color,
         * in the order given. An empty array returns an empty array.
         */
        fun makeButtonList(
            reasons: Array<JobPauseReason>,
            color: Int
        ): Array<ButtonListItem> {
            val list = ArrayList<ButtonListItem>()
            for (reason in reasons) {
                list.add(ButtonListItem(reason.reasonText, color))
            }
            return list.toTypedArray()
        }

        fun makeButtonList(
            reasons: Array<MultichoiceJobPauseReason>,
            color: Int
        ): Array<ButtonListItem> {
            val list = ArrayList<ButtonListItem>()
            for (reason in reasons) {
                list.add(ButtonListItem(reason.reasonText, color))
            }
            return list.toTypedArray()
        }
    }
}
