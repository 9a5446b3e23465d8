/*
 * Lets a user confirm that a device SIM has passed RICA for the current job, then moves the job on
 * to the next screen. When the view is created, the fragment loads the job, sets the message
 * according to the job state and requests the replacement device details; the device's SIM serial
 * number arrives through an observer and is kept for later requests. A validation request runs
 * through deviceRicaViewModel with this fragment as its Request callback: onLoading disables the
 * confirm button, and onSuccess or onError re-enable it through showRicaUIStatus. showRicaUIStatus
 * also rewrites the button text, and that text decides what the next click does. tryAgainAttempts
 * is shared by the try-again branch and onError; after five failures the flow goes to contact
 * support.
 */
package net.symetra.mobile.droid.ui.fragment.general.multichoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.koin.androidx.viewmodel.ext.android.viewModel

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.FragmentValidateDeviceRicaBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.interfaces.Request
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding
import net.symetra.mobile.droid.ui.view.viewmodel.DeviceRicaViewModel
import net.symetra.mobile.droid.ui.view.viewmodel.JobReplacementDeviceViewModel

class FragmentValidateDeviceRica : BaseFragment(), Request {
    private lateinit var job: Job
    /**
     * Counts failed validation responses; it is raised only through isLastAttempt and is also
     * shown in the progress message.
     */
    private var tryAgainAttempts: Int = 0
    private val deviceRicaViewModel: DeviceRicaViewModel by viewModel()
    private val jobReplacementDeviceViewModel: JobReplacementDeviceViewModel by viewModel()

    private val binding: FragmentValidateDeviceRicaBinding by viewBinding(FragmentValidateDeviceRicaBinding::bind)

    val myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.ValidateDeviceRica
    /**
     * Stays empty until the simSerialNumber observer in getDeviceDetails sets it; ricaVerification
     * sends whatever value it holds at that moment.
     */
    private var deviceSimSerialNumber = ""

    /**
     * Sets this page as the current screen, then either redirects to it or creates its FragmentData.
     */
    fun init() {
        FragmentDataUtil.setCurrentScreen(myPage)

        // When doNewInstance is true, the fragment redirects to itself; otherwise it only builds
        // the FragmentData for this page.
        if (FragmentDataUtil.doNewInstance())
            Redirect(this)
        else
            FragmentData(myPage, true, "")
    }

    companion object {
        /**
         * Prepares prompt-only redirect data for the given page.
         */
        fun setupInstance(flowPage: EnumTypes.FlowPage, track: Boolean) {
            // The data is marked prompt-only and not a report key, and is handed over through the
            // shared Transporter field instead of being returned.
            val fragmentData = FragmentData(flowPage, "", "", true).apply {
                mIsReportKey = false
                mPromptOnly = true
                mTrack = track
            }

            Transporter.mRedirectFlowData = fragmentData
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_validate_device_rica, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpSummaryNavigation(binding.root)
        // The double-bang throws if the user has no current job; this must run before
        // deviceRicaViewModel.init and updatePageMessage, because both read job.
        job = user.currentJob!!
        deviceRicaViewModel.init(job)
        binding.apply {
            pageHeader.apply {
                pageHeaderTitle.text = getString(R.string.confirm_rica_has_been_done_by_the_supplier)
                pageHeaderSubtitle.visibility = View.GONE
            }

            // Both buttons share one handler, and the action is picked from the button's current
            // text, not from the button itself.
            confirmBtn.setOnClickListener { button -> onSubmitButtonClicked(button) }

            leaveLaterBtn.setOnClickListener { button -> onSubmitButtonClicked(button) }
            updatePageMessage()
            getDeviceDetails()
        }
    }

    private fun updatePageMessage() = binding.run {
        // Only states 342 and 389 replace the message; in any other state the text from the layout
        // stays.
        if(job.getStateIdValue() == 342){
            ricaActivationMessage.text = getString(R.string.rica_activation_before_supplier)
        }

        if(job.getStateIdValue() == 389){
            ricaActivationMessage.text = getString(R.string.confirm_rica_has_been_done_on_replacement)
        }
    }

    private fun onSubmitButtonClicked(view: View): Unit = binding.run {
        when (view.id) {
            confirmBtn.id -> {
                handleButtonAction(confirmBtn.text.toString())
                return
            }

            leaveLaterBtn.id -> {
                handleButtonAction(leaveLaterBtn.text.toString())
                return
            }
        }
    }

    private fun handleButtonAction(actionText: String) {
        // The text is compared with localized string resources, so text that matches none of them
        // does nothing. Each branch's behaviour depends on the label that showRicaUIStatus last
        // set.
        when (actionText) {
            getaString(R.string._continue) -> {
                // Continue leads to cash payment on success and to contact support on failure;
                // both paths record the message text as a SingleText answer.
                if (!deviceRicaViewModel.isSimDeviceRicaSuccessful) {
                    director?.goTo_MCContactSupport()
                    FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(binding.ricaActivationMessage.text.toString()))
                } else {

                    director?.goTo_MakeCashPayment()
                    FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(binding.ricaActivationMessage.text.toString()))
                }
            }

            getaString(R.string._try_again) -> {
                // If five or more failures have been counted, the user goes to contact support
                // instead of getting another request.
                if (tryAgainAttempts >= 5) {
                    director?.goTo_MCContactSupport()
                    FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(binding.ricaActivationMessage.text.toString()))
                } else
                    ricaVerification()
            }

