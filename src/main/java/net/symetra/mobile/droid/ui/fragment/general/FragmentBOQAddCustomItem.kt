package net.symetra.mobile.droid.ui.fragment.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.databinding.FragmentBoqCustomItemBinding
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.model.BoqItem
import net.symetra.mobile.droid.ui.adapter.BOQListViewAdapter
import net.symetra.mobile.droid.ui.adapter.base.ItemClickedListener
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding

/**
 * Create and edit a custom item.
 */
class FragmentBOQAddCustomItem : BaseBillOfQuantityFragment(), SearchView.OnQueryTextListener,
    ItemClickedListener<BoqItem> {

    /**
     * Assigned in onViewCreated; reading it earlier throws.
     */
    lateinit var boqListAdapter: BOQListViewAdapter

    private val binding: FragmentBoqCustomItemBinding by viewBinding(
        FragmentBoqCustomItemBinding::bind
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_boq_custom_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHeaderViewVisibility(false)
        binding.boqListViewFooter.boqAddCustomItem.setText(R.string.add_custom_item)

        boqListAdapter = BOQListViewAdapter(this)
        binding.boqList.adapter = boqListAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            observeBoqItems()
        }
        boqViewModel.searchOrFindBOQItemsFlow("")

        binding.boqSearchView.setOnQueryTextListener(this)

        binding.boqListViewFooter.boqAddCustomItem.setOnClickListener {
            val boqItem = BoqItem().also {
                updateNewBoqItem(it)
            }

            navigateToBoqDetailsFragment(boqItem, Operation.Create)
        }

        binding.boqListViewFooter.buttonSubmit.setOnClickListener {
            // The temp state is saved before submitting, on the main dispatcher.
            CoroutineScope(DispatchersHelper.main).launch {
                // 89 is the job's temporary state once the bill of quantities is done
                JobHelper(User.getInstance().getCurrentJob(BaseFragment.baseActivity)!!).setTempStateAndSave(
                    this@FragmentBOQAddCustomItem.requireActivity(), 89
                )
                boqViewModel.submitBillOfQuantities(boqActivity.jobId.toLong())
            }
        }
    }

    override fun onItemClicked(item: BoqItem) {
        // Overwrites any amount already on the clicked item with 1 before editing.
        item.amount = 1
        navigateToBoqDetailsFragment(item, Operation.Edit)
    }

    private fun updateNewBoqItem(boqItem: BoqItem) {
        // The new custom item takes its name from whatever is typed in the search box, which may
        // be empty.
        boqItem.name = binding.boqSearchView.query.toString()
        boqItem.amount = 1
        boqItem.isCustomItem = true
    }

    private suspend fun observeBoqItems() {
        // Collection runs while the view lifecycle is at least CREATED. collectLatest drops an
        // unfinished submit when a newer list arrives.
        viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.CREATED
        ) {
            boqViewModel.boqItemsMutableStateFlow.collectLatest {
                boqListAdapter.submitList(it)
            }
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        searchBoqItem(query)
        // Returning true marks the query as handled by this listener.
        return true
    }

    override fun onQueryTextChange(query: String?): Boolean {
        searchBoqItem(query)
        return true
    }

    private fun searchBoqItem(query: String?) {
        // Null, empty or whitespace-only text sends "", the same value used for the initial load,
        // so clearing the box restores the full list.
        if (query.isNullOrBlank()) {
            boqViewModel.searchOrFindBOQItemsFlow("")
        } else {
            // A non-blank query is wrapped in % on both sides; for example, "pipe" is sent as
            // "%pipe%".
            val formattedQuery = "%$query%"
            boqViewModel.searchOrFindBOQItemsFlow(formattedQuery)
        }
    }
}
