/*
 * Shows a policy warning before geyser component selection. The title is fixed, and the body is
 * HTML from the custom settings. The body uses the heat pump warning text for skill 119 and the
 * geyser warning text for any other skill. init follows the usual pattern of setting the screen,
 * then either redirecting or setting up the page. Continue moves on to component selection and
 * records a single-button answer.
 */
package net.symetra.mobile.droid.ui.fragment.textview

import android.graphics.Typeface
import android.text.Html

import androidx.appcompat.widget.AppCompatTextView

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.helper.CustomSettingsHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.AnswerType
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.ui.fragment.textview.base.FragmentTextView

/**
 * Page: Geyser Component Policy Warning
 */
class FragmentTVGeyserComponentPolicyWarning : FragmentTextView() {
    override val myPage = FlowPage.GeyserComponentPolicyWarning

    fun init() {
        FragmentDataUtil.setCurrentScreen(myPage)

        if (FragmentDataUtil.doNewInstance()) {
            Redirect(this)
            return
        }

        setupInstance(myPage, true)
    }

    override fun setTitle(tvTitle: AppCompatTextView) {
        tvTitle.text = getaString(R.string.geyser_component_policy_title)
    }

    /**
     * The one-argument Html.fromHtml is deprecated on newer APIs, hence the suppression.
     */
    @Suppress("DEPRECATION")
    override fun setDisplayText(tvDisplayText: AppCompatTextView, job: Job) {
        // Keeps the current typeface family but forces the normal style, clearing any bold or
        // italic set by the layout.
        tvDisplayText.setTypeface(tvDisplayText.typeface, Typeface.NORMAL)

        // skill 119 shows the heat pump warning instead of the geyser one
        tvDisplayText.text =
            if (job.skillIdValue == 119)
                Html.fromHtml(CustomSettingsHelper.with(baseActivity).getHEAT_PUMP_POLICY_WARNING_TEXT())
            else
                Html.fromHtml(CustomSettingsHelper.with(baseActivity).getGEYSER_POLICY_WARNING_TEXT())
    }

    //region Events
    override suspend fun onContinue() {
        // Navigation happens before setAnswer. The answer text comes from getString rather than
        // getaString.
        director?.goTo_GeyserComponentSelection()

        FragmentDataUtil.setAnswer(
            baseActivity,
            job,
            AnswerType.SingleButton,
            StringUtil.toList(getString(R.string._continue))
        )
    }
    //endregion
}
