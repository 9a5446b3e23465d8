/*
 * Shows the bill of quantities selected for the current job as a list with a running total, and
 * lets the user add an item, open one for editing or submit the whole list. onViewCreated creates
 * the list adapter before any observer starts, because the item observer submits lists to it. It
 * then collects the job's bill from boqViewModel, starts the make-and-size load, watches the
 * submission state to toggle the progress bar and binds the buttons. Tapping a row comes back
 * through onItemClicked, which opens the detail screen in edit mode.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.databinding.BillOfQuantityFragmentRevisedBinding
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.model.BoqItem
import net.symetra.mobile.droid.network.util.NetworkState
import net.symetra.mobile.droid.ui.adapter.BOQListViewAdapter
import net.symetra.mobile.droid.ui.adapter.base.ItemClickedListener
import net.symetra.mobile.droid.ui.view.delegate.viewBinding

class BillOfQuantityFragment : BaseBillOfQuantityFragment(), ItemClickedListener<BoqItem> {
    private val binding by viewBinding(BillOfQuantityFragmentRevisedBinding::bind)
    /**
     * Created in setupBoqListAdapter, which must run before observeBoqItems submits its first
     * list.
     */
    private lateinit var boqListAdapter: BOQListViewAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.bill_of_quantity_fragment_revised, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHeaderViewVisibility(true)
        setHeaderTitle("Add items required")

        setupBoqListAdapter()
        observe()
        observeSubmitBoqRequest()
        setButtonListeners()
    }

    private fun setButtonListeners() {
        binding.boqListViewFooter.boqCreate.setOnClickListener {
            navigate(BillOfQuantitySearchFragment(), null, true)
        }
        binding.boqDone.setOnClickListener {
            // The host activity's jobId is converted to Long for the submission, and
            // observeSubmitBoqRequest shows the result as the progress bar's visibility.
            boqViewModel.submitBillOfQuantities(boqActivity.jobId.toLong())
        }
    }

    private fun observeSubmitBoqRequest() {
        lifecycleScope.launch {
            // The coroutine lives on the fragment's scope, but collection runs only while the view
            // lifecycle is at least CREATED and ends once the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Show the progress bar only while the submission is loading
                boqViewModel.submitBoqListProcessState.collectLatest { state ->
                    binding.boqProgressBar.isVisible = state is NetworkState.Loading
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
            // The collection and the make-and-size request run as separate children, so the
            // never-ending collection does not hold up the request.
            launch {
                observeBoqItems()
            }
            launch {
                boqViewModel.getBoqItemMakeAndSize(JobHelper(job))
            }
        }
    }

    internal suspend fun observeBoqItems() {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            boqViewModel.getBillOfQuantityByJobId(job.idValue).collectLatest { boq ->
                val data = boq?.selectedItems ?: return@collectLatest
                run {
                    // The total is recalculated for a non-empty selection and shown as zero for an
                    // empty one, and the list is submitted either way.
                    if (data.isNotEmpty()) {
                        val totalPrice = calculateTotalPrice(data)
                        // Converting to Float always prints a decimal part, so a total of 150
                        // shows as "R 150.0".
                        binding.totalPrice.text = "R ${totalPrice.toFloat()}"
                    } else {
                        binding.totalPrice.text = "R ${0f}"
                    }
                    boqListAdapter.submitList(data)
                }
            }
        }
    }

    override fun onItemClicked(item: BoqItem) {
        // The tapped item opens in edit mode.
        navigateToBoqDetailsFragment(item, Operation.Edit)
    }

}
