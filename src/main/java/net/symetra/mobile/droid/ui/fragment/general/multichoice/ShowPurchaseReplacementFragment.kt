/*
 * Shows the stock devices for the user's current job and lets the user either confirm the stock
 * was purchased or move on to the vouchered-decoder step. When the view is created, the current
 * job is loaded on the DB dispatcher, which sets the job and the own-stock flag. Views, buttons
 * and the device observer are then set up on the main thread, in that order. The observed device
 * list decides which views and buttons show. Confirming a purchase sends a job state update
 * through the view model with this fragment as the Request callback, whose onLoading, onSuccess
 * and onError toggle the buttons and progress bar and then either go to the landing page or show a
 * retry dialog.
 */
package net.symetra.mobile.droid.ui.fragment.general.multichoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.androidx.viewmodel.ext.android.viewModel

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.FragmentPurchaseReplacementBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.interfaces.Request
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.adapter.JobReplacementDeviceListAdapter
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding
import net.symetra.mobile.droid.ui.view.viewmodel.JobReplacementDeviceViewModel
import net.symetra.mobile.droid.util.Notify

class ShowPurchaseReplacementFragment : BaseFragment(), Request {

    /**
     * Page id passed to FragmentDataUtil and FragmentData in init.
     */
    val myPage = EnumTypes.FlowPage.ShowPurchaseReplacementFragment

    /**
     * Set only inside onViewCreatedBase once a current job is found; updateToStockCollected and
     * navigateToDecoderVouchered read it, so they need that load to have finished.
     */
    protected lateinit var job: Job

    protected val binding by viewBinding(FragmentPurchaseReplacementBinding::bind)
    private val jobReplacementDeviceViewModel by viewModel<JobReplacementDeviceViewModel>()
    private lateinit var replacementDeviceListAdapter: JobReplacementDeviceListAdapter

    /**
     * True when the job's claim type is 37; it must be set before initViews and setupButtons,
     * which pass it to the adapter and change the button label.
     */
    private var isInstallerUsesOwn = false

