/*
 * Asks whether the customer accepts the quote. Accepting tags the job's photo type as "before",
 * sends the flow to before-photo capture and records a MultiButton answer. Declining only
 * navigates to the cancellation-reason page and records no answer here. Both buttons are matched
 * on their label text.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist.multichoice

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.KDirector
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem

class FragmentBLCustomerConfirmQuote : FragmentButtonList() {

    override var myPage = EnumTypes.FlowPage.CustomerQuoteConfirmation;

    override fun init() {
        val items = arrayOf(
            ButtonListItem(getaString(R.string.customer_quote_confirm), App.ButtonColor.green),
            ButtonListItem(getaString(R.string.customer_quote_decline), App.ButtonColor.orange),
        )

        setData(getaString(R.string.customer_quote_confirm_title), "", items, true)
    }

    override fun viewCreated() {

    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, selections: Array<String>, position: Int) {
        // A single helper serves both the information update and the navigation call, so both act
        // on the same job.
        val jobHelper = JobHelper(job)

        when (itemSelected.text){
            getString(R.string.customer_quote_confirm) -> {
                // This call is awaited before navigation starts, so the "before" tag is written
                // ahead of the photo capture step.
                jobHelper.suspendUpdateJobInformation(
                    context = baseActivity,
                    tag = "photo_type",
                    value = "before"
                )
                // The confirm label is passed along with the helper to the photo capture routing.
                KDirector.goTo_PhotoCaptureTLMultichoiceBeforePhotos(
                    baseActivity,
                    jobHelper,
                    getaString(R.string.customer_quote_confirm)
                )
                FragmentDataUtil.setAnswerOnly(
                    baseActivity,
                    job,
                    EnumTypes.AnswerType.MultiButton,
                    StringUtil.toList(itemSelected.text)
                )
            }

            // No answer is recorded on decline; the flow only moves on to the reason page.
            getString(R.string.customer_quote_decline) -> {
                director?.goTo_ReasonForCancelling()
            }
        }
    }
}
