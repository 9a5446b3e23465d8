/*
 * Shows a line-speed step: one button opens a speed-test site in a browser, another goes to the
 * download-speed entry page and records the answer. The job comes from user.currentJob;
 * onViewCreated stops before any setup when it is null, and onResume reads it again and rebinds
 * the header and listeners. The companion's setupInstance builds prompt-only FragmentData and puts
 * it into the shared Transporter.mRedirectFlowData.
 */
package net.symetra.mobile.droid.ui.fragment.general.multichoice

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.FragmentCheckLineSpeedBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment

class FragmentCheckLineSpeed : BaseFragment() {
    private lateinit var binding: FragmentCheckLineSpeedBinding
    private lateinit var job: Job
    val myPage = EnumTypes.FlowPage.CheckLineSpeed

    fun init() {
        FragmentDataUtil.setCurrentScreen(myPage)
        // if new instance
        if (FragmentDataUtil.doNewInstance()) {
            Redirect(this)
        } else {
            FragmentData(myPage, true, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCheckLineSpeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no current job this returns before the title, header and listeners are set, leaving
        // job uninitialized and the buttons inactive.
        job = user.currentJob ?: return
        doTitle(getString(R.string.proceed_with_installation))
        setUpSummaryNavigation(view.rootView)
        setupViews()
        setupListeners()
    }

    private fun setupViews() {
        binding.pageHeader.pageHeaderTitle.text = getString(R.string.check_line_speed)
        binding.pageHeader.pageHeaderSubtitle.visibility = View.GONE
    }

    private fun setupListeners() {
        binding.launchSpeedTestBtn.setOnClickListener {
            // Handled by an external app; if no app can handle ACTION_VIEW, startActivity throws
            // ActivityNotFoundException.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://speedtest.co.za/"))
            requireActivity().startActivity(intent)
        }

        binding.enterResultBtn.setOnClickListener {
            // Navigates first, then records "Enter Speed test results" as a single-text answer for
            // the current job.
            director?.goTo_InternetDownloadSpeed()
            FragmentDataUtil.setAnswerOnly(
                baseActivity as Context,
                job,
                EnumTypes.AnswerType.SingleText,
                StringUtil.toList("Enter Speed test results")
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reads the current job again on each resume; setOnClickListener replaces the earlier
        // listener, so binding twice does not stack handlers.
        user.currentJob?.let { job = it } ?: return
        setupViews()
        setupListeners()
    }

    companion object {
        /**
         * Replaces whatever is in Transporter.mRedirectFlowData with data that is not a report
         * key, is prompt-only and tracks as the caller asks.
         */
        fun setupInstance(flowPage: EnumTypes.FlowPage, track: Boolean) {
            val data = FragmentData(flowPage, "", "", true)
            data.mIsReportKey = false
            data.mPromptOnly = true
            data.mTrack = track
            Transporter.mRedirectFlowData = data
        }
    }
}
