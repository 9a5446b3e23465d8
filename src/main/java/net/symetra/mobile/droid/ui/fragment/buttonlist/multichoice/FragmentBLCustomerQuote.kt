/*
 * Offers a single Continue button whose tap opens an information alert asking the user to use the
 * recommended pricing. Only the alert's positive button moves the flow on to quote confirmation
 * and records the answer, so dismissing the alert keeps the user on this page.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist.multichoice

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem
import net.symetra.mobile.droid.util.Notify

class FragmentBLCustomerQuote : FragmentButtonList() {

    override var myPage = EnumTypes.FlowPage.CustomerQuote;

    override fun init() {
        val items = arrayOf(
            ButtonListItem(getaString(R.string._continue), App.ButtonColor.green),
        )

        setData(getaString(R.string.customer_quote_title), "", items, true)
    }

    override fun viewCreated() {

    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, selections: Array<String>, position: Int) {

        when (itemSelected.text){
            getString(R.string._continue) -> {
                // Nothing is navigated or recorded until the alert is confirmed; the builder sets
                // no other button action.
                Notify.with(baseActivity).dialog()
                    .alert()
                    .title(R.string.customer_quote_title)
                    .setIcon(R.drawable.ic_information)
                    .message("Please use Multichoice recommended pricing.")
                    .positive({ d, w ->
                        director?.goTo_CustomerQuoteConfirmation()
                        // The recorded answer text is the Continue label captured from the tapped
                        // button.
                        FragmentDataUtil.setAnswerOnly(
                            baseActivity,
                            job,
                            EnumTypes.AnswerType.SingleButton,
                            StringUtil.toList(itemSelected.text)
                        )
                    })
                    .show()
            }
        }
    }
}
