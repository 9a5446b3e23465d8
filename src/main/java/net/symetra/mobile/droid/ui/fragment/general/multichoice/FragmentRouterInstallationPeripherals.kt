/*
 * Shows the router peripheral items that the view model loads for the current job, lets the user
 * set a count for each, and on continue saves the items whose count is above zero to the job. The
 * observer refills a local list that the adapter holds by reference, so changing that list and
 * notifying the adapter redraws the rows. Before saving, this fragment is set as the view model's
 * callback. When the update completes, the flow goes to an "other items" page if an item named
 * "Other" was saved, and otherwise it saves a temp state and goes to review. setViews must create
 * the adapter in onCreateView before the observer calls addItem.
 */
package net.symetra.mobile.droid.ui.fragment.general.multichoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvavo.bradley.dataobject.DataObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.FragmentRouterPeripheralsBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.interfaces.UpdateJobCallback
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.adapter.RouterPeripheralsListAdapter
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.listitem.MCRouterViewItem
import net.symetra.mobile.droid.ui.view.viewmodel.MCRouterPeripheralsViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentRouterInstallationPeripherals : BaseFragment(), UpdateJobCallback {
    private lateinit var binding: FragmentRouterPeripheralsBinding
    private val routerPeripheralsList = mutableListOf<MCRouterViewItem>()
    private lateinit var routerPeripheralsListAdapter: RouterPeripheralsListAdapter
    private val viewModel: MCRouterPeripheralsViewModel by viewModel()
    private var isOtherSelected = false
    /**
     * Read when the fragment is constructed, so creating it with no current job throws a
     * NullPointerException.
     */
    private var job: Job = user.currentJob!!
    var myPage = EnumTypes.FlowPage.RouterInstallationPeripherals

    /**
     * Records this page as the current screen, then either redirects or builds the page's
     * FragmentData, depending on FragmentDataUtil.doNewInstance().
     */
    fun init() {
        FragmentDataUtil.setCurrentScreen(myPage)
        if (FragmentDataUtil.doNewInstance())
            Redirect(this)
        else
            FragmentData(myPage, true, "", "Indicate any additional items used")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View  {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentRouterPeripheralsBinding.inflate(inflater)
        setViews()
        // Starts loading for the job, but the results reach the list only after setupObserver runs
        // in onViewCreated.
        viewModel.init(job)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.setUpSummaryNavigation(view)
        setListeners()
        setupObserver()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupObserver() {
        // An empty result only shows the no-items view and leaves any rows already in the list in
        // place.
        viewModel.routerPeripheralsList.observe(viewLifecycleOwner) { peripheralItems ->
            if (peripheralItems.isNotEmpty()) {
                binding.pageNoItems.visibility = View.GONE
                updatePeripheralItems(peripheralItems)
            } else {
                binding.pageNoItems.visibility = View.VISIBLE
            }
        }
    }

    private fun updatePeripheralItems(peripheralItems: List<MCRouterViewItem>) {
        routerPeripheralsList.clear()
        for (item in peripheralItems)
            addItem(item)
        // The full refresh also covers rows removed by clear(), which the per-row
        // notifyItemChanged calls in addItem do not.
        routerPeripheralsListAdapter.notifyDataSetChanged()
    }

    private fun setListeners() {
        binding.continueBtn.setOnClickListener {
            // Set just before saving so that onUpdateJobComplete or onUpdateJobError receives the
            // result of this save.
            viewModel.updateJobCallback = this
            saveItems(getSelectedItems())
        }
    }

    private fun addItem(routerPeripheralsItem: MCRouterViewItem) {
        routerPeripheralsList.add(routerPeripheralsItem)
        routerPeripheralsListAdapter.notifyItemChanged(routerPeripheralsList.size -1)
    }

    private fun saveItems(selectedItemsList: List<MCRouterViewItem>) {
        val dataObject = selectedItemsList.convertToDataObject()
        lifecycleScope.launch {
            try {
                viewModel.updatePeripheralsJobInfo(baseActivity, dataObject, "installer_items" )
            } catch (e: Exception) {
                App.Log.e("FragmentRouterInstallationPeripherals", "Could not load peripherals")
            }
        }
    }

    private fun List<MCRouterViewItem>.convertToDataObject(): DataObject {
        val dataObject = DataObject()
        // A side effect of the conversion: onUpdateJobComplete later reads this flag to choose the
        // next page.
        isOtherSelected = any { it.name == "Other" }
        // Keys start at 1, so three selected items are stored as item1, item2 and item3.
        forEachIndexed { index, item ->
            dataObject.insert("item${index+1}", item.toDataObject(item))
        }
        return dataObject
    }

    private fun getSelectedItems(): List<MCRouterViewItem> {
        // Keeps only items with a positive count and copies each into a new MCRouterViewItem. For
        // example, counts 0, 2 and 1 yield two items.
        return routerPeripheralsList
            .filter { it.itemCount > 0 }
            .map { MCRouterViewItem(it.id, it.name, it.type, it.itemCount) }
    }

    private fun setViews() {
        binding.pageHeader.pageHeaderTitle.text = "Indicate any additional items used"
        binding.pageHeader.pageHeaderSubtitle.text = "Scroll down for more items"
        routerPeripheralsListAdapter = RouterPeripheralsListAdapter(routerPeripheralsList)
        binding.routerItemRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.routerItemRecycler.adapter = routerPeripheralsListAdapter
    }

    override fun onUpdateJobComplete() {
        if (isOtherSelected)
            director?.goTo_IndicateOtherItemsUsed()
        else {
            // Runs in a new scope on the main dispatcher that is not tied to the fragment's
            // lifecycle, and it navigates only after the save finishes.
            CoroutineScope(DispatchersHelper.main).launch {
                JobHelper(job).suspendSetTempStateAndSave(baseActivity, 26, true)
                director?.goTo_Review()
            }
        }
        // Runs in both branches and is reached before the coroutine in the else branch has
        // finished.
        FragmentDataUtil.setAnswerOnly(baseActivity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList("Indicated used peripherals"))
    }

    override fun onUpdateJobError() {

    }
    companion object {
        /**
         * Stores flow data in Transporter.mRedirectFlowData for the given page, with the report
         * key off, prompt-only on and tracking set by the caller.
         */
        fun setupInstance(flowPage: EnumTypes.FlowPage, track: Boolean) {
            val data = FragmentData(flowPage, "", "", true)
            data.mIsReportKey = false
            data.mPromptOnly = true
            data.mTrack = track
            Transporter.mRedirectFlowData = data
        }
    }
}
