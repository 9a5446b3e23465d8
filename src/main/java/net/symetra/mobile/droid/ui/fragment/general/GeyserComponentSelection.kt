/*
 * Shows a fixed list of component names as multi-select rows, restores earlier picks from the
 * current fragment's job information, and on the action button writes the picks back and moves the
 * flow on. onViewCreated builds the items, binds the adapter, restores picks and then sets the
 * footer, in that order, because loadFromJobInfo and checkList dereference components with !!.
 * Picks are stored as one string joined with ", ", and the same separator splits it when read
 * back. onClick runs its work in a main-dispatcher coroutine guarded by the shared
 * Transporter.isClicked flag, and back press always leads to goTo_ToBeDoneGeyser.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvavo.bradley.dataobject.DataObject
import com.lorvavo.bradley.dataobject.exception.ParsingException
import com.lorvavo.bradley.dataobject.node.DataElement

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.classes.OnSwipeTouch
import net.symetra.mobile.droid.constant.Constants
import net.symetra.mobile.droid.databinding.GeyserComponentSelectionBinding
import net.symetra.mobile.droid.datacontracts.interfaces.BackPressListener
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.activity.FragmentFrameActivity
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.ui.adapter.GeyserComponentListAdapter
import net.symetra.mobile.droid.ui.adapter.base.ItemClickedListener
import net.symetra.mobile.droid.ui.fragment.Director
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding
import net.symetra.mobile.droid.ui.view.listitem.MultiSelectListItem
import net.symetra.mobile.droid.ui.view.listitem.base.SelectableListItem
import net.symetra.mobile.droid.util.Notify

/**
 * Acts as its own adapter click and selection listener, back-press listener and click listener for
 * the action button.
 */
