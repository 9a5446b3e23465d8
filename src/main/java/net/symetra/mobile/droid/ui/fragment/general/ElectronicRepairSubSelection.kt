/*
 * Shows the sorted repair items of one selected group and returns the updated group list to the
 * group selection screen. The static init stores the groups and the chosen position in the
 * companion, records this page as the redirect target and redirects to a new instance, which reads
 * those statics when it builds its list. A back-press listener is registered only between onResume
 * and onPause. Both the action button and back navigate to the group selection with the stored
 * list.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.classes.OnSwipeTouch
import net.symetra.mobile.droid.databinding.ElectronicRepairSubSelectionBinding
import net.symetra.mobile.droid.datacontracts.interfaces.BackPressListener
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.ElectronicRepairItemsHelper
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.activity.FragmentFrameActivity
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.ui.adapter.BaseListAdapter
import net.symetra.mobile.droid.ui.fragment.Director
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding
import net.symetra.mobile.droid.ui.view.listitem.ElectronicRepairGroupListItem
import net.symetra.mobile.droid.ui.view.listitem.ElectronicRepairListItem

class ElectronicRepairSubSelection : BaseFragment(), View.OnClickListener, BackPressListener {

    private var job: Job? = null

    /**
     * The binding is first read in initViews, which is called from onViewCreated, after
     * onCreateView has inflated the layout it binds to.
     */
    private val binding: ElectronicRepairSubSelectionBinding by viewBinding(ElectronicRepairSubSelectionBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The job is needed only by onClick, to save the groups.
        job = User.getInstance().getCurrentJob(baseActivity)
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.electronic_repair_sub_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpSummaryNavigation(view)

        doTitle(Director.getPageTitle())

        initViews()
    }

    private fun initViews() {
        with(binding) {
            with(pageHeader) {
                pageHeaderSubtitle.visibility = View.GONE
                pageHeaderTitle.text = getString(R.string.selection)
            }

            ersubsRoot.setOnTouchListener(OnSwipeTouch(BaseActivity.mContext))

            ersubsAction.setOnClickListener(this@ElectronicRepairSubSelection)

            // Picks the group at mPosition from the stored list. For example, a tap on the third
            // row stores 2, so the items of mRepairItemGroups[2] are sorted and shown. Throws if
            // init has not stored a list.
            ersubsList.adapter = BaseListAdapter(
                baseActivity,
                ElectronicRepairListItem.sortList(mRepairItemGroups!![mPosition].electronicRepairItems)
            )
        }
    }

    override fun onResume() {
        val frameActivity = baseActivity as FragmentFrameActivity
        // Keyed by the subsection flow page, so onPause removes exactly this registration.
        frameActivity.setBackPressListener(EnumTypes.FlowPage.SelectItemsToRepair_SubSection, this)
        super.onResume()
    }

    override fun onPause() {
        val frameActivity = baseActivity as FragmentFrameActivity
        frameActivity.removeBackPressListener(EnumTypes.FlowPage.SelectItemsToRepair_SubSection)
        super.onPause()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.ersubs_action) {

            // Saves the full group list, not just this group, under the same key the group
            // selection screen reads in loadData.
            ElectronicRepairItemsHelper.saveToJobInfo(
                baseActivity, job!!,
                "electronic_assessment",
                mRepairItemGroups!!
            )

            director?.goTo_SelectItemsToRepair(mRepairItemGroups!!)
            director?.goTo_SelectItemsToRepair(mRepairItemGroups!!)
        }
    }

    override fun onBackPressed(): Boolean {
        director?.goTo_SelectItemsToRepair(mRepairItemGroups!!)
        // Goes to the group selection with the stored list, then to the fragment saved in
        // Transporter.mRedirectFlowData, which must be non-null here.
        director?.goTo(Transporter.mRedirectFlowData!!.mFragment)
        return true
    }

    companion object {
        /**
         * Held statically so that the new instance created by init can read the groups and
         * position set before it exists.
         */
        private var mRepairItemGroups: List<ElectronicRepairGroupListItem>? = null

        private var mPosition = 0

        private const val LOG = "ElectronicRepairSubSelection"

        @JvmStatic
        fun init(repairItemGroups: List<ElectronicRepairGroupListItem>, position: Int) {
            FragmentDataUtil.setCurrentScreen(EnumTypes.FlowPage.SelectItemsToRepair_SubSection)
            // Records this page as the redirect target.
            Transporter.mRedirectFlowData = FragmentData()
            Transporter.mRedirectFlowData!!.mFragment = EnumTypes.FlowPage.SelectItemsToRepair_SubSection
            mRepairItemGroups = repairItemGroups
            mPosition = position
            director?.Redirect(ElectronicRepairSubSelection())
        }
    }
}
