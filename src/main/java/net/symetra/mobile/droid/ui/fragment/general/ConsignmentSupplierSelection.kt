/*
 * Lets the user pick a consignment stock supplier, or their own stock, for the current job, then
 * records that choice in the job's information tags, saves and uploads the job, and moves the flow
 * on. onCreate registers the flow page and builds the point-of-interest list on a background
 * dispatcher through SetUpHandler. onCreateView inflates the layout and reports the UI as ready,
 * and onSetUpReady binds the adapter to the items that background work built. A click runs in a
 * main-dispatcher coroutine and is gated by the shared Transporter.isClicked flag. Supplier
 * choices also go through a navigation prompt and a server callback before the flow advances.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

import androidx.appcompat.widget.AppCompatTextView

import com.android.volley.VolleyError

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.interfaces.BackPressListener
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.POIHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.GeoUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.model.data.components.allinfo.POI
import net.symetra.mobile.droid.model.data.components.jobinformation.ConsignmentSupplierMeta
import net.symetra.mobile.droid.network.volley.v1.request.POSTGetJobCardsRequest
import net.symetra.mobile.droid.ui.SetUpHandler
import net.symetra.mobile.droid.ui.adapter.PointOfInterestItemAdapter
import net.symetra.mobile.droid.ui.custom_components.ProgressOverlay
import net.symetra.mobile.droid.ui.fragment.Director
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.listitem.POIListItem_BroughtMyOwn
import net.symetra.mobile.droid.ui.view.listitem.PointOfInterestListItem

class ConsignmentSupplierSelection : BaseFragment(), View.OnClickListener, BackPressListener, SetUpHandler.OnSepUpCompleteListener {
    /**
     * MY_PAGE is the flow page this screen registers as current and under which its redirect flow
     * data is built.
     */
    companion object {
        val MY_PAGE = EnumTypes.FlowPage.GeyserStock
    }

    private lateinit var list: ListView
    private lateinit var progressOverlay: ProgressOverlay
    /**
     * Built in the background work started in onCreate, so reading it before that work has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var items: MutableList<PointOfInterestListItem>
    /**
     * Set first in init from the user's current job, then reassigned from the database in the
     * background work.
     */
    lateinit var job: Job

    private lateinit var setUpHandler: SetUpHandler<ConsignmentSupplierSelection>

    /**
     * Marks this page as current and builds new redirect flow data whose title and list prompt are
     * both the geyser stock string. With no current job it calls inFlowAndJobIsNull and returns
     * before the flow fragment is added, leaving job unassigned.
     */
    fun init() {
        FragmentDataUtil.setCurrentScreen(MY_PAGE);
        Transporter.mRedirectFlowData = FragmentData(MY_PAGE);
        Transporter.mRedirectFlowData.mTitle = BaseFragment.getaString(R.string.geyser_stock);
        Transporter.mRedirectFlowData.mListPrompt = BaseFragment.getaString(R.string.geyser_stock)

        val tmpJob = User.getInstance().currentJob
        if (tmpJob != null) {
            job = tmpJob
        } else {
            inFlowAndJobIsNull()
            return
        }

        FragmentDataUtil.addFlowFragment(job, Transporter.mRedirectFlowData)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // init runs before super.onCreate, so the screen and flow data are registered before the
        // base fragment's own setup.
        init()

        super.onCreate(savedInstanceState)

        setUpHandler = SetUpHandler(this)
        // If the database has no current job, the lambda returns early and never builds items.
        setUpHandler.doBackgroundWork(DispatchersHelper.DB) {
            //Get job
            job = user.getCurrentJob(baseActivity!!) ?: return@doBackgroundWork

            //Get POI
            val o = POIHelper.with(baseActivity!!).getAll()
            items = PointOfInterestListItem.makeList(o)
            // The own-stock entry is added before sorting, so its final position depends on
            // sortList.
            items.add(POIListItem_BroughtMyOwn(baseActivity!!))
            PointOfInterestListItem.sortList(items)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val root = inflater.inflate(R.layout.button_list_page, container, false)
        doTitle(Director.getPageTitle())
        setUpSummaryNavigation(root)

        // The non-null assertions require button_list_page to contain each of these ids.
        val titleTextView = root.findViewById<AppCompatTextView>(R.id.page_header_title)!!
        val subTextView = root.findViewById<AppCompatTextView>(R.id.page_header_subtitle)!!
        progressOverlay = root.findViewById<ProgressOverlay>(R.id.progress_overlay)!!
        list = root.findViewById<ListView>(R.id.poplist_list)!!

        titleTextView.setText(R.string.geyser_stock)
        subTextView.visibility = View.GONE

        // Tells the handler the views exist, so onSetUpReady can safely use list.
        setUpHandler.onUiSetupDone()

        return root
    }

    /**
     * Callers pass their own text, such as "Updating job...", and otherwise get "Loading".
     */
    fun showProgressBar(loaderText: String = "Loading") {
        progressOverlay.visibility = View.VISIBLE
        progressOverlay.startLoader(loaderText)
    }
    fun hideProgressBar() {
        progressOverlay.stopLoader()
        progressOverlay.visibility = View.GONE
    }

    override fun onSetUpReady() {
        list.adapter = PointOfInterestItemAdapter(baseActivity!!, items, this)
    }

    override fun onClick(v: View) {
        // The flag lives on Transporter and is set before the coroutine starts, so a second tap in
        // the meantime is ignored.
        if (!Transporter.isClicked) {
            showProgressBar("Updating job...")
            Transporter.isClicked = true

            CoroutineScope(DispatchersHelper.main).launch {
                // The adapter must store a PointOfInterestListItem as each row's tag, or this cast
                // throws ClassCastException.
                val listItem = v.tag as PointOfInterestListItem
                val helper = JobHelper(job)
                // Loads the job's current tags into FragmentDataUtil before any of the updates
                // below.
                FragmentDataUtil.getJobInformation_AddTags(baseActivity!!)

                // -9206 is the id of the "brought my own" list item
                if (listItem.poi.id == -9206L) {
                    // Each value is written twice, once to FragmentDataUtil's tag store and once
                    // to the job information through the helper. For own stock, both flags become
                    // "0" and the supplier-specific tags are removed, each only if a
                    // case-insensitive check finds it present.
                    FragmentDataUtil.updateJobInformation_AddTags("used_consignment", "0", false)
                    helper.suspendUpdateJobInformation(baseActivity!!, "used_consignment", "0", true)

                    FragmentDataUtil.updateJobInformation_AddTags("plumblink_stock", "0", false)
                    helper.suspendUpdateJobInformation(baseActivity!!, "plumblink_stock", "0", true)

                    if (helper.jobInformation.contains("supplier_id", true)) helper.suspendRemoveTagFromJobInformation(baseActivity!!, "supplier_id", true)
                    if (helper.jobInformation.contains("used_driptray", true)) helper.suspendRemoveTagFromJobInformation(baseActivity!!, "used_driptray", true)
                    if (helper.jobInformation.contains("used_nrv", true)) helper.suspendRemoveTagFromJobInformation(baseActivity!!, "used_nrv", true)
                    if (helper.jobInformation.contains("consignment_supplier_meta", true)) helper.suspendRemoveTagFromJobInformation(baseActivity!!, "consignment_supplier_meta", true)
                } else {
                    // Index 1 exists here because the list holds both the own-stock item and the
                    // clicked supplier item. Whatever sorts into that slot is passed as the second
                    // argument to ConsignmentSupplierMeta.
                    val own = items[1]
                    val supplierId = listItem.poi.supplierId
                    FragmentDataUtil.updateJobInformation_AddTags("used_consignment", "1", false)
                    helper.suspendUpdateJobInformation(baseActivity!!, "used_consignment", "1", false)

                    FragmentDataUtil.updateJobInformation_AddTags("supplier_id", supplierId.toString(), false)
                    helper.suspendUpdateJobInformation(baseActivity!!, "supplier_id", supplierId.toString(), false)

                    // For example, a supplier with isPlumblinkStock true stores "1", and any other
                    // supplier stores "0".
                    val plumblink_stock = if (listItem.poi.isPlumblinkStock) "1" else "0"
                    FragmentDataUtil.updateJobInformation_AddTags("plumblink_stock", plumblink_stock, false)
                    helper.suspendUpdateJobInformation(baseActivity!!, "plumblink_stock", plumblink_stock, false)

                    // The meta goes into the tag store as XML and into the helper as a data
                    // object.
                    val meta = ConsignmentSupplierMeta(listItem, own).toDataObject()
                    FragmentDataUtil.updateJobInformation_AddTags("consignment_supplier_meta", meta.toXML(), true)
                    helper.suspendUpdateJobInformation(baseActivity!!, "consignment_supplier_meta", meta)
                }

                // The updated job information is saved locally before either branch uploads it.
                helper.setJobInformationAndSave(baseActivity!!, helper.jobInformation, true)
                // the user's current job is only refreshed when a supplier was chosen
                if (listItem.poi.id != -9206L) {
                    user.updateCurrentJob(baseActivity!!, helper)
                }

                // For a supplier, the user is asked whether to navigate to the store, and both
                // answers continue through updateJobToServerAndMoveOn with that choice as the
                // flag.
                if (listItem.poi.id != -9206L) {
                    AlertDialog.Builder(baseActivity!!)
                        .setMessage(BaseFragment.getaString(R.string.nav_tostore))
                        .setNegativeButton(R.string.notify_no) { _, _ ->
                            updateJobToServerAndMoveOn(false, listItem.poi)
                        }
                        .setPositiveButton(R.string.notify_yes) { _, _ ->
                            updateJobToServerAndMoveOn(true, listItem.poi)
                        }
                        .show()
                } else {
                    // Own stock clears the redirect flow and fragment list, uploads without
                    // callbacks, and lands on an answer built from the item's display name.
                    Transporter.mRedirectFlowData = null
                    Transporter.mFragments = null

                    helper.updateJobToServer(baseActivity!!, "Updated job_information - Selected stock consignment - Own stock")
                    hideProgressBar()

                    FragmentDataUtil.setAnswerLanding(baseActivity!!, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(listItem.poi.displayName))
                }
            }
        }
    }
    /**
     * Uses a fresh JobHelper for the upload. Both the success and error callbacks lead to
     * postUpdateJob, and the error path passes false with the VolleyError.
     */
    internal fun updateJobToServerAndMoveOn(navigate: Boolean, poi: POI) {
        val h = JobHelper(job)
        h.updateJobToServer(baseActivity!!, "Updated job_information - Selected consignment stock supplier",
            onSuccess = { response -> postUpdateJob(navigate, poi, response) },
            onError = { error -> postUpdateJob(navigate, poi, false, error) })
    }
    /**
     * A failed upload is only logged, and the flow then proceeds exactly as it does on success. It
     * requests the job card, hides the loader, optionally opens navigation, moves to the stock
     * info display and records the chosen supplier's name as the answer.
     */
    private fun postUpdateJob(navigate: Boolean, poi: POI, success: Boolean, error: VolleyError? = null) {
        if (!success) {
            if (error == null) {
                // The two log calls differ only in whether an error is available to attach.
                App.Log.e(this, "Error updating job(${job.idValue}): success=false, error is null")
            } else {
                App.Log.e(this, "Error updating job(${job.idValue}): success=false", error)
            }
        }
        POSTGetJobCardsRequest.getJobCard(baseActivity!!, job.idValue)
        hideProgressBar()

        if (navigate) {
            // The navigation intent is started for a result with request code 632, before the
            // director moves to the stock info display.
            baseActivity!!.startActivityForResult(GeoUtil.getGoogleMapsNavIntent(poi.location), 632)
        }

        director?.goTo_StockInfoDisplay()
        FragmentDataUtil.setAnswer(baseActivity!!, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(poi.displayName))
    }
}
