package net.symetra.mobile.droid.ui.fragment.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.databinding.FragmentBoqQuestionBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.ui.view.delegate.viewBinding

/**
 * Fragment to ask the user if a Bill Of Quantities is necessary.
 */
class FragmentBOQQuestion : BaseBillOfQuantityFragment() {

    private val binding: FragmentBoqQuestionBinding by viewBinding(
        FragmentBoqQuestionBinding::bind
    )

    /**
     * Set only when "No" is clicked.
     */
    var helper: JobHelper? = null

    var currentJob: Job? = User.getInstance().getCurrentJob()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // This re-reads the job when the view is created, replacing the value captured at
        // construction, so a recreated view uses the current job.
        currentJob = User.getInstance().getCurrentJob()

        return inflater.inflate(R.layout.fragment_boq_question, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHeaderViewVisibility(true)
        setHeaderTitle("Do you want to start your Bill of Quantities?")
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.apply {
            buttonNo.setOnClickListener {
                CoroutineScope(DispatchersHelper.main).launch {
                    // With no current job, helper is not reassigned. It stays null, or keeps a job
                    // from an earlier click, but the job still proceeds without a bill of
                    // quantities.
                    currentJob?.let { job ->
                        helper = JobHelper(job)
                    }
                    // 89 is the job's temporary state once the bill of quantities is done
                    helper?.setTempStateAndSave(requireActivity(), 89)

                    boqViewModel.proceedWithoutBillOfQuantities(boqActivity.jobId.toLong())
                }
            }

            buttonYes.setOnClickListener {
                navigate(FragmentBOQAddItem(), null, true)
            }
        }
    }
}
