/*
 * Page where the customer's own decoder serial is scanned from a QR code or typed in, then linked
 * to the current job. Confirming stores the serial on JobReplacementDeviceViewModel and, when the
 * field reports valid text, sends a link request with this fragment as the Request. Its onSuccess
 * saves the device info and then asks for a job-state change, whose own callbacks navigate to
 * WorkDone or Landing. Shared state travels through Transporter: setupInstance writes
 * mRedirectFlowData, which onViewCreated and the scanner icon read, and mFragmentIndex picks the
 * previous page, whose first answer becomes the device type.
 */
package net.symetra.mobile.droid.ui.fragment.textinput.multichoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.setFragmentResultListener

import org.koin.androidx.viewmodel.ext.android.viewModel

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.FragmentScanOrCaptureDecoderNumberBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.interfaces.Request
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.viewmodel.JobReplacementDeviceViewModel
import net.symetra.mobile.droid.util.Notify

class FragmentTISchedulesOwnDecoderSerial : BaseFragment(), Request {

    val myPage = EnumTypes.FlowPage.CustomerSchedulesOwnDecoderSerial

    private var _binding: FragmentScanOrCaptureDecoderNumberBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModel<JobReplacementDeviceViewModel>()
    private lateinit var job: Job
    private var deviceType: String = ""

