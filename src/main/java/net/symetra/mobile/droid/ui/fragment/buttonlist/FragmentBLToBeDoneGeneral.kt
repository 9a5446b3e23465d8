/*
 * Builds a button list asking what needs to be done on the current job, then acts on the button
 * the user presses. init reads the current job, picks which buttons appear from its claim type and
 * skill id, and passes them to setData. onButtonSelected later matches the pressed item against
 * the same label strings. It writes job information fields and state through JobHelper, sends
 * updates to the server, records the answer and moves the flow on through director. Each branch
 * returns once handled, so at most one runs per selection.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import net.symetra.mobile.droid.App.ButtonColor
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLToBeDoneGeneral : FragmentButtonList() {
    /**
     * Identifies this page in the flow as ToBeDoneGeneral.
     */
    override var myPage = EnumTypes.FlowPage.ToBeDoneGeneral

    /**
     * Left empty, because all list setup happens in init.
     */
    override fun viewCreated() {

    }

    override fun init() {

        // The job is read here from the User singleton, while onButtonSelected works with the
        // inherited job property instead.
        var currentJob = User.getInstance().getCurrentJob(baseActivity)

        // Without a current job no list is built; control passes to inFlowAndJobIsNull and init
        // stops.
        if (currentJob == null) {
            inFlowAndJobIsNull()
            return
        }

        val helper = JobHelper(currentJob!!)

        // Buttons appear in the order they are added, with the optional ones between the three
        // fixed buttons and the final invalid-claim button. Example: claim type 28 with skill id
        // 20 gives five buttons, because no_work_pay is dropped and no_work_warranty is included.
        var ary = ArrayList<ButtonListItem>()
        ary.add(ButtonListItem(getaString(R.string.work_can_continue), ButtonColor.green))
        ary.add(ButtonListItem(getaString(R.string.small_repair), ButtonColor.orange))
        ary.add(ButtonListItem(getaString(R.string.private_work), ButtonColor.orange))

        if(helper.claimType != 28) // skip if home assist
        ary.add(ButtonListItem(getaString(R.string.no_work_pay), ButtonColor.orange))

        // Only skill ids 1, 20, 29 and 119 add the warranty option; any other value adds nothing.
        when (currentJob.skillIdValue) {
            1, 20, 29, 119 -> ary.add(ButtonListItem(getaString(R.string.no_work_warranty), ButtonColor.red))
        }

        ary.add(ButtonListItem(getaString(R.string.invalid_claim), ButtonColor.red))


        // The second argument is passed as an empty string.
        setData(getaString(R.string.what_needs_to_be_done), "", ary.toTypedArray())


    }

    /**
     * Each branch tests the item with equals against the same string resource used in init, so the
     * labels in both methods must stay in step.
     */
    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        // Runs first, for every selection.
        FragmentDataUtil.getJobInformation_AddTags(baseActivity)
        val helper = JobHelper(job)

        if (itemSelected.equals(getaString(R.string.work_can_continue))) {
            helper.suspendUpdateJobInformation(baseActivity, "is_valid", "1", false)

            // Skill id 45 sets state id 24 and uploads before going to AssessTheJob. Every other
            // skill goes straight to RightPerson with no server update from this branch.
            if(job.skillIdValue != 45) {

                director?.goTo_RightPerson()

                FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
            }
            else{ //45
                helper.suspendSetStateId(baseActivity, 24)
                upload(helper)
                director?.goTo_AssessTheJob()
                FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
            }

            return
        }


        // repair_type is written twice with the same value, once through FragmentDataUtil tags and
        // once through the helper. Temp state 69 is saved before the server update.
        if (itemSelected.equals(getaString(R.string.small_repair))) {
            helper.suspendUpdateJobInformation(baseActivity, "is_valid", "0", false)
            FragmentDataUtil.updateJobInformation_AddTags("repair_type", "no claim", true)
            helper.suspendUpdateJobInformation(baseActivity, "repair_type", "no claim", true)
            helper.suspendSetTempStateAndSave(baseActivity, 69, true)
            helper.updateJobToServer(baseActivity, "Updated job_information - Claim is valid")

            director?.goTo_PhotoCapture(
                getaString(R.string.photo_instruction_situation),
                getaString(R.string.photo_purpose_small_repair),
                getaString(R.string.note_instruction_no_claim),
                getaString(R.string.note_prefix_no_claim)
            )

            FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
            return
        }

        // Takes the same steps as small_repair with "none - private" and temp state 65, except
        // that the server update is sent after navigating to photo capture.
        if (itemSelected.equals(getaString(R.string.private_work))) {
            helper.suspendUpdateJobInformation(baseActivity, "is_valid", "0", false)
            FragmentDataUtil.updateJobInformation_AddTags("repair_type", "none - private", true)
            helper.suspendUpdateJobInformation(baseActivity, "repair_type", "none - private", true)
            helper.suspendSetTempStateAndSave(baseActivity, 65, true)



            director?.goTo_PhotoCapture(
                getaString(R.string.photo_instruction_situation),
                getaString(R.string.photo_purpose_private_work),
                getaString(R.string.note_instruction_private_job),
                getaString(R.string.note_prefix_private_work)
            )
            helper.updateJobToServer(baseActivity, "Updated job_information - Claim is valid")
            FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
            return
        }

        // Mirrors small_repair with "none - cil" and temp state 66.
        if (itemSelected.equals(getaString(R.string.no_work_pay))) {
            helper.suspendUpdateJobInformation(baseActivity, "is_valid", "0", false)
            FragmentDataUtil.updateJobInformation_AddTags("repair_type", "none - cil", true)
            helper.suspendUpdateJobInformation(baseActivity, "repair_type", "none - cil", true)
            helper.suspendSetTempStateAndSave(baseActivity, 66, true)
            helper.updateJobToServer(baseActivity, "Updated job_information - Claim is valid")

            director?.goTo_PhotoCapture(
                getaString(R.string.photo_instruction_situation),
                getaString(R.string.photo_purpose_no_work_pay),
                getaString(R.string.note_instruction_work_stopped_pay_customer),
                getaString(R.string.note_prefix_no_work)
            )

            FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
            return
        }

        // Only reachable when init showed this button, so only for the skill ids listed there. It
        // records the answer with setAnswerOnly rather than setAnswer.
        if (itemSelected.equals(getaString(R.string.no_work_warranty))) {

            helper.suspendUpdateJobInformation(baseActivity, "is_valid", "0", false)
            FragmentDataUtil.updateJobInformation_AddTags("repair_type", "None - Warranty", true)
            helper.suspendUpdateJobInformation(baseActivity, "repair_type", "None - Warranty", true)
            helper.suspendSetTempStateAndSave(baseActivity, 67, true)
            helper.updateJobToServer(baseActivity, "Updated job_information - Claim is valid")
            director?.goTo_GeyserSerialWarranty()

            FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))

            return
        }

        if (itemSelected.equals(getaString(R.string.invalid_claim))) {

            // For claim type 28 the job gets state id 206 and is uploaded, then the flow returns
            // to Landing without recording an answer.
            if(helper.claimType == 28) { // home assist
                helper.suspendUpdateJobInformation(baseActivity, "is_valid", "0", false)
                helper.suspendSetStateId(baseActivity,206)
                helper.updateJobToServer(baseActivity, "Update state - Home Assist Cancelled")
                director?.goTo_Landing()

                return
            }


            // Other claim types only mark is_valid as 0 and go to Repudiation; this branch sends
            // no server update.
            helper.suspendUpdateJobInformation(baseActivity, "is_valid", "0", false)
            director?.goTo_Repudiation()

            FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
        }

    }

    /**
     * Sends the same update message as the other branches; only the skill 45 path calls it.
     */
    private fun upload(helper: JobHelper) {
        helper.updateJobToServer(baseActivity, "Updated job_information - Claim is valid")
    }


}
