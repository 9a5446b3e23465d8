/*
 * Shows a yes/no page asking whether the excess can be collected, with a message quoting two
 * amounts derived from the job's assessed cost. init computes the amounts, builds the green yes
 * and red no buttons and passes everything to setData. onButtonSelected then acts on the answer:
 * for yes it branches on whether the job needs a quote, changing the job state and possibly the
 * page. In each handled case it records the chosen button's text as the answer.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist

import java.util.Locale
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLExcessOver : FragmentButtonList() {
    override var myPage = EnumTypes.FlowPage.ExcessOver

    override fun init() {
        val user = User.getInstance()
        val job = user.getCurrentJob(baseActivity)

        // The !! throws a NullPointerException when getCurrentJob returns null, so this page needs
        // a current job.
        val helper = JobHelper(job!!)
        val jobInformation = helper.jobInformation
        val assessedCostDataElement = jobInformation["assessed_cost"]

        // A missing "assessed_cost" element or a null string leaves this empty. An empty or
        // non-numeric value then parses to 0.0 below, so both amounts show as 0.00.
        var assessedCost: String = ""
        if (assessedCostDataElement != null) {
            val assessedCostString = assessedCostDataElement.getValueAsString("")
            if (assessedCostString != null) {
                assessedCost = assessedCostString
            }
        }

        val assessedCostDouble = assessedCost.toDoubleOrNull() ?: 0.0
        // The excess is 10% of the assessed cost rounded to the nearest 10. For 1234: 123.4 / 10 =
        // 12.34, which rounds to 12 and gives 120.0, shown as "120.00". The second amount is 120.0
        // * 1.3 = 156.00.
        val excessPrice = assessedCostDouble * 0.1
        var rounded = 10.0
        val excessPriceRounded = Math.round(excessPrice / rounded) * rounded
        // Formatting with the default locale makes the decimal separator follow the device
        // settings, so some locales show a comma instead of a point.
        val excessPriceValue = String.format(Locale.getDefault(), "%.2f", excessPriceRounded)
        val excessOverPriceValue = String.format(Locale.getDefault(), "%.2f", excessPriceRounded * 1.3)

        val buttons = arrayOf(
            ButtonListItem(
                getaString(R.string.yes),
                App.ButtonColor.green
            ),
            ButtonListItem(
                getaString(R.string.no),
                App.ButtonColor.red
            )
        )

        val title = getaString(R.string.can_collect_excess)
        val message = getaString(R.string.excess_over, excessPriceValue, excessOverPriceValue)

        setData(title, message, buttons, true);
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        val helper = JobHelper(job)
        // The selected item is matched against the localized yes and no labels; if it matches
        // neither, nothing happens.
        if (itemSelected.equals(getaString(R.string.yes))) {
            // Without a quote, the job moves to state 24 and the change is sent to the server
            // before the answer is recorded with setAnswerLanding. These calls suspend, so they
            // complete in that order.
            if (!job.needsToQuote()) {
                helper.suspendSetStateId(baseActivity, 24)
                helper.updateJobToServer(
                    baseActivity,
                    "Updated state - Customer agreed to excess amount"
                )
                FragmentDataUtil.setAnswerLanding(
                    baseActivity,
                    job,
                    EnumTypes.AnswerType.SingleButton,
                    StringUtil.toList(itemSelected.text)
                )
            } else {
                // When a quote is needed, temporary state 85 is saved and the flow goes on to the
                // circumstance-of-loss page without a server update here.
                helper.suspendSetTempStateAndSave(baseActivity, 85, true)
                director?.goTo_CircumstanceOfLoss();
                FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
            }
        } else if (itemSelected.equals(getaString(R.string.no))) {
            // A no answer leaves the job state unchanged and only navigates and records the
            // answer.
            director?.goTo_NoExcessContinue()
            FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(itemSelected.text))
        }
    }
}
