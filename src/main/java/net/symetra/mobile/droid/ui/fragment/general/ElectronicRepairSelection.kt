/*
 * Presents the job's electronic repair item groups as a list and saves the selection back to the
 * job. init builds the group list from custom settings, then either redirects to a fresh instance
 * that carries a copy or records the current screen as the redirect target. onCreate runs loadData
 * through a SetUpHandler, which merges any saved "electronic_assessment" progress from the job
 * information and builds the adapter. onCreateView inflates the layout and shows a progress bar,
 * and the adapter is attached only in onSetUpReady. Tapping a group opens its subsection, and the
 * action button stores the groups and moves on in the flow.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView

import com.lorvavo.bradley.dataobject.DataObject

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.classes.OnSwipeTouch
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.CustomSettingsHelper
import net.symetra.mobile.droid.helper.ElectronicRepairItemsHelper
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.SetUpHandler
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.ui.adapter.BaseListAdapter
import net.symetra.mobile.droid.ui.adapter.holders.RepairItemGroupViewHolder
import net.symetra.mobile.droid.ui.fragment.Director
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.listitem.ElectronicRepairGroupListItem

/**
 * Implements OnSepUpCompleteListener so the SetUpHandler created in onCreate can report back
 * through onSetUpReady.
 */
class ElectronicRepairSelection : BaseFragment(), AdapterView.OnItemClickListener,
    View.OnClickListener, SetUpHandler.OnSepUpCompleteListener
{
    private var listView: ListView? = null

    private var progressBar: ProgressBar? = null

    private var repairAdapter: BaseListAdapter<ElectronicRepairGroupListItem, RepairItemGroupViewHolder>?
        = null

    private var job: Job? = null

    // Backing list for the screen. It is a val, so init and the merge change it in place instead
    // of replacing it, and a new instance receives its groups by addAll.
    private val mRepairItemGroups = mutableListOf<ElectronicRepairGroupListItem>()

    private var setUpHandler: SetUpHandler<ElectronicRepairSelection>? = null

    // Reloads the groups from the ELECTRONIC_REPAIR_ITEMS custom setting. The list is cleared
    // first, so nothing stale remains even when the setting yields null and init skips its copy.
    fun init() {
        mRepairItemGroups.clear()
        val items = CustomSettingsHelper.with(baseActivity)
            .getELECTRONIC_REPAIR_ITEMS()
            .groups

        init(items)
    }

    fun init(repairItemGroups: List<ElectronicRepairGroupListItem>?) {
        FragmentDataUtil.setCurrentScreen(EnumTypes.FlowPage.SelectItemsToRepair)
        if (FragmentDataUtil.doNewInstance()) {
            // Create a new instance of ELECTRONIC_REPAIR_SELECTION
            if (repairItemGroups !== null && repairItemGroups !== mRepairItemGroups) {
                mRepairItemGroups.clear()
                mRepairItemGroups.addAll(repairItemGroups)
            }

            val fragment = ElectronicRepairSelection()
            repairItemGroups?.let { fragment.mRepairItemGroups.addAll(it) }
            director?.Redirect(fragment)
        } else {
            // Record the current screen as the redirect target
            if (repairItemGroups !== null && repairItemGroups !== mRepairItemGroups) {
                mRepairItemGroups.clear()
                mRepairItemGroups.addAll(repairItemGroups)
            }

            Transporter.mRedirectFlowData = FragmentData()
            Transporter.mRedirectFlowData!!.mFragment = Transporter.CurrentScreen
            Transporter.mRedirectFlowData!!.mTitle = getaString(R.string.electronic_repair_selection)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = user.getCurrentJob(baseActivity)
        setUpHandler = SetUpHandler(this)
        // loadData runs through the handler rather than directly, and it reads job, so job must be
        // assigned on the line before.
        setUpHandler!!.doBackgroundWork { loadData() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.electronic_repair_selection, container, false)
        view.rootView.setOnTouchListener(OnSwipeTouch(BaseActivity.mContext))
        doTitle(Director.getPageTitle())
        val header = view.findViewById<AppCompatTextView>(R.id.page_header_title)!!
        header.setText(R.string.damage_assessment)
        view.findViewById<View>(R.id.page_header_subtitle)!!.visibility = View.GONE
        setUpSummaryNavigation(view)
        listView = view.findViewById(R.id.ers_list)
        listView!!.onItemClickListener = this

        view.findViewById<View>(R.id.ers_action)!!.setOnClickListener(this)
        progressBar = view.findViewById(R.id.ers_progress)
        // The spinner stays visible until onSetUpReady hides it after attaching the adapter.
        showProgressBar()

        super.onCreateView(inflater, container, savedInstanceState)

        // Signals the handler that the views exist. It comes after listView and progressBar are
        // assigned because onSetUpReady dereferences listView with !!.
        setUpHandler!!.onUiSetupDone()

        return view
    }

    override fun onSetUpReady() {
        listView!!.adapter = repairAdapter
        hideProgressBar()
    }

    fun loadData() {
        val jobInfo = JobHelper(job!!).jobInformation
        if (jobInfo.contains("electronic_assessment")) {
            // Continue with current assessment progress
            val element = jobInfo["electronic_assessment"]
            // Saved progress is merged into the groups loaded by init. An element of any other
            // type is only logged, and the groups are used as they are.
            if (element !== null && element.isObject) {
                val parsedObject = ElectronicRepairItemsHelper.parseDataObject(element.getValueAsObject(DataObject()))
                ElectronicRepairItemsHelper.mergeLists(mRepairItemGroups, parsedObject)
            } else if (element !== null) {
                App.Log.e(
                    this, """
                    JobInfo contains "electronic_assessment", but it is not an object as it is expected to be!!
                    dataElement: "${element.toXML()}"
                    """.trimIndent()
                )
            }
        }

        // The adapter is built from ElectronicRepairGroupListItem.sortList over the merged groups
        // but is not attached here; onSetUpReady attaches it.
        repairAdapter = BaseListAdapter(
            baseActivity,
            ElectronicRepairGroupListItem.sortList(mRepairItemGroups)
        )
    }

    private fun showProgressBar() {
        progressBar?.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        progressBar?.visibility = View.GONE
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // Passes the whole group list with the tapped row position rather than a single group.
        director?.goTo_SelectItemsToRepair_SubSection(mRepairItemGroups, position)
    }

    override fun onClick(v: View) {
        // While Transporter.isClicked is true, every click is ignored. The flag is set before the
        // id check and is not cleared in this class.
        if (!Transporter.isClicked) {
            Transporter.isClicked = true
            if (v.id == R.id.ers_action) {
                // Saved under the "electronic_assessment" key that loadData merges from on the
                // next load.
                ElectronicRepairItemsHelper.saveToJobInfo(baseActivity, job!!, "electronic_assessment", mRepairItemGroups)

                // The redirect target is cleared before leaving. A job whose skillIdValue is 45
                // then goes to the assessment step, and every other job goes to the repair cost
                // step.
                Transporter.mRedirectFlowData = null
                if (job!!.skillIdValue == 45)
                    director?.goTo_AssessTheJob()
                else
                    director?.goTo_RepairCost()
            }
        }
    }
}
