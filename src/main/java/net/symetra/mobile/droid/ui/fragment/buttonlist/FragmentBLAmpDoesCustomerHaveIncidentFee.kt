/*
 * Asks whether the customer has the incident fee and branches on the tapped label. Both answers
 * first call the director for the next page and then store the answer. Yes stores it with
 * setAnswer and no with setAnswerOnly. Unlike the spares pages, neither branch touches the job's
 * state.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

/**
 * With the incident fee the appliance to repair is confirmed next; without it the incident is
 * invalid and its reason is asked.
 */
class FragmentBLAmpDoesCustomerHaveIncidentFee : FragmentButtonList() {
    override var myPage = EnumTypes.FlowPage.AmpDoesCustomerHaveIncidentFee

    override fun init() {
        val items = arrayOf(
            ButtonListItem(getaString(R.string.yes), App.ButtonColor.green),
            ButtonListItem(getaString(R.string.no), App.ButtonColor.red)
        )
        setData(getaString(R.string.does_customer_have_incident_fee), subTitle = "", buttonList = items)
    }

    override fun viewCreated() {
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, itemListSelected: Array<String>, position: Int) {
        // The labels come from the same string resources as the buttons built in init, so each tap
        // matches exactly one branch; any other text is ignored.
        when (itemSelected.text) {
            getaString(R.string.yes) -> {
                // The confirmation page opens once setAnswer has stored this answer.
                director?.goTo_AmpProductRepairConfirmation()
                FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.MultiButton, StringUtil.toList(itemSelected.text))
            }
            getaString(R.string.no) -> {
                // With a null director no page opens, yet the answer is still stored on the next
                // line.
                director?.goTo_AmpReasonForInvalidIncident()
                // The answer is stored only after navigation was requested, as in the yes branch.
                FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.MultiButton, StringUtil.toList(itemSelected.text))
            }
        }
    }
}
