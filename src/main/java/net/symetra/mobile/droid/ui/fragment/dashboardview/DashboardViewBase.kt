/*
 * An abstract base for screens that show an optional header above a one-column list of dashboard
 * items. onCreateView inflates the layout and calls the subclass's init. init is expected to pass
 * the header texts and items to initDashboard, which marks the view READY. onViewCreated then
 * fills the header and list only when READY, and calls viewCreated afterwards. If initDashboard is
 * not called by then, the list stays empty. Subclasses can show or hide the loading overlay while
 * the binding exists.
 */
package net.symetra.mobile.droid.ui.fragment.dashboardview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import net.symetra.mobile.droid.classes.AppEnums
import net.symetra.mobile.droid.databinding.FragmentDashboardViewBaseBinding
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.model.DashboardItem
import net.symetra.mobile.droid.ui.adapter.DashboardViewItemsAdapter
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment

abstract class DashboardViewBase : BaseFragment() {
    abstract var myPage: EnumTypes.FlowPage

    /**
     * Set in onCreateView; the progress helpers do nothing while it is null.
     */
    internal var _binding: FragmentDashboardViewBaseBinding? = null

    private var dashboardItemAdapter: DashboardViewItemsAdapter? = null
    private var title: String? = ""
    private var subTitle: String? = ""
    private var dashboardItems = listOf<DashboardItem>()
    /**
     * Stays NOT_READY until initDashboard runs, which gates setupView.
     */
    private var viewState = AppEnums.ViewState.NOT_READY

    abstract fun viewCreated()

    abstract fun init()

    internal fun initDashboard(
        title: String?,
        subTitle: String?,
        dashboardItems: List<DashboardItem>
    ) {
        this.title = title
        this.subTitle = subTitle
        this.dashboardItems = dashboardItems
        viewState = AppEnums.ViewState.READY
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = FragmentDashboardViewBaseBinding.inflate(layoutInflater, container, false)
        _binding = binding
        // init runs after the binding exists but before onViewCreated, so data given to
        // initDashboard here is ready for setupView.
        init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupView(_binding)
        viewCreated()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupView(binding: FragmentDashboardViewBaseBinding?) {
        if (viewState === AppEnums.ViewState.READY) {
            dashboardItemAdapter = DashboardViewItemsAdapter(dashboardItems)
            binding?.apply {
                pageHeader.pageHeaderTitle.text = title
                pageHeader.pageHeaderSubtitle.text = subTitle
                // A span count of 1 makes the grid a single column.
                dashboardItemList.layoutManager = GridLayoutManager(requireContext(), 1)
                dashboardItemList.setAdapter(dashboardItemAdapter)
                setHeaderVisibility(this, title, subTitle)
            }
        }
    }

    private fun setHeaderVisibility(
        binding: FragmentDashboardViewBaseBinding,
        title: String?,
        subTitle: String?
    ) {
        // A null or blank value hides its header line. Nothing here sets it visible again, so a
        // filled value keeps the layout's own visibility.
        if (title.isNullOrBlank()) {
            binding.pageHeader.pageHeaderTitle.visibility = View.GONE
        }
        if (subTitle.isNullOrBlank()) {
            binding.pageHeader.pageHeaderSubtitle.visibility = View.GONE
        }
    }

    internal fun showProgressBar(text: String) {
        _binding?.progressOverlay?.startLoader(text)
    }

    internal fun hideProgressBar() {
        _binding?.progressOverlay?.stopLoader()
    }
}
