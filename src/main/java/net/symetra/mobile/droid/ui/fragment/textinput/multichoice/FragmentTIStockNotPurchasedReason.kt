/*
 * Collects a free-text reason why stock was not purchased, prefilled from the job's stored value,
 * and submits it. A non-empty entry is stored as a tag and as job information, the job's temporary
 * state is set, saved and applied, and the job is then sent to the server inside a main-dispatcher
 * coroutine. A loader overlay from the view binding covers the screen while this runs. Success
 * moves on to the answer landing, while a false result or a Volley error only stops the loader and
 * shows a retry dialog. Empty input never leaves the page.
 */
package net.symetra.mobile.droid.ui.fragment.textinput.multichoice

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.android.volley.VolleyError

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.databinding.TextEditPageBinding
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment
import net.symetra.mobile.droid.ui.fragment.textinput.base.FragmentTextInput
import net.symetra.mobile.droid.util.Notify

class FragmentTIStockNotPurchasedReason : FragmentTextInput() {

    /**
     * Set in onViewCreated and null before the view exists; every loader call goes through ?., so
     * it is skipped while this is null.
     */
    private var _binding: TextEditPageBinding? = null

    override var myPage = EnumTypes.FlowPage.StockNotPurchasedReason

    override fun init() {
        // The same localized title feeds both initTextInput and setData, and the third argument is
        // 0, whereas the total-cost page passes numeric decimal InputType flags here.
        var title = BaseFragment.getaString(R.string.stock_not_purchased_reason)
        initTextInput(title, null, 0)
        setData(title, null, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = TextEditPageBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun loadInputFromJobInformation(jobHelper: JobHelper): String {
        // Returns an empty string when the key is missing or its value is null, so the field
        // starts blank.
        return jobHelper.jobInformation["stock_not_purchased_reason"]?.getValueAsString("") ?: ""
    }

    override suspend fun onEnteredText(textEntered: String) {
        val activity = BaseFragment.baseActivity
        if (!textEntered.isNullOrEmpty()) {
            val jobHelper = JobHelper(job)
            // The upload runs in a new coroutine on the main dispatcher, so onEnteredText returns
            // before the server answers, and this scope is created here rather than taken from the
            // fragment.
            CoroutineScope(DispatchersHelper.main).launch {
                _binding?.progressOverlay?.startLoader("Submission in progress")
                FragmentDataUtil.updateJobInformation_AddTags("stock_not_purchased_reason", textEntered, true)
                // The reason is written to job information before any server call, so a failed
                // upload still leaves it stored in the job.
                jobHelper.suspendUpdateJobInformation(activity, "stock_not_purchased_reason", textEntered, true)
                // 256 is passed through as given; applyTempState then starts the server update
                // from its callback and ignores the callback's argument.
                jobHelper.suspendSetTempStateAndSave(activity, 256)
                jobHelper.applyTempState(activity) { _ ->
                    jobHelper.updateJobToServer(activity,
                            "MC Insurance  - No stock available for replacement decoder",
                            onSuccess = { success ->
                                if (success) {
                                    // On success the loader stops, untracked data is removed and
                                    // the flow moves to the answer landing with the reason wrapped
                                    // as a single-item list.
                                    _binding?.progressOverlay?.stopLoader()
                                    FragmentDataUtil.removeUnTracked()
                                    FragmentDataUtil.setAnswerLanding(BaseFragment.baseActivity as Activity, job, EnumTypes.AnswerType.SingleText, StringUtil.toList(textEntered))
                                } else {
                                    // A false result and a Volley error end the same way, with the
                                    // loader stopped and a retry dialog, and nothing stored
                                    // earlier is rolled back.
                                    _binding?.progressOverlay?.stopLoader()
                                    Notify.with(activity)
                                        .dialog()
                                        .title(R.string.error)
                                        .message(R.string.unable_to_update_job_retry)
                                        .show()
                                }
                            },
                            onError = { _: VolleyError ->
                                _binding?.progressOverlay?.stopLoader()
                                Notify.with(activity)
                                    .dialog()
                                    .title(R.string.error)
                                    .message(R.string.unable_to_update_job_retry)
                                    .show()
                            })
                }
            }
        } else {
            // Empty text shows an invalid-input dialog and makes no save or upload calls.
            Notify.with(activity)
                .dialog()
                .title(R.string.invalid_input)
                .message(R.string.invalid_input)
                .show()
        }
    }

    override fun viewCreated(view: View) {
    }

}
