package net.symetra.mobile.droid.ui.fragment.general

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.classes.OnSwipeTouch
import net.symetra.mobile.droid.constant.Constants
import net.symetra.mobile.droid.databinding.FragmentLandingBinding
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.UserHelper
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.model.JobCountListItem
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.ui.adapter.JobCountListAdapter
import net.symetra.mobile.droid.ui.fragment.Director
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.viewmodel.LandingViewModel
import net.symetra.mobile.droid.util.refreshAnimation

class LandingFragment : BaseFragment() {

    // region vars

    private val landingViewModel: LandingViewModel by viewModel()
    private var _binding: FragmentLandingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so view code must stay within
     * that window.
     */
    private val binding get() = _binding!!

    private lateinit var jobCountListAdapter: JobCountListAdapter
    private lateinit var userName: AppCompatTextView
    private lateinit var spName: AppCompatTextView

    private val refreshRotationAnim by refreshAnimation()
    private var refreshIcon: View? = null

    lateinit var jobCountList: RecyclerView
    private var menuRefreshItem: MenuItem? = null

    // endregion vars

    // region functions - Lifecycle

    /**
     * Initializes the Landing Fragment State here
     * @param savedInstanceState Bundle?
     * @return View - The root view of the fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        Transporter.CurrentScreen = EnumTypes.FlowPage.Landing

        _binding = FragmentLandingBinding.inflate(layoutInflater, container, false)
        val view: View = binding.root

        setUpSummaryNavigation(view)
        binding.root.setOnTouchListener(OnSwipeTouch(BaseActivity.mContext))
        doTitle(Director.getPageTitle())

        // The landing page is not tied to one job, so the current job id is cleared.
        user.jobId = 0L
        userName = binding.pageHeader.pageHeaderTitle
        spName = binding.pageHeader.pageHeaderSubtitle

        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        cameraSetUp()
        iFragmentHolder?.onFooter()

        observeRefreshJobState()

        return binding.root
    }

    private fun observeRefreshJobState() =
        landingViewModel.jobCardRefreshState.observe(viewLifecycleOwner, { state ->
            when (state) {
                is NetworkState.Loading -> {
                    // Loops the footer refresh icon until a later state sets the repeat count back
                    // to 0.
                    refreshRotationAnim.repeatCount = Animation.INFINITE
                    // refreshIcon stays null until onLeftFooterSetup runs, so an earlier Loading
                    // state shows no animation.
                    refreshIcon?.startAnimation(refreshRotationAnim)
                }

                is NetworkState.Success -> {
                    // Redraws every row because the refreshed counts are not resubmitted to the
                    // adapter as a new list.
                    jobCountListAdapter.notifyDataSetChanged()
                    // A zero repeat count lets the current turn finish and then stops, so the icon
                    // doesn't snap mid-rotation.
                    refreshRotationAnim.repeatCount = 0
                }

                else -> refreshRotationAnim.repeatCount = 0
            }
        })

    /**
     * This function is triggered when the view is finished being created.
     * It initializes the main landing view for the Fragment here.
     * @param view View - View being Initialized
     * @param savedInstanceState Bundle? - Persisted State if it exists
     * @return Nothing
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = run {
        // Needs the header views assigned in onCreateView.
        setUserData()
        // The summary fetch runs only when the helper asks for it; the footer refresh button
        // fetches unconditionally.
        lifecycleScope.launch {
            val userHelper = UserHelper.with(baseActivity)
            if (userHelper.shouldGetSummmary())
                landingViewModel.refreshLandingJobs()
        }

        jobCountList = binding.landingList
        // Must run before setupRecyclerView, which reads the lateinit adapter created here.
        setJobList()
        setupRecyclerView()
    }

    private fun setJobList() {
        jobCountListAdapter = JobCountListAdapter(viewLifecycleOwner, ::onItemClick)
        landingViewModel.getLandingFragmentJobList(user).apply {
            jobCountListAdapter.submitList(this)
        }
    }

    private fun setupRecyclerView() {
        with(jobCountList) {
            layoutManager = LinearLayoutManager(requireContext())
            // Only adds the spacing decoration if the list has none yet.
            if (itemDecorationCount == 0) //otherwise keeps on adding
                addItemDecoration(Constants.Core.RECYCLER_VIEW_SPACING)
            adapter = jobCountListAdapter
        }
    }

    /**
     * Triggered on a RecyclerViewItem selection
     * @param jobCountListItem JobCountListItem - The object representing all the data of the row
     * @return Nothing
     */
    fun onItemClick(jobCountListItem: JobCountListItem) {
        // Sets the list type and flow page before navigating so the job list opens with this row's
        // selection.
        BaseFragment.currentJobListType = jobCountListItem.jobListType
        FragmentDataUtil.setCurrentScreen(jobCountListItem.flowPage)
        director?.goto_JobList()
    }

    /**
     * Obtains the shared camera manager and camera id if not yet set
     * @return Nothing
     */
    private fun cameraSetUp() {
        // The camera manager is shared across fragments and is fetched only once.
        if (BaseFragment.mCameraManager == null) {
            BaseFragment.mCameraManager = requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
            try {
                if (BaseFragment.mCameraId == null)
                    BaseFragment.mCameraManager?.let { BaseFragment.mCameraId = it.cameraIdList.firstOrNull() }
                BaseFragment.mCameraId
            } catch (accessException: CameraAccessException) {
                // An access failure is only logged, and the view is still built.
                App.Log.d(this, "Initialize - CAMERA_SERVICE Check", accessException)
            }
        }
    }

    /**
     * Sets the currently logged user to the top right of the page
     * @return Nothing
     */
    private fun setUserData() = run {
        if (user == null) user = User.getInstance()
        val fullName = user.fullName
        val serviceProviderName = user.serviceProviderName
        userName.text = fullName
        // Shows a fixed label when the user has no service provider name.
        spName.text = serviceProviderName ?: "Unknown Service Provider"
    }

    /**
     * Sets the binding to null to prevent leaking the view
     * @return Nothing
     */
    override fun onDestroyView() {
        // Dropping the binding lets the old view hierarchy be released while the fragment lives
        // on.
        _binding = null
        super.onDestroyView()
    }

// endregion functions - Lifecycle

// region functions - Footer Assist functions

    /**
     * Called when the setup is configuring the footer app version textview
     * @param appVersionTextView
     * @return Nothing
     */
    override fun onAppVersionSetup(appVersionTextView: AppCompatTextView) {
        appVersionTextView.apply {
            visibility = View.VISIBLE
            text = landingViewModel.appVersion
        }
    }

    override fun onLeftFooterSetup(
        footerParent: View,
        footerIcon: ImageView,
        footerText: AppCompatTextView
    ) {
        // Kept so the refresh state observer can rotate this icon.
        refreshIcon = footerIcon
        footerParent.apply {
            visibility = View.VISIBLE
            setOnClickListener { landingViewModel.refreshLandingJobs() }
        }
    }

    override fun onMiddleFooterSetup(
        footerParent: View,
        footerIcon: ImageView,
        footerText: AppCompatTextView
    ) {
        // INVISIBLE, unlike GONE, keeps the slot's space, so the remaining footer items hold their
        // positions.
        footerParent.visibility = View.INVISIBLE
    }

    override fun onRightFooterSetup(
        footerParent: View,
        footerIcon: ImageView,
        footerText: AppCompatTextView
    ) {
        footerParent.visibility = View.INVISIBLE
    }

// endregion functions - Footer Assist functions
}
