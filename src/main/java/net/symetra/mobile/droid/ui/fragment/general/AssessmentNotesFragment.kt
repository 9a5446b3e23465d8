/*
 * Lists the current job's assessment notes and lets the user add new ones, with a view model doing
 * the loading, refreshing and adding. onViewCreated runs setup(), which builds the list adapter,
 * resolves the current job and its JobHelper, and wires the header, the send button and the text
 * watcher. It then either starts a load and refresh or, with no job, sends the user to the landing
 * screen with a toast. Two coroutines tied to the view lifecycle feed the notes flow into the
 * adapter and the view-state flow into the progress bar and footer refresh animation. Back
 * handling is registered with the host activity between onResume and onPause.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.content.Intent
import android.os.Bundle
import android.os.StrictMode
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.ChatAssessmentNotesBinding
import net.symetra.mobile.droid.datacontracts.interfaces.BackPressListener
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.activity.FragmentFrameActivity
import net.symetra.mobile.droid.ui.adapter.AssessmentNotesAdapter
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.models.AssessmentNotesListItem
import net.symetra.mobile.droid.ui.view.delegate.viewBinding
import net.symetra.mobile.droid.ui.view.viewmodel.AssessmentNotesViewModel
import net.symetra.mobile.droid.util.Notify
import net.symetra.mobile.droid.util.refreshAnimation

import org.koin.androidx.viewmodel.ext.android.viewModel

class AssessmentNotesFragment : BaseFragment(), android.view.View.OnClickListener, BackPressListener {
    /**
     * Stays null until setup() finds a current job; isDisplaying, onClick, onNavigateBack and
     * onBackPressed dereference it with !!, so they rely on setup having found one.
     */
    var job: Job? = null
    /**
     * Assigned in setupAdapter(), which setup() runs before the notes observer starts, so
     * updateNotes never sees it uninitialised.
     */
    lateinit var listAdapter: AssessmentNotesAdapter
    /**
     * Only set when a current job exists; setUpList() uses !! on it and is only called on that
     * branch.
     */
    private var jobHelper: JobHelper? = null
    private val binding by viewBinding(ChatAssessmentNotesBinding::bind)
    private val viewModel: AssessmentNotesViewModel by viewModel()

    companion object {
        private const val ACTION_NOTES_LOADED = "notes_loaded"
        const val SEND_ASSESSMENT_NOTES = "send_assessment_notes"
        const val GET_ASSESSMENT_NOTES = "get_assessment_notes"
        // One key serves both setCurrentScreen and registering or removing the back-press
        // listener, so both refer to the same page.
        private val myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.AssessmentNotes
    }

    private fun setupAdapter() {
        listAdapter = AssessmentNotesAdapter()
        binding.messagelist.layoutManager = LinearLayoutManager(requireContext())
        binding.messagelist.adapter = listAdapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.chat_assessment_notes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun updateNotes(notes: List<AssessmentNotesListItem>) {
        listAdapter.submitList(notes)
    }

    private fun setup() {
        setupAdapter()
        job = user.getCurrentJob(BaseFragment.baseActivity)
        job?.run {
            jobHelper = JobHelper(this)
        }
        FragmentDataUtil.setCurrentScreen(myPage)

        // Lifts all StrictMode thread checks for the thread running setup(), which is the main
        // thread here.
        val policy: StrictMode.ThreadPolicy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        val rootView = binding.root

        setUpSummaryNavigation(rootView)
        doTitle()

        binding.pageHeader.pageHeader.visibility = View.VISIBLE
        binding.pageHeader.pageHeaderTitle.setText(R.string.assessment_notes)

        binding.sendBtn.setOnClickListener(this)
        binding.noMessageText.setText(R.string.assessment_notes_none)
        binding.messageBox.setHint(R.string.assessment_notes_hint)
        // Hidden at first; the watcher below shows it whenever the box holds one or more
        // characters, including whitespace only, which onClick then rejects.
        binding.sendBtn.visibility = View.GONE

        binding.messageBox.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length > 0) binding.sendBtn.visibility = View.VISIBLE else binding.sendBtn.visibility = View.GONE
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // Local copy, because job is a mutable var and cannot be smart-cast to non-null.
        val currentJob = job
        if (currentJob != null) {
            setUpList()
            viewModel.refresh(currentJob.idValue)
        } else {
            BaseFragment.director?.goTo_Landing()
            Notify.with(BaseFragment.baseActivity).toast().text("Something went wrong, please try again.").prolong(true).show()
        }

        // Both observers start on either branch; with no job, observeAssessmentNotes collects
        // nothing.
        observeAssessmentNotes()
        observeViewState()
    }

    private fun observeViewState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // drops below it, so the UI is not updated while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.assessmentNotesViewStateFlow
                    .collectLatest { state ->
                        when (state) {
                            is AssessmentNotesViewModel.AssessmentNotesViewState.Loading -> {
                                binding.chatProgressbar.visibility = View.VISIBLE
                                updateRefreshState(false)
                            }
                            is AssessmentNotesViewModel.AssessmentNotesViewState.Idle -> {
                                binding.chatProgressbar.visibility = View.INVISIBLE
                                updateRefreshState(false)
                            }
                            is AssessmentNotesViewModel.AssessmentNotesViewState.DisplayError -> {
                                binding.chatProgressbar.visibility = View.INVISIBLE
                                updateRefreshState(false)
                            }
                            is AssessmentNotesViewModel.AssessmentNotesViewState.Refreshing -> {
                                binding.chatProgressbar.visibility = View.INVISIBLE
                                // Only Refreshing makes the footer icon spin; every other state
                                // passes false to stop further repeats.
                                updateRefreshState(true)
                            }
                        }
                    }
            }
        }
    }

    private fun observeAssessmentNotes() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                job?.run {
                    viewModel.getAssessmentNotesFlow(idValue)
                        .collectLatest {
                            updateNotes(it)
                        }
                }
            }
        }
    }

    private fun setUpList() {
        // The Intent's action is the private notes_loaded constant.
        jobHelper!!.assessmentNotesManager.loadAssessmentNotes(BaseFragment.baseActivity, Intent(ACTION_NOTES_LOADED))
    }

    private val refreshRotationAnim by refreshAnimation()
    private var refreshIcon: View? = null

    override fun onResume() {
        (activity as FragmentFrameActivity?)!!.setBackPressListener(myPage, this)
        super.onResume()
    }

    override fun onPause() {
        (activity as FragmentFrameActivity?)!!.removeBackPressListener(myPage)
        super.onPause()
    }

    private fun updateRefreshState(isRefreshing: Boolean) {
        // Passing false sets the repeat count to 0 without cancelling, so a running rotation is
        // not cut off here.
        refreshRotationAnim.repeatCount = if (isRefreshing) Animation.INFINITE else 0
        if (isRefreshing)
            refreshIcon?.startAnimation(refreshRotationAnim)
    }

    override fun onLeftFooterSetup(footerParent: View, footerIcon: ImageView, footerText: AppCompatTextView) {
        // Kept for updateRefreshState; until this runs it is null, and refresh states only change
        // the repeat count.
        refreshIcon = footerIcon
        footerParent.setVisibility(View.VISIBLE)

        // Tapping the footer starts another refresh for the current job.
        footerParent.setOnClickListener {
            job?.let {
                viewModel.refresh(it.idValue)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.send_btn ->
                binding.messageBox.text.toString().trim { it <= ' ' }.let {
                    if (it.isEmpty()) {
                        Notify.with(requireActivity()).toast().text(R.string.input_cannot_be_empty).show()
                    } else {
                        // Clearing the box also hides the send button through the text watcher.
                        binding.messageBox.setText("")
                        viewModel.addNote(job!!.idValue, it)
                    }
                }
        }
    }

    fun isDisplaying(jobID: Long): Boolean {
        // Throws if no job was found in setup().
        return job!!.idValue == jobID
    }

    override fun onNavigateBack() {
        // Skill ids 14, 42 and 44 clear untracked entries and then go to the assess-the-job screen
        // through onBackPressed; every other id, 51 included, uses the base behaviour.
        when (job!!.skillIdValue.toInt()) {
            14, 42, 44 -> {
                FragmentDataUtil.removeUnTracked()
                onBackPressed()
            }
            else -> super.onNavigateBack()
        }
    }

    override fun onBackPressed(): Boolean {
        val result: Boolean
        when (job!!.skillIdValue.toInt()) {
            // For these skill ids the press is reported handled by returning true after
            // navigating; otherwise false is returned.
            14, 42, 44, 51 -> {
                director?.goTo_AssessTheJob()
                result = true
            }
            else -> result = false
        }
        return result
    }
}
