/*
 * Provides a shared base for the app's screens. It moves through a job's flow of screens in both
 * directions, styles the summary arrows and footer slots, shows dialogs, and broadcasts how much
 * of the view the soft keyboard covers. The flow position lives in the static Transporter and
 * FragmentDataUtil list, and screens are opened through the companion's director, so every
 * subclass instance reads and writes the same position. Transporter.isClicked acts as a lock: a
 * tap that arrives while a move is in progress is ignored, and onDetach releases the lock.
 * onCreate should run before the companion helpers are used, because it stores the hosting
 * activity and context that those helpers read.
 */
package net.symetra.mobile.droid.ui.fragment.base

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Rect
import android.hardware.Camera
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.os.StrictMode
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.lorvavo.bradley.dataobject.node.DataElement

import kotlinx.coroutines.launch

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.classes.SummaryNavigation
import net.symetra.mobile.droid.classes.SummaryNavigationClickListener
import net.symetra.mobile.droid.datacontracts.datasource.XmlSource
import net.symetra.mobile.droid.datacontracts.interfaces.BackPressListener
import net.symetra.mobile.droid.datacontracts.interfaces.IClicker
import net.symetra.mobile.droid.datacontracts.interfaces.IFragmentHolder
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.interfaces.OnWorkCompleteCallback
import net.symetra.mobile.droid.lib.util.NetworkUtil
import net.symetra.mobile.droid.lib.util.Tools101
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage.*
import net.symetra.mobile.droid.model.enums.JobListType
import net.symetra.mobile.droid.network.volley.v1.request.POSTUpdateJobRequest
import net.symetra.mobile.droid.ui.activity.FragmentFrameActivity
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.ui.fragment.Director
import net.symetra.mobile.droid.ui.fragment.menu.MessageButtonMenuProvider
import net.symetra.mobile.droid.ui.view.listitem.base.OtherJobListItem
import net.symetra.mobile.droid.ui.view.viewmodel.BaseFragmentViewModel
import net.symetra.mobile.droid.util.Notify

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The constructor's menuProvider handles menu creation and item selection. The fragment registers
 * itself as the MenuProvider on each resume, so a subclass can pass a different provider to change
 * the toolbar menu.
 */
