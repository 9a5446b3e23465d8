/*
 * Shows the pipe benefit limit notice. The back button returns to the pipe leak check. The
 * understand button saves a temporary state on the current job, then opens photo capture and the
 * page in Transporter.mRedirectFlowData. This class has no setupInstance of its own, so init
 * passes this page to SupplierHasStockFragment.setupInstance unless Redirect is taken. currentJob
 * is read when the fragment is built and read again in onCreateView, and the click handler uses
 * that value.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.FragmentNewPipeLimitBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding

class FragmentNewPipeLimit : BaseFragment() {
    val myPage = EnumTypes.FlowPage.NewPipeLimit

    /**
     * Set at construction and refreshed in onCreateView, so the handler sees the job that was
     * current when the view was created.
     */
    internal var currentJob: Job? = User.getInstance().currentJob


    private val binding: FragmentNewPipeLimitBinding by viewBinding(FragmentNewPipeLimitBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        currentJob = User.getInstance().currentJob

        // attachToRoot is false because the viewBinding delegate binds to this returned view and
        // the fragment manager attaches it.
        return inflater.inflate(R.layout.fragment_new_pipe_limit, container, false)
    }

    fun init() { // mark this page as the current screen and prepare its flow data
        FragmentDataUtil.setCurrentScreen(myPage)
        if (FragmentDataUtil.doNewInstance()) { // check if we need to redirect the user to existing job fragment
            Redirect(this)
        } else {
            SupplierHasStockFragment.setupInstance(myPage, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpSummaryNavigation(view)

        with(binding) {
            pageHeader.pageHeaderSubtitle.visibility =View.GONE
            pageHeader.pageHeaderTitle.text = getString(R.string.pipe_benefit_title)


            // Goes back to the pipe leak check without changing the job.
            backBtn.setOnClickListener {
                director?.goTo_CheckPipesLeaks()
            }

            understandBtn.setOnClickListener {
                // Runs on the main dispatcher. If no current job exists, the !! below throws
                // NullPointerException inside this coroutine and the navigation is skipped.
                CoroutineScope(DispatchersHelper.main).launch {
                    // save temp state 85 on the job, then continue to the photo capture
                    val helper = JobHelper(currentJob!!)
                    // This call is awaited in the same coroutine, so navigation starts only after
                    // it returns.
                    helper.suspendSetTempStateAndSave(baseActivity, 85, true)

                    director?.goTo_PhotoCapture(
                        getaString(R.string.photo_instruction_before_default),
                        getaString(R.string.photo_purpose_before_default)
                    )
                    // Transporter.mRedirectFlowData is read after goTo_PhotoCapture. Recording it
                    // against the job and navigating to its mFragment both use the value present
                    // at that point.
                    FragmentDataUtil.addFlowFragment(currentJob, Transporter.mRedirectFlowData)
                    director?.goTo(Transporter.mRedirectFlowData.mFragment)
            }
            }
        }
    }
}
