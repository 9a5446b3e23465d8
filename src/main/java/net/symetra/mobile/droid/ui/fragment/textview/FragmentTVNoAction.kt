package net.symetra.mobile.droid.ui.fragment.textview

import androidx.appcompat.widget.AppCompatTextView

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.ui.fragment.textview.base.FragmentTextView

/**
 * Page: No Action. Shown for a job that the user may not change, or whose state the app does not
 * handle; continuing goes back to the landing page.
 */
class FragmentTVNoAction : FragmentTextView() {
    override val myPage = FlowPage.NoAction

    fun init() {
        FragmentDataUtil.setCurrentScreen(myPage)

        if (FragmentDataUtil.doNewInstance()) {
            Redirect(this)
            return
        }

        setupInstance(myPage, true)
    }

    override fun setTitle(tvTitle: AppCompatTextView) {
        tvTitle.setText(R.string.no_action_needed)
    }

    override fun setDisplayText(tvDisplayText: AppCompatTextView, job: Job) {
        tvDisplayText.setText(R.string.no_action_needed_message)
    }

    //region Events
    override suspend fun onContinue() {
        // Nothing was asked, so no answer is stored for the job.
        director?.goTo_Landing()
    }
    //endregion
}
