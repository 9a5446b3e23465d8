/*
 * Shows a three-button "to be done" list for the current job and, when one is tapped, records the
 * chosen repair and moves the flow to the next page. init reads the job from User.instance and
 * sets the job field that onButtonSelected later dereferences, so init must run first. Each branch
 * matches the tapped item against the same string resources used to build the list, so a label
 * changed in one place must change in the other. The replacement branches write repair_type both
 * to the tags and to the job, push the job to the server, then navigate and record the answer.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLToBeDoneGeyser : FragmentButtonList()
{
    override var myPage : EnumTypes.FlowPage = EnumTypes.FlowPage.ToBeDoneGeyser

    override fun viewCreated() { }

    override fun init()
    {
        // The !! throws if there is no current job, so the page cannot be built without one.
        job = User.instance.currentJob!!
        // For example, skillIdValue 119 gives replace heat pump, replace component and replace
        // pipe, while any other value such as 118 puts replace geyser in the first slot.
        val data = when (job!!.skillIdValue)
        {
            119 ->
                arrayOf(
                    ButtonListItem(
                        getaString(R.string.replace_heat_pump),
                        App.ButtonColor.green
                    ),
                    ButtonListItem(
                        getaString(R.string.replace_component),
                        App.ButtonColor.green
                    ),
                    ButtonListItem(
                        getaString(R.string.replace_pipe),
                        App.ButtonColor.green
                    ))
            else ->
                arrayOf(
                    ButtonListItem(
                        getaString(R.string.replace_geyser),
                        App.ButtonColor.green
                    ),
                    ButtonListItem(
                        getaString(R.string.replace_component),
                        App.ButtonColor.green
                    ),
                    ButtonListItem(
                        getaString(R.string.replace_pipe),
                        App.ButtonColor.green
                    ))
        }

        setData(getaString(R.string.to_be_done), "", data, true)
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int)
    {
        // This runs before every branch, so the tag updates below come after it whichever button
        // was tapped.
        FragmentDataUtil.getJobInformation_AddTags(baseActivity)
        val helper = JobHelper(job!!)

        when
        {
            // Buttons are matched by their label text, so a tapped item that matches none of these
            // branches saves nothing and does not navigate.
            itemSelected.equals(getaString(R.string.replace_geyser)) ->
            {
                FragmentDataUtil.updateJobInformation_AddTags("repair_type", "geyser", true)
                helper.suspendUpdateJobInformation(baseActivity, "repair_type", "geyser", true)
                helper.updateJobToServer(baseActivity, "Updated  job_information - Added repair type - replacing geyser")

                // The geyser and heat pump branches both save temp state 24, but the pipe branch
                // saves no temp state.
                helper.suspendSetTempStateAndSave(baseActivity, 24, true)

                director?.goTo_GeyserSerialOld()

                // The answer is recorded only after the navigation call, and through
                // setAnswerOnly, unlike the component branch, which uses setAnswer.
                FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
            }

            // ******************************************************************************** //
            // * Heat Pump Repairs                                                            * //
            // ******************************************************************************** //
            itemSelected.equals(getaString(R.string.replace_heat_pump)) ->
            {
                FragmentDataUtil.updateJobInformation_AddTags("repair_type", "heat_pump", true)
                helper.suspendUpdateJobInformation(baseActivity, "repair_type", "heat_pump", true)
                helper.updateJobToServer(baseActivity, "Updated  job_information - Added repair type - replacing heat pump")

                helper.suspendSetTempStateAndSave(baseActivity, 24, true)

                director?.goTo_HeatPumpSerialOld()

                FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
            }

            itemSelected.equals(getaString(R.string.replace_component)) ->
            {
                // A second JobHelper is built here. Its result picks between the policy warning
                // page and the component selection page.
                val flow = JobHelper(job!!).doNewGeyserComponentFlow(baseActivity)

                if (flow)
                {
                    // Only this path stores selected_repair_type_component as "1". It does not
                    // push the job to the server.
                    FragmentDataUtil.updateJobInformation_AddTags("selected_repair_type_component", "1", false)
                    helper.suspendUpdateJobInformation(baseActivity, "selected_repair_type_component", "1")

                    director?.goTo_GeyserComponentPolicyWarning()

                    FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
                }
                else
                {
                    director?.goTo_GeyserComponentSelection()

                    FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
                }
            }

            itemSelected.equals(getaString(R.string.replace_pipe)) ->
            {
                FragmentDataUtil.updateJobInformation_AddTags("repair_type", "pipes", true)
                helper.suspendUpdateJobInformation(baseActivity, "repair_type", "pipes", true)
                helper.updateJobToServer(baseActivity, "Updated  job_information - Added repair type - replacing pipe's")

                director?.goTo_CheckPipesLeaks()

                // Only this branch records the answer through runOnUiThread. The other branches
                // call it directly.
                baseActivity.runOnUiThread()
                {
                    FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
                }
            }
        }
    }
}