    /**
     * Records this page as the current screen, then either calls Redirect or builds FragmentData
     * for this page, depending on FragmentDataUtil.doNewInstance.
     */
    fun init() {

        FragmentDataUtil.setCurrentScreen(myPage)

        if (FragmentDataUtil.doNewInstance()) {
            Redirect(this)
        } else {
            FragmentData(myPage, true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_purchase_replacement, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The title reads "Purchase installation stock" for claim type 37 and "Purchase
        // replacement stock" otherwise; with no current job, onViewCreatedBase is not called and
        // the views are not populated.
        User.getInstance().currentJob?.let { onViewCreatedBase(view, viewLifecycleOwner, "Purchase ${if (JobHelper(it).claimType == 37) "installation" else "replacement"} stock") }
        setUpSummaryNavigation(binding.root)
    }

    fun onViewCreatedBase(view: View, lifecycleOwner: LifecycleOwner, pageTitle: String) {
        lifecycleOwner.lifecycleScope.launch(DispatchersHelper.DB) {
            // If the lookup returns null the coroutine ends here, leaving job uninitialized and
            // the screen unpopulated.
            val currentJob = User.getInstance().getCurrentJob(baseActivity) ?: return@launch
            this@ShowPurchaseReplacementFragment.job = currentJob
            isInstallerUsesOwn = JobHelper(job).claimType == 37
            // View work switches to the main thread; initViews runs before observeDevices so the
            // adapter exists when the first list arrives.
            withContext(Dispatchers.Main) {
                initViews(pageTitle)
                setupButtons()
                observeDevices(job.idValue, lifecycleOwner)
            }
        }
        // Runs immediately, before the coroutine completes, so the header arrows respond while the
        // job loads; setListeners later replaces both, making back call onBackPressed.
        setViewClickListeners()
    }

    private fun setViewClickListeners() {
        with(binding) {
            pageHeader.pageHeaderBackward.setOnClickListener { onNavigateBack() }
            pageHeader.pageHeaderForward.setOnClickListener { onNavigateForward() }
        }
    }

    private fun initViews(pageTitle: String) = with(binding) {
        setupDeviceListView()
        setListeners()
        pageHeader.pageHeaderSubtitle.isVisible = false
        pageHeader.pageHeaderTitle.text = pageTitle
    }

    private fun setListeners() = with(binding) {
        pageHeader.pageHeaderBackward.setOnClickListener { requireActivity().onBackPressed() }
        pageHeader.pageHeaderForward.setOnClickListener { onNavigateForward() }
        checkVoucheredDecoderNoStock.setOnClickListener { onCheckVoucheredDecoderNoStockButtonClick() }
        itemsPurchased.setOnClickListener { updateToStockCollected() }
    }

    /**
     * With own stock the button confirms the purchase directly; otherwise it opens the vouchered
     * decoder page.
     */
    private fun onCheckVoucheredDecoderNoStockButtonClick() {
        if (isInstallerUsesOwn)
            updateToStockCollected() // Just update the job state when the installer uses own stock
        else
            navigateToDecoderVouchered()
    }

    /**
     * State 137 and its message are sent with this fragment as the Request, so progress from the
     * view model reaches onLoading, onSuccess and onError below.
     */
    private fun updateToStockCollected() {
        jobReplacementDeviceViewModel.updateJobState(
            137,
            "MC Insurance - Stock has been purchased",
            job,
            this
        )
    }

    /**
     * set the state of the button
     * true to enable
     * false to disable
     */
    private fun setBtnEnableState(state: Boolean) {
        with(binding) {
            checkVoucheredDecoderNoStock.isEnabled = state
            itemsPurchased.isEnabled = state
            // The progress bar shows exactly while the buttons are disabled, that is while an
            // update is in flight.
            if (state) progressBar.isGone = true else progressBar.isVisible = true
        }
    }

    override fun onLoading(loadingMessage: String) {
        setBtnEnableState(false)
    }

    override fun onSuccess(responseMessage: String) {
        setBtnEnableState(true)
        director?.goTo_Landing()
    }

    override fun onError(message: String) {
        setBtnEnableState(true)
        // The user stays on this page with the buttons enabled, so the update can be tried again.
        Notify.with(requireContext()).dialog().title(R.string.error)
            .message(R.string.unable_to_update_job_retry).show()
    }

    private fun navigateToDecoderVouchered() {
        director?.goTo_DecoderVouchered()
        // Navigation happens first, then the button choice is saved on the job as a MultiButton
        // answer.
        FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.MultiButton, StringUtil.toList("Check vouchered decoder"))
    }

    private fun setupButtons() {
        with(binding) {
            // itemsPurchased starts hidden and no code here shows it again; confirmation goes
            // through checkVoucheredDecoderNoStock.
            itemsPurchased.isGone = true

            if (isInstallerUsesOwn)
                // The new label matches the direct state update that
                // onCheckVoucheredDecoderNoStockButtonClick performs for own-stock jobs.
                checkVoucheredDecoderNoStock.text = "Confirm Stock Purchased"
        }
    }

    private fun setupDeviceListView() = with(binding) {
        // The adapter receives the own-stock flag, so this must run after isInstallerUsesOwn is
        // set.
        replacementDeviceListAdapter = JobReplacementDeviceListAdapter(isInstallerUsesOwn)
        deviceListView.layoutManager = LinearLayoutManager(requireContext())
        deviceListView.adapter = replacementDeviceListAdapter
    }

    private fun observeDevices(jobId: Long, lifecycleOwner: LifecycleOwner) {
        // Clears this owner's observers on the returned data before a new observer is added.
        jobReplacementDeviceViewModel.getFlowDeviceForJob(jobId)
            .removeObservers(lifecycleOwner)
        jobReplacementDeviceViewModel.getFlowDeviceForJob(jobId)
            .observe(lifecycleOwner) {

                // A null list throws here. An empty list shows the no-device text and hides the
                // list and both buttons; a non-empty one shows the list and the confirm button and
                // hands the items to the adapter.
                if (it!!.isNotEmpty()) {
                    showNoDeviceView(View.GONE, View.VISIBLE)
                    binding.checkVoucheredDecoderNoStock.isVisible = true
                    replacementDeviceListAdapter.submitList(it)
                } else {
                    showNoDeviceView(View.VISIBLE, View.GONE)
                    binding.run { checkVoucheredDecoderNoStock.isGone = true; itemsPurchased.isGone = true }
                }
            }
    }

    /**
     * Takes View visibility constants; for example, GONE and VISIBLE hide the empty-state text and
     * show the list.
     */
    private fun showNoDeviceView(
        noDeviceTextViewVisibility: Int,
        deviceListViewVisibility: Int
    ) = with(binding) {
        noDeviceText.visibility = noDeviceTextViewVisibility
        deviceListView.visibility = deviceListViewVisibility
    }
}
