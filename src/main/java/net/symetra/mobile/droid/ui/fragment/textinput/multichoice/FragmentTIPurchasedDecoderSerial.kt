/*
 * Collects a decoder serial for each device of the current job, one device at a time, typed in or
 * filled from a QR scan. deviceIndex selects the device in viewModel.devices being captured, and
 * the confirm button reads Submit on the last one. On confirm, the serial is written to that
 * device and the index advances; then either a voucher-link request runs first (own-job claims) or
 * the job-update path runs directly. The fragment is its own Request callback: onSuccess decides
 * whether to run the job update or finish at Work Done, and onError returns to Landing. Scanner
 * results arrive through the "qr_scanner" fragment result and reset the index and device list.
 */
package net.symetra.mobile.droid.ui.fragment.textinput.multichoice

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.database.tables.DeviceEntity
import net.symetra.mobile.droid.databinding.FragmentScanOrCaptureDecoderNumberBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.interfaces.DeviceIndexChangeListener
import net.symetra.mobile.droid.helper.interfaces.Request
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding
import net.symetra.mobile.droid.ui.view.viewmodel.JobReplacementDeviceViewModel
import net.symetra.mobile.droid.util.Notify
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements Request so view-model calls report loading, success and error back here, and
 * DeviceIndexChangeListener so scanner results can move the device position.
 */
class FragmentTIPurchasedDecoderSerial : BaseFragment(), Request, DeviceIndexChangeListener {

    val myPage = EnumTypes.FlowPage.ScanOrCaptureDecoderNumber
    private val viewModel: JobReplacementDeviceViewModel by viewModel()

    private val binding by viewBinding(FragmentScanOrCaptureDecoderNumberBinding::bind)
    /**
     * Zero-based position in viewModel.devices; advanced by onButtonPressed and overwritten by
     * scanner results.
     */
    private var deviceIndex: Int = 0
    /**
     * True only after the final job update was sent for the last device; handleSuccessResponse
     * uses it to choose between finishing the flow and calling navigateToWorkDone().
     */
    private var navigateToWorkDone: Boolean = false
    private var isLastDevice: Boolean = false
    private var isInstallerUsesOwnJob: Boolean = false

    private lateinit var job: Job

    /**
     * Local copy of the device list, sent back in the "decoder_info" result.
     */
    private var devicesList: List<DeviceEntity> = listOf()

    /**
     * Marks this page as current, then either redirects to a new instance or only refreshes the
     * shared redirect flow data for this page, with tracking on.
     */
    fun init() {
        FragmentDataUtil.setCurrentScreen(myPage)
        if (FragmentDataUtil.doNewInstance()) {
            Redirect(this)
        } else {
            setupInstance(myPage, true)
        }
    }