    fun init() {
        FragmentDataUtil.setCurrentScreen(myPage)
        // Either hands this fragment to Redirect or registers a tracked redirect entry for this
        // page through setupInstance.
        if (FragmentDataUtil.doNewInstance()) Redirect(this)
        else setupInstance(myPage, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding =
            FragmentScanOrCaptureDecoderNumberBinding.inflate(layoutInflater, container, false)
        // Falls back to an empty Job when the user has no current job, so the lateinit field is
        // set before onViewCreated installs listeners that use it.
        job = User.getInstance().currentJob ?: Job()
        doTitle(getaString(R.string.customer_schedules_own_decoder_serial_number))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpSummaryNavigation(view)
        // Header texts come from the redirect data; the subtitle set here can be replaced just
        // below.
        if (Transporter.mRedirectFlowData != null) {
            binding.pageHeader.pageHeaderSubtitle.visibility = View.VISIBLE
            binding.pageHeader.pageHeaderTitle.text =
                getaString(R.string.capture_purchased_device_details)
            binding.pageHeader.pageHeaderSubtitle.text = Transporter.mRedirectFlowData.mTitle
        }

        // Reads the fragment one step back in the flow, for example mFragmentIndex 5 gives index
        // 4, and takes its first answer as the device type; this overwrites any subtitle set from
        // the redirect data.
        FragmentDataUtil.getByIndex(Transporter.mFragmentIndex - 1)?.apply {
            deviceType = mAnswer[0]
            changePageSubTitle(deviceType)
        }

        setButtonText()
        setBarCodeScannerFragmentResultListener()
        setListeners()
    }

    private fun setBarCodeScannerFragmentResultListener() {
        // Results posted under "qr_scanner" carry the scan in "qr_data"; a missing or empty value
        // is ignored.
        setFragmentResultListener("qr_scanner") { _, bundle ->
            val scannedQRData = bundle.getString("qr_data") ?: ""
            if (scannedQRData.isNotEmpty()) processQRData(scannedQRData)
        }
    }

    private fun setListeners() {
        // Opens the scanner, then adds the redirect flow entry to the job and navigates to that
        // entry's fragment.
        binding.qrScannerView.setMainIconClickListener {
            director?.goTo_BarCodeScanner()
            FragmentDataUtil.addFlowFragment(job, Transporter.mRedirectFlowData)
            director?.goTo(Transporter.mRedirectFlowData.mFragment)
        }
        binding.confirmBtn.setOnClickListener {
            onButtonPressed(
                binding.qrScannerView.getText()
            )
        }
    }

    private fun processQRData(qrData: String) {
        // Keeps the text after the last "=", for example "id=ABC123 " gives "ABC123"; input
        // without "=" is kept whole, and trim strips surrounding spaces.
        val decoderNumber = qrData.split("=").last()
        binding.qrScannerView.setText(decoderNumber.trim())
    }

    private fun onButtonPressed(decoderNumber: String) {
        // The serial is stored before the validity check because linkDecoder reads it from the
        // view model; invalid text only triggers the field's own validity check.
        viewModel.decoderSerial = decoderNumber
        if (binding.qrScannerView.isTextValid) {
            linkDecoder()
        } else {
            binding.qrScannerView.checkDecoderNumberValidity(decoderNumber)
        }
    }

    private fun changePageSubTitle(text: String) {
        binding.pageHeader.pageHeaderSubtitle.text = text
    }

    private fun linkDecoder() {
        val context = requireContext()
        // Passing this as Request routes the link result to this fragment's onLoading, onSuccess
        // and onError.
        viewModel.linkVoucherToJobRequest(
            context, job.idValue,
            viewModel.decoderSerial,
            this
        )
    }

    private fun saveCustomerDeviceInfo() {
        viewModel.insertIntoOrUpdateCustomerDeviceInfInOfficeUse(
            job.idValue,
            deviceType,
            viewModel.decoderSerial
        )
    }

    private fun updateJobState(stateChangeReason: String) {
        // A separate Request handles the state change: success stops the loader, goes to WorkDone
        // and then records the serial as a single-text answer, while failure shows an error dialog
        // that returns to Landing.
        viewModel.updateJobState(
            24, stateChangeReason,
            job, object : Request {
                override fun onLoading(loadingMessage: String) {
                    binding.progressOverlay.startLoader(loadingMessage)
                }

                override fun onSuccess(responseMessage: String) {
                    binding.progressOverlay.stopLoader()
                    director?.goTo_WorkDone()
                    FragmentDataUtil.setAnswerOnly(
                        baseActivity, job, EnumTypes.AnswerType.SingleText,
                        listOf(viewModel.decoderSerial)
                    )
                }

                override fun onError(message: String) {
                    binding.progressOverlay.stopLoader()
                    showDialog("Error", message, onPositive = {
                        director?.goTo_Landing()
                    })
                }
            })
    }

    private fun setButtonText() {
        binding.confirmBtn.text = "Submit"
    }

    override fun onLoading(loadingMessage: String) {
        binding.progressOverlay.startLoader(loadingMessage)
    }

    /**
     * Runs after the decoder link succeeds; the progress overlay is not stopped here but by the
     * job-state callbacks.
     */
    override fun onSuccess(responseMessage: String) {
        // Save the device Info
        saveCustomerDeviceInfo()
        // Update Job State
        updateJobState("MC Customer Schedules Own - Serials written, go to Work in Progress")
    }

    /**
     * Any link failure stops the loader and, once the dialog is confirmed, leaves the flow for
     * Landing.
     */
    override fun onError(message: String) {
        binding.progressOverlay.stopLoader()
        showDialog("Error", message, onPositive = {
            director?.goTo_Landing()
        })
    }

    private fun showDialog(title: String, message: String, onPositive: () -> Unit) {
        Notify.with(baseActivity).dialog().alert().title(title).message(message).positive(
            { _, _ ->
                onPositive()
            }
        ).show()
    }

    override fun onDestroy() {
        // After this, any read of binding throws, since its getter uses !! on the cleared field.
        _binding = null
        super.onDestroy()
    }

    companion object {
        /**
         * Builds a prompt-only, non-report-key FragmentData for the page and stores it in
         * Transporter.mRedirectFlowData, where onViewCreated and the scanner icon pick it up;
         * track is copied into mTrack.
         */
        fun setupInstance(flowPage: EnumTypes.FlowPage, track: Boolean) {
            val obj = FragmentData(
                flowPage,
                "",
                "",
                true
            )
            obj.mIsReportKey = false
            obj.mPromptOnly = true
            obj.mTrack = track
            Transporter.mRedirectFlowData = obj
        }
    }
}
