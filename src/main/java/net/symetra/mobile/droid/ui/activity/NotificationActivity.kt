/*
 * Handles notification taps: it makes sure the user is logged in, then routes by the
 * NOTIFICATION.TYPE extra to messages, to a job on the main screen or to a job card, and finishes
 * itself. When the user is logged out, the incoming intent is kept in theIntent while
 * LoginActivity runs for a result, and onActivityResult processes it after a successful login.
 * onCreate and onNewIntent share this path, so a tap that reaches an existing instance is handled
 * the same way.
 */
package net.symetra.mobile.droid.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.datacontracts.structure.Transporter
import net.symetra.mobile.droid.lib.util.enumerable.EnumTypes
import net.symetra.mobile.droid.ui.activity.base.BaseActivity
import net.symetra.mobile.droid.util.Notify

class NotificationActivity : BaseActivity() {
    /**
     * Holds the notification intent across the login round trip; a later onNewIntent while logged
     * out replaces it.
     */
    private var theIntent: Intent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkLoggedInAndProcessIntent(intent)
    }

    private fun checkLoggedInAndProcessIntent(intent: Intent) {
        if (!user.isLoggedIn) {
            // Start Login Activity and continue from Login Activity result
            theIntent = intent
            val i = Intent(mActivity, LoginActivity::class.java)
            startActivityForResult(i, BaseActivity.RQ_LOGIN)
        } else {
            ProcessIntent(intent)
        }
    }

    //Handle Logging in and Being Back in this activity from notification or continue as normal
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == BaseActivity.RQ_LOGIN) {
            // Any result code other than these two leaves this activity open without processing
            // the stored intent.
            when (resultCode) {
                App.RC_LOGIN_BACK ->
                    // Just continue to App front-end
                    finish()

                App.RC_LOGIN_SUCCESS -> {
                    // Returned from Login Activity. Process the Intent
                    ProcessIntent(theIntent)
                    finish()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun ProcessIntent(intent: Intent?) {
        // A missing type reads as 0 and is treated as a message notification; the non-null
        // assertion relies on theIntent having been set before login was started.
        when (intent!!.getIntExtra("NOTIFICATION.TYPE", 0)) {
            0 -> processMessageIntent()

            1 -> {
                // Job types need a nonzero job_id; without one, only finish() runs.
                val j = intent.getLongExtra("job_id", 0)
                if (j != 0L) {
                    processJobIntent(j)
                }
            }

            2 -> {
                val j = intent.getLongExtra("job_id", 0)
                if (j != 0L) {
                    processJobCardIntent(j)
                }
            }

            else ->
                // Something Wrong happened. Just start FragmentFrame Activity
                startActivity(Intent(this, FragmentFrameActivity::class.java))
        }
        finish() // Always terminate this activity
    }

    fun processJobIntent(jobId: Long) {
        CoroutineScope(DispatchersHelper.main).launch {
            // The intent is built on the IO dispatcher, and the activity is started back on the
            // main dispatcher.
            val theIntent = withContext(DispatchersHelper.IO) {
                intoJobIntent(this@NotificationActivity, jobId)
            }
            startActivity(theIntent)
        }
    }

    /** The intent that opens the main screen on the given job, as a job reminder does. */
    private fun intoJobIntent(context: Context, jobId: Long): Intent =
        Intent(context, FragmentFrameActivity::class.java).putExtra(FragmentFrameActivity.EXTRA_JOB_ID, jobId)

    fun processMessageIntent() {
        // Sets the shared Transporter page to MessageGroup and the user's job id to 0 before the
        // main screen starts.
        Transporter.NotificationPage = EnumTypes.FlowPage.MessageGroup
        user.setJobId(0L)
        val n = Notify.with(this)
        n.notification().cancel(1697123)
        startActivity(Intent(this, FragmentFrameActivity::class.java))
    }

    fun processJobCardIntent(jobId: Long) {
        startActivity(Intent(this, JobCardActivity::class.java).putExtra("job_id", jobId))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkLoggedInAndProcessIntent(intent)
    }
}
