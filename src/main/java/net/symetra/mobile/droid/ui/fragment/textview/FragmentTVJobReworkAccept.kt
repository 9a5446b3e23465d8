/*
 * Shows why a job was sent back for rework, then lets the user continue en route. The reason comes
 * from the job's inter-state comments: the newest one made in state 26 supplies the author and
 * message. When no such comment exists, the TL rework reason from JobHelper replaces the default
 * body text. Continue navigates to en route and then stores the answer with setAnswerOnly.
 */
package net.symetra.mobile.droid.ui.fragment.textview

import androidx.appcompat.widget.AppCompatTextView

import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.AnswerType
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes.FlowPage
import net.symetra.mobile.droid.ui.fragment.textview.base.FragmentTextView

/**
 * Page: Job Rework Accept
 */
class FragmentTVJobReworkAccept : FragmentTextView() {
    override val myPage = FlowPage.JobReworkAccept

    fun init() {
        FragmentDataUtil.setCurrentScreen(myPage)

        if (FragmentDataUtil.doNewInstance()) {
            Redirect(this)
            return
        }

        setupInstance(myPage, true)
    }

    override fun setTitle(tvTitle: AppCompatTextView) {
        tvTitle.setText(R.string.rework_reason)
    }

    override fun setDisplayText(tvDisplayText: AppCompatTextView, job: Job) {
        var hasReason = false
        var authorName = ""
        var message = ""

        // latest comment made in state 26 holds the rework reason
        val interStateComments = JobHelper(job).getInterStateComments()
        // Walks from newest to oldest and stops at the first match. For comment states [26, 30,
        // 26], index 2 is used. An empty list never enters the loop.
        for (i in interStateComments.size - 1 downTo 0) {
            val comment = interStateComments[i]

            if (comment.currentState == 26) {
                hasReason = true
                authorName = comment.authorName
                message = comment.message
                break
            }
        }

        tvDisplayText.text =
            if (hasReason)
                getaString(R.string.rework_information_body, authorName, message)
            else
                getaString(R.string.rework_information_body_default)

        // In this case the default text set just above is immediately replaced by the TL rework
        // reason.
        if (!hasReason)
            updateReasonForReworkTextview(tvDisplayText, job)
    }

    fun updateReasonForReworkTextview(
        reasonForReworkTextview: AppCompatTextView,
        job: Job
    ) {
        // Needs the fragment attached, since requireContext throws otherwise.
        reasonForReworkTextview.text =
            JobHelper(job).getTLReworkReason(requireContext())
    }

    //region Events
    override suspend fun onContinue() {
        // Navigation is requested first; the Continue label is then saved as a one-item list
        // through setAnswerOnly.
        director?.goTo_EnRoute()
        FragmentDataUtil.setAnswerOnly(
            baseActivity,
            job,
            AnswerType.SingleButton,
            StringUtil.toList(getaString(R.string._continue))
        )
    }
    //endregion
}