            getaString(R.string.run_rica_check) -> {
                ricaVerification()
            }

            // Leaving now updates the remote job to state 137, goes to EnRoute and records a
            // SingleButton answer.
            getaString(R.string._leave_for_site) -> {
                updateJobState()
                director?.goTo_EnRoute()
                FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList("Leaving for site"))
            }

            // Leaving later makes the same remote update but goes to the landing screen and
            // records no answer.
            getaString(R.string._leave_for_site_later) -> {
                updateJobState()
                director?.goTo_Landing()
            }
        }
    }

    private fun updateJobState() {
        deviceRicaViewModel.updateRemoteJob(job, 137)
    }

    /**
     * Posts the RICA validation request for the device SIM serial number of the current job.
     */
    private fun ricaVerification() {
        // The result comes back through this fragment's onLoading, onSuccess and onError
        // callbacks.
        deviceRicaViewModel.postDeviceRicaValidation(baseActivity, deviceSimSerialNumber, job.getIdValue(), this)
    }

    /**
     * Counts a try and reports the last one once the counter reaches 5. Only onError calls this,
     * so each failed request adds one to the shared count.
     */
    private fun isLastAttempt(): Boolean {
        // Example: on the fifth failure the counter goes from 4 to 5, so this returns true.
        tryAgainAttempts++
        return tryAgainAttempts >= 5
    }

    /**
     * Updates the UI with the RICA status.
     * @param isSuccess show if our UI is a success or failure.
     * @param message the RICA message, displayed as is.
     */
    private fun showRicaUIStatus(isSuccess: Boolean, message: String) {
        binding.run {
            if (isSuccess) {
                statusCheckIcon.visibility = View.VISIBLE
                statusCloseIcon.visibility = View.INVISIBLE
                ricaActivationMessage.text = message

                // States 342 and 389 both turn a success into a leave-for-site choice and show the
                // leave-later button; any other state gets Continue.
                if(job.getStateIdValue() == 342){
                    confirmBtn.text = getaString(R.string._leave_for_site)
                    leaveLaterBtn.visibility = View.VISIBLE
                }else if(job.getStateIdValue() == 389){
                    confirmBtn.text = getaString(R.string._leave_for_site)
                    leaveLaterBtn.visibility = View.VISIBLE
                }else{
                    confirmBtn.text = getaString(R.string._continue)
                }

            } else {    // on Failure
                statusCloseIcon.visibility = View.VISIBLE
                statusCheckIcon.visibility = View.INVISIBLE
                ricaActivationMessage.text = message

                // A network error offers Try again. Any other failure offers Continue, which leads
                // to contact support because isSimDeviceRicaSuccessful is false.
                if (deviceRicaViewModel.isNetworkError) {
                    confirmBtn.text = getaString(R.string._try_again)
                } else {
                    confirmBtn.text = getaString(R.string._continue) // for every Fail (RICA checking or activation is not satisfied) we go back to contact support
                }
            }

            // This re-enables the button that onLoading disabled, whatever the outcome.
            confirmBtn.isEnabled = true
        }
    }

    /**
     * Observes the replacement SIM serial number and requests the replacement device details.
     */
    private fun getDeviceDetails() {
        // The observer is tied to the view lifecycle and is registered before the request, so the
        // serial number from this request is captured.
        jobReplacementDeviceViewModel.simSerialNumber.observe(viewLifecycleOwner) {
            deviceSimSerialNumber = it
        }
        jobReplacementDeviceViewModel.getDeviceDetailsForDSTVInternet(job.getIdValue())
    }

    override fun onLoading(loadingMessage: String) {
        binding.run {
            progressContainer.visibility = View.VISIBLE
            confirmBtn.isEnabled = false

            // Example: with loadingMessage "Checking" and 2 counted failures, the text reads
            // "Checking Attempt: 2".
            if (tryAgainAttempts > 0)
                progressMessage.text = "$loadingMessage Attempt: $tryAgainAttempts"
            else
                progressMessage.text = loadingMessage
        }
    }

    override fun onSuccess(responseMessage: String) {
        binding.progressContainer.visibility = View.GONE
        showRicaUIStatus(deviceRicaViewModel.isSimDeviceRicaSuccessful, responseMessage)
    }

    override fun onError(message: String) {
        binding.progressContainer.visibility = View.GONE
        // The failure UI is shown first; on the fifth error the redirect below then leaves the
        // screen at once.
        showRicaUIStatus(deviceRicaViewModel.isSimDeviceRicaSuccessful, message)

        if (isLastAttempt()) {
            director?.goTo_MCContactSupport()
            FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(binding.ricaActivationMessage.text.toString()))
        }
    }
}
