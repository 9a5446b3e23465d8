/*
 * Shows a router-return screen with a "stock return" title, a "return router" header and two
 * buttons. The navigate button checks that the job has a location. If it does, it requests
 * directions, opens the Google Maps navigation intent from the activity with request code 631 and
 * refreshes the background location service. Without a location it shows a toast instead. The
 * walk-in button moves to the alert-before-confirmation screen and records the button's label as a
 * single-text answer. setupInstance separately stores redirect flow data for this page in the
 * shared Transporter field.
 */
package net.symetra.mobile.droid.ui.fragment.general.multichoice

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.FragmentDstvAlertWhenAtStoreBinding
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.GeoUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.network.volley.other.request.GETGoogleMapsDirectionsRequest
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.util.Notify
import net.symetra.mobile.droid.worker.background.service.BackgroundLocationService

class FragmentDSTVAlertWhenAtStore : BaseFragment() {
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDstvAlertWhenAtStoreBinding
    private lateinit var job: Job
    val myPage = EnumTypes.FlowPage.DSTVReturnTheRouter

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

        binding = FragmentDstvAlertWhenAtStoreBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! throws when the user has no current job, and both button listeners depend on job
        // being set here.
        job = user.currentJob!!

        doTitle(getString(R.string.stock_return))

        // rootView is the top of the window's view hierarchy, not only this fragment's layout, so
        // summary navigation is set up on that whole tree.
        val rootView = view.rootView
        setUpSummaryNavigation(rootView)

        setupViews()
        setupListeners()
    }

    private fun setupViews() {
        binding.pageHeader.pageHeaderTitle.text = getString(R.string.return_router)
        binding.pageHeader.pageHeaderSubtitle.isVisible = false
    }

    /**
     * Builds flow data for this page as prompt-only and tracked, with no report key. It writes
     * that data to the static Transporter.mRedirectFlowData, replacing whatever was stored there
     * before.
     */
    fun setupInstance() {
        val pdf =
            FragmentData(myPage, "", "", true)
        pdf.mIsReportKey = false
        pdf.mPromptOnly = true
        pdf.mTrack = true

        Transporter.mRedirectFlowData = pdf
    }

    private fun setupListeners() {

        binding.navigateThereButton.setOnClickListener {
            val location = job.slocationValue

            // Rejects both null and the empty string, but a location made only of spaces still
            // passes.
            if (location != null && location != "") {
                GETGoogleMapsDirectionsRequest.doTheCall(baseActivity, job)

                val intent = GeoUtil.getGoogleMapsNavIntent(job.slocationValue)
                // The activity starts the intent, so the result for request code 631 goes to
                // baseActivity's onActivityResult, not to this fragment.
                baseActivity.startActivityForResult(intent, 631)

                BackgroundLocationService.startServiceRefresh(BaseActivity.mContext)
            } else {
                Notify.with(baseActivity).toast().text(R.string.gps_not_enable_close_page).show()
            }
        }

        binding.atWalkInButton.setOnClickListener {
            // Navigation is requested before the answer is saved. The answer is the button's
            // visible text, wrapped in a one-item list.
            director?.goTo_AlertBeforeConfirmation()

            FragmentDataUtil.setAnswer(baseActivity as Activity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(binding.atWalkInButton.text.toString()))
        }
    }

}
