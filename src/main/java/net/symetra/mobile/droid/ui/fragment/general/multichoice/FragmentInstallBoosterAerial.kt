/*
 * Shows the install-booster-aerial page, with a header and a test-signal button that moves on to
 * the after-photos multichoice photo capture step and saves the button's own label as a
 * single-text answer for the current job. onCreateView inflates the binding, then onViewCreated
 * loads the current job, wraps it in a JobHelper for the navigation call, sets the title and
 * summary navigation, and wires the views. The binding, job and jobHelper are lateinit, so they
 * must be set in that order before any click. init marks the page as the current screen and then
 * either redirects or builds FragmentData.
 */
package net.symetra.mobile.droid.ui.fragment.general.multichoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.FragmentInstallBoosterAerielBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.KDirector
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.util.StringUtils

class FragmentInstallBoosterAerial : BaseFragment() {

    val myPage = EnumTypes.FlowPage.DSTVInstallBoosterAerial
    private lateinit var binding: FragmentInstallBoosterAerielBinding
    private lateinit var job: Job
    private lateinit var jobHelper: JobHelper

    fun init() {
        FragmentDataUtil.setCurrentScreen(myPage)
        val doNewInstance = FragmentDataUtil.doNewInstance()
        if (doNewInstance) {
            Redirect(this)
        } else {
            FragmentData(myPage, true, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentInstallBoosterAerielBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! throws when the user has no current job; the job is loaded here, not in
        // onCreateView, and must be set before jobHelper is built from it.
        job = user.currentJob!!
        jobHelper = JobHelper(job)

        // The title is capitalized word by word, while the page header below uses the same string
        // as it stands.
        doTitle(StringUtils.capitalizeWords(getString(R.string.installer_booster_aerial)))

        val mainRoot = view.rootView
        setUpSummaryNavigation(mainRoot)

        setupViews()
        setupListeners()
    }

    /* #region UI SETUP METHODS */
    private fun setupViews() {
        // -- Page Header --
        binding.pageHeader.pageHeaderTitle.text = getString(R.string.installer_booster_aerial)
        binding.pageHeader.pageHeaderSubtitle.visibility = View.GONE
    }

    private fun setupListeners() {
        binding.testSignalButton.setOnClickListener {
            KDirector.goTo_PhotoCaptureTLMultichoiceAfterPhotos(
                baseActivity,
                jobHelper,
                getaString(R.string.yes)
            )
            // The saved text is read from the button at click time, so the answer follows whatever
            // label the layout gives it.
            FragmentDataUtil.setAnswerOnly(
                baseActivity,
                job,
                EnumTypes.AnswerType.SingleText,
                StringUtil.toList(binding.testSignalButton.text.toString())
            )
        }
    }
    /* #endregion */
}
