/*
 * Shows a list of points of interest and starts Google Maps navigation to the one tapped. onCreate
 * hands SetUpHandler a background job that asks for the current location and loads the points,
 * narrowed to the current job's supplier when it names one. onCreateView inflates the page,
 * assigns list and then tells SetUpHandler the UI is done, and onSetUpReady attaches the adapter.
 * It needs both list and items to be set by then. The back-press listener is registered in
 * onResume and removed in onPause, so it only acts while the page is resumed.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

import androidx.appcompat.widget.AppCompatTextView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.interfaces.BackPressListener
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.POIHelper
import net.symetra.mobile.droid.lib.util.GeoUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.model.data.components.allinfo.POI
import net.symetra.mobile.droid.ui.SetUpHandler
import net.symetra.mobile.droid.ui.activity.FragmentFrameActivity
import net.symetra.mobile.droid.ui.adapter.PointOfInterestItemAdapter
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.listitem.PointOfInterestListItem

class NavToSupplier : BaseFragment(), View.OnClickListener, BackPressListener,
    SetUpHandler.OnSepUpCompleteListener {

    /**
     * Assigned in onCreateView from the layout; onSetUpReady force-unwraps it.
     */
    private var list: ListView? = null
    /**
     * Written by the background block in onCreate and read by onSetUpReady, which throws if it is
     * still null.
     */
    private var items: List<PointOfInterestListItem>? = null

    private lateinit var setUpHandler : SetUpHandler<NavToSupplier>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpHandler = SetUpHandler(this)
        // Runs on the default dispatcher. The location call comes first and its result is not kept
        // here.
        setUpHandler.doBackgroundWork(DispatchersHelper.default) {
            User.getInstance().getCurrentLocation()
            val pois = POIHelper.with(baseActivity).getAllSuspend()
            items = checkAndFilterToSelectedSupplier(pois)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        FragmentDataUtil.setCurrentScreen(EnumTypes.FlowPage.NavToSuppliers)
        val view: View = inflater.inflate(R.layout.button_list_page, container, false)
        setUpSummaryNavigation(view)
        //Find views
        val title = view.findViewById<AppCompatTextView>(R.id.page_header_title)!!
        val subtitle = view.findViewById<AppCompatTextView>(R.id.page_header_subtitle)!!
        list = view.findViewById<ListView>(R.id.poplist_list)

        title.text = getaString(R.string.nav_to_sup_title)
        subtitle.text = getaString(R.string.nav_to_sup_subtitle)

        super.onCreateView(inflater, container, savedInstanceState)
        // Called only after list has been assigned above, so the adapter step in onSetUpReady does
        // not find list null.
        setUpHandler.onUiSetupDone()
        return view
    }

    override fun onSetUpReady() {
        // This fragment is passed as the click listener, so each row tap comes back to onClick
        // with its item in the view tag.
        list!!.adapter = PointOfInterestItemAdapter(baseActivity, items!!, this)
    }

    /**
     * Starts from the list it is given and swaps in the supplier's points only when the current
     * job has a usable supplier_id. For example, supplier_id 7 loads getBySupplierType(7). With no
     * job, no jobInformation or no supplier_id, the given list, even null, goes to makeAndSortList
     * unchanged.
     */
    private suspend fun checkAndFilterToSelectedSupplier(pois: List<POI>?) : List<PointOfInterestListItem>
    {
        var allPois = pois

        val currentJob = User.getInstance().getCurrentJob(baseActivity)
        if (currentJob != null) {
            val jobType = JobHelper(currentJob).jobInformation

            // the current job names a supplier, so only that supplier's points are listed
            if (jobType != null && jobType.contains("supplier_id")) {
                // A value that cannot be read as an integer falls back to -1, and the check below
                // treats -1 the same as no supplier.
                var supplierTypeID = jobType["supplier_id"]?.getValueAsInteger(-1)

                if (supplierTypeID != null && supplierTypeID != -1) {
                    allPois = POIHelper.with(baseActivity).getBySupplierType(supplierTypeID)
                }
            }
        }

        return PointOfInterestListItem.makeAndSortList(allPois)
    }

    /* ***************
    When page loads
    *************** */
    override fun onResume() {
        //Register object to listen for backpress
        (baseActivity as FragmentFrameActivity).setBackPressListener(
            EnumTypes.FlowPage.NavToSuppliers,
            this
        )
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        (baseActivity as FragmentFrameActivity).removeBackPressListener(EnumTypes.FlowPage.NavToSuppliers)
    }

    /* *********************
    Listener
    ********************* */
    override fun onClick(v: View) {
        // Transporter.isClicked is shared state that is set here and never cleared in this file.
        // Later taps are ignored until other code resets it.
        if (!Transporter.isClicked) {
            Transporter.isClicked = true

            val item = v.tag as PointOfInterestListItem
            // The activity starts the intent for a result, so any result goes to the activity and
            // not to this fragment.
            baseActivity?.startActivityForResult(
                GeoUtil.getGoogleMapsNavIntent(item.poi.location),
                632
            )
        }
    }

    /* ***************
    Navigation interface
    *************** */
    override fun onBackPressed(): Boolean {
        //With a current job, navigate back through the tracked flow
        val currentJob = user.getCurrentJob(baseActivity)
        // Returns true as soon as the coroutine is launched, before the stack is cleared or any
        // navigation happens. Without a current job it returns false.
        currentJob?.let {
            //Run the back navigation on the main dispatcher
            CoroutineScope(DispatchersHelper.main).launch {
                //Clear tracker and stack
                User.getInstance().getTransportStack().deleteStacking()

                //Get the last tracked screen
                var lastTracked = FragmentDataUtil.getTrackedScreen(
                    FragmentDataUtil.NAV_NULL
                )

                //Undo the return page if it was the last tracked screen
                if (lastTracked == EnumTypes.FlowPage.NavToSupplierReturn) {
                    // Undoes the return page and reads the tracked screen again, so the forward
                    // lookups below start from the screen before it.
                    Action(lastTracked)
                        .goesTo(EnumTypes.FlowPage.NavToSuppliers)
                        .undo(EnumTypes.FlowPage.ReportIssue).doAction()
                    lastTracked = FragmentDataUtil.getTrackedScreen(FragmentDataUtil.NAV_NULL)
                }

                //Get the forward page
                val lastTrackedForward =
                    FragmentDataUtil.getForwardForRefForward(lastTracked, EnumTypes.FlowPage.NE)
                //Get the return page
                val returnFlowPage =
                    FragmentDataUtil.getForwardForRefForward(lastTracked, EnumTypes.FlowPage.ReportIssue)

                //Advance if the forward page is at or past ReportIssue
                if (lastTrackedForward.ordinal >= EnumTypes.FlowPage.ReportIssue.ordinal) {
                    // Runs only when the forward page's ordinal is at or past ReportIssue, and
                    // moves the flow on to the return page found above.
                    Action(EnumTypes.FlowPage.ReportIssue).advances(returnFlowPage).undo(
                        EnumTypes.FlowPage.ReportIssue
                    ).doAction()
                }

                //Final check
                var finalForward =
                    when (lastTrackedForward.ordinal < EnumTypes.FlowPage.ReportIssue.ordinal) {
                        // If the forward page comes before ReportIssue in the enum, the return
                        // page is used instead. Otherwise the forward page itself is used.
                        true -> returnFlowPage
                        else -> lastTrackedForward
                    }

                //Switch back to main on ui thread
                withContext(Dispatchers.Main)
                {
                    //Navigate the fragment
                    GoTo.Forward(finalForward).resetView().buttonAction().navigate()
                }
            }
            return true
        }

        return false
    }

    override fun onNavigateBack() {
        // When there is no current job, onBackPressed does nothing and returns false, so this
        // falls back to the last tracked screen or the landing page.
        if (!onBackPressed()) {
            goToLastTrackedOrLanding()
        }
    }
}
