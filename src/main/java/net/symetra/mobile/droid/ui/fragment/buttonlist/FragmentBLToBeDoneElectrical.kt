/*
 * Shows an electrical repair picker of eight green buttons and, when one is tapped, records a
 * repair type in the job information tags, saves a temporary job state and opens photo capture.
 * The selection takes one of three branches: relocate geyser, a component whose text is found in
 * the supplied list, or the electrical_other fallback. Every branch writes each tag twice, once
 * through FragmentDataUtil and once on the job through JobHelper. The answer is recorded last,
 * after the navigation call.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import android.app.Activity
import net.symetra.mobile.droid.App.ButtonColor
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLToBeDoneElectrical : FragmentButtonList() {
    /**
     * Marks this fragment as the ToBeDoneElectrical page of the flow.
     */
    override var myPage = EnumTypes.FlowPage.ToBeDoneElectrical


    override fun init() {
        // Buttons are built in this order with the same colour, ending with the catch-all other
        // entry.
        val items = arrayOf(
            ButtonListItem(aString(R.string.circuit_breaker), ButtonColor.green),
            ButtonListItem(aString(R.string.isolator_switch), ButtonColor.green),
            ButtonListItem(aString(R.string.earth_leakage), ButtonColor.green),
            ButtonListItem(aString(R.string.damaged_wiring), ButtonColor.green),
            ButtonListItem(aString(R.string.geyser_element), ButtonColor.green),
            ButtonListItem(aString(R.string.thermostat), ButtonColor.green),
            ButtonListItem(aString(R.string.relocate_geyser), ButtonColor.green),
            ButtonListItem(aString(R.string.other), ButtonColor.green)
        )
        setData(aString(R.string.what_needs_repair), "", items, true)
    }

    override fun viewCreated() {
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        val item = itemSelected

        // Runs before any tag update below, in all three branches.
        FragmentDataUtil.getJobInformation_AddTags(baseActivity)
        val helper = JobHelper(job)
        if (itemSelected.equals(aString(R.string.relocate_geyser))) {
            FragmentDataUtil.updateJobInformation_AddTags("repair_type", "relocate geyser", true)
            // Both writes use the same key and value; the helper call is suspended on before the
            // server update that follows.
            helper.suspendUpdateJobInformation(baseActivity, "repair_type", "relocate geyser", true)
            helper.updateJobToServer(baseActivity, "Updated  job_information - Added repair type - relocate geyser")
            // Every branch saves the same temporary state value, 24, before navigating.
            helper.suspendSetTempStateAndSave(baseActivity, 24, true)
            director?.goTo_PhotoCapture(aString(R.string.photo_instruction_before_relocation), "Relocation " + itemSelected.text)
            FragmentDataUtil.setAnswer(baseActivity as Activity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
        } else {
            val text = item.text
            // Matching is by exact text, so a label absent from list falls through to
            // electrical_other.
            if (isInList(text, list)) {
                FragmentDataUtil.updateJobInformation_AddTags("repair_type", "component", true)
                // A component choice stores two tags: repair_type set to component and components
                // set to the selected label.
                FragmentDataUtil.updateJobInformation_AddTags("components", itemSelected.text, true)
                helper.suspendUpdateJobInformation(baseActivity, "repair_type", "component", true)
                helper.suspendUpdateJobInformation(baseActivity, "components", text, true)
                helper.updateJobToServer(baseActivity, "Updated  job_information - Added repair type - replacing components")
                helper.suspendSetTempStateAndSave(baseActivity, 24, true)
                director?.goTo_PhotoCapture(aString(R.string.photo_instruction_before_component), "Component " + itemSelected.text)
                FragmentDataUtil.setAnswer(baseActivity as Activity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
            } else {
                // Unlike the other branches, this one calls no updateJobToServer and sets no
                // components tag.
                FragmentDataUtil.updateJobInformation_AddTags("repair_type", "electrical_other", true)
                helper.suspendUpdateJobInformation(baseActivity, "repair_type", "electrical_other", true)
                helper.suspendSetTempStateAndSave(baseActivity, 24, true)
                // The photo capture label prefix differs per branch: Relocation, Component or
                // Start, each followed by the item text.
                director?.goTo_PhotoCapture(aString(R.string.photo_instruction_situation), "Start " + itemSelected.text)
                FragmentDataUtil.setAnswer(baseActivity as Activity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
            }
        }
    }

    /**
     * Linear scan using case-sensitive String equality that stops at the first match, so
     * duplicates do not change the result and an empty list gives false. For example, Thermostat
     * in [Thermostat, Other] returns true after one comparison.
     */
    private fun isInList(lookFor: String, list: Array<String>): Boolean {
        var flag = false
        for (item in list) {
            if (item == lookFor) {
                flag = true
                break
            }
        }
        return flag
    }
}
