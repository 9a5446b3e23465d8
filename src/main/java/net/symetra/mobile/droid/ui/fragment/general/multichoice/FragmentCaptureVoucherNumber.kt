/*
 * Asks for a customer's voucher number and sends it to a view model for checking, or lets the user
 * move the job to a non-vouchered skill instead. The job is loaded asynchronously from
 * onCreateView, so both buttons do nothing until it arrives. The fragment passes itself to the
 * view model as the Request callback, and the view model's isDivaRequest flag then decides what
 * onSuccess and onError do. Navigation through director and the answer saved with
 * FragmentDataUtil.setAnswerOnly happen only after the user taps the dialog's positive button.
 */
package net.symetra.mobile.droid.ui.fragment.general.multichoice

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.FragmentCaptureDecoderNumberBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.interfaces.Request
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding
import net.symetra.mobile.droid.ui.view.viewmodel.CaptureVoucherNumberViewModel
import net.symetra.mobile.droid.util.Notify

class FragmentCaptureVoucherNumber : BaseFragment(), Request {
    /**
     * Scoped to this fragment, so isDivaRequest and isVoucherInValid reflect the last request this
     * screen sent.
     */
    private val viewModel: CaptureVoucherNumberViewModel by viewModels()
    private val binding by viewBinding(FragmentCaptureDecoderNumberBinding::bind)
    /**
     * Written from the database coroutine and read on the main thread, hence volatile; being
     * lateinit, any read before the load finishes would throw, so the click handlers check
     * isInitialized first.
     */
    @Volatile
    private lateinit var job: Job
    val myPage = EnumTypes.FlowPage.ConfirmCustomerVoucherNumber

    fun init() {
        // Marks this page as the current screen before the new-instance check picks the Redirect
        // or FragmentData path.
        FragmentDataUtil.setCurrentScreen(myPage)
        // if new instance
        if (FragmentDataUtil.doNewInstance()) {
            Redirect(this)
        } else {
            FragmentData(myPage, true, "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Starts the job load before the layout is inflated; it finishes later, so job may still
        // be unset when the view first appears.
        updateJobField()
        return inflater.inflate(R.layout.fragment_capture_decoder_number, container, false)
    }

    // Loads the current job on the database dispatcher
    private fun updateJobField() {
        CoroutineScope(DispatchersHelper.DB).launch {
            // If getCurrentJob returns null, job stays uninitialized and both buttons stay inert.
            User.instance.getCurrentJob(baseActivity as Context)?.let {
                job = it
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            setUpSummaryNavigation(root)
            pageHeader.pageHeaderTitle.text = "Confirm customer's voucher number"
            pageHeader.pageHeaderSubtitle.visibility = View.GONE
            confirmBtn.setOnClickListener { onSubmitButtonClicked() }
            continueAsNonVoucheredBtn.setOnClickListener {
                if (!this@FragmentCaptureVoucherNumber::job.isInitialized) return@setOnClickListener
                // Claim type 40 maps to skill 100 and every other claim type to 97, e.g. claimType
                // 12 gives 97.
                val newSkillId: Int = if (JobHelper(job).claimType == 40) 100 else 97
                // The result comes back through onLoading, onSuccess or onError on this fragment.
                viewModel.updateJobSkill(requireContext(), newSkillId, job, this@FragmentCaptureVoucherNumber)
            }
        }
    }

    private fun onSubmitButtonClicked() {
        if (!::job.isInitialized) return
        val voucherNumber = binding.voucherNumberField.text.toString()
        when {
            // isBlank also rejects whitespace, so "   " shows the dialog and sends no request.
            voucherNumber.isBlank() -> {
                showDialog(message = "Sorry the voucher number is required")
            }

            else -> {
                // Sends the raw field text with the job id; the check runs only when job has
                // loaded.
                viewModel.postDivaCheck(requireContext(), job.idValue, voucherNumber, this@FragmentCaptureVoucherNumber)
            }
        }
    }

    /**
     * The message is ignored; the field is locked so the voucher can't change mid-request, and
     * only the non-Diva error branch unlocks it again.
     */
    override fun onLoading(loadingMessage: String) = with(binding) {
        progressBar.visibility = View.VISIBLE
        voucherNumberField.isEnabled = false
    }

    override fun onSuccess(responseMessage: String) = with(binding) {
        progressBar.visibility = View.GONE
        when (viewModel.isDivaRequest) {
            true -> {
                // The job is only read here after a request, which the click guards allow only
                // once job is loaded.
                showDialog(title = "Voucher verified", message = responseMessage) {
                    director?.goTo_InstallationType()
                    FragmentDataUtil.setAnswerOnly(
                        baseActivity as Context,
                        job,
                        EnumTypes.AnswerType.MultiButton,
                        StringUtil.toList("Voucher verified")
                    )
                }
            }

            else -> {
                showDialog(title = "Job updated", message = responseMessage) {
                    director?.goTo_CustomerQuote()
                    FragmentDataUtil.setAnswerOnly(
                        baseActivity as Context,
                        job,
                        EnumTypes.AnswerType.SingleButton,
                        StringUtil.toList("Quote customer")
                    )
                }
            }
        }
    }

    override fun onError(message: String) = with(binding) {
        progressBar.visibility = View.GONE
        // A failed Diva check still moves on, to voucher confirmation with the invalid flag; any
        // other failure unlocks the field so the user can retry.
        when (viewModel.isDivaRequest) {
            true -> {
                showDialog(message = message) {
                    navigateToDecoderVouchered(viewModel.isVoucherInValid)
                }
            }

            else -> {
                voucherNumberField.isEnabled = true
                showDialog(message = message)
            }
        }
    }

    /**
     * The title defaults to the error string, read when the call is made, so the fragment must be
     * attached; the positive button dismisses first, then runs onPositive if one was given.
     */
    private fun showDialog(
        title: String = getString(R.string.error),
        message: String,
        onPositive: (() -> Unit)? = null
    ) {
        with(Notify.with(baseActivity as Context)) {
            val dialog = this.dialog()
                .title(title)
                .message(message)

            dialog.positive { di, _ ->
                di.dismiss()
                onPositive?.invoke()
            }
        }.show()
    }

    private fun navigateToDecoderVouchered(isVoucherInValid: Boolean) {
        // Stores the flag on the shared Transporter.mRedirectFlowData before navigating, and saves
        // the typed voucher text as the answer.
        Transporter.mRedirectFlowData.isVoucherInvalid = isVoucherInValid
        director?.goTo_VoucherConfirmation()
        FragmentDataUtil.setAnswerOnly(
            baseActivity as Context,
            job,
            EnumTypes.AnswerType.MultiButton, StringUtil.toList(binding.voucherNumberField.text.toString())
        )
    }
}
