/*
 * Shows the current job's answered flow steps for review, lets the user reopen a step or delete
 * the last one, and finishes the job with the "All done" button. onViewCreated takes a snapshot of
 * the current job, wires the header, the Done button and the list adapter, then starts observing
 * the update-job request flow. The list is filled in a coroutine on the main dispatcher from the
 * view model. Completion runs processTemState, then processAndClear87Tag and updateRemoteJob, and
 * the observed flow reports loading, error and success. The shared cancel_click flag makes taps on
 * items, long presses and Done ignored while another action is still pending.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.classes.OnSwipeTouch
import net.symetra.mobile.droid.databinding.ReviewBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.ui.adapter.ReviewListAdapter
import net.symetra.mobile.droid.ui.fragment.Director
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding
import net.symetra.mobile.droid.ui.view.viewmodel.ReviewFragmentViewModel
import net.symetra.mobile.droid.util.Notify
import net.symetra.mobile.droid.util.observeNetworkRequestFlow
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReviewFragment : BaseFragment(), View.OnClickListener {
    companion object {
        /**
         * Shared by every instance through the companion; set true when an action starts and reset
         * in onViewCreated, in dialog handlers and in request callbacks.
         */
        var cancel_click = false
    }

    /**
     * Taken from the current user in onViewCreated; doAllDone and showJobCompletionDialog
     * dereference it with !!, so it must be non-null before Done is tapped.
     */
    private var job: Job? = null

    internal val binding by viewBinding(ReviewBinding::bind)

    private val reviewFragmentViewModel: ReviewFragmentViewModel by viewModel()

    private lateinit var reviewListAdapter: ReviewListAdapter

    /**
     * Marks Review as the current screen, stores redirect data pointing at it, sets the job state
     * for the current job, then redirects to a fresh ReviewFragment.
     */
    fun init() {
        FragmentDataUtil.setCurrentScreen(EnumTypes.FlowPage.Review)
        val flowData = FragmentData()
        flowData.mFragment = Transporter.CurrentScreen
        Transporter.mRedirectFlowData = flowData
        FragmentDataUtil.setJobStateForJobFlowFragment(
            baseActivity,
            User.getInstance().getCurrentJob(baseActivity)
        )
        Redirect(ReviewFragment())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.review, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.rootView.setOnTouchListener(OnSwipeTouch(BaseActivity.mContext))

        // Clears any flag left true by a click on an earlier instance, since the companion value
        // outlives the view.
        cancel_click = false
        job = User.getInstance().currentJob
        FragmentDataUtil.setCurrentScreen(EnumTypes.FlowPage.Review)

        setUpSummaryNavigation(view)
        doTitle(Director.getPageTitle())

        initialize()
        observeUpdateJobRequest()
    }

    private fun initialize() {
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        with(binding) {
            header.pageHeaderTitle.text = getaString(R.string.review_list_heading)
            doContinue.apply {
                text = getaString(R.string.all_done)
                // Visibility is decided once, at setup, from the last flow step and the job's temp
                // state; it is not recomputed when the list changes.
                visibility = if (canShowDoneButton()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                setOnClickListener(this@ReviewFragment)
            }
        }
        setupReviewAdapter()
    }

    private fun setupReviewAdapter() {
        reviewListAdapter = ReviewListAdapter(
            ::onListViewItemLongClicked,
            ::onListViewItemClicked
        )
        binding.list.adapter = reviewListAdapter
        // The suspend loader touches views, so it runs on the main dispatcher.
        CoroutineScope(DispatchersHelper.main).launch {
            setReviewAdapterData()
        }
    }

    private suspend fun setReviewAdapterData() {
        with(binding) {
            // With no job or no id the method returns before touching views, so noJobsText keeps
            // its layout state.
            val jobId = job?.idValue ?: return
            val flowDataList = reviewFragmentViewModel.getFragmentData(jobId)
            // Only steps with an answer are listed; e.g. five steps of which two have a null
            // answer give a list of three.
            val list = flowDataList.filter { it.mAnswer != null }
            noJobsText.isVisible = list.isEmpty()
            if (list.isEmpty()) {
                noJobsText.text = "No Flow's available"
            } else {
                FragmentDataUtil.removeUnTracked()
                reviewListAdapter.submitList(list)
            }
        }
    }

    /**
     * The adapter position becomes the fragment index, the current screen moves to PreviousScreen
     * and the tapped step becomes the redirect data before navigating. cancel_click stays true
     * until a new view resets it.
     */
    internal fun onListViewItemClicked(data: FragmentData, position: Int) {
        if (cancel_click) {
            return
        }

        cancel_click = true
        Transporter.mFragmentIndex = position

        Transporter.PreviousScreen = Transporter.CurrentScreen
        Transporter.CurrentScreen = data.mFragment
        Transporter.mRedirectFlowData = data
        FragmentDataUtil.setJobStateForJobFlowFragment(baseActivity, job)
        director?.goTo(data.mFragment)
    }

    /**
     * Acts only when the long-pressed position equals mIndex of the last flow fragment; e.g. four
     * steps whose last has mIndex 3: position 3 opens the delete dialog, position 1 does nothing.
     * Always returns false.
     */
    internal fun onListViewItemLongClicked(position: Int): Boolean {
        val data = FragmentDataUtil.getByIndex(FragmentDataUtil.getFlowFragments().size - 1)

        if (data.mIndex == position) {
            if (cancel_click) {
                return false
            }

            cancel_click = true

            deleteFlowEditorItem()
        }
        return false
    }

    /**
     * Reads the last flow fragment and the job's tempState. No job, no last step, or both the
     * step's mTempState and the job's tempState being 0 gives false.
     */
    private fun canShowDoneButton(): Boolean {
        val data = FragmentDataUtil.getByIndex(FragmentDataUtil.getFlowFragments().size - 1)

        val job = User.getInstance().currentJob ?: return false

        val helper = JobHelper(job)

        val tempState = helper.tempState

        if (data == null || (data.mTempState == 0 && tempState == 0)) {
            return false
        }

        when (tempState) {
            // Shown when the last step is PhotoCapture and the job information contains
            // "diagnosis", or PhotoCapture whose first answer is longer than one character and
            // whose mDoReport is false, or WriteReport or RepudiationWriteDiagnosis with such an
            // answer.
            25 -> {

                var hasAnswers =
                    data.mFragment == FlowPage.PhotoCapture && helper.jobInformationContains("diagnosis")

                if (data.mFragment == FlowPage.PhotoCapture && data.mAnswer != null && data.mAnswer.isNotEmpty() && data.mAnswer[0].length > 1 && !data.mDoReport) {
                    hasAnswers = true
                }

                if (data.mFragment == FlowPage.WriteReport || data.mFragment == FlowPage.RepudiationWriteDiagnosis) {
                    if (data.mAnswer != null && data.mAnswer.isNotEmpty() && data.mAnswer[0].length > 1) {
                        return true
                    }
                }
                return hasAnswers
            }

            // Same PhotoCapture answer rule, plus DSTVIndicateOtherItemsUsed or
            // RouterInstallationPeripherals with a first answer over one character. WriteReport
            // with an answer, or a previous screen of WriteReport, returns true regardless of
            // answers.
            26, 28, 186, 34 -> {
                var hasAnswers =
                    data.mFragment == FlowPage.PhotoCapture && data.mAnswer != null && data.mAnswer.isNotEmpty() && data.mAnswer[0].length > 1 && !data.mDoReport

                if (data.mFragment == FlowPage.DSTVIndicateOtherItemsUsed && data.mAnswer != null && data.mAnswer.isNotEmpty() && data.mAnswer[0].length > 1) {
                    hasAnswers = true
                }

                if (data.mFragment == FlowPage.RouterInstallationPeripherals && data.mAnswer != null && data.mAnswer.isNotEmpty() && data.mAnswer[0].length > 1) {
                    hasAnswers = true
                }

                if (data.mFragment == FlowPage.WriteReport && data.mAnswer != null && data.mAnswer.isNotEmpty() && data.mAnswer[0].length > 1) {
                    return true
                } else if (Transporter.PreviousScreen == FlowPage.WriteReport) {
                    return true
                }
                return hasAnswers
            }

            // Only a WriteReport step whose first answer is over one character shows the button;
            // e.g. answer ["ok"] gives true, ["x"] gives false.
            41, 62, 69, 80, 33, 65, 66, 67 -> {
                return if (data.mFragment == FlowPage.WriteReport && data.mAnswer != null && data.mAnswer.isNotEmpty() && data.mAnswer[0].length > 1) {
                    true
                } else false
            }
        }
        // Any temp state not listed above hides the button.
        return false
    }

    /**
     * OK removes the last step's data, decrements the fragment index, clears the flag and
     * redirects to a new ReviewFragment so the list and Done button are rebuilt. Cancel only
     * clears the flag.
     */
    private fun deleteFlowEditorItem() {
        Notify.with(baseActivity).dialog().yesCancel()
            .title(R.string.notify_title_remove_action)
            .message(R.string.notify_message_do_remove_action)
            .positive({ dialog, which ->
                FragmentDataUtil.deleteFragmentDataFromIndex(FragmentDataUtil.getFlowFragments().size - 1)
                Transporter.mFragmentIndex--
                cancel_click = false
                Redirect(ReviewFragment())
                dialog.dismiss()
            }, R.string.notify_ok)

            .negative({ dialog, which ->
                cancel_click = false
                dialog.cancel()
            }, R.string.notify_cancel)
            .show()
    }

    /**
     * Only the Done button is handled; the flag makes a second tap do nothing until the completion
     * path resets it.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.do_continue -> {
                if (cancel_click) {
                    return
                }
                cancel_click = true
                doAllDone()
            }

        }
    }

    /**
     * On success the temp state from the view model is converted to Int and passed on; on failure
     * an alert shows the job's state id and the flag is cleared.
     */
    private fun doAllDone() {
        val jobId = job!!.idValue
        reviewFragmentViewModel.processTemState(
            jobId,
            { tempState ->
                cancel_click = false
                showJobCompletionDialog(jobId, tempState.toInt())
            },
            {
                alert(
                    "Error",
                    "No case set for \"" + job!!.stateIdValue + "\", Please pass this on to Dev Team."
                )
                cancel_click = false
            })

    }

    private fun showJobCompletionDialog(jobId: Long, tempState: Int) {
        // The tag is processed before the remote update; the result of the update arrives through
        // updateJobRequestStateFlow, observed below.
        reviewFragmentViewModel.processAndClear87Tag(job!!)
        reviewFragmentViewModel.updateRemoteJob(jobId, tempState)
    }

    private fun observeUpdateJobRequest() {
        // Captured by the error handler, so the count lasts for this observer; each onViewCreated
        // starts a new one at 0. Retries are offered while it is 0, 1 or 2, so three in all, after
        // which OK goes to the landing screen.
        var retryCount = 0
        reviewFragmentViewModel.updateJobRequestStateFlow.observeNetworkRequestFlow(
            this,
            {
                binding.progressOverlay.startLoader(it)
            },
            {
                cancel_click = false
                binding.progressOverlay.stopLoader()
                val dialog = Notify.with(requireContext()).dialog().alert()
                dialog.title("Error")
                dialog.message(it)
                if (retryCount < 3) {
                    dialog.positive({ dialogInterface, which ->
                        retryCount++
                        doAllDone()
                        dialogInterface.dismiss()
                    }, "Retry")
                } else {
                    dialog.positive({ dialogInterface, which ->
                        director?.goTo_Landing()
                        dialogInterface.dismiss()
                    }, "OK")
                }
                dialog.show()
            }, {
                // Fragment data is cleared and awaited before navigating, so the landing screen is
                // reached only after the clear completes.
                CoroutineScope(DispatchersHelper.main).launch {
                    binding.progressOverlay.stopLoader()
                    async {
                        FragmentDataUtil.clear()
                    }.await()
                    director?.goTo_Landing()
                }
            }
        )
    }

    override fun onRightFooterSetup(
        footerParent: View,
        footerIcon: ImageView,
        footerText: AppCompatTextView
    ) {
        // The right footer is hidden and its click handler does nothing.
        footerParent.visibility = View.INVISIBLE
        footerParent.setOnClickListener {
            //do nothing
        }
    }
}
