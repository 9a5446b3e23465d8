/*
 * Runs the cash payment step of a flow. One view model loads the device's SIM serial and account
 * number, and another posts the cash payment with this fragment as its Request callback. The
 * result is shown through a status icon, a message and a single button. The button's current text
 * decides what the next tap does, so onSuccess and onError steer the flow by relabelling it. Try
 * again taps are counted here, and the fifth one sends the user to support instead of retrying.
 */
package net.symetra.mobile.droid.ui.fragment.general.multichoice

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.koin.androidx.viewmodel.ext.android.viewModel

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.FragmentMakeCashPaymentBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.interfaces.Request
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding
import net.symetra.mobile.droid.ui.view.viewmodel.JobReplacementDeviceViewModel
import net.symetra.mobile.droid.ui.view.viewmodel.MakeCashPaymentViewModel
import net.symetra.mobile.droid.util.Notify

class FragmentMakeCashPayment : BaseFragment(), Request {
    private lateinit var job: Job
    /**
     * Counts Try again taps. Only isLastAttempt changes it, and nothing in this fragment resets
     * it.
     */
    private var tryAgainAttempts = 0

    private val makeCashPaymentViewModel: MakeCashPaymentViewModel by viewModel()
    private val jobReplacementDeviceViewModel: JobReplacementDeviceViewModel by viewModel()
    private val binding by viewBinding(FragmentMakeCashPaymentBinding::bind)

    val myPage = EnumTypes.FlowPage.MakeCashPayment

