/*
 * Shows a job's consignment text on a screen and keeps it in line with the latest stored job data.
 * Each refresh reloads the job from the database off the main thread and then takes one of two
 * paths. If the job still lacks the token it must show, the refresh requests the job card from the
 * network; otherwise it redraws the text when the shown text lacks the token. The network reply
 * comes back as a local broadcast, which the receiver handles only while the screen is resumed,
 * between onResume and onPause.
 */
package net.symetra.mobile.droid.ui.fragment.textview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.lib.types.StringUtil
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.network.volley.v1.request.POSTGetJobCardsRequest
import net.symetra.mobile.droid.ui.fragment.textview.base.FragmentTextView
import net.symetra.mobile.droid.util.Notify

class FragmentTVStockInfo : FragmentTextView() {
    override val myPage: EnumTypes.FlowPage = EnumTypes.FlowPage.StockInfoDisplay

    /**
     * On a new instance the screen hands off to Redirect; otherwise it sets itself up for this
     * page.
     */
    fun init() {
        FragmentDataUtil.setCurrentScreen(myPage)

        if (FragmentDataUtil.doNewInstance()) {
            Redirect(this)
        } else {
            setupInstance(myPage, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs a first refresh as soon as the view exists, before any broadcast can arrive.
        checkAndRefresh()
    }

    private fun readDisplayText(job: Job): String =
        JobHelper(job).geyserConsignmentInfo(baseActivity)

    override fun setTitle(tvTitle: AppCompatTextView) {
        tvTitle.text = getaString(R.string.consignment_info)
    }

    override fun setDisplayText(tvDisplayText: AppCompatTextView, job: Job) {
        tvDisplayText.text = readDisplayText(job)
    }

    /**
     * Moves the flow on first, then records a single-button answer labelled with the continue text
     * against the current job.
     */
    override suspend fun onContinue() {
        director?.goTo_HaveCollectedStock()

        FragmentDataUtil.setAnswerOnly(
            baseActivity,
            this@FragmentTVStockInfo.job,
            EnumTypes.AnswerType.SingleButton,
            StringUtil.toList(getString(R.string._continue))
        )
    }

    override fun onResume() {
        // The receiver is registered before the delayed refresh, so a reply to a fetch started by
        // that refresh is not missed.
        Notify.with(baseActivity).localBroadcast()
            .registerRefreshUIReceiver(receiver)

        CoroutineScope(DispatchersHelper.main).launch {
            delay(500)
            checkAndRefresh()
        }

        super.onResume()
    }

    override fun onPause() {
        Notify.with(baseActivity).localBroadcast()
            .unregisterReceiver(receiver)

        super.onPause()
    }

    //region Job refresh

    private fun checkAndRefresh()  {
        // Get latest data for the job.
        CoroutineScope(DispatchersHelper.main).launch {
            try {
                // The database read runs on the DB dispatcher, and the result is used back on
                // main, where job and the views are touched.
                val liveJob = withContext(DispatchersHelper.DB) {
                    JobHelper(this@FragmentTVStockInfo.job).loadJobFromDBNow(baseActivity)
                }

                job = liveJob

                // A job that needs the token but has none goes to the network; the display is
                // redrawn later, when the broadcast confirms the fetch.
                if (needOTP(job)) fetchData(job.idValue)
                else refreshDisplay(job)
            } catch (e: Exception) {
                // Any failure in loading or refreshing is only logged, so the screen keeps its old
                // text.
                App.Log.e(
                    this,
                    "checkAndRefresh failed",
                    e
                )
            }
        }
    }

    private fun needOTP(job: Job) =
        JobHelper(job).mustShowOTP && job.consignmentTokenValue.isEmpty()

    private fun fetchData(id: Long) {
        POSTGetJobCardsRequest.forceGetJobCard(baseActivity, id)
    }

    private fun refreshDisplay(job: Job) {
        val consignmentToken = job.consignmentTokenValue

        // Check if we update the UI with a new consignment-token
        if (JobHelper(job).mustShowOTP && !isDisplayingOTP(consignmentToken)) {
            refreshDisplayText()
        }
    }

    private fun isDisplayingOTP(consignmentToken: String): Boolean =
        consignmentToken.isNotEmpty() && displayedText.contains(consignmentToken)

    //endregion

    //region Broadcast
    private inner class StockInfoDisplayBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Check if we're interested in the incoming data.
            val what = intent.getStringExtra("what")
            // Broadcasts about anything other than job cards are ignored.
            if ("job_cards" != what) return

            val ids = when {
                // fetched_ids is checked before not_fetched_ids, so an intent carrying both is
                // handled as a success. The return inside let leaves onReceive, whether or not
                // this job was among the fetched ids.
                intent.hasExtra("fetched_ids") -> {
                    (intent.getLongArrayExtra("fetched_ids") ?: longArrayOf())
                        .let {
                            if (it.contains(job.idValue)) checkAndRefresh()
                            return
                        }
                }
                intent.hasExtra("not_fetched_ids") -> {
                    intent.getLongArrayExtra("not_fetched_ids")
                        ?: longArrayOf()
                }
                else -> longArrayOf() // not interested.
            }

            // We're not interested in any other jobs.
            if (!ids.contains(job.idValue)) return

            val reason = when {
                intent.hasExtra("fail_reason") -> intent.getStringExtra("fail_reason")!!
                else -> ""
            }

            // This failure reason means the data already exists, so a local reload is tried
            // instead of an error dialog.
            if ("data is already available" == reason) {
                checkAndRefresh()
            } else {
                // The reason's length picks the plural form, so an empty reason is treated as
                // quantity 0.
                val errMsg = context.resources.getQuantityString(R.plurals.cannot_fetch_otp, reason.length, reason)
                Notify.with(context).dialog().alert()
                    .title(R.string.network_error)
                    .message(errMsg)
                    .positive({ dialog, _ ->
                        dialog.dismiss()
                        // Retry sends the same network request again, and its reply comes back to
                        // this receiver.
                        fetchData(job.idValue)
                    }, R.string.retry)
                    .show()
            }

        }
    }

    /**
     * A single instance, so the same object is registered in onResume and unregistered in onPause.
     */
    private val receiver = StockInfoDisplayBroadcastReceiver()

    //endregion
}
