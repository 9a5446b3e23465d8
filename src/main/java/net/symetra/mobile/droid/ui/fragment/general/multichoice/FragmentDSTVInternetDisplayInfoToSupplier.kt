/*
 * Shows the consignment OTP, customer details and claim reference for the user's current job, and
 * moves the flow on when the capture button is tapped. The OTP check runs once after the view is
 * created and again shortly after each resume. That check reads the current job: if an OTP must be
 * shown but the token is empty, it forces a job card fetch; otherwise it fills the text views. A
 * local broadcast receiver, registered from onResume to onPause, watches job card results for this
 * job and either checks again or offers a retry dialog. The job field is shared by the receiver,
 * the listener and the refresh path, and each check reassigns it.
 */
package net.symetra.mobile.droid.ui.fragment.general.multichoice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.FragmentDstvInternetDisplayInfoToSupplierBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.network.volley.v1.request.POSTGetJobCardsRequest
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding
import net.symetra.mobile.droid.util.Notify

class FragmentDSTVInternetDisplayInfoToSupplier : BaseFragment() {
    /**
     * Set from user.currentJob during inflation and replaced on every checkAndRefresh; the
     * receiver matches broadcast ids against its idValue.
     */
    private lateinit var job: Job
    /**
     * Built once in onViewCreated from the job held at that moment; checkAndRefresh later
     * reassigns job without rebuilding this helper.
     */
    private lateinit var jobHelper: JobHelper
    // ViewBinding to initialize the view
    private val binding by
    viewBinding(FragmentDstvInternetDisplayInfoToSupplierBinding::bind)
    /**
     * One instance, registered in onResume and unregistered in onPause.
     */
    private val receiver = StockInfoDisplayBroadcastReceiver()

    /*Section: Navigation =========================================================================*/
    val myPage = EnumTypes.FlowPage.DSTVInternetDisplayInfoToSupplier

    /**
     * Records this page as the current screen, then either redirects to a new instance or builds
     * FragmentData for this page, depending on FragmentDataUtil.
     */
    fun init() {
        FragmentDataUtil.setCurrentScreen(myPage)

        if (FragmentDataUtil.doNewInstance()) {

            Redirect(this)
        }
        else {

            FragmentData(myPage, true, "")
        }
    }

    companion object {
        /**
         * Stores a prompt-only FragmentData for flowPage in Transporter.mRedirectFlowData, with
         * the report key off and tracking taken from track.
         */
        fun setupInstance(flowPage: EnumTypes.FlowPage, track: Boolean) {
            val data =
                FragmentData(
                    flowPage,
                    "",
                    "",
                true
                )

            data.mIsReportKey = false
            data.mPromptOnly = true
            data.mTrack = track

            Transporter.mRedirectFlowData = data
        }
    }

    /*Section: Override standard method ========================================================*/
    /**
     * Inflates the fragment's view
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The !! throws during inflation if there is no current job; job must be set here because
        // onViewCreated builds jobHelper from it.
        job = user.currentJob!!

        return inflater.inflate(
            R.layout.fragment_dstv_internet_display_info_to_supplier,
            container,
            false
        )
    }

    /**
     * Sets up the title, navigation, views and listeners, then refreshes the display
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // jobHelper must exist before checkAndRefresh, because refreshDisplay reaches
        // displayCustomerDetails and displayReferenceNumber, which read it.
        jobHelper = JobHelper(job)
        doTitle(getString(R.string.stock_collection))

        val rootView = view.rootView
        setUpSummaryNavigation(rootView)

        setupViews()
        setupListeners()

        // This first check is followed by another one 500 ms into onResume, so the first showing
        // runs the check twice.
        checkAndRefresh()
    }

    /**
     * Sets up the views
     */
    private fun setupViews() {
        // Header
        binding.pageHeader.pageHeaderTitle.text = getString(
            R.string.display_info_supplier
        )
        binding.pageHeader.pageHeaderSubtitle.visibility =
            View.GONE
    }

    /**
     * Fills the text views
     */
    private fun setupTextViews(consignmentToken: String) {
        // The raw token goes into OTPTxt, which isDisplayingOTP later searches for it.
        binding.OTPTxt.text = consignmentToken
        binding.customerDetailsTxt.text = displayCustomerDetails()
        binding.claimReferenceNumberTxt.text = displayReferenceNumber()
    }

    private fun displayCustomerDetails(): String {
        val customerDetailsMap: Map<String, String?> = jobHelper.customerDetailsForDSTVInternetJob

        // A missing key and a null value both fall back to the placeholder; for example, name "A",
        // no address and postal code "1234" give "A", then a newline, then "No address found,
        // 1234.".
        return (customerDetailsMap["customer_name"] ?: "No customer name found") + '\n' +
                (customerDetailsMap["address"] ?: "No address found") + ", " +
                (customerDetailsMap["postal_code"] ?: "No postal code found") + "."
    }

    private fun displayReferenceNumber(): String {
        return jobHelper.claimMid
    }