    /**
     * Registers myPage as the current screen and, when FragmentDataUtil.doNewInstance says so,
     * calls Redirect with this fragment.
     */
    fun init() {
        FragmentDataUtil.setCurrentScreen(myPage).run {
            if (FragmentDataUtil.doNewInstance())
                Redirect(this@FragmentMakeCashPayment)
            else
                FragmentData(myPage, true, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_make_cash_payment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            setUpSummaryNavigation(root)

            // The lateinit job is set here, and getDeviceDetails reads job.idValue, so that call
            // must stay after this line. The !! throws if the user has no current job.
            job = user.currentJob!!
            pageHeader.pageHeaderTitle.text = getString(R.string.activate_customer_billing)
            pageHeader.pageHeaderSubtitle.visibility = View.GONE

            confirmBtn.setOnClickListener {
                onSubmitButtonClicked()
            }

        }

        getDeviceDetails()
    }

    private fun onSubmitButtonClicked() {
        binding.apply {
            // The branch is chosen by comparing the visible label with string resources, so
            // relabelling the button elsewhere changes what a tap does. A label that matches none
            // of the three does nothing.
            val buttonText = confirmBtn.text.toString()

            //Continue: go to support if the payment failed, otherwise verify the installation.
            //Support is only prepared by its goTo_ and opens once setAnswer has stored the message.
            if (buttonText == getaString(R.string._continue)) {
                if (!makeCashPaymentViewModel.isCashPaymentSuccessful) {
                   director?.goTo_MCContactSupport()
                   FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(activationMessage.text.toString()))
                } else {
                    director?.goTo_HasInstallationBeenSuccessful()
                    FragmentDataUtil.setAnswerOnly(baseActivity as Context, job, EnumTypes.AnswerType.SingleText, StringUtil.toList("Verify Installation"))
                }

            }
            //Try again button
            else if (buttonText == getaString(R.string._try_again)) {
                //On the last attempt stop retrying and go to support
                if (isLastAttempt()) {
                    director?.goTo_MCContactSupport()
                    FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(activationMessage.text.toString()))
                }
                //Else keep trying until max attempt is reached
                else {
                    activateBilling()
                }
            }
            //When button text is activate_billing, post the cash payment
            else if (buttonText == getaString(R.string.activate_billing)) {
                //Activate billing
                activateBilling()

            }


        }
    }

    private fun activateBilling() {
        // Passing this fragment as the callback routes the outcome to onLoading, onSuccess and
        // onError. The account number and SIM serial are whatever the observers last stored, which
        // is an empty string until they first emit.
        makeCashPaymentViewModel.postMakeCashPayment(
            baseActivity as Context,
            job,
            dstvAccountNumber,
            deviceSimSerialNumber,
            this
        )
    }

    /**
     * Both are written only by the observers in getDeviceDetails.
     */
    private var deviceSimSerialNumber = ""
    private var dstvAccountNumber = ""

    /**
     * Shows a dialog titled Error unless a title is given. Its positive button dismisses the
     * dialog first and then runs onPositive, if one was passed.
     */
    private fun showDialog(
        title: String = getString(R.string.error),
        message: String,
        onPositive: (() -> Unit)? = null
    ) {
        Notify.with(baseActivity as Context).dialog()
            .title(title)
            .message(message)
            .positive({ dialogInterface, _ ->
                dialogInterface.dismiss()
                onPositive?.invoke()
            })
            .show()
    }


    /*
    * check if its the last attempt, if it is, then direct customer to contact HelpDesk*/
    private fun isLastAttempt(): Boolean {
        // Increments before comparing. The first four taps yield 1 to 4 and retry; the fifth
        // yields 5 and returns true, as does every later tap.
        tryAgainAttempts += 1
        return (tryAgainAttempts >= 5)
    }

    private fun getDeviceDetails() {
        // Tied to viewLifecycleOwner, so the observers stop when the view is destroyed. They are
        // attached before the fetch at the end of this method is started.
        jobReplacementDeviceViewModel.simSerialNumber.observe(viewLifecycleOwner) {
            deviceSimSerialNumber = it
        }

        jobReplacementDeviceViewModel.accountNumber.observe(viewLifecycleOwner) {
            dstvAccountNumber = it
        }
        jobReplacementDeviceViewModel.getDeviceDetailsForDSTVInternet(job.idValue)
    }

    /**
     * Disables the button so the payment can't be posted again while the request is in flight,
     * until a result handler re-enables it.
     */
    override fun onLoading(loadingMessage: String) {

        with(binding) {
            progressContainer.visibility = View.VISIBLE
            progressMessage.text = loadingMessage
            confirmBtn.isEnabled = false
        }
    }

    override fun onSuccess(responseMessage: String) {
        with(binding) {
            progressContainer.visibility = View.GONE
            // The success look and the Continue label are applied only when the view model reports
            // the payment succeeded.
            if (makeCashPaymentViewModel.isCashPaymentSuccessful) {
                statusCheckIcon.visibility = View.VISIBLE
                statusCloseIcon.visibility = View.INVISIBLE
                activationMessage.text = responseMessage
                confirmBtn.text = getaString(R.string._continue)
                confirmBtn.isEnabled = true
            }


        }
    }

    override fun onError(message: String) {
        with(binding) {
            progressContainer.visibility = View.GONE

            statusCloseIcon.visibility = View.VISIBLE
            statusCheckIcon.visibility = View.INVISIBLE
            confirmBtn.isEnabled = true
            activationMessage.text = message

            // Only a network error offers Try again. Any other error shows Continue, which, with
            // the payment not marked successful, leads to support.
            if (makeCashPaymentViewModel.isNetworkError) {
                confirmBtn.text = getaString(R.string._try_again)
            } else {
                confirmBtn.text = getaString(R.string._continue)
            }
        }
    }

    companion object {
        /**
         * Stores a prompt-only FragmentData in the shared Transporter.mRedirectFlowData slot, with
         * report key off and tracking set from track.
         */
        fun setupInstance(flowPage: EnumTypes.FlowPage, track: Boolean) {
            Transporter.mRedirectFlowData = FragmentData(flowPage, "", "", true).also {
                it.mIsReportKey = false
                it.mPromptOnly = true
                it.mTrack = track
            }
        }
    }
}
