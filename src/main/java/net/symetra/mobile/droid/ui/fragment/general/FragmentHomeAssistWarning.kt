/*
 * Shows the home assist warning page. When the user continues, it opens photo capture and then the
 * page held in Transporter.mRedirectFlowData. init marks the page as current, then either calls
 * Redirect or stores this page's FragmentData through setupInstance. onCreateView inflates the
 * layout itself, and the viewBinding delegate binds to that view for use from onViewCreated
 * onward.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.HomeAsistWaringFragmentBinding
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding

class FragmentHomeAssistWarning : BaseFragment() {
    val myPage = EnumTypes.FlowPage.HomeAssistWarning

    /**
     * The delegate gets the generated bind function, which wraps an existing view rather than
     * inflating one. That is why onCreateView inflates the layout explicitly.
     */
    private val binding: HomeAsistWaringFragmentBinding by viewBinding(HomeAsistWaringFragmentBinding::bind)

    fun init() { // mark this page as the current screen and prepare its flow data
        FragmentDataUtil.setCurrentScreen(myPage)
        if (FragmentDataUtil.doNewInstance()) { // check if we need to redirect the user to existing job fragment
            Redirect(this)
        } else {
            setupInstance(myPage, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.home_asist_waring_fragment,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpSummaryNavigation(view)

        with(binding) {
            // The subtitle is hidden, so only the warning title appears in the header.
            pageHeader.pageHeaderSubtitle.visibility = View.GONE
            pageHeader.pageHeaderTitle.text = getString(R.string.home_assist_warning_title)

            continueBtn.setOnClickListener {
                launchPhotoCaptureFragment()
            }
        }
    }

    /**
     * Transporter.mRedirectFlowData is read only after goTo_PhotoCapture has been called. Both the
     * recorded flow fragment and the final goTo therefore use whatever value it holds at that
     * point.
     */
    private fun launchPhotoCaptureFragment() {
        director?.goTo_PhotoCapture(
            getaString(R.string.photo_instruction_situation),
            getaString(R.string.photo_purpose_before_default)
        )
        // Records the redirect flow data against the user's current job before navigating to its
        // mFragment.
        FragmentDataUtil.addFlowFragment(
            User.getInstance().currentJob,
            Transporter.mRedirectFlowData
        )
        director?.goTo(Transporter.mRedirectFlowData.mFragment)
    }

    companion object {
        // Builds the flow data for this page and hands it to the Transporter
        fun setupInstance(flowPage: EnumTypes.FlowPage, track: Boolean) {
            // Builds the same settings as the other pages' setupInstance: mIsReportKey false,
            // mPromptOnly true, and mTrack taken from the argument.
            val fragmentData = FragmentData(flowPage, "", "", true).apply {
                mIsReportKey = false
                mPromptOnly = true
                mTrack = track
            }
            Transporter.mRedirectFlowData = fragmentData
        }
    }
}
