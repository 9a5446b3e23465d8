/*
 * Applies the job's temporary state, then sends the job to the server with a descriptive note. On
 * success it records the answer as a single-button answer for the job. On failure it shows a
 * dialog whose message includes the error's text.
 */
package net.symetra.mobile.droid.ui.fragment.general

import android.app.Activity
import android.content.Context
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.util.Notify

private suspend fun FragmentPhotoCapture.startWorkAfterPing(
    jobHelper: JobHelper,
    answer: List<String>
) =
    with(jobHelper) {
        // Runs before updateJobToServer, so the state change is already applied when the job is
        // sent.
        this.applyTempState(BaseFragment.baseActivity as Context)
        // In onError, it is the failure, and its message, which may be null, fills the dialog's
        // message string.
        updateJobToServer(
            requireActivity(),
            "updated state, uploading job start photos", onSuccess = {
                FragmentDataUtil.setAnswerLanding(
                    BaseFragment.baseActivity as Activity, job, EnumTypes.AnswerType.SingleButton, answer
                )
            }, onError = {
                Notify.with(requireContext()).dialog().title(
                    BaseFragment.getaString(R.string.unable_to_update_job_title)
                ).message(
                    BaseFragment.getaString(
                        R.string.unable_to_update_job_message, it.message
                    )
                ).show()
            })
    }
