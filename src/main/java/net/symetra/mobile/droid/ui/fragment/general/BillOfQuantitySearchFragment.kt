/*
 * Shows a searchable list of bill-of-quantity items and sends the user to the details screen,
 * either to edit a listed item or to create a custom one. Results never come back from the search
 * call itself: each query asks the view model to search, and the view model's item flow, collected
 * for the view's lifetime, pushes each new list into the adapter. An empty search runs once when
 * the view is created, so the list is filled before any typing.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import java.util.Timer

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.databinding.BillOfQuantitySearchFragmentBinding
import net.symetra.mobile.droid.model.BoqItem
import net.symetra.mobile.droid.ui.adapter.BOQListViewAdapter
import net.symetra.mobile.droid.ui.adapter.base.ItemClickedListener
import net.symetra.mobile.droid.ui.view.delegate.viewBinding

class BillOfQuantitySearchFragment : BaseBillOfQuantityFragment(),
    SearchView.OnQueryTextListener,
    ItemClickedListener<BoqItem> {

    private val binding by viewBinding(BillOfQuantitySearchFragmentBinding::bind)
    private var create: Button? = null

    private var searchTimer: Timer? = null
    /**
     * Assigned in onViewCreated before the collector is launched, because observeBoqItemsCollector
     * reads it and an earlier read would throw UninitializedPropertyAccessException.
     */
    private lateinit var boqListAdapter: BOQListViewAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.bill_of_quantity_search_fragment,
            container,
            false
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHeaderViewVisibility(false)
        binding.boqListViewFooter.boqCreate.setText(R.string.boq_add_custom_item)

        // Must stay ahead of the launch below so the lateinit adapter exists when the first list
        // is emitted.
        boqListAdapter = BOQListViewAdapter(this)
        binding.boqList.adapter = boqListAdapter
        // Runs in the view lifecycle's scope, so collection is cancelled when the view is
        // destroyed, even if the fragment lives on.
        viewLifecycleOwner.lifecycleScope.launch {
            observeBoqItems()
        }

        // Call once to get all the existing.
        getBoqViewModel().searchOrFindBOQItemsFlow("")

        binding.boqSearchView.setOnQueryTextListener(this)
        // Builds a fresh item seeded from the current query text, so typing "tap" and pressing the
        // button opens a custom item named "tap" with amount 1.
        binding.boqListViewFooter.boqCreate.setOnClickListener {
            BoqItem().apply {
                updateNewBoqItem(this)
                navigateToBoqDetailsFragment(this, Operation.Create)
            }
        }
    }

    override fun onItemClicked(item: BoqItem) {
        // Changes the tapped item in place, resetting its amount to 1 before it opens for editing.
        item.apply {
            amount = 1
            navigateToBoqDetailsFragment(this, Operation.Edit)
        }
    }

    private fun updateNewBoqItem(boqItem: BoqItem) {
        boqItem.apply {
            name = binding.boqSearchView.query.toString()
            amount = 1
            isCustomItem = true
        }
    }

    private suspend fun observeBoqItems() {
        // Collection restarts each time the view lifecycle reaches CREATED, and collectLatest
        // drops unfinished work on a list once a newer one arrives.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            getBoqViewModel().boqItemsMutableStateFlow.collectLatest {
                observeBoqItemsCollector(this@BillOfQuantitySearchFragment, it)
            }
        }
    }

    /**
     * Takes the fragment as a parameter rather than using this, so the adapter is reached through
     * the instance passed in.
     */
    private fun observeBoqItemsCollector(fragment: BillOfQuantitySearchFragment, boqItems: List<BoqItem>) {
        fragment.boqListAdapter.submitList(boqItems)
    }

    /**
     * Returning true marks the event as handled, so the SearchView takes no default action on
     * submit.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        searchBoqItem(query)
        return true
    }

    /**
     * Runs a search on every keystroke, including when the text is cleared.
     */
    override fun onQueryTextChange(query: String?): Boolean {
        searchBoqItem(query)
        return true
    }

    /**
     * A null, empty or whitespace-only query falls back to "", the same search used for the first
     * load; any other text is wrapped in percent signs, so "pipe" is sent as "%pipe%".
     */
    private fun searchBoqItem(query: String?) {
        if (query.isNullOrBlank()) {
            getBoqViewModel().searchOrFindBOQItemsFlow("")
        } else {
            var search = "%$query%"
            getBoqViewModel().searchOrFindBOQItemsFlow(search)
        }
    }
}
