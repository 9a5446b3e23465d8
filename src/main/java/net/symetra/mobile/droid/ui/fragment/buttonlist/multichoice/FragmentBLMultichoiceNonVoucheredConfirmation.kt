/*
 * Asks the user to confirm a non-vouchered job. Continuing moves to the customer quote page and
 * saves a fixed answer. Changing to vouchered asks the view model to update the job skill, with
 * this fragment passed as the Request callback. The outcome arrives in onSuccess or onError, and
 * each one shows a Notify dialog. After success, the positive button leaves the page by pressing
 * back.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist.multichoice

import androidx.fragment.app.viewModels

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.interfaces.Request
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem
import net.symetra.mobile.droid.ui.view.viewmodel.VoucherConfirmationViewModel
import net.symetra.mobile.droid.util.Notify

class FragmentBLMultichoiceNonVoucheredConfirmation : FragmentButtonList(), Request {
    override var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.NonVoucherConfirmation

    /**
     * The view model is scoped to this fragment and created lazily on first use.
     */
    private val viewModel by viewModels<VoucherConfirmationViewModel>()

    override fun viewCreated() {

    }

    override fun onLoading(text: String) {
        // Delegates to the Request interface's default implementation of onLoading.
        super<Request>.onLoading(text)
    }

    override fun init() {
        val items = arrayOf(
            ButtonListItem(getaString(R.string.continue_as_non_voucher), App.ButtonColor.green),
            ButtonListItem(getaString(R.string.change_to_vouchered), App.ButtonColor.white)
        )

        setData(
            title = getaString(R.string.non_voucher_confirmation_title),
            subTitle = "",
            buttonList = items
        )
    }

    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        when (itemSelected.text) {
            getaString(R.string.continue_as_non_voucher) -> {
                director?.goTo_CustomerQuote()
                // The saved answer is the fixed text "Quote customer", not the button text.
                FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList("Quote customer"))
            }
            getaString(R.string.change_to_vouchered) -> {
                // The skill id to switch to depends on the claim type
                val skill = (if (JobHelper(job).getClaimType() == 40) 101 else 96)
                // requireContext throws if the fragment is no longer attached when the button
                // handler runs.
                val ctx = requireContext()
                // There is no navigation here; what follows depends on the callback, onSuccess or
                // onError.
                viewModel.updateJobSkill(ctx, skill, job, requestCallBack = this)
            }
        }
    }

    override fun onSuccess(responseMessage: String) {
        // The back press runs only after the user taps the positive button.
        showDialog("Job Updated", responseMessage) {
            baseActivity.onBackPressed()
        }
    }

    /**
     * The dialog keeps the default R.string.error title, and its empty callback only lets the
     * dialog close.
     */
    override fun onError(message: String) {
        showDialog(message = message){

        }
    }

    private fun showDialog(title: String = getString(R.string.error), message: String, onPositive: (() -> Unit)? = null) {
        Notify.with(baseActivity)
            .dialog()
            .title(title)
            .message(message)
            .positive({ dialog, _ ->
                dialog.dismiss()
                // The dialog is always dismissed first, and then the optional callback runs.
                onPositive?.invoke()
            }).show()
    }
}
