/*
 * Presents an "are you sure" step with Continue and Back buttons. Continue moves on to the
 * purchase-replacement screen and Back returns to the decoder-vouchered question, and each records
 * the tapped button's label as a single-button answer on the user's current job. The binding is
 * inflated and the header wired in onCreateView, and the buttons are wired in onViewCreated, so
 * binding is assigned before any other method here reads it. init marks this page as the current
 * screen and then either calls Redirect or builds a FragmentData for the page; nothing in this
 * class calls it.
 */
package net.symetra.mobile.droid.ui.fragment.general.multichoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.FragmentDecoderNotVoucheredConfirmationBinding
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment

class DecoderNotVoucheredConfirmationFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws instead of
     * returning null.
     */
    lateinit var binding: FragmentDecoderNotVoucheredConfirmationBinding
    var myPage = EnumTypes.FlowPage.DecoderNotVoucheredConfirmation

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
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without a parent container, and its root is what onCreateView returns, not the
        // view from super.
        binding = FragmentDecoderNotVoucheredConfirmationBinding.inflate(inflater)
        setViews()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setListeners()
        setUpSummaryNavigation(view)
        super.onViewCreated(view, savedInstanceState)
    }

    fun setViews() {
        with(binding.pageHeader) {
            pageHeaderBackward.setOnClickListener {
                requireActivity().onBackPressed()
            }
            pageHeaderForward.setOnClickListener { onNavigateForward() }
            pageHeaderSubtitle.visibility = View.GONE
            pageHeaderTitle.text = getString(R.string.are_you_sure)
        }
    }

    fun setListeners() {
        binding.buttonContinue.setOnClickListener {
            // Navigation is requested first, and only then is the answer logged with the localized
            // Continue label.
            director?.goTo_PurchaseReplacementFragment()
            setAnswer(
                getaString(R.string._continue)
            )
        }

        binding.buttonBack.setOnClickListener {
            director?.goTo_DecoderVouchered()
            setAnswer(
                getaString(R.string.back)
            )
        }
    }

    /**
     * Wraps the single label in a list via StringUtil.toList and files it as a SingleButton answer
     * against the current job of the User singleton.
     */
    fun setAnswer(loggingText: String) {
        FragmentDataUtil.setAnswer(
            baseActivity,
            User.getInstance().currentJob,
            EnumTypes.AnswerType.SingleButton,
            StringUtil.toList(loggingText),
        )
    }
}
