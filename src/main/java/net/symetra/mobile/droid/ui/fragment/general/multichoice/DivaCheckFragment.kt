/*
 * Displays the Diva check web page inside a WebView. In onViewCreated, the URL from Tools101 is
 * loaded, and JavaScript and DOM storage are turned on for that WebView. The page has no buttons,
 * listeners or logged answers of its own. init sets the current screen and then either calls
 * Redirect or builds FragmentData for this page, and nothing within this class calls it.
 */
package net.symetra.mobile.droid.ui.fragment.general.multichoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.FragmentDivaCheckBinding
import net.symetra.mobile.droid.datacontracts.structure.FragmentData
import net.symetra.mobile.droid.lib.util.Tools101
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.view.delegate.viewBinding

/**
 * Diva Check Page
 *
 * Shows a webview pointing to the Diva Check URL.
 */
class DivaCheckFragment : BaseFragment() {

    var myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.DivaCheck

    /**
     * The layout is inflated directly in onCreateView, and this binding is read only in setViews,
     * which runs from onViewCreated once that view exists.
     */
    private val binding: FragmentDivaCheckBinding
            by viewBinding(FragmentDivaCheckBinding::bind)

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
            .inflate(R.layout.fragment_diva_check, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setViews()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setViews() {
        with(binding) {
            // requireContext cannot throw here because the fragment is attached during
            // onViewCreated; Tools101 derives the URL from that context.
            divaCheckWebview.loadUrl(Tools101.getDivaCheckUrl(requireContext()))
            divaCheckWebview.settings.javaScriptEnabled = true
            divaCheckWebview.settings.domStorageEnabled = true
        }
    }
}