    /**
     * Sets up listeners
     */
    private fun setupListeners() {
        binding.captureInfoButton.setOnClickListener{
            // Navigation is requested before the answer is saved; the answer is the button's label
            // as a one-item list of type MultiButton.
            director?.goTo_DSTVInternetConfirmCorrectStock()
            FragmentDataUtil.setAnswer(
                baseActivity,
                job,
                EnumTypes.AnswerType.MultiButton,
                StringUtil.toList(binding.captureInfoButton.text.toString())
            )
        }
    }


    /*Section: OTP check and refresh ===========================================================*/
    override fun onResume() {
        Notify.with(baseActivity).localBroadcast().registerRefreshUIReceiver(receiver)

        // check again shortly after resuming
        CoroutineScope(DispatchersHelper.main).launch {
            // Second check after resuming, run on the main dispatcher.
            delay(500)
            checkAndRefresh()
        }

        super.onResume()
    }

    override fun onPause() {
        // Unregistered here, so job card broadcasts sent while the fragment is paused are not
        // handled.
        Notify.with(baseActivity).localBroadcast().unregisterReceiver(receiver)

        super.onPause()
    }

    /**
     * Fetches the job card if the OTP is still missing,
     * otherwise refreshes the display.
     */
    internal fun checkAndRefresh() {
        // Runs on the main dispatcher because refreshDisplay writes to views; any exception,
        // including a missing current job, is caught below and logged.
        CoroutineScope(DispatchersHelper.main).launch {
            try {
                job = user.currentJob!!

                if (needOTP(job)) {
                    fetchData(job.idValue)
                } else {
                    refreshDisplay(job)
                }
            } catch (e: Exception) {
                // Any exception in the check lands here and is logged with its stack trace.
                App.Log.e(
                    this,
                    "checkAndRefresh failed",
                    e
                )
            }
        }
    }

    private fun needOTP(job: Job): Boolean {
        val consignmentToken = job.consignmentTokenValue

        // True only when the helper requires an OTP and the token is empty; if no OTP is required,
        // the display is refreshed even with an empty token.
        return (JobHelper(job)).mustShowOTP && consignmentToken.isEmpty()
    }

    private fun fetchData(id: Long) {
        POSTGetJobCardsRequest.forceGetJobCard(baseActivity, id)
    }

    private fun refreshDisplay(job: Job) {
        val consignmentToken = job.consignmentTokenValue
        val jobHelper = JobHelper(job)

        // Views are refilled unless the current non-empty token already appears in OTPTxt; an
        // empty token never counts as displayed, so with token "" the views are refilled on every
        // check.
        if (!isDisplayingOTP(consignmentToken)) {
            setupTextViews(consignmentToken)
        }
    }

    /**
     * Checks whether a non-empty [consignmentToken] is already shown in the OTP text view
     */
    private fun isDisplayingOTP(consignmentToken: String): Boolean {
        return consignmentToken.isNotEmpty() && binding.OTPTxt.text.contains(consignmentToken)
    }

    /*Section: Receiver ================================================================*/
    private inner class StockInfoDisplayBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only "job_cards" broadcasts are handled; any other value is ignored.
            when (intent.getStringExtra("what")) {
                "job_cards" -> {
                    // fetched_ids wins: not_fetched_ids is only read when fetched_ids is absent.
                    if (intent.hasExtra("fetched_ids")) {
                        val ids = intent.getLongArrayExtra("fetched_ids") ?: longArrayOf()

                        if (ids.contains(job.idValue)) {
                            CoroutineScope(DispatchersHelper.main).launch {
                                // After a successful fetch for this job, the check runs again 100
                                // ms later and now takes the refresh path if the token arrived.
                                delay(100)

                                checkAndRefresh()
                            }
                        }
                    } else if (intent.hasExtra("not_fetched_ids")) {
                        val ids = intent.getLongArrayExtra("not_fetched_ids") ?: longArrayOf()

                        if (ids.contains(job.idValue)) {
                            val message =
                                if (intent.hasExtra("fail_reason")) intent.getStringExtra("fail_reason")!!
                                else ""

                            // Only this exact fail_reason text is treated like success; any other
                            // reason, or none, shows the retry dialog.
                            if ("data is already available" == message) {
                                // doesn't need retry; prompt the user with the correct OTP.
                                checkAndRefresh()
                            } else {
                                // Quantity 1 selects the singular plural form, with the failure
                                // message as its format argument.
                                val plural = context.resources.getQuantityString(
                                    R.plurals.cannot_fetch_otp,
                                    1,
                                    message
                                )

                                Notify.with(context).dialog().alert().title(R.string.network_error)
                                    .message(plural).positive({ dialog, _ ->
                                        dialog.dismiss()

                                        // Retry forces another fetch for the same job, and its
                                        // result comes back through this receiver.
                                        fetchData(job.idValue)
                                    }, R.string.retry).show()
                            }
                        }
                    }
                }
            }
        }
    }
}
