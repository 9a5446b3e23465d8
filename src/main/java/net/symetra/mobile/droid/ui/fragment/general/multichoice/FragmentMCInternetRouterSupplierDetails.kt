/*
 * Shows supplier details for the current job's router stock collection and records whether the
 * technician will use navigation to get there. onCreateView takes the current job, builds a
 * JobHelper, starts loading both view models and loads POIs on a background dispatcher.
 * onViewCreated then wires the buttons and observers, which fill the screen. The suppliers
 * observer sets location from the first supplier, and the "use navigation" path does nothing until
 * it is set. Both buttons move the job to state 136, flag it, push it to the server in a
 * main-dispatcher coroutine and record the tapped answer; only the navigation path also opens the
 * route.
 */
package net.symetra.mobile.droid.ui.fragment.general.multichoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.FragmentMcInternetRouterSupplierDetailsBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.POIHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.model.data.components.allinfo.POI
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding
import net.symetra.mobile.droid.ui.view.listitem.PointOfInterestListItem
import net.symetra.mobile.droid.ui.view.viewmodel.JobReplacementDeviceViewModel
import net.symetra.mobile.droid.ui.view.viewmodel.MCSuppliersViewModel
import net.symetra.mobile.droid.worker.background.service.BackgroundLocationService
import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentMCInternetRouterSupplierDetails : BaseFragment() {
    /**
     * Page key used both to mark the current screen and to build this page's FragmentData.
     */
    val myPage = EnumTypes.FlowPage.MCInternetRouterSupplierDetails
    lateinit var job: Job
    lateinit var location: String
    private lateinit var jobHelper: JobHelper
    private var pois: List<POI>? = null
    private var items: List<PointOfInterestListItem>? = null
    private val binding: FragmentMcInternetRouterSupplierDetailsBinding by viewBinding {
        FragmentMcInternetRouterSupplierDetailsBinding.bind(it)
    }
    private val viewModel: MCSuppliersViewModel by viewModel()
    private val jobReplacementDeviceViewModel: JobReplacementDeviceViewModel by viewModel()
    /**
     * Marks this page as current, then redirects when FragmentDataUtil asks for a new instance;
     * otherwise it builds a FragmentData for this page with the flag set to true and an empty
     * string.
     */
    fun init() {
        FragmentDataUtil.setCurrentScreen(myPage)
        when {
            FragmentDataUtil.doNewInstance() -> Redirect(this)
            else -> FragmentData(myPage, true, "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Throws if the user has no current job. job and jobHelper must be assigned before
        // fetchData, which reads job.
        job = user.currentJob!!
        jobHelper = JobHelper(job)
        fetchData()
        // Runs off the main thread without waiting, so pois can still be null after the view is
        // returned.
        CoroutineScope(DispatchersHelper.IO).launch {
            val phelper = POIHelper.with(baseActivity)
            pois = phelper.getAllSuspend()
        }
        // The layout is inflated here, and binding is first used in onViewCreated, once this view
        // exists.
        return inflater.inflate(R.layout.fragment_mc_internet_router_supplier_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pageHeader.pageHeaderTitle.text = "Supplier details"
        setUpClickActions()
        setupObserver()
    }

    private fun fetchData() {
        viewModel.init(job)
        jobReplacementDeviceViewModel.getDeviceDetailsForDSTVInternet(job.idValue)
    }

    private fun setupObserver() {
        // Observers are tied to viewLifecycleOwner, so their updates stop when the view is
        // destroyed.
        viewModel.suppliersList.observe(viewLifecycleOwner) { suppliersList ->
            if (suppliersList.isEmpty()) return@observe
            // Only the first supplier is shown. location stays uninitialised until a non-empty
            // list arrives, so tapping "Use navigation" before then does nothing.
            location = suppliersList[0].address
            setUpViews(location, suppliersList[0].contactNumber)
        }
        jobReplacementDeviceViewModel.deviceType.observe(viewLifecycleOwner) {
            // Appends " Router" to the device type, so a type "X" is shown as "X Router".
            binding.stockRequired.text = "$it Router"
        }
    }

    private fun setUpViews(address: String, contactNumber: String?) {
        // contactNumber may be null, and it is set on the view as it stands.
        binding.supplierContactNumber.text = contactNumber
        binding.supplierAddress.text = address
    }

    private fun setUpClickActions() {
        binding.btnUseNavigation.setOnClickListener { onUseNavigationTapped() }
        binding.btnDontUseNavigation.setOnClickListener { onDontUseNavigationTapped() }
    }

    private fun onUseNavigationTapped() {
        // Guard for taps that arrive before the supplier list has supplied an address.
        if (!::location.isInitialized) return
        CoroutineScope(DispatchersHelper.main).launch {
            // 136: on route to collect stock
            jobHelper.suspendSetStateId(baseActivity, 136)
            // The update flag is set after the state change and before the job is sent to the
            // server.
            job.setUpdateFlag("1")
            jobHelper.updateJobToServer(baseActivity, "Updated state - On route to collect stock - Using navigation")
            // director is nullable. When it is null the navigation step is skipped, but the answer
            // below is still recorded.
            withContext(DispatchersHelper.main) { director?.navToMCWalkInCenter(baseActivity, job, location) }
            FragmentDataUtil.setAnswerLanding(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList("Use navigation"))
        }
    }

    private fun onDontUseNavigationTapped() {
        CoroutineScope(DispatchersHelper.main).launch {
            // 136: on route to collect stock
            jobHelper.suspendSetStateId(baseActivity, 136)
            job.setUpdateFlag("1")
            jobHelper.updateJobToServer(baseActivity, "Updated state - On route to collect stock - No navigation")
            // This path refreshes the background location service in place of opening navigation
            // to the supplier.
            BackgroundLocationService.startServiceRefresh(BaseActivity.mContext)
            FragmentDataUtil.setAnswerLanding(baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList("Don't use navigation"))
        }
    }

    companion object {
        /**
         * Stores redirect data in Transporter.mRedirectFlowData for the given page: no report key,
         * prompt only, and tracking set from track.
         */
        fun setupInstance(flowPage: EnumTypes.FlowPage, track: Boolean) {
            Transporter.mRedirectFlowData = FragmentData(flowPage, "", "", true).apply {
                mIsReportKey = false
                mPromptOnly = true
                mTrack = track
            }
        }
    }
}
