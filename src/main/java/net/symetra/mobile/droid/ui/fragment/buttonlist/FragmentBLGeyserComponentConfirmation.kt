/*
 * Shows a yes/no screen asking whether the customer will pay for the geyser component, then
 * records the choice. On selection, one JobHelper saves a temp state, writes the
 * customer_paying_component job field as "1" or "0" and sends the job to the server. The director
 * then opens photo capture, and the answer is saved last through FragmentDataUtil.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import net.symetra.mobile.droid.App.ButtonColor
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.AnswerType
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLGeyserComponentConfirmation : FragmentButtonList() {
    override var myPage: FlowPage = FlowPage.GeyserComponentConfirmation

    override fun init() {

        // Yes is shown green and no red; onButtonSelected only tests for the yes text, so any
        // other item takes the refusal branch.
        val items: Array<ButtonListItem> = arrayOf(
            ButtonListItem(getaString(R.string.yes), ButtonColor.green),
            ButtonListItem(getaString(R.string.no), ButtonColor.red)
        )
        setData(getaString(R.string.customer_paying_component_title), "", items, true)
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        val jobHelper = JobHelper(job)
        // Customer agreed to pay for the geyser component
        if (itemSelected.equals(getaString(R.string.yes))) {

            // There, will be cost to customer to replace component - update the 'customer_paying_component'
            // variable accordingly
            jobHelper.suspendSetTempStateAndSave(baseActivity, 24, true)
            // The flag is stored as a string, "1" here and "0" in the refusal branch.
            jobHelper.suspendUpdateJobInformation(baseActivity, "customer_paying_component", "1")
            // This runs only after both suspend saves above complete, so the flag is set before
            // the server update is sent.
            jobHelper.updateJobToServer(baseActivity, "Sending Job_Information, customer agreed to pay for geyser component repair/replacement")

            director?.goTo_PhotoCapture(getaString(R.string.photo_instruction_before_component), getaString(R.string.photo_purpose_before_component))
        } else {

            // Customer does not want to have component replaced due to cost - so no replacement will take place
            jobHelper.suspendSetTempStateAndSave(baseActivity, 34, true)
            jobHelper.suspendUpdateJobInformation(baseActivity, "customer_paying_component", "0")
            jobHelper.updateJobToServer(baseActivity, "Sending Job_Information, customer refused to pay for geyser component repair/replacement")

            // The refusal path uses the default photo purpose instead of the component one, and
            // passes a note instruction and a not-replaced purpose as well.
            director?.goTo_PhotoCapture(getaString(R.string.photo_instruction_before_component), getaString(R.string.photo_purpose_before_default),
                    getaString(R.string.note_instruction_before_component), getaString(R.string.photo_purpose_before_component_not_replaced))
        }

        // Save the answer
        FragmentDataUtil.setAnswer(baseActivity, job, AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
    }

    /**
     * Left empty because the list content is set up in init.
     */
    override fun viewCreated() {
    }

}
