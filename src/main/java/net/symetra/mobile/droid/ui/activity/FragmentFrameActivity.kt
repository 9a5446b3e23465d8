/*
 * Hosts the main navigation shell: a drawer menu, a toolbar and a three-slot footer around
 * R.id.frameContainer. It also decides which screen to open whenever it is launched or handed a
 * new intent. processIntent inflates the layout, reads the job id and fragment extras, sets the
 * current screen and checks for a camera, then calls routeView. routeView chooses a destination
 * from user.jobId, the flow fragments saved in FragmentDataUtil and the job's state and skill ids,
 * and leaves the actual transition to director or Navigator. Shared state lives in static holders
 * such as Transporter, BaseActivity.mActivity and the companion drawerListener, so the order of
 * writes before each goTo call matters. The lifecycle methods register local broadcast receivers
 * for connectivity, UI refresh and keyboard height, and onResponse stores downloaded flows in the
 * database on a worker thread.
 */
package net.symetra.mobile.droid.ui.activity

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.os.IBinder
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.core.view.MenuProvider
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Response
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.databinding.ActivityFragmentFrameBinding
import net.symetra.mobile.droid.databinding.CustomSnackbarBinding
import net.symetra.mobile.droid.datacontracts.interfaces.BackPressListener
import net.symetra.mobile.droid.datacontracts.interfaces.IFragmentHolder
import net.symetra.mobile.droid.datacontracts.interfaces.IMenuAction
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.datacontracts.util.JobDetailParser
import net.symetra.mobile.droid.helper.JobCountsHelper
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.NetworkUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.model.DrawerMenuListItem
import net.symetra.mobile.droid.model.DynamicFlow
import net.symetra.mobile.droid.network.volley.v1.response.GETFlowsResponse
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.ui.adapter.DrawerMenuListAdapter
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.fragment.general.JobsFragment
import net.symetra.mobile.droid.ui.fragment.general.MessageListFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding
import net.symetra.mobile.droid.ui.view.viewmodel.FragmentFrameActivityViewModel
import net.symetra.mobile.droid.util.AndroidUtil
import net.symetra.mobile.droid.util.Notify
import net.symetra.mobile.droid.util.UserPreferences
import net.symetra.mobile.droid.worker.background.ServiceStartOnBoot
import net.symetra.mobile.droid.worker.background.jobintentservice.AllInfoService
import net.symetra.mobile.droid.worker.background.jobintentservice.GetBillOfQuantityService
import net.symetra.mobile.droid.worker.method.AutoOnSiteHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Each interface has one entry point here: the Volley listener lands in onResponse, IMenuAction in
 * OnFragmentNavigate, MenuProvider in onMenuItemSelected, and ServiceConnection receives the
 * binding made in onPostResume.
 */
