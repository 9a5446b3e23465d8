/*
 * Shows the last screen of a cancelled internet installation and, when the done button is tapped,
 * closes the job off the main thread. onViewCreated caches the user's current job, sets the title
 * and header, and then wires the button. The click handler has a JobHelper set a temporary state
 * and save it, apply that state, send the update to the server and return to the landing page.
 */
package net.symetra.mobile.droid.ui.fragment.general.multichoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.FragmentDstvCancelConfirmationBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment

class FragmentDSTVCancelConfirmation : BaseFragment() {

    val myPage = EnumTypes.FlowPage.DSTVCancelConfirmation
    private lateinit var binding: FragmentDstvCancelConfirmationBinding
    private lateinit var job: Job

    /**
     * Marks this page as the current screen first. It then either calls Redirect, when
     * FragmentDataUtil asks for a new instance, or builds FragmentData for myPage.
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
        binding = FragmentDstvCancelConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The non-null assertion throws if the user has no current job, so this screen works only
        // while a job is active.
        job = user.currentJob!!
        super.doTitle(getString(R.string.stock_return))
        setupViews()
        setupListeners()
    }

    private fun setupViews() {
        binding.pageHeader.pageHeaderTitle.text = getString(R.string.confirmation)
        binding.pageHeader.pageHeaderSubtitle.visibility = View.GONE
    }

    private fun setupListeners() {
        binding.allDoneButton.setOnClickListener {
            val job = job
            val helper = JobHelper(job)
            // The new scope runs on the IO dispatcher and is not tied to the fragment's lifecycle,
            // so the save and upload are not cancelled when the view is destroyed.
            CoroutineScope(DispatchersHelper.IO).launch {
                helper.suspendSetTempStateAndSave(baseActivity, 392, true)
                // The server update and the navigation are passed to applyTempState as its
                // callback, so they come after the suspending save of the temporary state above.
                helper.applyTempState(baseActivity) {
                    helper.updateJobToServer(
                        baseActivity,
                        "Update State - Review - Cancelled Internet Installation"
                    )
                    director?.goTo_Landing()
                }
            }
        }
    }

}
