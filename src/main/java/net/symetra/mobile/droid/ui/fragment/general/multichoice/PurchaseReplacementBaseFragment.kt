/*
 * Shows the replacement devices recorded for the current job and lets the installer either mark
 * the stock as purchased or branch to the vouchered-decoder or no-stock steps. The open `page`
 * string sets the mode: "show_purchased_device" or "confirm_purchased_device". The job is loaded
 * on a database coroutine; only after it arrives are the list, buttons and device observer set up
 * on the main thread. Job-state updates report back through the Request callbacks, which lock the
 * buttons while the update runs and navigate to the landing page once it succeeds.
 */
package net.symetra.mobile.droid.ui.fragment.general.multichoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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
import net.symetra.mobile.droid.database.tables.DeviceEntity
import net.symetra.mobile.droid.databinding.FragmentPurchaseReplacementBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.interfaces.Request
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.adapter.JobReplacementDeviceListAdapter
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding
import net.symetra.mobile.droid.ui.view.viewmodel.JobReplacementDeviceViewModel
import net.symetra.mobile.droid.util.Notify

open class PurchaseReplacementBaseFragment : BaseFragment(),
  Request {
  /**
   * Binding for this View
   */
  protected val binding by viewBinding(FragmentPurchaseReplacementBinding::bind)
  protected lateinit var job: Job
  /**
   * Mode key, set before onViewCreatedBase runs. Any value other than the two compared strings
   * gives the non-confirm button layout, and a click on the main button then does nothing.
   */
  var page = ""
  private val jobReplacementDeviceViewModel: JobReplacementDeviceViewModel by viewModel()
  private lateinit var replacementDeviceListAdapter: JobReplacementDeviceListAdapter
  /**
   * True when the job's claim type is 37; the adapter, the button label and the click branch all
   * read it, so it must be set before initViews.
   */
  private var isInstallerUsesOwn = false
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    return inflater.inflate(R.layout.fragment_purchase_replacement, container, false)
  }

  /**
   * Header listeners are attached at once, while the rest waits for the job. If getCurrentJob
   * returns null, the list and buttons are never initialised.
   */
  fun onViewCreatedBase(view: View, lifecycleOwner: LifecycleOwner, pageTitle: String) {
    lifecycleOwner.lifecycleScope.launch(DispatchersHelper.DB) {
      val currentJob = User.getInstance().getCurrentJob(baseActivity)
      currentJob?.let {
        job = it
        // Set on the background thread before switching to Main, so the view setup below always
        // sees the final value.
        isInstallerUsesOwn = JobHelper(job).claimType == 37
        withContext(Dispatchers.Main) {
          initViews(pageTitle)
          setupButtons()
          // The order matters: initViews creates the adapter that the observer submits lists to.
          observeDevices(job.idValue, lifecycleOwner)
        }
      }
    }
    setViewClickListeners()
  }

  private fun setViewClickListeners() {
    // Temporary handlers: setListeners later replaces both once the job has loaded, and the back
    // button then calls the activity's onBackPressed instead.
    binding.pageHeader.pageHeaderBackward.setOnClickListener {
      onNavigateBack()
    }
    binding.pageHeader.pageHeaderForward.setOnClickListener {
      onNavigateForward()
    }
  }

  internal fun initViews(pageTitle: String) {
    setupDeviceListView()
    setListeners()
    binding.pageHeader.pageHeaderSubtitle.visibility = View.GONE
    binding.pageHeader.pageHeaderTitle.text = pageTitle
  }

  private fun setListeners() {
    binding.pageHeader.pageHeaderBackward.setOnClickListener {
      requireActivity().onBackPressed()
    }
    binding.pageHeader.pageHeaderForward.setOnClickListener {
      onNavigateForward()
    }
    binding.checkVoucheredDecoderNoStock.setOnClickListener {
      onCheckVoucheredDecoderNoStockButtonClick()
    }
    binding.itemsPurchased.setOnClickListener {
      updateToStockCollected()
    }
  }

  /**
   * In show mode, an own-stock claim marks the stock collected, and any other claim goes to the
   * vouchered-decoder step. In confirm mode the flow goes to no-stock and the page key is recorded
   * as a single-button answer.
   */
  private fun onCheckVoucheredDecoderNoStockButtonClick() {
    if (page == "show_purchased_device") {
      if (isInstallerUsesOwn) {
        updateToStockCollected()
      } else {
        navigateToDecoderVouchered()
      }
    } else if (page == "confirm_purchased_device") {
      director?.goTo_NoStock()
      FragmentDataUtil.setAnswerOnly(
        baseActivity, job, EnumTypes.AnswerType.SingleButton, StringUtil.toList(page)
      )
    }
  }

  private fun updateToStockCollected() {
    // Passes this fragment as the Request, so onLoading, onSuccess or onError report the outcome.
    jobReplacementDeviceViewModel.updateJobState(
      137, "MC Insurance - Stock has been purchased",
      job, this
    )
  }

  /**
   * Disables both action buttons while the spinner shows, so the state update can't be sent twice.
   */
  private fun setBtnEnableState(isEnabled: Boolean) {
    binding.checkVoucheredDecoderNoStock.isEnabled = isEnabled
    binding.itemsPurchased.isEnabled = isEnabled
    if (isEnabled) {
      binding.progressBar.visibility = View.GONE
    } else {
      binding.progressBar.visibility = View.VISIBLE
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
    Notify.with(requireContext()).dialog().title(R.string.error)
      .message(R.string.unable_to_update_job_retry).show()
  }

  private fun navigateToDecoderVouchered() {
    director?.goTo_DecoderVouchered()
    FragmentDataUtil.setAnswer(baseActivity, job, EnumTypes.AnswerType.MultiButton, StringUtil.toList("Check vouchered decoder"))
  }

  internal fun setupButtons() {
    // In confirm mode the main button becomes the red "items not purchased" action. In the other
    // mode itemsPurchased is hidden and, for own-stock claims, the main button is relabelled.
    if (page == "confirm_purchased_device") {
      binding.checkVoucheredDecoderNoStock.setBackgroundResource(R.drawable.rounded_corners_red)
      binding.checkVoucheredDecoderNoStock.text = getString(R.string.items_not_purchased)
      binding.checkVoucheredDecoderNoStock.visibility = View.VISIBLE
    } else {
      binding.itemsPurchased.visibility = View.GONE
      if (isInstallerUsesOwn) {
        binding.checkVoucheredDecoderNoStock.text = "Confirm Stock Purchased"
      }
    }
  }

  private fun setupDeviceListView() {
    replacementDeviceListAdapter = JobReplacementDeviceListAdapter(
      isInstallerUsesOwn
    )
    binding.deviceListView.layoutManager = LinearLayoutManager(requireContext())
    binding.deviceListView.adapter = replacementDeviceListAdapter
  }

  internal fun observeDevices(jobId: Long, lifecycleOwner: LifecycleOwner) {
    // Removes this owner's observers on the stream returned for jobId before observing again, so
    // that repeated calls don't add handlers on it.
    jobReplacementDeviceViewModel.getFlowDeviceForJob(jobId).removeObservers(lifecycleOwner)
    jobReplacementDeviceViewModel.getFlowDeviceForJob(jobId)
      .observe(lifecycleOwner) { devices: List<DeviceEntity> ->
        if (devices.isNotEmpty()) {
          // A non-empty list shows the list and the main button. itemsPurchased appears only in
          // confirm mode, which can override what setupButtons set.
          showNoDeviceView(View.GONE, View.VISIBLE)
          binding.checkVoucheredDecoderNoStock.visibility = View.VISIBLE
          if (page == "confirm_purchased_device") binding.itemsPurchased.visibility = View.VISIBLE
          replacementDeviceListAdapter.submitList(devices)
        } else {
          // With no devices, both actions are hidden, so nothing can be confirmed for an empty
          // job.
          showNoDeviceView(View.VISIBLE, View.GONE)
          binding.checkVoucheredDecoderNoStock.visibility = View.GONE
          binding.itemsPurchased.visibility = View.GONE
        }
      }
  }

  private fun showNoDeviceView(noDeviceTextViewVisibility: Int, deviceListViewVisibility: Int) {
    binding.noDeviceText.visibility = noDeviceTextViewVisibility
    binding.deviceListView.visibility = deviceListViewVisibility
  }
}
