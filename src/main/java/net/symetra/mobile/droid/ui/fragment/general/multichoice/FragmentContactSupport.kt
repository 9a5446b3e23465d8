/*
 * Shows a contact-support screen with a header, a row that opens a call-support confirmation
 * dialog, and a confirm button. Pressing confirm launches onSubmitButtonClicked on the main
 * dispatcher. It wraps the current job in a JobHelper, saves temporary state 388, then applies it.
 * Inside the apply callback it sends the job update to the server and moves to the landing screen.
 * onViewCreated must run before any submit, because it is what assigns job.
 */
package net.symetra.mobile.droid.ui.fragment.general.multichoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.FragmentContactSupportBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding
import net.symetra.mobile.droid.util.showCallSupportConfirmationDialog

class FragmentContactSupport : BaseFragment() {

    private val binding by viewBinding(FragmentContactSupportBinding::bind)
    val myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.MCContactSupport
    private lateinit var job: Job

    /**
     * Marks this page as the current screen, then either calls Redirect with this fragment or
     * builds a FragmentData for the page, depending on FragmentDataUtil.doNewInstance().
     */
    fun init() {
        FragmentDataUtil.setCurrentScreen(myPage)
        if (FragmentDataUtil.doNewInstance()) {
            Redirect(this)
        } else {
            FragmentData(myPage, true, "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_contact_support, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpSummaryNavigation(binding.root)

        // The !! throws a NullPointerException when the user has no current job, so this screen
        // assumes one exists.
        job = user.currentJob!!

        binding.pageHeader.pageHeaderTitle.text = getString(R.string.contact_support)
        binding.pageHeader.pageHeaderSubtitle.isVisible = false

        binding.callSupportLayout.setOnClickListener {
            requireContext().showCallSupportConfirmationDialog("")
        }

        binding.confirmBtn.setOnClickListener {
            // Each tap starts its own coroutine, so repeated taps start separate submissions.
            CoroutineScope(DispatchersHelper.main).launch {
                onSubmitButtonClicked()
            }
        }
    }

    suspend fun onSubmitButtonClicked(){
        val jobHelper = JobHelper(job)

        // This suspending save finishes before applyTempState is called, so the state is already
        // stored when it is applied.
        jobHelper.suspendSetTempStateAndSave(baseActivity, 388, true)
        // The server update and the navigation run only inside this callback, with the update call
        // made before moving to the landing screen.
        jobHelper.applyTempState(baseActivity) {
            jobHelper.updateJobToServer(baseActivity, "Update State - Job Paused - Awaiting NVME email")
            director?.goTo_Landing()
        }
    }
}