class GeyserComponentSelection : BaseFragment(), BackPressListener, ItemClickedListener<MultiSelectListItem>,
    View.OnClickListener,
    GeyserComponentListAdapter.OnItemsSelectionChanged
{
	private val binding by viewBinding(GeyserComponentSelectionBinding::bind)

	// Set from the user's current job in onViewCreated with !!, so it stays null only before the
	// view exists.
	var job: Job? = null
    // Null until setupGeyserComponentListAdapter runs; the same item objects go to the adapter, so
    // toggling an item is seen here by checkList and onClick.
    var components: ArrayList<MultiSelectListItem>? = null
	private var geyserComponentAdapter: GeyserComponentListAdapter? = null

	companion object
	{
		private val MYPAGE = EnumTypes.FlowPage.GeyserComponentSelection
	}

	// Records this page as current, then either calls Redirect(this) or stores redirect
	// FragmentData holding this page and the select-component title, as
	// FragmentDataUtil.doNewInstance decides.
	fun init()
	{
        FragmentDataUtil.setCurrentScreen(MYPAGE)
        if (FragmentDataUtil.doNewInstance())
        {
            Redirect(this)
        }
        else
        {
            Transporter.mRedirectFlowData = FragmentData()
            Transporter.mRedirectFlowData.mFragment = MYPAGE
            Transporter.mRedirectFlowData.mTitle = getaString(R.string.select_component)
        }
	}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
	{
		super.onCreateView(inflater, container, savedInstanceState)
		return inflater.inflate(R.layout.geyser_component_selection, container, false)
	}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        binding.root.rootView.setOnTouchListener(OnSwipeTouch(BaseActivity.mContext))
        // Throws if the user has no current job, since later steps use job!!.
        job = user.getCurrentJob(baseActivity)!!
        doTitle(Director.getPageTitle())
        setUpSummaryNavigation(view)
        setUpViews()
        // Must come before loadFromJobInfo and checkList, which need components to be non-null.
        setupGeyserComponentListAdapter()
        loadFromJobInfo()
        checkList()
	}

    private fun setUpViews() {
        binding.pageHeader.pageHeaderTitle.text = getString(R.string.components)
        binding.pageHeader.pageHeaderSubtitle.text = getString(R.string.select_component)
    }

    private fun setupGeyserComponentListAdapter() {
        components = ArrayList()
        // Every name starts unselected; loadFromJobInfo marks saved ones afterwards.
        for (item in Constants.GEYSER_COMPONENTS) {
            components!!.add(
                MultiSelectListItem(
                    name = item,
                    isSelected = false
                )
            )
        }
        binding.gcsList.layoutManager = LinearLayoutManager(requireContext())
        geyserComponentAdapter = GeyserComponentListAdapter(
            this,
            this
        )
        binding.gcsList.adapter = geyserComponentAdapter
        geyserComponentAdapter!!.submitList(components!!)
        binding.gcsAction.setOnClickListener(this)
    }

	// The back-press listener is registered only while resumed and removed in onPause, so back is
	// routed here just while this page is visible.
	override fun onResume()
	{
		(baseActivity as FragmentFrameActivity).setBackPressListener(MYPAGE, this)
		super.onResume()
	}

	override fun onPause()
	{
		(baseActivity as FragmentFrameActivity).removeBackPressListener(MYPAGE)
		super.onPause()
	}

	private fun loadFromJobInfo()
	{
		val tData: FragmentData = FragmentDataUtil.getByIndex(Transporter.mFragmentIndex)
		// Picks are restored only when JobHelper reports "component" under "repair_type", the same
		// pair addJobInfoData writes.
		if (JobHelper(job!!).jobInformationHasDataValue("repair_type", "component", tData.mJobInformation))
		{
            val tData: FragmentData? = FragmentDataUtil.getByIndex(Transporter.mFragmentIndex)
            var lElement: DataElement? = null
            if (tData != null)
            {
                var tJI: DataObject? = null
                try
                {
                    // On a parse failure the error is logged, lElement stays null and nothing is
                    // restored.
                    tJI = DataObject(tData.mJobInformation)
                }
                catch (pe: ParsingException)
                {
                    App.Log.e(
                        this@GeyserComponentSelection,
                        "Error parsing jobInfo: ${tData.mJobInformation}",
                        pe
                    )
                }
                if (tJI != null) lElement = tJI["components"]
            }
            if (lElement != null)
            {
                val valueStr = lElement.getValueAsString("")
                // Splits on the separator addJobInfoData joins with, so "A, B" yields "A" and "B";
                // names not found in the list are ignored by selectedComponent.
                for (selectedComp in valueStr.split(", ")) {
                    selectedComponent(selectedComp)
                }
                checkList()
            }
		}
	}

    // Shows the footer if any item is selected and uses GONE otherwise, so the action button
    // appears only once there is something to submit.
    private fun checkList() {
        var visible = false
        for (item in components!!) {
            if (item.isSelected) {
                visible = true
                break
            }
        }
        binding.gcsFooter.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // Marks only the first item whose name matches exactly; if nothing matches, nothing changes.
    private fun selectedComponent(name: String) {
        for (item in components!!) {
            if (item.name == name) {
                item.select()
                break
            }
        }
    }

	override fun onClick(v: View)
	{
		// Repeated taps are dropped while Transporter.isClicked is set; the flag is set before the
		// coroutine starts, so a second tap arriving before it runs is also dropped.
		if (Transporter.isClicked)
		{
			return
		}
		Transporter.isClicked = true

		// A coroutine is needed because addJobInfoData and the JobHelper save calls suspend.
		CoroutineScope(DispatchersHelper.main).launch {
			if (v.id == R.id.gcs_action)
			{
                val selectedItems = ArrayList<String>()
                for (item in components!!) {
                    if (item.isSelected) {
                        selectedItems.add(item.name)
                    }
                }
                // With no selection a toast is shown and nothing is saved or navigated.
                if (selectedItems.size == 0) {
                    Notify.with(BaseActivity.mActivity)
                        .toast()
                        .text("You must select at least one component.")
                        .show()
                    return@launch
                }
                val componentsStr = selectedItems.joinToString(", ")
                val jobHelper = JobHelper(job!!)
                // When doNewGeyserComponentFlow is false, temp state 24 is saved before the picks
                // and the code falls through to photo capture; when true, the picks are saved, the
                // confirmation page opens with an answer-only record, and the method returns.
                if (!jobHelper.doNewGeyserComponentFlow(baseActivity))
                {
                    jobHelper.suspendSetTempStateAndSave(baseActivity, 24, true)
                    addJobInfoData(jobHelper, componentsStr)
                }
                else
                {
                    addJobInfoData(jobHelper, componentsStr)
                    director?.goTo_GeyserComponentConfirmation()
                    FragmentDataUtil.setAnswerOnly(
                        baseActivity,
                        job,
                        EnumTypes.AnswerType.SingleButton,
                        StringUtil.toList(componentsStr)
                    )
                    return@launch
                }

                // Temp state 34 selects the four-string photo capture that includes the
                // component-replaced purpose; any other state uses the two-string form. Both
                // record the same answer.
                if (jobHelper.tempState == 34) {
                    director?.goTo_PhotoCapture(
                        getaString(R.string.photo_instruction_before_component), getaString(R.string.photo_purpose_before_default), getaString(R.string.note_instruction_before_component), getaString(R.string.photo_purpose_before_component_replaced))
                    FragmentDataUtil.setAnswer(
                        baseActivity,
                        job,
                        EnumTypes.AnswerType.SingleButton,
                        StringUtil.toList(componentsStr)
                    )
                } else {
                    director?.goTo_PhotoCapture(
                        getaString(R.string.photo_instruction_before_component), getaString(R.string.photo_purpose_before_component))
                    FragmentDataUtil.setAnswer(
                        baseActivity,
                        job,
                        EnumTypes.AnswerType.SingleButton,
                        StringUtil.toList(componentsStr)
                    )
                }
            }
			else
			{
				// Any clicked view other than the action button leads to the to-be-done page.
				director?.goTo_ToBeDoneGeyser()
			}
		}
	}

    // Adds both tags to the job information in FragmentDataUtil and through JobHelper, then sends
    // the job to the server with a message chosen by skillIdValue.
    suspend fun addJobInfoData(jobHelper: JobHelper, components: String) {
        FragmentDataUtil.getJobInformation_AddTags(baseActivity)
        FragmentDataUtil.updateJobInformation_AddTags("repair_type", "component", true)
        FragmentDataUtil.updateJobInformation_AddTags("components", components, true)
        jobHelper.suspendUpdateJobInformation(baseActivity, "repair_type", "component", true)
        jobHelper.suspendUpdateJobInformation(baseActivity, "components", components, true)
        if (job?.skillIdValue == 119) // Heat pump
            jobHelper.updateJobToServer(baseActivity, "Updated job_information - Selecting heat pump component(s) to replace")
        else jobHelper.updateJobToServer(baseActivity, "Updated job_information - Selecting geyser component(s) to replace")
    }

	// Returns true so the press is treated as handled after navigating.
	override fun onBackPressed(): Boolean
	{
		director?.goTo_ToBeDoneGeyser()
		return true
	}

    override fun onItemClicked(item: MultiSelectListItem)
    {
        // Toggles the shared item in place, then redraws the whole list.
        item.toggleSelected()
        geyserComponentAdapter!!.notifyDataSetChanged()
    }

    override fun onItemsSelected(items: List<SelectableListItem>) {
        // Uses INVISIBLE, which keeps the footer's space, unlike checkList, which uses GONE.
        binding.gcsFooter.visibility = if (items.isNotEmpty()) View.VISIBLE else View.INVISIBLE
    }
}
