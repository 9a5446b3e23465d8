/*
 * Shows the SIM-activation step of a job flow: it inflates its layout through view binding, sets
 * the page title and header, and attaches a button listener that shows a short toast.
 * onViewCreated needs the user to already have a current job. init records this page as the
 * current screen and then either redirects or builds a FragmentData for the page, depending on
 * FragmentDataUtil.doNewInstance().
 */
package net.symetra.mobile.droid.ui.fragment.general.multichoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.FragmentSIMActivationBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment

class FragmentSIMActivation : BaseFragment() {
    private lateinit var binding: FragmentSIMActivationBinding
    private lateinit var job: Job
    /**
     * Flow-page identifier for this screen, used by init both to mark the current screen and to
     * build its FragmentData.
     */
    val myPage = EnumTypes.FlowPage.DSTVSIMActivation

    fun init() {
        FragmentDataUtil.setCurrentScreen(myPage)

        if (FragmentDataUtil.doNewInstance()) {
            Redirect(this)
        } else {
            // The FragmentData built here is not stored or returned.
            FragmentData(myPage, true, "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSIMActivationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The `!!` throws if there is no current job, so this screen must only be opened while a
        // job is selected.
        job = user.currentJob!!
        doTitle(getString(R.string.sim_activation))

        val rootView = view.rootView
        // Uses the view's root rather than the fragment's own view, so the summary navigation is
        // wired against the whole window hierarchy.
        setUpSummaryNavigation(rootView)

        setupViews()
        setupListeners()
    }

    private fun setupViews() {
        // Set page header
        binding.pageHeader.pageHeaderTitle.text = getString(R.string.insert_sim_for_activation)
        binding.pageHeader.pageHeaderSubtitle.visibility = View.GONE
    }

    private fun setupListeners() {
        // Set up the button listener
        binding.simActivationButton.setOnClickListener {
            // The button's only effect is this toast.
            Toast.makeText(context, "SIM Activation Button Clicked", Toast.LENGTH_SHORT).show()
        }
    }
}