class FragmentFrameActivity :
    BaseActivity(),
    Response.Listener<GETFlowsResponse>,
    IMenuAction,
    MenuProvider,
    ServiceConnection {

    /**
     * The binding is created by the viewBinding delegate and becomes the content view in
     * processIntent, so every view access below goes through it.
     */
    private val binding by viewBinding(ActivityFragmentFrameBinding::inflate)

    /**
     * The footer views, for fragments that change them outside initFooter (the unread messages
     * badge).
     */
    val footer: ActivityFragmentFrameBinding get() = binding
    private val fragmentFragmentActivityViewModel: FragmentFrameActivityViewModel by viewModel()
    /**
     * Holds the last value given to setFooterVisibility and starts at -1, which is none of the
     * View visibility constants, until the first call.
     */
    private var desiredAppFooterVisibility = -1
    /**
     * Passed with the current job to JobDetailParser.parse in setCurrentJobAndParseData.
     */
    private var data: String? = null
    /**
     * The camera manager and camera id are filled in only when App.canSuckOnIt() returns true
     * during processIntent, so both may stay null.
     */
    private var mCameraManager: CameraManager? = null
    private var mCameraId: String? = null
    /**
     * Assigned only in setupDrawerToggleInActionBar, which applyMenuListItems calls. A home press
     * handled before that throws UninitializedPropertyAccessException in onMenuItemSelected.
     */
    private lateinit var toggle: ActionBarDrawerToggle
    private lateinit var menuListAdapter: DrawerMenuListAdapter
    /**
     * Comes from the "fragment" extra when the intent carries no job id, and is read by routeView
     * to pick a list screen.
     */
    private var fragmentName = ""
    /**
     * Built with a string template, so an extra whose value is null becomes the text "null", which
     * matches none of the names routeView checks.
     */
    private var NotificationFragment = ""
    /**
     * Holds at most one listener per page; onBackPressed looks up the entry for
     * Transporter.CurrentScreen.
     */
    private val backPressListenerHashMap = HashMap<FlowPage, BackPressListener>()

    /**
     * mActivity is assigned before super.onCreate, so any read of it during the base class's
     * onCreate already sees this instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidUtil.checkPlayServices(this)
        BaseActivity.mActivity = this
        super.onCreate(savedInstanceState)
        // Titles that other code sends through doTitle end up in setTitle(String) on this
        // activity.
        doTitle = BaseActivity.doTitleListener { title: String -> this@FragmentFrameActivity.setTitle(title) }
        processIntent(intent)
        registerConnectionStatusReceiver()
        addMenuProvider(this)
    }

    /**
     * Each drawer row click is passed to selectItem together with its item, which picks the
     * destination from the item's type.
     */
    private fun setupDrawerRecyclerView() {
        binding.drawerList.layoutManager = LinearLayoutManager(this)
        menuListAdapter = DrawerMenuListAdapter(this) { listItem, position ->
            onDrawerListItemClicked(
                listItem,
                position
            )
        }
        binding.drawerList.adapter = menuListAdapter
    }

    private fun observeMenuItems() {
        // repeatOnLifecycle runs the collection only while the activity is at least STARTED,
        // cancels it on stop and starts it again on the next start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                fragmentFragmentActivityViewModel.collectMenuItems(this@FragmentFrameActivity)
            }
        }
    }

    private fun onDrawerListItemClicked(listItem: DrawerMenuListItem, position: Int) {
        selectItem(listItem, position)
    }

    private fun registerConnectionStatusReceiver() {
        // Registered in onCreate and again in each onResume, and removed in onPause: the
        // registration of onCreate is dropped first, so the receiver is held once.
        Notify.with(this).localBroadcast().unregisterReceiver(connectionStatusReceiver).registerReceiver(
            connectionStatusReceiver,
            IntentFilter("EVENT_INTERNET_CHANGED")
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Closing the drawer does not end handling: the same press still goes on to the page
        // listener or the default back behaviour below.
        if (binding.drawerLayout.isDrawerVisible(GravityCompat.START)) binding.drawerLayout.closeDrawer(
            GravityCompat.START
        )
        // A registered listener that returns true swallows the press. If it returns false, or the
        // current page has no listener, the press goes to the default back handling.
        if (backPressListenerHashMap.containsKey(Transporter.CurrentScreen)) {
            val listener = backPressListenerHashMap[Transporter.CurrentScreen]
            if (listener == null || listener.onBackPressed()) {
                // dont call the super
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Created lazily on the first onResume and reused after that, so onPause can unregister the
     * same object that was registered.
     */
    private var softInputBroadcastReciever: BroadcastReceiver? = null
    /**
     * onPause unregisters the keyboard, refresh and connection receivers, so no broadcast reaches
     * a paused activity; onResume registers them again.
     */
    override fun onPause() {
        super.onPause()
        val receiver = softInputBroadcastReciever
        if (receiver != null) {
            LocalBroadcastManager.getInstance(BaseFragment.baseActivity)
                .unregisterReceiver(receiver)
        }
        Notify.with(this).localBroadcast().unregisterReceiver(refreshUiReceiver)
        Notify.with(this).localBroadcast().unregisterReceiver(connectionStatusReceiver)
    }

    /**
     * Reacts only when the "what" extra equals "new_note-received", and then rebuilds the footer
     * for the fragment in the frame. The cast assumes that fragment is a BaseFragment.
     */
    private val refreshUiReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val whatFrom = intent.getStringExtra("what")
            if ("new_note-received" == whatFrom) {
                // code to refresh UI
                val fragment = supportFragmentManager
                    .findFragmentById(R.id.frameContainer)
                if (fragment != null) {
                    initFooter(fragment as BaseFragment)
                }
            }
        }
    }

    /**
     * Every resume re-checks Play Services and the minimum version, refreshes the job counts,
     * re-registers the receivers and queues the bill-of-quantity work.
     */
    override fun onResume() {
        super.onResume()
        AndroidUtil.checkPlayServices(this)
        registerConnectionStatusReceiver()
        checkMinVersion()
        JobCountsHelper.refresh(this)
        if (softInputBroadcastReciever == null) {
            softInputBroadcastReciever = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val action = intent.action
                    // The filter registered below may let in other actions, so only this exact
                    // action changes the footer.
                    if ("mobile.collective101.com.a4sure.actions.KEYBOARD_CHANGE_DETECTED" == action) {
                        // A missing extra reads as 0, which falls into the else branch and shows
                        // the footer.
                        val heightDiff = intent.getIntExtra("HeightDiff", 0)
                        // hide the footer while the soft keyboard is showing
                        if (heightDiff > 300) {
                            setFooterVisibility(View.GONE, true) // navFooter
                        } else {
                            setFooterVisibility(View.VISIBLE, true) // navFooter
                        }
                    }
                }
            }
        }
        // The filter comes from BaseFragment, which keeps it in step with whatever sends the
        // keyboard-change broadcasts.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            softInputBroadcastReciever!!,
            BaseFragment.getGlobalLayoutListenerBoradcastIntentFilter()
        )
        // The version text is set only while the landing page is current.
        if (Transporter.CurrentScreen === FlowPage.Landing) {
            binding.appVersion.text = App.getAppVersionText(this)
        }

        val getBillOfQuantity = Intent(this, GetBillOfQuantityService::class.java)
        // New work is queued on every resume, not only the first one.
        GetBillOfQuantityService.enqueueWork(this, getBillOfQuantity)

        // Register for UI refresh
        Notify.with(this).localBroadcast().registerRefreshUIReceiver(refreshUiReceiver)
    }

    /**
     * Starts ServiceStartOnBoot and binds to it with this activity as the connection, whose
     * callbacks do nothing. This runs after every resume.
     */
    override fun onPostResume() {
        super.onPostResume()
        val serviceOnBootIntent = Intent(this, ServiceStartOnBoot::class.java)
        startService(serviceOnBootIntent)
        bindService(serviceOnBootIntent, this, Context.BIND_AUTO_CREATE)
    }

    private fun checkMinVersion() {
        App.checkMinVersion(this)
    }

    /**
     * Before setSupportActionBar runs in processIntent there is no action bar, and a call then
     * only logs an error.
     */
    fun setTitle(title: String) {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.title = title
        } else {
            App.Log.e(
                this,
                "setTitle: unable to set the title as getSupportActionBar() returns null",
            )
        }
    }

    /**
     * Runs from both onCreate and onNewIntent, so each new intent repeats the content view, drawer
     * and observer setup before routing.
     */
    private fun processIntent(intent: Intent) {
        setContentView(binding.root)
        setupDrawerRecyclerView()
        observeMenuItems()
        // user.jobId is overwritten only when the extra is present; otherwise it keeps its earlier
        // value, which then drives routeView.
        if (intent.hasExtra(EXTRA_JOB_ID)) {
            user.jobId = intent.getLongExtra(EXTRA_JOB_ID, 0L)
        }

        if (intent.hasExtra("NotificationFragment")) {
            NotificationFragment = "${intent.getSerializableExtra("NotificationFragment")}"
        }

        // Gives later navigation a previous page even on a fresh start.
        if (Transporter.PreviousScreen == null) {
            Transporter.PreviousScreen = FlowPage.Landing
        }

        setSupportActionBar(binding.toolbar)
        val jobId = user.jobId
        // A non-zero job id sets the current screen to Landing and ignores the fragment extra,
        // because routeView will route by the job instead.
        if (jobId != 0L) {
            FragmentDataUtil.setCurrentScreen(FlowPage.Landing)
        } else {
            fragmentName = if (intent.hasExtra("fragment")) {
                intent.getStringExtra("fragment")!!
            } else {
                ""
            }
            // Names without a case here, such as "TodaysJobs", set Landing for now. routeView then
            // sets the matching page itself. For example, "TodaysJobs" gives Landing here and
            // TodaysJobs there.
            when (fragmentName) {
                "MessageGroup" -> FragmentDataUtil.setCurrentScreen(FlowPage.MessageGroup)
                "NewJobs" -> FragmentDataUtil.setCurrentScreen(FlowPage.NewJobs)
                "TomorrowsJobs" -> FragmentDataUtil.setCurrentScreen(FlowPage.TomorrowsJobs)
                "JobAllocation" -> FragmentDataUtil.setCurrentScreen(FlowPage.JobAllocation)
                else -> FragmentDataUtil.setCurrentScreen(FlowPage.Landing)
            }
        }

        // A static callback that rebuilds the footer for whatever fragment is in the frame. It is
        // replaced each time processIntent runs, so it always points at the latest activity.
        BaseFragment.iFragmentHolder = IFragmentHolder {
            val fragment = supportFragmentManager.findFragmentById(R.id.frameContainer)
            if (fragment != null) {
                initFooter(fragment as BaseFragment)
            }
        }
        // Without a camera feature the error dialog is shown and the method returns before
        // routeView, so no screen is routed. Pressing OK finishes the activity and ends the
        // process.
        if (!applicationContext.packageManager
                .hasSystemFeature(PackageManager.FEATURE_CAMERA)
        ) {
            val errorDialog = AlertDialog.Builder(BaseActivity.mActivity).create()
            errorDialog.setTitle("Error !!")
            errorDialog.setMessage("Your device doesn't support a camera!")
            errorDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK") { _, _ ->
                finish()
                System.exit(0) // terminates the App
            }
            errorDialog.show()
            return
        }
        // Takes the first entry of cameraIdList. An empty list throws, which the generic catch
        // logs, and mCameraId then stays null.
        if (App.canSuckOnIt()) {
            mCameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
            try {
                // We take the first camera
                mCameraId = mCameraManager!!.cameraIdList[0]
            } catch (e: CameraAccessException) {
                App.Log.e(this, "", e)
            } catch (e: Exception) {
                App.Log.e(this, "Error getting CameraID", e)
            }
        }
        routeView()
    }


    /**
     * Being offline only shows a toast; the menu data set is still rebuilt for the user and the
     * drawers are still closed.
     */
    override fun OnFragmentNavigate() {
        if (!NetworkUtil.IsNetworkConnectionAvailable(BaseActivity.mActivity)) {
            Notify.with(BaseActivity.mActivity).toast().text(R.string.no_internet).show()
        }
        fragmentFragmentActivityViewModel.buildMenuDataSet(user)
        binding.drawerLayout.closeDrawers()
    }

    /**
     * Listeners are cleared first, so a fragment that sets no click handler on a footer box does
     * not keep the one left by the previous fragment.
     */
    fun initFooter(fragment: BaseFragment) {
        resetFooterClickListeners()
        fragment.onAppVersionSetup(binding.appVersion)
        fragment.onLeftFooterSetup(binding.ffLeftBox, binding.ffLeftImage, binding.ffLeftText)
        fragment.onRightFooterSetup(binding.ffRightBox, binding.ffRightImage, binding.ffRightText)
        fragment.onMiddleFooterSetup(
            binding.ffMiddleBox,
            binding.ffMiddleImage,
            binding.ffMiddleText
        )
    }

    private fun resetFooterClickListeners() {
        binding.ffLeftBox.setOnClickListener(null)
        binding.ffRightBox.setOnClickListener(null)
        binding.ffMiddleBox.setOnClickListener(null)
    }

    /**
     * Request codes 631 to 633 are handled here; any other code goes to the base class.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            631 -> {

                //from maps navigation page
                if (!director.onResultFromNavigationToJob()) {
                    // If director cannot resume after the maps page, the error is logged and a
                    // dialog is shown whose OK button goes to the landing page.
                    App.Log.e(
                        this,
                        "onActivityResult, returning from GoogleMaps and job() is null"
                    )
                    Notify.with(BaseFragment.baseActivity).dialog()
                        .title(R.string.oops)
                        .message(R.string.something_gone_wrong)
                        .positive(
                            { dialog: DialogInterface?, id: Int ->
                                director.goTo_Landing()
                            }, R.string.notify_ok
                        ).show()
                }
            }

            632 -> {
                // On the supplier navigation page, a job id of 0 goes to landing. Otherwise an
                // intent into that job is built and started.
                if (Transporter.CurrentScreen === FlowPage.NavToSuppliers) {
                    Transporter.isClicked = false
                    // this is for get stock navigation to supplier
                    val jid = user.jobId
                    if (jid == 0L) {
                        director.goTo_Landing()
                    } else {
                        // The intent is built on a plain background thread. startActivity is
                        // posted back with runOnUiThread so the launch happens on the main thread.
                        val thread = Thread {
                            val intent = director.getIntoJobIntent(
                                this@FragmentFrameActivity, jid
                            )
                            this@FragmentFrameActivity.runOnUiThread {
                                startActivity(intent)
                            }
                        }
                        thread.start()
                    }
                } else {
                    // The prompt depends on the current page: EnRouteItemCollection gives
                    // yes_nav_me, HaveCollectedStock gives nav_me_store, and any other page keeps
                    // nav_me.
                    var Prompt = getString(R.string.nav_me)
                    if (Transporter.CurrentScreen === FlowPage.EnRouteItemCollection) {
                        Prompt = getString(R.string.yes_nav_me)
                    } else if (Transporter.CurrentScreen === FlowPage.HaveCollectedStock) {
                        Prompt = getString(R.string.nav_me_store)
                    }
                    director.goTo_StockInfoDisplay()
                    FragmentDataUtil.setAnswer(
                        BaseFragment.baseActivity,
                        User.getInstance().currentJob,
                        EnumTypes.AnswerType.SingleButton,
                        StringUtil.toList(Prompt)
                    )
                }
            }

            // Uses the same prompt choice as 632, but skips setAnswer when there is no current
            // job.
            633 -> {
                var Prompt = getString(R.string.nav_me)
                when (Transporter.CurrentScreen) {
                    FlowPage.EnRouteItemCollection -> Prompt = getString(R.string.yes_nav_me)
                    FlowPage.HaveCollectedStock -> Prompt = getString(R.string.nav_me_store)
                    else -> {}
                }
                director.goTo_StockInfoDisplay()
                if (User.getInstance().currentJob != null) {
                    FragmentDataUtil.setAnswer(
                        BaseFragment.baseActivity,
                        User.getInstance().currentJob,
                        EnumTypes.AnswerType.SingleButton,
                        StringUtil.toList(Prompt)
                    )
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Parses data into the job, stores the result as the user's current job and returns what
     * setCurrentJob returns.
     */
    private fun setCurrentJobAndParseData(job: Job): Job {
        return user.setCurrentJob(
            JobDetailParser.parse(
                BaseFragment.baseActivity,
                data,
                job
            )
        )
    }

    /**
     * The list must not be null, because the !! throws. The toolbar-bound toggle is stored in the
     * companion drawerListener, which onConfigurationChanged later uses.
     */
    fun applyMenuListItems(menuListItems: List<DrawerMenuListItem>?) {
        menuListAdapter.submitList(menuListItems!!)
        drawerListener = object : ActionBarDrawerToggle(
            this@FragmentFrameActivity,
            binding.drawerLayout,
            binding.toolbar,
            R.string.drawer_open,
            R.string.drawer_close
        ) {}
        binding.drawerLayout.addDrawerListener(drawerListener!!)
        binding.drawerLayout.addDrawerListener(drawerListener!!)
        // Locked closed means swipe gestures cannot open the drawer; it opens only from code,
        // through the home button or the menu key.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // Show menu icon
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false)
            actionBar.setHomeButtonEnabled(true)
        }

        // Change menu icon
        drawerListener!!.isDrawerIndicatorEnabled = true
        drawerListener!!.syncState()
        setupDrawerToggleInActionBar()
    }

    /**
     * Sets the toolbar as the action bar again and builds a second toggle without the toolbar.
     * This second toggle is the one onMenuItemSelected consults.
     */
    private fun setupDrawerToggleInActionBar() {
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            // Show menu icon
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
        }

        // setup drawer toggle
        toggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, R.string.drawer_open,
            R.string.drawer_close
        )
        val drawerLayout = binding.drawerLayout
        drawerLayout.addDrawerListener(toggle)
        toggle.isDrawerIndicatorEnabled = true
        toggle.syncState()
    }

    /**
     * A second listener for the same page replaces the first one.
     */
    fun setBackPressListener(thePage: FlowPage, listener: BackPressListener) {
        backPressListenerHashMap[thePage] = listener
    }

    fun removeBackPressListener(thePage: FlowPage) {
        backPressListenerHashMap.remove(thePage)
    }

    /**
     * Opens the drawer when it is hidden and closes it when it is visible.
     */
    private fun toggleSliderMenu() {
        if (binding.drawerLayout.isDrawerVisible(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    /**
     * The "flows_update" time is saved in milliseconds before the worker thread starts, so it is
     * updated even if storing the flows fails.
     */
    override fun onResponse(response: GETFlowsResponse) {
        UserPreferences.with(this).setLong("flows_update", System.currentTimeMillis())
        val context = this
        // The database reads and writes run on a new thread, outside the caller's thread.
        val thread = Thread {
            // Here we store the new flows
            val dao = AppDatabase.getDb(context).flowDao
            // Get the dao flows from the db assigns them to daoFlows
            val daoFlows = dao.getAll()
            // The deserialized flows from response are assigned to newFlows
            val newFlows = ArrayList<DynamicFlow>()
            for (flow in response.flows) {
                // Every element is read as a JSON object and turned back into text for
                // DynamicFlow.deserialize. An element that is not an object throws on this thread.
                val newFlow = flow.asJsonObject
                val json = newFlow.toString()
                newFlows.add(DynamicFlow.deserialize(json))
            }
            // The flows by which the db entries are updated is stored in flowUpdates
            val flowUpdates = ArrayList<DynamicFlow>()
            // Merges by id. A new flow with a different version replaces the stored one, a
            // matching version keeps the stored copy, and an unknown id is added. For example,
            // stored {A v1, B v2} and received {A v2, B v2, C v1} give A v2 from the response, B
            // from storage, and C.
            for (newFlow in newFlows) {
                var isHandled = false
                for (oldFlow in daoFlows) {
                    if (newFlow.id == oldFlow.id) {
                        if (newFlow.version != oldFlow.version) {
                            flowUpdates.add(newFlow)
                        } else {
                            flowUpdates.add(oldFlow)
                        }
                        isHandled = true
                        break
                    }
                }
                if (!isHandled) {
                    flowUpdates.add(newFlow)
                }
            }

            // The table is emptied first, so stored flows whose ids are absent from the response
            // are dropped. runBlocking keeps this worker thread waiting until the insert
            // completes.
            dao.deleteAll()
            runBlocking { dao.insert(flowUpdates) }
        }
        thread.start()
    }

    /** Swaps fragments in the main content view  */
    private fun selectItem(menuListItem: DrawerMenuListItem, position: Int) {
        // Closes the drawer
        binding.drawerLayout.closeDrawers()
        // Destinations are chosen by the item's numeric type. Types with no branch, such as 14,
        // only close the drawer.
        when (menuListItem.itemType) {
            0 -> director.goTo_Landing()
            1 -> {
                FragmentDataUtil.setCurrentScreen(FlowPage.NewJobs)
                // Clearing the job id keeps later routing from going back into a job once the user
                // picks a list page.
                user.jobId = 0L
                director.goTo_NewJobs()
                // Removes the notification with this id, the same id routeView removes when it
                // opens a job list page.
                Notify.with(this).notification().cancel(7717123)
            }

            2 -> {
                FragmentDataUtil.setCurrentScreen(FlowPage.TodaysJobs)
                user.jobId = 0L
                director.goTo_TodaysJobs()
            }

            3 -> {
                FragmentDataUtil.setCurrentScreen(FlowPage.TomorrowsJobs)
                user.jobId = 0L
                director.goTo_TomorrowsJobs()
            }

            4 -> {
                FragmentDataUtil.setCurrentScreen(FlowPage.AllJobs)
                user.jobId = 0L
                director.goTo_AllJobs()
            }

            5 -> {
                user.jobId = 0L
                director.goTo_NewJobAllocation()
            }

            6 -> {
                user.jobId = 0L
                director.goTo_CollectionJobs()
            }

            7 -> {
                user.jobId = 0L
                director.goTo_AwaitingStockJobs()
            }

            8 -> director.goTo_JobCard()
            9 -> director.goTo_NavToSuppliers()
            10 -> director.goTo_Navigation()

            11 -> {
                // mFromMenu is set after the additional photo page is chosen and before
                // PhotoCapture is entered, so the capture page can tell it was opened from the
                // menu.
                director.goTo_PhotoCaptureAdditional()
                Transporter.mRedirectFlowData.mFromMenu = true
                director.goTo_PhotoCapture()
            }

            12 -> director.goTo_SelectJobForPhoto()
            13 -> {
                user.jobId = 0L
                director.goTo_MessageGroup()
                // Removes the notification with this id, the same one routeView removes for the
                // MessageGroup page.
                Notify.with(this).notification().cancel(1697123)
            }

            15 -> Navigator.Logout()
            16 -> director.goTo_Messages()
            17 -> director.goTo_ReasonForPausing()
            18 -> director.goTo_CancelJobConfirm()
            19 -> director.goTo_Review()
            20 -> {
                val intent = Intent(this, SettingsActivity::class.java)
                startActivity(intent)
            }

            // The periodic refresh is queued only in the dev, UAT or local environments; in any
            // other environment the item does nothing.
            21 -> run {
                // only available on non-production environments
                if (App.Environment.isDev()
                    || App.Environment.isUAT()
                    || App.Environment.isLocal()
                ) {
                    AllInfoService.enqueuePeriodicRefreshWork(this)
                }
            }

            22 -> {
                director.goTo_DigitalIdFragment()
                director.goTo_DigitalIdFragment()
            }
            23 -> {
                // Asks only when a current job exists. Yes sets state id 229, sends the update to
                // the server and goes to landing; No resets Transporter.isClicked.
                val job = user.getCurrentJob(BaseFragment.baseActivity)
                if (job != null) {
                    val jobHelper = JobHelper(job)
                    val adb = AlertDialog.Builder(BaseActivity.mActivity).create()
                    adb.setTitle(getString(R.string.are_you_sure_stock_damaged_title))
                    adb.setMessage(
                        getString(R.string.are_you_sure_stock_damaged)
                    )
                    adb.setButton(
                        AlertDialog.BUTTON_POSITIVE, "Yes"
                    ) { _, _ ->
                        jobHelper.setStateIdNow(BaseActivity.mActivity, 229)
                        jobHelper.updateJobToServer(
                            BaseActivity.mActivity,
                            "Update state - Stock damaged notification"
                        )
                        director.goTo_Landing()
                    }
                    adb.setButton(
                        AlertDialog.BUTTON_NEGATIVE, "No"
                    ) { _, _ -> Transporter.isClicked = false }
                    adb.show()
                }
            }
        }
    }


    /**
     * drawerListener must already be set by applyMenuListItems, because the !! throws if a
     * configuration change arrives first.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        drawerListener!!.onConfigurationChanged(newConfig)
    }

    /**
     * The hardware menu key toggles the drawer and consumes the event. All other keys go to the
     * base class.
     */
    override fun onKeyDown(keyCode: Int, e: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawers()
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
            return true
        }
        return super.onKeyDown(keyCode, e)
    }

    /**
     * The new intent is passed straight to processIntent. The activity's intent property is not
     * replaced, so it still returns the earlier intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        processIntent(intent)
    }

    /**
     * Records the requested visibility and applies it to the footer in one step, for both the
     * keyboard receiver and fragment callers.
     */
    private fun setFooterVisibility(visibility: Int, isFromKeyboardDetector: Boolean) {
        desiredAppFooterVisibility = visibility
        binding.appFooter.visibility = visibility
    }

    /**
     * The public form used by fragments marks the change as not coming from the keyboard detector.
     */
    fun setFooterVisibility(visibility: Int) {
        setFooterVisibility(visibility, false)
    }

    /**
     * Shows the frame's shared progress bar; hideProgressBar reverses it.
     */
    fun showProgressBar() {
        binding.ffProgbar.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        binding.ffProgbar.visibility = View.GONE
    }

    /**
     * Without a job it opens a list page or landing. With a job it resumes the saved journey when
     * that is still valid, and otherwise routes by the job's state id and skill id.
     */
    private fun routeView() {
        if (user.jobId == 0L) {
            // Each named page clears the redirect data and saved flow fragments so no earlier
            // journey is applied, removes its notification (except JobAllocation), navigates and
            // returns.
            when (fragmentName) {
                "ScheduledJobs" -> {
                    FragmentDataUtil.setCurrentScreen(FlowPage.TomorrowsJobs)
                    Transporter.mRedirectFlowData = null
                    Transporter.mFragments = null
                    Notify.with(this).notification().cancel(7717123)
                    Navigator.doNavigation(JobsFragment.TomorrowsJobsInstance())
                    return
                }

                "MessageGroup" -> {
                    FragmentDataUtil.setCurrentScreen(FlowPage.MessageGroup)
                    Transporter.mRedirectFlowData = null
                    Transporter.mFragments = null
                    Notify.with(this).notification().cancel(1697123)
                    Navigator.doNavigation(MessageListFragment())
                    return
                }

                "NewJobs" -> {
                    FragmentDataUtil.setCurrentScreen(FlowPage.NewJobs)
                    Transporter.mRedirectFlowData = null
                    Transporter.mFragments = null
                    Notify.with(this).notification().cancel(7717123)
                    Navigator.doNavigation(JobsFragment.NewJobsInstance())
                    return
                }

                "TodaysJobs" -> {
                    FragmentDataUtil.setCurrentScreen(FlowPage.TodaysJobs)
                    Transporter.mRedirectFlowData = null
                    Transporter.mFragments = null
                    Notify.with(this).notification().cancel(7717123)
                    Navigator.doNavigation(JobsFragment.TodaysJobsInstance())
                    return
                }

                "AllJobs" -> {
                    FragmentDataUtil.setCurrentScreen(FlowPage.AllJobs)
                    Transporter.mRedirectFlowData = null
                    Transporter.mFragments = null
                    Notify.with(this).notification().cancel(7717123)
                    Navigator.doNavigation(JobsFragment.AllJobsInstance())
                    return
                }

                "JobAllocation" -> {
                    FragmentDataUtil.setCurrentScreen(FlowPage.JobAllocation)
                    Transporter.mRedirectFlowData = null
                    Transporter.mFragments = null
                    Navigator.doNavigation(JobsFragment.NewJobAllocationInstance())
                    return
                }
            }
            // On landing, the notification extra picks the page to open from there. For example,
            // "NewPing" gives JobRequests, and any other value leaves NotificationPage unchanged.
            if (Transporter.CurrentScreen === FlowPage.Landing) {
                if (NotificationFragment != "") {
                    if (NotificationFragment == "NewJobs") {
                        Transporter.mRedirectFlowData = null
                        Transporter.mFragments = null
                        Transporter.NotificationPage = FlowPage.NewJobs
                    } else if (NotificationFragment == "MessageGroup") {
                        Transporter.mRedirectFlowData = null
                        Transporter.mFragments = null
                        Transporter.NotificationPage = FlowPage.MessageGroup
                    } else if (NotificationFragment == "NewPing") {
                        Transporter.mRedirectFlowData = null
                        Transporter.mFragments = null
                        Transporter.NotificationPage = FlowPage.JobRequests
                    }
                }
            }
            director.goTo_Landing()
            return
        }
        // If the job is no longer stored, the id is cleared and routeView runs again. The second
        // pass takes the no-job branch, so the recursion ends there.
        val currentJob = user.getCurrentJob(BaseFragment.baseActivity)
        if (currentJob == null) {
            // job has disappeared from local storage, clear the job
            user.jobId = 0L
            routeView()
            return
        }
        // A job the user cannot change opens the no-action page, records the flow fragment and
        // navigates to the screen now current.
        if (!user.canChange(currentJob)) {
            director.goTo_NoAction()
            FragmentDataUtil.addFlowFragment(currentJob, Transporter.mRedirectFlowData)
            director.goTo(Transporter.CurrentScreen)
            return
        }
        val job = setCurrentJobAndParseData(currentJob)

        // check if we have fragments added to the flow
        // route on the last index the user most recently viewed
        var lastVisitedFragment: FragmentData? = null
        // The last saved flow fragment is the one the user viewed most recently.
        if (FragmentDataUtil.getFlowFragments().size > 0) {
            lastVisitedFragment =
                FragmentDataUtil.getFlowFragments()[FragmentDataUtil.getFlowFragments().size - 1] as FragmentData
        }

        // We first check if the state of the job has changed from which the fragment was saved.
        if (lastVisitedFragment != null && job.stateIdValue != lastVisitedFragment.mState) {
            // Since the job state has changed, we clear the previously saved journey.
            FragmentDataUtil.clear()
            // Nullify fragmentData, since the journey is cleared
            lastVisitedFragment = null
        }
        // The saved fragment is resumed only if the job state still matches and the fragment is
        // not flagged as state-changed. Its index, redirect data and screen are restored before
        // navigating.
        if (lastVisitedFragment != null && !lastVisitedFragment.mStateChanged) {
            Transporter.mFragmentIndex = lastVisitedFragment.mIndex
            Transporter.mRedirectFlowData = lastVisitedFragment
            FragmentDataUtil.setCurrentScreen(lastVisitedFragment.mFragment)
            FragmentDataUtil.setJobStateForJobFlowFragment(BaseFragment.baseActivity, job)
            director.goTo(lastVisitedFragment.mFragment)
            return
        }
        // A non-null saved fragment here has mStateChanged set, so its index is kept but routing
        // continues by state. With no saved fragment, the flow is cleared.
        if (FragmentDataUtil.getFlowFragments().size > 0 && lastVisitedFragment != null) {
            Transporter.mFragmentIndex = lastVisitedFragment.mIndex
            FragmentDataUtil.setJobStateForJobFlowFragment(BaseFragment.baseActivity, job)
        } else {
            FragmentDataUtil.clear()
        }
        //route to the fragment based on the state
        when (job.stateIdValue) {
            // app will not handle the following
            22, 181 -> {
                // For state ids 22 and 181 the job id is cleared and routing starts again, ending
                // on a list page or landing.
                user.jobId = 0L
                routeView()
                return
            }

            // State 23 goes to the supplier-details page with a flow fragment for skill 124, and
            // to the en-route page for any other skill.
            23 -> if (job.skillIdValue == 124) {
                director.goTo_MCInternetRouterSupplierDetails()
                FragmentDataUtil.addFlowFragment(job, Transporter.mRedirectFlowData)
                director.goTo(Transporter.CurrentScreen)
            } else {
                director.goTo_EnRoute()
            }

            // With claim type 28, only skills 1, 20, 29 and 119 use the geyser route and the rest
            // go to work done. Otherwise the skill picks the page; for example, skill 42 opens the
            // assessment page.
            24 -> if (JobHelper(job).claimType == 28) {
                when (job.skillIdValue) {
                    1, 20, 29, 119 -> routeWIPGeyser(job)
                    else -> director.goTo_WorkDone()
                }
            } else {
                when (job.skillIdValue) {
                    1, 20, 29, 119 -> routeWIPGeyser(job)
                    14, 42, 44, 45 -> director.goTo_AssessTheJob()
                    124 -> {
                        director.goTo_DSTVInternetConfirmInstalledHardware()
                        FragmentDataUtil.addFlowFragment(job, Transporter.mRedirectFlowData)
                        director.goTo(Transporter.CurrentScreen)
                    }
                    54, 55 -> {
                        // The temporary state 26 is set before photo capture opens, so capture
                        // runs against it.
                        job.tempStateValue = 26
                        director.goTo_PhotoCapture(
                            getString(R.string.photo_instruction_after_work),
                            getString(R.string.photo_purpose_after_default),
                            getString(R.string.note_instruction_default),
                            getString(R.string.note_prefix_default),
                            getString(R.string.note_suffix_default)
                        )
                        FragmentDataUtil.addFlowFragment(
                            job,
                            Transporter.mRedirectFlowData
                        )
                        director.goTo(Transporter.CurrentScreen)
                    }

                    else -> routeWIPDefault()
                }
            }

            32, 37, 106 -> director.goTo_OnSiteCheck()
            35, 161 -> director.goTo_WorkPaused()
            // Works like the non-claim branch of state 24, except that skill 124 has no case here
            // and falls to routeWIPDefault.
            36 -> when (job.skillIdValue) {
                1, 20, 29, 119 -> routeWIPGeyser(job)
                14, 42, 44, 45 -> director.goTo_AssessTheJob()
                54, 55 -> {
                    job.tempStateValue = 26
                    director.goTo_PhotoCapture(
                        getString(R.string.photo_instruction_after_work),
                        getString(R.string.photo_purpose_after_default),
                        getString(R.string.note_instruction_default),
                        getString(R.string.note_prefix_default),
                        getString(R.string.note_suffix_default)
                    )
                    FragmentDataUtil.addFlowFragment(
                        job,
                        Transporter.mRedirectFlowData
                    )
                    director.goTo(Transporter.CurrentScreen)
                }

                else -> routeWIPDefault()
            }

            61 -> director.goTo_CanCompleteAssessment()
            87 -> {
                // If the location check finds the user on site, the state is set to 24 and the
                // quote alert then leads to landing. Otherwise the job is tagged, updated on the
                // server and routed en route.
                if (AutoOnSiteHelper.isTLLocationOnSite(user, job)) {
                    JobHelper(job).setStateId(this, 24) {
                        director.showQuoteApprovedAlertAndGoToLanding(this)
                    }
                } else {
                    JobHelper(job).setFROM_87_TAG(this
                    ) { helper: JobHelper ->
                        helper.updateJobToServer(
                            this,
                            "updated job_information - set \"mobi_from_87\" tag for tracking"
                        )
                        director.goTo_EnRoute()
                    }
                }
            }

            89, 92, 97 -> director.goTo_SetAppointmentDate()
            90, 137 -> director.goTo_EnRoute()
            98 -> director.goTo_AssessTheJob()
            136 -> {
                director.goTo_ArrivedAtWalkInCentre()
                FragmentDataUtil.setAnswerOnly(
                    BaseFragment.baseActivity,
                    job,
                    EnumTypes.AnswerType.SingleButton,
                    StringUtil.toList(
                        getString(R.string._continue)
                    )
                )
            }

            153 -> director.goTo_EnRouteItemCollection()
            189 -> director.goTo_AmpCollectingSpares()
            205 -> {
                director.goTo_JobReworkAccept()
                FragmentDataUtil.addFlowFragment(job, Transporter.mRedirectFlowData)
                // Navigates to mRedirectFlowData.mFragment, so mRedirectFlowData must be non-null
                // after addFlowFragment or the access throws.
                director.goTo(Transporter.mRedirectFlowData.mFragment)
            }

            246, 279 -> launchPurchaseReplacement(job)
            292 -> {
                director.goTo_NoAction()
                FragmentDataUtil.addFlowFragment(job, Transporter.mRedirectFlowData)
                director.goTo(Transporter.mRedirectFlowData.mFragment)
            }

            342 -> {
                director.goTo_DocumentVerification()
                FragmentDataUtil.addFlowFragment(job, Transporter.mRedirectFlowData)
                director.goTo(Transporter.mRedirectFlowData.mFragment)
            }

            389 -> {
                director.goTo_ReturnDamagedStock()
                FragmentDataUtil.addFlowFragment(job, Transporter.mRedirectFlowData)
                director.goTo(Transporter.mRedirectFlowData.mFragment)
            }

            else -> {
                // app will not handle the following
                director.goTo_NoAction()
                // Any state id without a case gets the no-action page with a recorded flow
                // fragment.
                FragmentDataUtil.addFlowFragment(job, Transporter.mRedirectFlowData)
                director.goTo(Transporter.CurrentScreen)
            }
        }
    }

    /**
     * Opens the purchase-replacement page and sets a multi-button answer containing the single
     * option "Items not purchased".
     */
    private fun launchPurchaseReplacement(job: Job) {
        director.goTo_ShowPurchaseReplacementFragment()
        FragmentDataUtil.setAnswer(
            BaseFragment.baseActivity,
            job,
            EnumTypes.AnswerType.MultiButton,
            StringUtil.toList("Items not purchased")
        )
    }

    /**
     * The geyser route currently ends in the same choice as routeWIPDefault.
     */
    private fun routeWIPGeyser(job: Job) {
        routeWIPDefault()
    }

    /**
     * A QA in-field technician goes to the assessment page; any other user goes to work done.
     */
    private fun routeWIPDefault() {
        if (user.isQAInFieldTechnician) {
            director.goTo_AssessTheJob()
        } else {
            director.goTo_WorkDone()
        }
    }

    /**
     * Returns without showing anything once the activity is finishing. The work is posted to the
     * UI thread, so any thread may call this. A null message throws inside that posted block.
     */
    fun showSnackBar(title: String?, message: String?) {
        if (isFinishing) {
            return
        }
        runOnUiThread {
            val snack = Snackbar.make(binding.frameContainer, message!!, Snackbar.LENGTH_LONG)
            val customSnackbarBinding = CustomSnackbarBinding.inflate(layoutInflater)

            // disable default snackbar background
            snack.view.setBackgroundColor(Color.TRANSPARENT)

            val sView = snack.view
            val loLayout = sView as Snackbar.SnackbarLayout
            snack.animationMode = BaseTransientBottomBar.ANIMATION_MODE_SLIDE
            customSnackbarBinding.customSnackbarTitle.text = title
            customSnackbarBinding.customSnackbarMessage.text = message
            customSnackbarBinding.closeCustomSnackbar.setOnClickListener { v: View? ->
                snack.dismiss()
            }
            loLayout.addView(customSnackbarBinding.root)
            snack.show()
        }
    }

    /**
     * The home item toggles the drawer and then offers the event to toggle. The method returns
     * true only when toggle handles it, and false for every other item.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                // Handle menu item selection
                toggleSliderMenu()
                if (toggle.onOptionsItemSelected(menuItem)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Adds no menu items; this provider exists for onMenuItemSelected. The service callbacks below
     * do nothing.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
    override fun onServiceConnected(name: ComponentName, service: IBinder) {}
    override fun onServiceDisconnected(name: ComponentName) {}

    /**
     * Shows an indefinite snackbar with an OK action that dismisses it. The bar is red when the
     * message equals the no_internet text and green otherwise; a missing message throws at the !!.
     */
    var connectionStatusReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val view = findViewById<View>(android.R.id.content)!!

            // Retrieve the connection status from the intent
            val connectionStatus = intent.getStringExtra("message")

            val snackbarColor: Int
            if (connectionStatus == getString(R.string.no_internet)) {
                snackbarColor = android.R.color.holo_red_light
            } else {
                snackbarColor = android.R.color.holo_green_dark
            }

            // Create and show the Snackbar
            val colorResId = resources.getColor(snackbarColor)
            val snackbar = Snackbar.make(view, connectionStatus!!, Snackbar.LENGTH_INDEFINITE)
            snackbar.view.setBackgroundColor(colorResId)
            snackbar.setAction(getString(R.string.notify_ok)) {
                snackbar.dismiss()
            }
                .setActionTextColor(resources.getColor(android.R.color.white))
                .show()
        }
    }

    companion object {
        /**
         * This is the fully qualified class name with the suffix appended and no separator, e.g.
         * "net.symetra.mobile.droid.ui.activity.FragmentFrameActivityINTENT_JOB_ID".
         */
        val EXTRA_JOB_ID = FragmentFrameActivity::class.java.name + "INTENT_JOB_ID"

        // Const for new update flows interval (one day)
        const val UPDATE_FLOWS_INTERVAL: Int = 86400000
        /**
         * Shared by every instance of this activity, so it holds the toggle from the most recent
         * applyMenuListItems call.
         */
        private var drawerListener: ActionBarDrawerToggle? = null
        var messageCnt = 0
    }
}