open class BaseFragment(
    private val menuProvider: MenuProvider = MessageButtonMenuProvider(),
) : Fragment(), SummaryNavigation, BackPressListener, MenuProvider, LifecycleEventObserver {

    /**
     * Keeps startGlobalLayoutListener from adding the listener more than once. onDestroyView
     * resets it so the next view gets its own registration.
     */
    private var GlobalLayoutListenerIsRunning = false

    /**
     * The header's back arrow. It is only replaced when a root actually contains the view, so an
     * earlier reference survives a root that has no arrow.
     */
    private var back: AppCompatImageView? = null

    /**
     * The header's forward arrow, with the same replace-only-when-found rule as back.
     */
    private var forward: AppCompatImageView? = null

    /**
     * Koin supplies this view model. onCreate asks it to refresh the unread message count, and
     * observeMessageCount collects the uiState it publishes.
     */
    private val baseFragmentViewModel by viewModel<BaseFragmentViewModel>()

    /**
     * Created lazily once and then reused, so onDestroyView can remove the exact instance that was
     * added.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Tracks the running message-count collector, so a second call to observeMessageCount does
     * nothing while this job is active.
     */
    private var messageCountJob: kotlinx.coroutines.Job? = null

    /**
     * A reference to the User singleton. Navigation code reads the current job, the job id, the
     * assessor flag and the login state from it.
     */
    var user = User.getInstance()

    /**
     * Every construction overwrites the companion's summaryNavigation, so it always points at the
     * most recently constructed fragment.
     */
    init {
        summaryNavigation = this
    }

    /**
     * This fragment registers itself as the observer in onCreateView. ON_RESUME adds the menu
     * provider and starts message-count collection, and other events are ignored.
     * observeMessageCount is reached twice here, once through setupMenu, and its isActive check
     * makes the second call return early.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                setupMenu(source)
                observeMessageCount()
            }
            else -> Unit
        }
    }

    /**
     * Logs the missing job, then shows an error dialog whose OK button returns to Landing.
     */
    fun inFlowAndJobIsNull() {
        App.Log.e(this, "In jobFlow and Job is null!!")
        showOopsAndGoToLanding()
    }

    /**
     * Advances to the next flow entry. Example: with 4 entries and mFragmentIndex 1, entry 2 is
     * fetched and stored as the redirect target. Its own mIndex becomes the current index, the job
     * state is set, and the director opens its screen. At index 3 (the last entry), or with an
     * empty list, nothing moves and the lock is released. After a successful move, or a jump to
     * Landing when there is no job, the lock stays set until the fragment detaches.
     */
    override fun onNavigateForward() {
        if (!Transporter.isClicked) {
            Transporter.isClicked = true
            val job = user.getCurrentJob()
            if (job != null) {
                if (FragmentDataUtil.getFlowFragments().isNotEmpty()) {
                    // Moves only while a later entry exists. The guard against size - 1 keeps
                    // getByIndex inside the list.
                    if (Transporter.mFragmentIndex < FragmentDataUtil.getFlowFragments().size - 1) {
                        val flowFragment =
                            FragmentDataUtil.getByIndex(Transporter.mFragmentIndex + 1)
                        Transporter.mRedirectFlowData = flowFragment
                        Transporter.mFragmentIndex = flowFragment.mIndex
                        FragmentDataUtil.setJobStateForJobFlowFragment(
                            baseActivity,
                            job,
                        )
                        director?.goTo(flowFragment.mFragment)
                    } else {
                        Transporter.isClicked = false
                    }
                } else {
                    Transporter.isClicked = false
                }
            } else {
                director?.goTo_Landing()
            }
        }
    }

    /**
     * The dialog is built on the shared baseActivity. Its only button navigates to Landing.
     */
    private fun showOopsAndGoToLanding() {
        Notify.with(baseActivity)
            .dialog()
            .title(R.string.oops)
            .message(R.string.something_gone_wrong)
            .positive({ _, _ -> director?.goTo_Landing() }, R.string.notify_ok)
            .show()
    }

    /**
     * Decides where Back leads, trying these branches in order: an untracked entry while a new job
     * is pending, tracked flow history, skill ids 45 and 44, assessors, an untracked redirect
     * target, and finally the first flow index. If no branch matches, nothing is opened. With a
     * job, the lock is released at the end. Without a job, the method goes to Landing and leaves
     * the lock set. A tap while the lock is set only shows a toast.
     */
    override fun onNavigateBack() {
        if (!Transporter.isClicked) {
            Transporter.isClicked = true
            val isAssessor = user.isAssessor
            // For assessors on the four listed assessment screens, the flow list is emptied first.
            // The flow-history branches then see size 0, and unless the skill id is 45 or 44, the
            // assessor branch below returns to AssessTheJob.
            if (isAssessor) {
                when (Transporter.CurrentScreen) {
                    AssessmentNotes, PhotoCapture, QASatpalSmartCard, QASatpalDoneAssessing ->
                        clearFragments()
                    else -> {
                    }
                }
            }
            val job = user.getCurrentJob(baseActivity)
            if (null == job) {
                director?.goTo_Landing()
            } else {
                val trackedFrags = FragmentDataUtil.getFlowFragments()
                // Pulls a stale index back to the last entry. With an empty list this yields -1,
                // which makes every index > 0 test below false.
                if (Transporter.mFragmentIndex >= trackedFrags.size) {
                    Transporter.mFragmentIndex = trackedFrags.size - 1
                }
                // When a new job is pending and the entry at the current index is untracked, the
                // new-job and appointment screens return to the other-jobs list. RequestNewJob
                // uses the activity's own back handling, and every other screen goes to Landing.
                if (Transporter.newJob != null && trackedFrags.size > 0 &&
                    Transporter.mFragmentIndex > 0 && !FragmentDataUtil.getByIndex(Transporter.mFragmentIndex).mTrack
                ) {
                    when (Transporter.CurrentScreen) {
                        RequestNewJob -> {
                            baseActivity.onBackPressed()
                        }

                        NewJobsAskReason, CanSetAppointmentNow, SetAppointmentDate,
                        SetAppointmentTime, ConfirmAppointmentTime -> {
                            director?.goTo_ViewOtherJobs()
                        }

                        else -> {
                            director?.goTo_Landing()
                        }
                    }
                } else if (trackedFrags.size > 0 && Transporter.mFragmentIndex > 0) {
                    // The flow's final entry. Whether it is tracked decides between the trimming
                    // path and ordinary one-step-back navigation.
                    val lastTracked: FragmentData =
                        FragmentDataUtil.getByIndex(trackedFrags.size - 1)
                    // the last flow fragment is un-tracked: drop it before going back
                    if (!lastTracked.mTrack) {
                        FragmentDataUtil.removeUnTracked()
                        val nowShouldBeTrackedFragment =
                            FragmentDataUtil.getByIndex(trackedFrags.size - 1)
                        // If the current screen is the new final entry's screen, that entry is
                        // re-entered with its index and job state. Otherwise Back opens
                        // Transporter.PreviousScreen.
                        if (Transporter.CurrentScreen == nowShouldBeTrackedFragment.mFragment) {
                            Transporter.mFragmentIndex = nowShouldBeTrackedFragment.mIndex
                            Transporter.mRedirectFlowData = nowShouldBeTrackedFragment
                            FragmentDataUtil.setJobStateForJobFlowFragment(
                                baseActivity,
                                job,
                            )
                            director?.goTo(nowShouldBeTrackedFragment.mFragment)
                        } else {
                            val previous = Transporter.PreviousScreen
                            director?.goTo(previous)
                        }
                    } else {
                        // The default target is the last entry. For a saved job (id not 0) on any
                        // screen other than Review, the target is one index back; for example,
                        // mFragmentIndex 3 opens entry 2. On Review, the last entry is chosen, so
                        // Back from the summary reopens the final flow screen.
                        var returnFlowData: FragmentData = lastTracked
                        if (job.idValue != 0L && Transporter.CurrentScreen != Review) {
                            returnFlowData = FragmentDataUtil.getByIndex(Transporter.mFragmentIndex - 1)
                        } else if (trackedFrags.size > 0 && Transporter.CurrentScreen == Review) {
                            returnFlowData =
                                FragmentDataUtil.getByIndex(trackedFrags.size - 1)
                        }
                        Transporter.mFragmentIndex = returnFlowData.mIndex
                        Transporter.mRedirectFlowData = returnFlowData
                        FragmentDataUtil.setJobStateForJobFlowFragment(
                            baseActivity,
                            job,
                        )
                        director?.goTo(returnFlowData.mFragment)
                    }
                } else if (job.skillIdValue == 45) {
                    when (Transporter.CurrentScreen) {
                        SelectItemsToRepair_SubSection -> {
                            onBackPressed()
                        }
                        SelectItemsToRepair, ViewOtherJobs -> {
                            director?.goTo_AssessTheJob()
                        }

                        RequestNewJob -> {
                            if (!onBackPressed()) {
                                director?.goTo_ViewOtherJobs()
                            }
                        }

                        CanSetAppointmentNow -> {
                            onBackPressed()
                        }

                        else -> {
                            director?.goTo_Landing()
                        }
                    }
                } else if (job.skillIdValue == 44) {
                    if (Transporter.PreviousScreen == Landing) {
                        director?.goTo_Landing()
                    } else {
                        when (Transporter.CurrentScreen) {
                            ViewOtherJobs, CircumstanceOfLoss -> {
                                director?.goTo_AssessTheJob()
                            }
                            RequestNewJob -> {
                                if (!onBackPressed()) {
                                    director?.goTo_ViewOtherJobs()
                                }
                            }
                            SetAppointmentDate -> {
                                director?.goTo_AssessTheJob()
                            }
                            SetAppointmentTime -> {
                                director?.goTo_SetAppointmentDate()
                            }
                            ConfirmAppointmentTime -> {
                                director?.goTo_SetAppointmentTime()
                            }
                            else -> {
                                director?.goTo_Landing()
                            }
                        }
                    }
                } else if (user.isAssessor) {
                    when (Transporter.CurrentScreen) {
                        AssessmentNotes, PhotoCapture, QASatpalSmartCard, QASatpalDoneAssessing ->
                            director?.goTo_AssessTheJob()
                        else -> {
                        }
                    }
                } else if (Transporter.mRedirectFlowData != null &&
                    !Transporter.mRedirectFlowData.mTrack
                ) {
                    director?.goTo_Landing()
                } else if (trackedFrags.size > 0 && Transporter.mFragmentIndex == 0) {
                    director?.goTo_Landing()
                }
                Transporter.isClicked = false
            }
        } else {
            Notify.with(baseActivity).toast().text("isClicked is true").show()
        }
    }

    /**
     * Empties the shared flow list in place by removing all of its own elements. The !! throws if
     * FragmentDataUtil returns null.
     */
    protected fun clearFragments() {
        val flowFragments = FragmentDataUtil.getFlowFragments()!!
        flowFragments.removeAll(flowFragments)
    }

    /**
     * Replaces the companion-wide IClicker. When invoked, it clears the query without submitting
     * it, collapses the SearchView and shows the title again. Because the field is static,
     * whichever fragment called this last owns it.
     */
    protected fun setmClicker(searchView: SearchView, title: AppCompatTextView) {
        mClicker = object : IClicker {
            override fun onClick() {
                searchView.setQuery("", false)
                searchView.isIconified = true
                title.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Finds the header arrows in root, registers them for clicks, and shows both with the normal
     * icons. It then switches icons to their soft variants, or hides the arrows, depending on the
     * current screen. Nothing happens unless both arrows have been found in this root or an
     * earlier one.
     */
    fun setUpSummaryNavigation(root: View) {
        checkBackAndForwardRefs(root)
        if (back != null && forward != null) {
            SummaryNavigationClickListener.registerViews(
                back!!,
                forward!!,
            )
            back!!.visibility = View.VISIBLE
            back!!.setImageResource(R.drawable.thin_arrow_backward)
            forward!!.visibility = View.VISIBLE
            forward!!.setImageResource(R.drawable.thin_arrow_forward)
            val job = user.getCurrentJob(baseActivity)
            when (Transporter.CurrentScreen) {
                AssessmentNotes -> {
                    if (null == job) {
                        setUpSummaryNavDefault()
                    } else {
                        // On AssessmentNotes, skill ids 14, 42 and 44 get a soft forward arrow.
                        // Any other skill id keeps both normal icons.
                        when (job.skillIdValue) {
                            14, 42, 44 -> {
                                forward!!.setImageResource(R.drawable.thin_arrow_forward_soft)
                                back!!.setImageResource(R.drawable.thin_arrow_backward)
                            }
                        }
                    }
                }
                // Top-level list screens hide both arrows. INVISIBLE keeps the space they take in
                // the header layout.
                Landing, JobCard, MessageGroup, NewJobs, TodaysJobs,
                TomorrowsJobs, JobAllocation, CollectionJobs, AwaitingStockJobs, AllJobs -> {
                    back!!.visibility = View.INVISIBLE
                    forward!!.visibility = View.INVISIBLE
                }
                // Review softens the forward arrow only when the user has a nonzero job id.
                Review -> if (user.jobId != 0L) {
                    forward!!.setImageResource(R.drawable.thin_arrow_forward_soft)
                }
                // NavToSuppliers always softens forward, and softens back as well when there is no
                // current job.
                NavToSuppliers -> if (job != null) {
                    forward!!.setImageResource(R.drawable.thin_arrow_forward_soft)
                    back!!.setImageResource(R.drawable.thin_arrow_backward)
                } else {
                    forward!!.setImageResource(R.drawable.thin_arrow_forward_soft)
                    back!!.setImageResource(R.drawable.thin_arrow_backward_soft)
                }
                else -> {
                    setUpSummaryNavDefault()
                }
            }
        }
    }

    /**
     * Softens forward when the flow's last entry is untracked. For a nonzero job id, it also
     * softens forward when the index is at or past the last entry; for example, index 4 of 5
     * entries. Softens back when the flow is empty. It dereferences the arrow fields, so it relies
     * on the checks in setUpSummaryNavigation.
     */
    private fun setUpSummaryNavDefault() {
        val trackedFrags = FragmentDataUtil.getFlowFragments()
        if (trackedFrags.size > 0 &&
            !FragmentDataUtil.getByIndex(trackedFrags.size - 1).mTrack
        ) {
            forward!!.setImageResource(R.drawable.thin_arrow_forward_soft)
        } else if (user.jobId != 0L) {
            if (Transporter.mFragmentIndex >= FragmentDataUtil.getFlowFragments().size - 1) {
                forward!!.setImageResource(R.drawable.thin_arrow_forward_soft)
            }
        }
        if (trackedFrags.size <= 0) {
            back!!.setImageResource(R.drawable.thin_arrow_backward_soft)
        }
    }

    /**
     * Applies the same rules as the private overload, but to the views passed in instead of the
     * fields. This lets callers style arrows that do not sit in this fragment's header.
     */
    fun setUpSummaryNavDefault(
        forwardNav: AppCompatImageView,
        backNav: AppCompatImageView,
    ) {
        val trackedFrags = FragmentDataUtil.getFlowFragments()
        if (trackedFrags.size > 0 &&
            !FragmentDataUtil.getByIndex(trackedFrags.size - 1).mTrack
        ) {
            forwardNav.setImageResource(R.drawable.thin_arrow_forward_soft)
        } else if (user.jobId != 0L) {
            if (Transporter.mFragmentIndex >= FragmentDataUtil.getFlowFragments().size - 1) {
                forwardNav.setImageResource(R.drawable.thin_arrow_forward_soft)
            }
        }
        if (trackedFrags.size <= 0) {
            backNav.setImageResource(R.drawable.thin_arrow_backward_soft)
        }
    }

    /**
     * A field is overwritten only when the lookup finds a view that is an AppCompatImageView. A
     * missing or different view leaves the earlier reference in place.
     */
    fun checkBackAndForwardRefs(root: View) {
        val backwards = root.findViewById<View>(R.id.page_header_backward) as? AppCompatImageView
        val forwards = root.findViewById<View>(R.id.page_header_forward) as? AppCompatImageView
        if (backwards != null) {
            back = backwards
        }
        if (forwards != null) {
            forward = forwards
        }
    }

    /**
     * JvmOverloads lets Java callers omit text. The default is read from Director.getPageTitle()
     * at call time.
     */
    @JvmOverloads
    fun doTitle(text: String? = Director.getPageTitle()) {
        baseActivity.doTitle(text)
    }

    fun Redirect(fragment: Fragment) {
        baseActivity.Navigator.navigate(fragment)
    }

    /**
     * Clears the user's job id before opening NewJobs or TomorrowsJobs, so those lists start
     * without a selected job.
     */
    fun Redirect(type: FlowPage) {
        if (type == NewJobs || type == TomorrowsJobs) {
            user.jobId = 0L
        }
        baseActivity.Navigator.navigate(type)
    }

    fun alert(message: String) {
        alert("", message)
    }

    /**
     * A null or empty title produces a dialog with no title. The OK button only dismisses it.
     */
    fun alert(
        title: String?,
        message: String,
    ) {
        val ititle = title ?: ""
        val dialog = Notify.with(baseActivity).dialog().alert().message(message)
            .positive({ dialog, _ -> dialog.dismiss() }, R.string.notify_ok)
        if (ititle != "") {
            dialog.title(ititle)
        }
        dialog.show()
    }

    /**
     * Asks the shared activity's PackageManager whether the device declares a camera flash.
     */
    fun isFlashAvailable(): Boolean {
        val p = baseActivity.packageManager
        return p.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    /**
     * Asks the same PackageManager whether the device declares a camera.
     */
    fun isCameraAvailable(): Boolean {
        val p = baseActivity.packageManager
        return p.hasSystemFeature(PackageManager.FEATURE_CAMERA)
    }

    /**
     * Request code 631 goes to the director first, and the default handling runs only when the
     * director reports it unhandled. The !! throws if the director is null.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        if (requestCode == 631) {
            val handled = director?.onResultFromNavigationToJob()!!
            if (!handled) {
                super.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Asks the view model to refresh the message count. It then stores the hosting activity and
     * context in BaseActivity's static fields, but only while they are still null, so later
     * fragments never replace the first values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseFragmentViewModel.updateMessageCount()

        BaseActivity.mActivity ?: run { BaseActivity.mActivity = requireActivity() as BaseActivity }
        BaseActivity.mContext ?: run { BaseActivity.mContext = requireContext() }
    }

    /**
     * Registers this fragment as its own lifecycle observer so onStateChanged receives ON_RESUME,
     * and installs a StrictMode thread policy that permits everything. It returns null, so any
     * view comes from a subclass override.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        lifecycle.addObserver(this)
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder().permitAll().build(),
        )
        return null
    }

    /**
     * Collects uiState on the fragment's lifecycleScope, but only while the view lifecycle is
     * RESUMED, and collection restarts on each resume. A count above zero clears the indicator's
     * bitmap and shows it; zero or less hides it. Only a FragmentFrameActivity host has this
     * footer.
     */
    private fun observeMessageCount() {
        if (messageCountJob?.isActive == true) return
        messageCountJob = lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                baseFragmentViewModel.uiState.collect { uiState ->
                    val unreadMessageCount = uiState.unreadMessageCount
                    val activity = activity
                    if (activity is FragmentFrameActivity) {
                        activity.footer.messageCount.also { messageCountUi ->
                            if (unreadMessageCount.unreadMessageCount > 0) {
                                messageCountUi.setImageBitmap(null)
                                messageCountUi.visibility = View.VISIBLE
                            } else {
                                messageCountUi.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A logged-out user is sent through the navigator's logout with a toast, and the method still
     * continues. The keyboard listener is started before super.onResume. In dev builds, a long
     * toast names the current screen.
     */
    override fun onResume() {
        if (!user.isLoggedIn) {
            navigator.UserLogout()
            Notify.with(baseActivity).toast().text("You are not logged into 4Sure.").show()
        }
        startGlobalLayoutListener()
        super.onResume()
        if (isDev) {
            val debugMessage = "debug: " + Transporter.CurrentScreen.name.replace(
                "mobile.collective101.com.a4sure.",
                "",
            )
            Notify.with(baseActivity).toast().text(debugMessage).prolong().show()
        }
        // Replaces the companion-wide camera state callback. It closes the device on disconnect or
        // error and does nothing when the device opens.
        try {
            // Callback for CameraDevice state changes.
            stateCallback = object : CameraDevice.StateCallback() {
                override fun onOpened(cameraDevice: CameraDevice) {
                }

                override fun onDisconnected(cameraDevice: CameraDevice) {
                    cameraDevice.close()
                }

                override fun onError(cameraDevice: CameraDevice, error: Int) {
                    cameraDevice.close()
                }
            }
        } catch (e: Exception) {
            App.Log.d(LOG, "onResume", e)
        }
    }

    /**
     * Each read asks the shared activity for its navigator, so it follows whatever
     * BaseActivity.mActivity currently holds.
     */
    val navigator: BaseActivity.FragmentNavigator
        get() = baseActivity.Navigator

    /**
     * Adds a listener that, on every layout pass, measures how much of the root view lies outside
     * the visible window frame and broadcasts the result locally. Example: a root height of 2000
     * with a visible frame from 60 to 1260 gives 2000 - 1200 = 800. Every path returns true,
     * because the flag is set before the view is checked.
     */
    fun startGlobalLayoutListener(): Boolean {
        if (!GlobalLayoutListenerIsRunning) {
            GlobalLayoutListenerIsRunning = true
            val decorView = view
            if (decorView != null) {
                if (globalLayoutListener == null) {
                    globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                        val r = Rect()
                        val decorView = view
                        if (decorView != null) {
                            // r will be populated with the coordinates of your view that area still visible.
                            decorView.getWindowVisibleDisplayFrame(r)
                            val screenHeight = decorView.rootView.height
                            val keypadHeight = screenHeight - (r.bottom - r.top)

                            // Broadcast the screen height and the height hidden by the keyboard
                            val i = Intent(ACTION_KEYBOARD_CHANGE_DETECTED)
                            i.putExtra(SCREEN_HEIGHT, screenHeight)
                            i.putExtra(HEIGHT_DIFF, keypadHeight)
                            // The broadcast goes through the stored BaseActivity.mContext, so
                            // receivers registered with
                            // getGlobalLayoutListenerBoradcastIntentFilter receive it.
                            LocalBroadcastManager.getInstance(BaseActivity.mContext).sendBroadcast(i)
                        }
                    }
                }
                try {
                    decorView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
                    return true
                } catch (e: IllegalStateException) {
                    App.Log.d(LOG, "Attempting to add a OnGlobalLayoutListener", e)
                }
            }
        }
        return GlobalLayoutListenerIsRunning
    }

    /**
     * Hides the footer only when the stored activity is a FragmentFrameActivity; any other host is
     * left unchanged.
     */
    fun hideAppFooter() {
        if (BaseActivity.mActivity is FragmentFrameActivity) {
            (BaseActivity.mActivity as FragmentFrameActivity).setFooterVisibility(
                View.GONE,
            )
        }
    }

    /**
     * Shows the footer under the same host check as hideAppFooter.
     */
    fun showAppFooter() {
        if (BaseActivity.mActivity is FragmentFrameActivity) {
            (BaseActivity.mActivity as FragmentFrameActivity).setFooterVisibility(
                View.VISIBLE,
            )
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Removes the listener from the view's observer before super tears the view down. It then
     * clears the flag so the next view registers again, reusing the same listener object.
     */
    override fun onDestroyView() {
        globalLayoutListener?.let { listener ->
            try {
                view?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
            } catch (e: IllegalStateException) {
                App.Log.d(LOG, "Attempting to remove a OnGlobalLayoutListener", e)
            }
        }
        GlobalLayoutListenerIsRunning = false
        super.onDestroyView()
    }

    /**
     * Releases the navigation lock. This covers successful forward moves and Landing jumps, which
     * leave the lock set.
     */
    override fun onDetach() {
        super.onDetach()
        Transporter.isClicked = false
    }

    /**
     * By default the app version label is hidden but keeps its layout space.
     */
    open fun onAppVersionSetup(appVersionTextView: AppCompatTextView) {
        appVersionTextView.visibility = View.INVISIBLE
    }

    /**
     * By default the left footer slot is hidden.
     */
    open fun onLeftFooterSetup(
        footerParent: View,
        footerIcon: ImageView,
        footerText: AppCompatTextView,
    ) {
        footerParent.visibility = View.INVISIBLE
    }

    /**
     * If any flow entry is tracked, the slot is shown with a click handler that clears the
     * redirect target and opens Review while the flow is non-empty. With no tracked entry, the
     * slot is hidden and its handler removed, so a reused view keeps no stale click.
     */
    open fun onRightFooterSetup(
        footerParent: View,
        footerIcon: ImageView,
        footerText: AppCompatTextView,
    ) {
        val trackedJobFragments = FragmentDataUtil.getFlowFragments()
        for (tjf in trackedJobFragments) {
            if (tjf.mTrack) {
                footerParent.visibility = View.VISIBLE
                footerParent.setOnClickListener {
                    App.Log.v(
                        this@BaseFragment,
                        "Summary page Button clicked",
                    )
                    Transporter.mRedirectFlowData = null
                    if (FragmentDataUtil.getFlowFragments().size > 0) {
                        director?.goTo_Review()
                    }
                }
                return
            }
        }
        footerParent.visibility = View.INVISIBLE
        footerParent.setOnClickListener(null)
    }

    /**
     * The middle slot is always shown and leads to Landing.
     */
    open fun onMiddleFooterSetup(
        footerParent: View,
        footerIcon: ImageView,
        footerText: AppCompatTextView,
    ) {
        footerParent.visibility = View.VISIBLE
        footerParent.setOnClickListener {
            director?.goTo_Landing()
        }
    }

    /**
     * Returns an empty string when jobInformation has no element for the key.
     */
    fun getStoredJobInfoText(jobHelper: JobHelper, key: String?): String {
        // key is null-checked before the lookup, so a null key also yields an empty string.
        val element: DataElement? = key?.let { jobHelper.jobInformation.get(it) }
        return element?.getValueAsString("") ?: ""
    }

    /**
     * Ties the menu provider to source, so it is removed automatically when source drops below
     * RESUMED. Only FragmentFrameActivity hosts get the menu.
     */
    private fun setupMenu(source: LifecycleOwner) {
        if (requireActivity() is FragmentFrameActivity) {
            requireActivity().addMenuProvider(this, source, Lifecycle.State.RESUMED)
        }
        observeMessageCount()
    }

    companion object {
        /**
         * Extra key for the height hidden by the keyboard in the broadcast from
         * startGlobalLayoutListener.
         */
        const val HEIGHT_DIFF = "HeightDiff"
        /**
         * Broadcast action matched by the filter from
         * getGlobalLayoutListenerBoradcastIntentFilter.
         */
        const val ACTION_KEYBOARD_CHANGE_DETECTED =
            "mobile.collective101.com.a4sure.actions.KEYBOARD_CHANGE_DETECTED"
        const val HEIGHT_DIFF_FOR_SOFT_INPUT = 300
        /**
         * Extra key for the root view height in the same broadcast.
         */
        const val SCREEN_HEIGHT = "screenHeight"
        private const val LOG = "BaseFragment"

        /**
         * Camera state kept in the companion, so all fragments share it.
         */
        var mCameraManager: CameraManager? = null
        var mCameraId: String? = null
        var camera: Camera? = null

        /**
         * Reassigned by each fragment's onResume.
         */
        var stateCallback: CameraDevice.StateCallback? = null

        /**
         * Set by setmClicker. Like the other companion fields, the value outlives the fragment
         * that set it.
         */
        var mClicker: IClicker? = null

        var gestureDetector: GestureDetector? = null

        var iFragmentHolder: IFragmentHolder? = null

        /**
         * Read once when the companion initialises. JvmField exposes it to Java as a plain static
         * field.
         */
        @JvmField
        var director: Director? = Director.getInstance()

        fun getDirector(): Director? = director

        @JvmStatic
        fun getaColor(
            context: Context,
            color: Int,
        ): Int {
            return ContextCompat.getColor(context, color)
        }

        @JvmStatic
        fun getaString(@StringRes stringId: Int): String {
            return BaseActivity.mActivity.getString(stringId)
        }

        @JvmStatic
        fun getaString(
            @StringRes stringId: Int,
            vararg replacements: Any?,
        ): String {
            return BaseActivity.mActivity.getString(stringId, *replacements)
        }

        fun aString(@StringRes stringId: Int, vararg replacements: Any?): String =
            getaString(stringId, *replacements)

        /**
         * Reads the activity stored by the first fragment's onCreate. JvmName gives Java callers a
         * getter named baseActivity.
         */
        val baseActivity: BaseActivity
            @JvmName("baseActivity") get() = BaseActivity.mActivity

        fun getBaseActivity(): BaseActivity = BaseActivity.mActivity

        /**
         * Fetches the job by id when a network connection is available, then asks for
         * confirmation. On confirm, the state id depends on build and role (22 in dev, 106 for
         * assessors, 37 otherwise), and resetJobContinued runs from the setStateId callback. A job
         * that cannot be found is only logged. Without a network connection, a dialog explains
         * that the reset needs one.
         */
        fun resetJob(jobId: Long) {
            if (NetworkUtil.IsNetworkConnectionAvailable(baseActivity)) {
                JobHelper.getJob(
                    baseActivity,
                    jobId,
                    object : OnWorkCompleteCallback<Job?> {
                        override fun onWorkComplete(job: Job?) {
                            if (null != job) {
                                val jobHelper = JobHelper(job)
                                val listener =
                                    DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                                        if (isDev) {
                                            jobHelper.setStateId(
                                                baseActivity,
                                                22,
                                            ) { successfulSetStateId: JobHelper ->
                                                resetJobContinued(
                                                    successfulSetStateId,
                                                )
                                            }
                                        } else {
                                            if (User.getInstance().isAssessor) {
                                                jobHelper.setStateId(
                                                    baseActivity,
                                                    106,
                                                ) { successfulSetStateId: JobHelper ->
                                                    resetJobContinued(
                                                        successfulSetStateId,
                                                    )
                                                }
                                            } else {
                                                jobHelper.setStateId(
                                                    baseActivity,
                                                    37,
                                                ) { successfulSetStateId: JobHelper ->
                                                    resetJobContinued(
                                                        successfulSetStateId,
                                                    )
                                                }
                                            }
                                        }
                                    }

                                val message = if (isDev) {
                                    "Are you sure you want to reset the current Job to TL Assigned (Dev)?"
                                } else {
                                    getaString(R.string.reset_job)
                                }

                                Notify.with(baseActivity)
                                    .dialog()
                                    .yesCancel()
                                    .title(R.string.reset_job_header)
                                    .message(message)
                                    .positive(listener, R.string.reset)
                                    .show()
                            } else {
                                App.Log.e(
                                    BaseFragment::class.java,
                                    "in resetJob and the given JobID(" +
                                        jobId +
                                        ") cannot be found.",
                                )
                            }
                        }
                    },
                )
            } else {
                Notify.with(baseActivity)
                    .dialog()
                    .title(R.string.internet_connection)
                    .message(R.string.internet_connection_to_reset_job)
                    .show()
            }
        }

        /**
         * Marks the job as changed and due for upload, saves it, resets its job information, and
         * sends the state and information to the server. It then clears the shared flow, with
         * index -1 meaning no position, and deletes the stored FlowData record for this job id.
         * Finally it refreshes the new-jobs notification count and returns to Landing.
         */
        internal fun resetJobContinued(jobHelper: JobHelper) {
            val job = jobHelper.job
            job.setStateChangedValue(true)
            job.updateOffLineCacheToService = true
            jobHelper.saveJob(baseActivity)
            // We reset the job information here, call the POST to upload the reset, and do nothing on success
            job.resetJob_information(getaString(R.string.reset_job_header), null)
            POSTUpdateJobRequest.updateStateAndJobInfoRequest(
                baseActivity,
                job.idValue,
                "Reset job",
                job.serverStateValue,
                job.stateIdValue,
                JobHelper(job)
                    .jobInformation,
            ).send()

            Transporter.mFragments = null
            Transporter.mFragmentIndex = -1

            XmlSource(baseActivity).deleteByKey(
                "FlowData",
                job.idValue,
            )
            // Update the new jobs count notification
            Notify.with(BaseActivity.mContext)
                .notification()
                .type(
                    1011,
                    User.getInstance()
                        .getJobsCount(NewJobs),
                )
            director?.goTo_Landing()
        }

        /**
         * Reads and writes go straight to the shared activity, so the list type is shared by all
         * fragments.
         */
        var currentJobListType: JobListType
            get() = baseActivity.currentJobListType
            set(jobListType) = baseActivity.setCurrentJobType(jobListType)

        /**
         * Calls removeUnTracked while the flow's last entry is untracked, then reopens the
         * remaining last entry with its index and job state. With no job, an empty flow or a null
         * lookup, it goes to Landing instead.
         */
        fun goToLastTrackedOrLanding() {
            val job = User.getInstance().getCurrentJob()
            if (null != job) {
                if (FragmentDataUtil.getFlowFragments().size > 0) {
                    var lastTracked: FragmentData? =
                        FragmentDataUtil.getByIndex(
                            FragmentDataUtil.getFlowFragments().size - 1,
                        )
                    while (lastTracked != null && !lastTracked.mTrack) {
                        FragmentDataUtil.removeUnTracked()
                        lastTracked =
                            FragmentDataUtil.getByIndex(
                                FragmentDataUtil.getFlowFragments().size - 1,
                            )
                    }
                    if (lastTracked != null) {
                        Transporter.mFragmentIndex = lastTracked.mIndex
                        Transporter.mRedirectFlowData = lastTracked
                        FragmentDataUtil.setJobStateForJobFlowFragment(baseActivity, job)
                        director?.goTo(lastTracked.mFragment)
                    } else {
                        director?.goTo_Landing()
                    }
                } else {
                    director?.goTo_Landing()
                }
            } else {
                director?.goTo_Landing()
            }
        }

        /**
         * Receivers register with this filter to receive the keyboard broadcast sent from
         * startGlobalLayoutListener.
         */
        fun getGlobalLayoutListenerBoradcastIntentFilter(): IntentFilter {
            val intentToFilter = IntentFilter()
            intentToFilter.addAction(ACTION_KEYBOARD_CHANGE_DETECTED)
            return intentToFilter
        }

        /**
         * Picks the plural form for quantity from the stored activity's resources, then formats it
         * with formatArgs.
         */
        fun getaQuantityString(
            @PluralsRes id: Int,
            quantity: Int,
            vararg formatArgs: Any?,
        ): String {
            return BaseActivity.mActivity.resources.getQuantityString(id, quantity, *formatArgs)
        }

        /**
         * A list held in the companion, so every fragment sees the same instance.
         */
        var otherJobsList: ArrayList<OtherJobListItem>? = null

        /**
         * Assigned in each instance's init block.
         */
        var summaryNavigation: SummaryNavigation? = null

        /**
         * Each environment check reads the stored context at call time.
         */
        val isDev: Boolean
            get() = Tools101.isDev(BaseActivity.mContext)

        fun isUAT(): Boolean {
            return Tools101.isUAT(BaseActivity.mContext)
        }

        fun isProd(): Boolean {
            return Tools101.isProd(BaseActivity.mContext)
        }
    }

    /**
     * Delegates to the constructor's menuProvider.
     */
    override fun onCreateMenu(
        menu: Menu,
        menuInflater: MenuInflater,
    ) = menuProvider.onCreateMenu(menu, menuInflater)

    /**
     * Delegates to the constructor's menuProvider, which decides whether the item was handled.
     */
    override fun onMenuItemSelected(menuItem: MenuItem) =
        menuProvider.onMenuItemSelected(menuItem)

    /**
     * Returning false means not handled. In onNavigateBack, RequestNewJob uses this result to
     * decide whether to fall back to ViewOtherJobs, so a subclass can override it to handle Back
     * itself.
     */
    override fun onBackPressed(): Boolean = false
}
