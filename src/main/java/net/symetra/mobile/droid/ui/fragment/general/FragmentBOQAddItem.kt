/*
 * Shows the bill-of-quantities items selected for the current job as a list, with their summed
 * price in the header. Once the view exists, it fills the adapter from the view model's flow for
 * the job and asks the view model for item make and size data. It also shows a progress bar while
 * a submit request is loading. The add button opens the custom item screen. Submit saves a
 * temporary job state and then submits the list by job id, and tapping a row opens that item for
 * editing.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.databinding.FragmentBoqAddItemBinding
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.model.BoqItem
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.ui.adapter.BOQListViewAdapter
import net.symetra.mobile.droid.ui.adapter.base.ItemClickedListener
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding

class FragmentBOQAddItem : BaseBillOfQuantityFragment(), ItemClickedListener<BoqItem> {

    val binding by viewBinding(FragmentBoqAddItemBinding::bind)
    /**
     * Set in setupBoqListAdapter, which onViewCreated calls before observe, because
     * observeBoqItems writes to it when items arrive.
     */
    lateinit var boqListAdapter: BOQListViewAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_boq_add_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHeaderViewVisibility(true)
        // The header reads zero until the first non-empty selection is collected.
        setHeaderTitle("Total Price R0")
        setupBoqListAdapter()
        observe()
        observeSubmitBoqRequest()
        setButtonListeners()
    }

    private fun setButtonListeners() {
        binding.boqAddItem.setOnClickListener {
            navigate(FragmentBOQAddCustomItem(), null, true)
        }

        binding.buttonSubmit.setOnClickListener {
            CoroutineScope(DispatchersHelper.main).launch {
                // The double-bang throws if there is no current job, so nothing is submitted in
                // that case.
                User.getInstance().getCurrentJob(BaseFragment.baseActivity)!!.also {
                    JobHelper(it).setTempStateAndSave(requireActivity(), 89)
                }

                // Runs after the job state is saved because both steps share one coroutine in
                // sequence.
                boqViewModel.submitBillOfQuantities(boqActivity.jobId.toLong())
            }
        }
    }

    private fun observeSubmitBoqRequest() {
        lifecycleScope.launch {
            // Collection stops when the view is destroyed and starts again for a recreated view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                boqViewModel.submitBoqListProcessState.collectLatest { networkState ->
                    val visibility = when (networkState) {
                        is NetworkState.Loading -> View.VISIBLE
                        else -> View.GONE
                    }
                    binding.boqProgressBar.visibility = visibility
                }
            }
        }
    }

    private fun setupBoqListAdapter() {
        boqListAdapter = BOQListViewAdapter(this, true)
        binding.boqList.adapter = boqListAdapter
    }

    private fun observe() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each call gets its own child coroutine because the collection never returns, so a
            // sequential call after it would never run.
            launch { observeBoqItems() }
            launch { boqViewModel.getBoqItemMakeAndSize(JobHelper(job)) }
        }
    }

    suspend fun observeBoqItems() =
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            boqViewModel.getBillOfQuantityByJobId(job.idValue)
                .collectLatest { billOfQuantities ->
                    if (billOfQuantities == null) return@collectLatest
                    // An empty selection clears the list and resets the header total to zero.
                    billOfQuantities.selectedItems?.let { selectedItems ->
                        if (selectedItems.isNotEmpty()) {
                            val price = calculateTotalPrice(selectedItems)
                            // A price of 150 gives the text "Total Price R150".
                            setHeaderTitle("Total Price R$price")
                        } else {
                            setHeaderTitle("Total Price R0")
                        }
                        boqListAdapter.submitList(selectedItems)
                    }
                }
        }

    /**
     * Row taps open the detail screen in edit mode for the tapped item.
     */
    override fun onItemClicked(item: BoqItem) = navigateToBoqDetailsFragment(item, Operation.Edit)
}