    companion object {
        /**
         * Stores prompt-only, non-report-key flow data in Transporter, where setListeners reads it
         * to register this step and return to it after scanning.
         */
        fun setupInstance(flowPage: EnumTypes.FlowPage, track: Boolean) {
            val data = FragmentData(flowPage, "", "", true).apply {
                mIsReportKey = false
                mPromptOnly = true
                mTrack = track
            }
            Transporter.mRedirectFlowData = data
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Falls back to an empty Job when the user has no current job, so later reads of job
        // fields need no null checks.
        job = User.getInstance().currentJob ?: Job()
        doTitle(getaString(R.string.decoder_number))
        return inflater.inflate(R.layout.fragment_scan_or_capture_decoder_number, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpSummaryNavigation(view)
        binding.pageHeader.pageHeaderSubtitle.visibility = View.VISIBLE
        binding.pageHeader.pageHeaderTitle.text = getaString(R.string.capture_purchased_device_details)

        // Claim type 37: the installer uses their own job
        isInstallerUsesOwnJob = JobHelper(job).claimType == 37

        // The listener updates the device index and list when a scan result arrives
        setBarCodeScannerFragmentResultListener(this)
        // If viewModel.devices is still empty when changeButtonTitle runs, size - 1 is -1, so the
        // button reads Next.
        getDevices()
        setListeners()
        changeButtonTitle()
    }

    private fun getDevices() {
        viewModel.getDevices(
            {
                // Failure callback: the flow cannot continue without devices.
                showDialog("Error", "No device available for this job") { director?.goTo_Landing() }
            },
            { _devices ->
                // If we don't have existing device data, initialize it
                if (viewModel.devices.isEmpty()) {
                    viewModel.devices = _devices
                }
                // Keeping a non-empty list preserves serials already written into
                // viewModel.devices when the view is recreated with the same view model.
                devicesList = viewModel.devices
                // Update UI with current device name
                changePageSubTitle(viewModel.devices[deviceIndex].name)
            }
        )
    }

    private fun setBarCodeScannerFragmentResultListener(listener: DeviceIndexChangeListener) {
        // A missing "device_index" reads as 0 and a missing "qr_data" as an empty string, but
        // "device_list" must be present.
        setFragmentResultListener("qr_scanner") { _, bundle ->
            // Extract all data at once from the bundle
            val qrData = bundle.getString("qr_data") ?: ""
            deviceIndex = bundle.getInt("device_index")
            val _devicesList = bundle.getParcelableArrayList<DeviceEntity>("device_list")
            devicesList = _devicesList!!

            // Process QR data if available
            if (qrData.isNotEmpty()) processQRData(qrData)
            // The listener is this fragment, so this also replaces viewModel.devices and refreshes
            // the button title.
            listener.onDeviceIndexChanged(deviceIndex, devicesList)
        }
    }

    private fun setListeners() {
        // Opens the scanner, then records the current flow data on the job and goes to the
        // fragment it names.
        binding.qrScannerView.setMainIconClickListener {
            director?.goTo_BarCodeScanner()
            FragmentDataUtil.addFlowFragment(job, Transporter.mRedirectFlowData)
            director?.goTo(Transporter.mRedirectFlowData.mFragment)
        }

        binding.confirmBtn.setOnClickListener {
            onButtonPressed(binding.qrScannerView.getText())
        }
    }

    private fun processQRData(qrData: String) {
        // Example: "serial=ABC123 " splits into "serial" and "ABC123 ", and the last part is
        // trimmed to "ABC123"; text with no '=' is kept whole.
        val result =
            qrData.split("=")//split by '='
                .last() //keep the part after the last '='

        binding.qrScannerView.setText(result.trim())
    }

    /**
     * On valid input, saves the serial to the current device before the index moves, then links or
     * updates the job; on invalid input, the field shows its validity check.
     */
    private fun onButtonPressed(decoderNumber: String) {
        if (binding.qrScannerView.isTextValid) {
            updateViewModelDecoderNumberFieldAndChangeFirstCharacterToUpperCase(decoderNumber)

            // Example with 3 devices at index 1: the serial goes to device 1, the index becomes 2
            // and the button turns to Submit; at index 2, isLastDevice is set instead.
            if (deviceIndex == viewModel.devices.size - 1) {
                isLastDevice = true
            } else {
                deviceIndex++
                binding.qrScannerView.setText("")
                changePageSubTitle(viewModel.devices[deviceIndex].name)

                // Send to fragment results
                val deviceInfo = Bundle().apply {
                    putInt("device_index", deviceIndex)
                    putParcelableArrayList("device_list", ArrayList(devicesList))
                }
                // Publishes the new position and list so another listener can follow the current
                // device.
                setFragmentResult("decoder_info", deviceInfo)
            }

            // viewModel.decoderSerial still holds the serial just entered, even after the index
            // has advanced.
            linkDecoder()
            changeButtonTitle()
        } else {
            binding.qrScannerView.checkDecoderNumberValidity(decoderNumber)
        }
    }

    /**
     * Upper-cases only the first character, so "abc12" becomes "Abc12"; first() needs at least one
     * character.
     */
    private fun updateViewModelDecoderNumberFieldAndChangeFirstCharacterToUpperCase(decoderNumber: String) {
        viewModel.decoderSerial =
            if (decoderNumber.first().isLowerCase()) decoderNumber.first().uppercaseChar() +
                decoderNumber.substring(1) else decoderNumber
        viewModel.devices[deviceIndex].serialNumber = viewModel.decoderSerial
    }

    /**
     * With an own-job claim, the link request reports to this fragment, and its success dialog
     * then runs navigateToWorkDone(); the flag is cleared so that dialog does not finish the flow.
     */
    private fun linkDecoder() {
        if (isInstallerUsesOwnJob) {
            navigateToWorkDone = false
            viewModel.linkVoucherToJobRequest(requireContext(), job.idValue, viewModel.decoderSerial, this)
        } else navigateToWorkDone()
    }

    /**
     * On the last device, it sends the device or installation update plus a state change and sets
     * the flag, so the state change's success leads to Work Done. Otherwise it only saves the
     * replacement devices.
     */
    private fun navigateToWorkDone() {
        if (isLastDevice) {
            if (job.skillIdValue == 104) {
                viewModel.updateJobHDInstallation(job.idValue)
                updateJobState("MC Insurance - Serials written, go to Work in Progress")
            } else {
                viewModel.updateJobReplacementDevices(job.idValue)
                updateJobState(if (isInstallerUsesOwnJob) "MC Installer Schedules Own - Serials written, go to Work in Progress" else "MC Insurance - Serials written, go to Work in Progress")
            }
            navigateToWorkDone = true
        } else {
            viewModel.updateJobReplacementDevices(job.idValue)
        }
    }

    private fun updateJobState(stateChangeReason: String) {
        // Requests job state 24 with the given reason, reporting back through this fragment's
        // Request callbacks.
        viewModel.updateJobState(24, stateChangeReason, job, this)
    }

    private fun changeButtonTitle() {
        val title = if (deviceIndex == viewModel.devices.size - 1) "Submit" else "Next"
        binding.confirmBtn.text = title
    }

    private fun changePageSubTitle(text: String) {
        binding.pageHeader.pageHeaderSubtitle.text = text
    }

    override fun onLoading(loadingMessage: String) {
        binding.progressOverlay.startLoader(loadingMessage)
    }

    /**
     * Responses arriving after the fragment is detached are ignored.
     */
    override fun onSuccess(responseMessage: String) {
        if (isAdded) {
            binding.progressOverlay.stopLoader()
            handleSuccessResponse(responseMessage)
        }
    }

    /**
     * When the flag is set, confirming the dialog goes to Work Done and stores the serial as a
     * single-text answer. Otherwise it runs the job-update step, whose own success comes back
     * here.
     */
    private fun handleSuccessResponse(responseMessage: String) {
        val title = if (navigateToWorkDone) "Job updated" else "Decoder serial updated"
        showDialog(title, responseMessage) {
            if (navigateToWorkDone) {
                director?.goTo_WorkDone()
                FragmentDataUtil.setAnswerOnly(baseActivity as Context, job,
                    EnumTypes.AnswerType.SingleText,
                    listOf(viewModel.decoderSerial))
            } else navigateToWorkDone()
        }
    }

    override fun onError(message: String) {
        // Skips the dialog when the view is already gone, since binding cannot be used then.
        if (view == null) return
        binding.progressOverlay.stopLoader()
        // Any request failure while the view exists ends the flow at the landing screen.
        showDialog("Error", message) {
            director?.goTo_Landing()
        }
    }

    /**
     * Single-button alert; the positive button runs onClick.
     */
    private fun showDialog(title: String, message: String, onClick: () -> Unit) {
        Notify.with(baseActivity as Context)
            .dialog()
            .alert()
            .title(title)
            .message(message)
            .positive({ _, _ -> onClick() })
            .show()
    }

    /**
     * Replaces viewModel.devices with the list from the scanner result, so serials carried in that
     * list become the current data.
     */
    override fun onDeviceIndexChanged(index: Int, devices: List<DeviceEntity>) {
        deviceIndex = index
        viewModel.devices = devices
        changeButtonTitle()
    }
}
