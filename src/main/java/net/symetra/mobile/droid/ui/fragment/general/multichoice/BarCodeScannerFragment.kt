/*
 * Opens the back camera, passes each frame to an ML Kit barcode scanner, and returns the first
 * non-empty text barcode to the caller. The result goes out under the key "qr_scanner", and then
 * the fragment navigates back. The caller sends a decoder index and device list under
 * "decoder_info". Both are stored and sent back unchanged with the scan data, and closing sends
 * them back with an empty string. Frames are analyzed on a single-thread executor. Each ImageProxy
 * stays open until ML Kit finishes with it, and the keep-only-latest strategy drops frames that
 * arrive meanwhile.
 */
package net.symetra.mobile.droid.ui.fragment.general.multichoice

import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.database.tables.DeviceEntity
import net.symetra.mobile.droid.databinding.FragmentBarcodeScannerBinding
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding

class BarCodeScannerFragment : BaseFragment() {

    //Config
    val myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.BarCodeScanner

    /**
     * If FragmentDataUtil asks for a new instance, init redirects to this fragment; otherwise it
     * stores tracked redirect data for this page.
     */
    fun init() {
        //Set current fragment data
        FragmentDataUtil.setCurrentScreen(myPage)
        if(FragmentDataUtil.doNewInstance()){
            //Navigate here
            this.Redirect(this@BarCodeScannerFragment)
        }
        else{
            //Set Instance
            setupInstance(myPage, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_barcode_scanner, container, false)
    }

    private val binding by viewBinding(FragmentBarcodeScannerBinding::bind)

    private lateinit var cameraPreview: PreviewView
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var imageAnalyzer: MyImageAnalyzer
    private var imageCapture: ImageCapture? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If "decoder_info" never arrives, index 0 and an empty list are sent back; the !! throws
        // if the bundle has no "device_list".
        setFragmentResultListener("decoder_info") { _, bundle ->
            // Which barcode decoder?
            deviceIndex = bundle.getInt("device_index")
            deviceList = bundle.getParcelableArrayList<DeviceEntity>("device_list")!!
        }
        setUpSummaryNavigation(view)
        // This must be assigned before startCamera, because the provider listener reads its
        // surface provider.
        cameraPreview = binding.cameraPreview

        // Initialize the camera
        cameraExecutor = Executors.newSingleThreadExecutor()

        // Initialize the image analyzer
        imageAnalyzer = MyImageAnalyzer()

        // Closing returns an empty result
        binding.close.setOnClickListener { popCurrentDestination("") }

        // The executor and the analyzer must exist before this call, because the provider listener
        // passes both to ImageAnalysis.
        startCamera();
    }

    private fun startCamera() {
        // The provider is obtained asynchronously, and the listener runs on the main thread once
        // it is ready.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(cameraPreview.surfaceProvider)
            imageCapture = ImageCapture.Builder().build()
            // The analyzer only gets the newest frame, so frames that arrive while a frame is
            // still open are dropped instead of queued.
            val imageAnalysis = ImageAnalysis.Builder()
                .setTargetResolution(Size(1280, 720))
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            imageAnalysis.setAnalyzer(cameraExecutor, imageAnalyzer)
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            try {
                // unbindAll clears use cases bound earlier so they do not clash with the new ones.
                // Binding to this fragment ties the camera's lifetime to the fragment's lifecycle.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture, imageAnalysis)
            } catch (ex: Exception) {
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * The list is copied into an ArrayList because putParcelableArrayList requires one. The result
     * is set before the back press, so the caller can read it when this screen is popped.
     */
    private fun popCurrentDestination(data: String) {
        // Set cleaned data as result
        val resultBundle = Bundle();
        resultBundle.putString("qr_data", data)
        resultBundle.putInt("device_index", deviceIndex)
        resultBundle.putParcelableArrayList("device_list", ArrayList(deviceList))
        setFragmentResult("qr_scanner", resultBundle);
        baseActivity.onBackPressed()
    }

    /**
     * These hold what "decoder_info" supplied, and they are only sent back to the caller.
     */
    private var deviceList: List<DeviceEntity> = emptyList()
    private var deviceIndex: Int = 0 //Default

    /**
     * Both objects are lateinit and are created in onViewCreated, so they are released here when
     * the view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cameraExecutor.shutdown()
        imageAnalyzer.scanner.close()
    }

    /**
     * The class is inner so that it can check isAdded and call popCurrentDestination on the
     * fragment.
     */
    inner class MyImageAnalyzer : ImageAnalysis.Analyzer {
        val scanner: BarcodeScanner = BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
                .build()
        )

        override fun analyze(imageProxy: ImageProxy) {
            // Process the imageProxy for barcode analysis here
            val image = imageProxy.image

            // A frame without a media image is not passed to the scanner.
            if (image != null) {
                val inputImage = InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)
                // Barcode analysis using ML Kit's barcode scanner
                setSuccessListener(scanner, inputImage, imageProxy)
            }
        }

        private fun setSuccessListener(
            scanner: BarcodeScanner,
            image: InputImage,
            imageProxy: ImageProxy
        ) {
            // process is asynchronous. The proxy is closed in the complete listener, which runs
            // after success or failure, so the next frame is only delivered once ML Kit has
            // finished.
            scanner.process(image)
                .addOnSuccessListener { barcodes ->
                    processBarcodes(barcodes)
                }
                .addOnCompleteListener {
                    imageProxy.close()
                }
        }

        /**
         * Returns the raw value of each non-empty text barcode as the scan result
         */
        private fun processBarcodes(barcodes: List<Barcode>) {
            // Scan results can arrive after the fragment is detached, and setting a result then
            // would fail.
            if(!this@BarCodeScannerFragment.isAdded){
                //Is not yet attached
                return
            }

            //Barcodes should be one
            for (barcode in barcodes) {
                // Only the first matching barcode counts. For example, a URL barcode is skipped
                // even when its raw value is non-empty, because its valueType is not TYPE_TEXT.
                val rawValue = barcode.rawValue
                if(barcode.valueType == Barcode.TYPE_TEXT && rawValue != null && rawValue.isNotEmpty()){
                    this@BarCodeScannerFragment.popCurrentDestination(rawValue)
                    return
                }
            }
        }
    }

    companion object {
        /**
         * The FragmentData built here has empty strings, is prompt only and has no report key. It
         * is stored in Transporter.mRedirectFlowData for the navigation code to read.
         */
        fun setupInstance(
            flowPage: EnumTypes.FlowPage,
            track: Boolean
        ){
            val currentData = FragmentData(
                flowPage,
                "",
                "",
                true
            )
            //Optionally
            currentData.mIsReportKey = false //No report setup
            currentData.mPromptOnly = true
            currentData.mTrack = track
            Transporter.mRedirectFlowData = currentData
        }
    }
}
