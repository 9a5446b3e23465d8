/*
 * Asks whether the decoder is pricelock vouchered and routes by the answer. No goes to the
 * purchase-replacement screen, and Check on Diva opens the Diva check page. Yes only shows a
 * warning dialog, without moving or logging anything. Each button that navigates records its text
 * as a multi-button answer on the user's current job. The binding comes from a delegate over the
 * layout inflated in onCreateView, so it is read only from onViewCreated onward, where the header,
 * buttons and summary navigation are set up.
 */
package net.symetra.mobile.droid.ui.fragment.general.multichoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.FragmentDecoderVoucheredBinding
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding
import net.symetra.mobile.droid.util.Notify

class DecoderVoucheredFragment : BaseFragment() {

    var myPage = EnumTypes.FlowPage.DecoderVouchered
    private val binding: FragmentDecoderVoucheredBinding
            by viewBinding(FragmentDecoderVoucheredBinding::bind)

    fun init() {
        FragmentDataUtil.setCurrentScreen(myPage)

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
        return inflater
            .inflate(R.layout.fragment_decoder_vouchered, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setViews()
        setListeners()
        // Summary navigation is set up from the bound root, after the header and buttons are wired
        // and before super.onViewCreated runs.
        setUpSummaryNavigation(binding.root)
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setViews() {
        with(binding) {
            pageHeader.pageHeaderBackward.setOnClickListener {
                requireActivity().onBackPressed()
            }
            pageHeader.pageHeaderForward.setOnClickListener { onNavigateForward() }
            pageHeader.pageHeaderSubtitle.visibility = View.GONE
            pageHeader.pageHeaderTitle.text = getString(R.string.is_decoder_pricelock_vouchered)
        }
    }

    private fun setListeners() {
        with(binding) {
            buttonYes.setOnClickListener {
                // Yes neither navigates nor records an answer, so after closing the dialog the
                // user is still on this question.
                showDecoderNotVoucheredWarningDialog()
            }

            buttonNo.setOnClickListener {
                // As with the other navigating buttons, the screen change is requested before the
                // answer is logged.
                director?.goTo_PurchaseReplacementFragment()
                val btnText = getString(R.string.not_price_lockvouchered)
                setAnswer(btnText)
            }

            buttonCheckDiva.setOnClickListener {
                director?.goTo_DivaCheck()
                setAnswer(
                    getaString(R.string.check_on_diva)
                )
            }
        }
    }

    /**
     * Builds a warning dialog whose only button is OK, and that button just dismisses the dialog
     * and leaves the fragment as it was.
     */
    private fun showDecoderNotVoucheredWarningDialog() {
        // set message, title, and icon
        Notify.with(requireContext())
            .dialog()
            .title(R.string.notify_title_warning)
            .message(R.string.decoder_not_vouchered_warning)
            .setIcon(R.drawable.ic_alert_triangle)
            .positive({ di, _ ->
                di.dismiss()
            }, R.string.ok)
            .show()
    }

    /**
     * Logs the same way as the confirmation page, except that the answer is typed MultiButton,
     * matching this page's three choices.
     */
    fun setAnswer(loggingText: String) {
        FragmentDataUtil.setAnswer(
            baseActivity,
            User.getInstance().currentJob,
            EnumTypes.AnswerType.MultiButton,
            StringUtil.toList(loggingText),
        )
    }
}
