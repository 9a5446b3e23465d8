/*
 * Asks the user whether to cancel the job, with one button to go back and one to confirm. Each
 * button first asks the director to move to its next page. It then stores its own visible label as
 * a SingleText answer on the cached job through FragmentDataUtil.setAnswerOnly, so the stored
 * answer is whatever text the layout gives that button. The job is read in onViewCreated, before
 * any listener is attached.
 */
package net.symetra.mobile.droid.ui.fragment.general.multichoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.FragmentDstvConfirmJobCancellationBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment

class FragmentDSTVConfirmJobCancellation : BaseFragment() {

    val myPage = EnumTypes.FlowPage.DSTVConfirmJobCancellation
    private lateinit var binding: FragmentDstvConfirmJobCancellationBinding
    private lateinit var job: Job

    /**
     * Registers myPage as the current screen, then either redirects or builds FragmentData,
     * depending on doNewInstance.
     */
    fun init() {
        FragmentDataUtil.setCurrentScreen(myPage)
        if (FragmentDataUtil.doNewInstance()) {
            Redirect(this)
        } else {
            FragmentData(myPage, true, "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentDstvConfirmJobCancellationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The non-null assertion throws when no job is current. The listeners set up below read
        // this field, so it must be assigned before setupListeners runs.
        job = user.currentJob!!
        super.doTitle(getString(R.string.stock_collection))
        // Passes the root view so the base class can attach its summary navigation to the whole
        // screen.
        super.setUpSummaryNavigation(view.rootView)
        setupViews()
        setupListeners()
    }

    private fun setupViews() {
        binding.pageHeader.pageHeaderTitle.text = getString(R.string.confirm_job_cancellation)
        binding.pageHeader.pageHeaderSubtitle.visibility = View.GONE
    }

    private fun setupListeners() {
        binding.noGoBackButton.setOnClickListener {
            director?.goTo_IndicateTheProblem()
            // The answer is recorded after the navigation request. StringUtil.toList wraps the
            // button label into the list form that a SingleText answer is given in.
            FragmentDataUtil.setAnswerOnly(
                baseActivity, job, EnumTypes.AnswerType.SingleText,
                StringUtil.toList(binding.noGoBackButton.text.toString())
            )
        }
        binding.yesCancelButton.setOnClickListener {
            director?.goTo_IndicateReasonForCancellation()
            // The confirm path records its label the same way as the back path and differs only in
            // where the director is sent.
            FragmentDataUtil.setAnswerOnly(
                baseActivity,
                job,
                EnumTypes.AnswerType.SingleText,
                StringUtil.toList(binding.yesCancelButton.text.toString())
            )
        }
    }

}
