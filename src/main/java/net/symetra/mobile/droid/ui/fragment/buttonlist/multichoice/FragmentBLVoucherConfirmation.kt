/*
 * Shows the choices offered when a job's voucher needs confirming and carries out the one the user
 * picks. The button list is built in init and matched back by its text in onButtonSelected. Every
 * action first asks for confirmation through showDialog. Cancelling the job or changing its skill
 * goes through the view model, which reports back via the Request callbacks onSuccess and onError.
 * Those callbacks then pick the next screen.
 */
package net.symetra.mobile.droid.ui.fragment.buttonlist.multichoice

import androidx.fragment.app.viewModels
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.interfaces.Request
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.buttonlist.base.FragmentButtonList
import net.symetra.mobile.droid.ui.view.listitem.ButtonListItem
import net.symetra.mobile.droid.ui.view.viewmodel.VoucherConfirmationViewModel
import net.symetra.mobile.droid.util.Notify

class FragmentBLVoucherConfirmation : FragmentButtonList(), Request {

    /**
     * Identifies this screen's flow page to the flow base class.
     */
    override var myPage = EnumTypes.FlowPage.VoucherConfirmation
    override fun viewCreated() {}

    private val viewModel by viewModels<VoucherConfirmationViewModel>()

    /**
     * super<Request> picks the Request interface's implementation explicitly instead of any
     * inherited through FragmentButtonList.
     */
    override fun onLoading(message: String) {
        super<Request>.onLoading(message)
    }

    override fun init() {
        val title = getaString(R.string.voucher_confirmation_title)
        setData(title, "", getButtonList(), true)
    }

    /**
     * Always three buttons. A fourth is added only when redirect flow data exists and its
     * isVoucherInvalid flag is set.
     */
    private fun getButtonList(): Array<ButtonListItem> {
        val buttonItems = mutableListOf<ButtonListItem>(
            ButtonListItem(getaString(R.string.cancel_job_btn_txt), App.ButtonColor.orange),
            ButtonListItem(getaString(R.string.re_enter_voucher), App.ButtonColor.orange),
            ButtonListItem(getaString(R.string.continue_as_non_voucher), App.ButtonColor.orange)
        )
        if (Transporter.mRedirectFlowData == null) return buttonItems.toTypedArray()
        Transporter.mRedirectFlowData.apply {
            if (isVoucherInvalid) buttonItems.apply {
                add(ButtonListItem(getaString(R.string.continue_as_valid_voucher), App.ButtonColor.orange))
            }
        }
        return buttonItems.toTypedArray()
    }

    /**
     * Branches are matched on the button's displayed text. If two of these string resources
     * resolved to the same text, the first matching branch would always win.
     */
    override suspend fun onButtonSelected(itemSelected: ButtonListItem, list: Array<String>, index: Int) {
        when (itemSelected.text) {
            getaString(R.string.cancel_job_btn_txt) -> {
                val message = getString(R.string.cancel_job_warning)
                showDialog(
                    message = message,
                    onPositiveClicked = { cancelJob() }
                )
            }

            getaString(R.string.re_enter_voucher) -> {
                // Going back returns to the previous screen, where the voucher can be typed again;
                // no job update is sent.
                baseActivity.onBackPressed()
            }

            getaString(R.string.continue_as_non_voucher) -> {
                val message = getString(R.string.continue_as_non_voucher_warning)
                showDialog(
                    message = message,
                    onPositiveClicked = {
                        updateJobSkill()
                    }
                )
            }

            getaString(R.string.continue_as_valid_voucher) -> {
                val message = getString(R.string.valid_voucher_continue_message)
                showDialog(
                    message = message,
                    onPositiveClicked = {
                        navigateToPhotoCapture()
                    }
                )
            }

        }
    }

    /**
     * The positive button dismisses the dialog and then runs the callback. The negative button
     * only dismisses it, so the action is dropped.
     */
    private fun showDialog(
        title: String = getString(R.string.notify_title_warning),
        message: String,
        onPositiveClicked: () -> Unit
    ) {
        Notify.with(requireContext())
            .dialog()
            .yesCancel()
            .title(title)
            .message(message)
            .setIcon(R.drawable.ic_alert_triangle)
            .positive({ dialog, _ ->
                dialog.dismiss()
                onPositiveClicked()
            }, R.string.notify_continue)
            .negative({ dialog, _ ->
                dialog.dismiss()
            }, R.string.back)
            .show()
    }

    /**
     * A job already on skill 97 needs no server update and goes straight to the customer quote.
     * For example, a job on skill 12 whose claim type is 5 is updated to 97, and the quote follows
     * in onSuccess.
     */
    private fun updateJobSkill() {
        val currentId = job.skillIdValue
        if (currentId == 97) {
            navigateToQuoteCustomer()
        } else {
            // Claim type 40 moves the job to skill 100, any other claim type to skill 97
            val skillId = if (JobHelper(job).getClaimType() == 40) {
                100
            } else 97
            viewModel.updateJobSkill(requireContext(), skillId, job, this)
        }
    }

    private fun cancelJob() {
        // Uses the state-update request, so onSuccess sees isUpdateJobStateRequest and returns to
        // the landing screen.
        viewModel.updateJobState(45, "MC - Customer schedules own: Invalid voucher", job, this)
    }

    private fun navigateToPhotoCapture() {
        director?.goTo_PhotoCaptureProofOfVoucherPayment()
        // The redirect flag is cleared between the two navigation calls, before the photo capture
        // screen is opened.
        Transporter.mRedirectFlowData.mFromMenu = false
        director?.goTo_PhotoCapture()
        // Records the chosen option as the page's multi-button answer after the navigation calls.
        FragmentDataUtil.setAnswer(
            baseActivity,
            job,
            EnumTypes.AnswerType.MultiButton,
            StringUtil.toList("Capture Proof of payment")
        )
    }

    /**
     * The response message is shown first, and the next screen is chosen only when Continue is
     * pressed. A job-state update leads to landing, and a skill update leads to the customer
     * quote.
     */
    override fun onSuccess(responseMessage: String) {
        showDialog(title = "Job Updated", message = responseMessage) {
            if (viewModel.isUpdateJobStateRequest) {
                director?.goTo_Landing()
            } else {
                navigateToQuoteCustomer()
            }
        }
    }

    private fun navigateToQuoteCustomer() {
        director?.goTo_CustomerQuote()
        FragmentDataUtil.setAnswerOnly(
            baseActivity,
            job,
            EnumTypes.AnswerType.SingleButton,
            StringUtil.toList("Quote customer")
        )
    }

    override fun onError(message: String) {
        val title = getString(R.string.error)
        // The empty callback means Continue only closes the error dialog.
        showDialog(title, message) {}
    }
}
