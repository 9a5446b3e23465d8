/*
 * Builds the app's job notifications from push data, and asks open screens to close through local
 * broadcasts. Each show method passes its values into the Notify builder chain: an id, a title
 * resource, a tap intent, body text passed through tag, and a group name. The close methods
 * broadcast only when the push's job matches the job id a screen or bottom sheet has marked as
 * active. The job ping notification has three action buttons, each a one-shot service
 * PendingIntent from createPendingIntent, told apart by an action string made of a verb and the
 * job id.
 */
package net.symetra.mobile.droid.helper

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.R
import net.symetra.mobile.droid.model.PushJob
import net.symetra.mobile.droid.ui.activity.AllocateTeamLeaderActivity
import net.symetra.mobile.droid.ui.activity.JobPingActivity
import net.symetra.mobile.droid.ui.activity.NewJobActivity
import net.symetra.mobile.droid.ui.activity.NotificationActivity
import net.symetra.mobile.droid.ui.activity.base.BaseNotificationJobActivity
import net.symetra.mobile.droid.util.Notify
import net.symetra.mobile.droid.worker.background.service.JobPingService

/**
 * Firebase Cloud Message helper
 */

class FCMHelper {

  companion object {

    @JvmStatic
    fun closeNotificationScreen(context: Context, pushJob: PushJob) {
      // Only closes a screen showing this same job; the receiver reads the job from the "job_id"
      // extra.
      if (BaseNotificationJobActivity.activeJobID.get() == pushJob.id)
        Notify.with(context).localBroadcast().send(
            Intent("ACTION.CLOSE.NOTIFICATION.SCREEN")
                .putExtra("job_id", pushJob.id)
        )
    }

    @JvmStatic
    fun closeBottomSheet(context: Context, pushJob: PushJob, sheetType: Int) {

      // Same guard, but against the bottom sheet job tracked on App; sheetType travels along in
      // "SHEET.TYPE".
      if (App.activeBottomSheetJob.get() == pushJob.id) {
        Notify.with(context).localBroadcast().send(
            Intent("ACTION.CLOSE.SHEET")
                .putExtra("job_id", pushJob.id)
                .putExtra("SHEET.TYPE", sheetType)
        )
      }
    }

    @JvmStatic
    fun showJobAwardedNotification(
        context: Context,
        pushJob: PushJob
    ) {

      // The notification id is the job id plus 1083, so job 12 gives 1095, and
      // showJobPingNotification computes the same id for a job. getDisplayText must not return
      // null, or the !! throws.
      Notify.with(context)
          .notification()
          .id(pushJob.id.toInt() + 1083)
          .intent(
              Intent(context, AllocateTeamLeaderActivity::class.java)
                  .putExtra("job_id", pushJob.id))
          .title(R.string.job_awarded)
          .tag(pushJob.getDisplayText(context)!!)
          .setGroup("JOB_AWARDED")
          .show(true)
    }

    @JvmStatic
    fun showJobPingNotification(context: Context, pushJob: PushJob) {

      // Every PendingIntent uses request code 0, so only the differing action string keeps the
      // three apart; intents differing only in extras would match each other.
      val ignorePendingIntent = createPendingIntent(context, "IGNORE_" + pushJob.id, pushJob.id)
      val acceptPendingIntent = createPendingIntent(context, "ACCEPT_" + pushJob.id, pushJob.id)
      val declinePendingIntent = createPendingIntent(context, "DECLINE_" + pushJob.id, pushJob.id)

      val contentIntent = Intent(context, JobPingActivity::class.java)
          .putExtra("job_id", pushJob.id)

      // Only this chain calls sticky and noAutoCancel, and it adds actions in decline, ignore,
      // accept order.
      Notify.with(context)
          .notification()
          .action(R.string.decline, declinePendingIntent)
          .action(R.string.ignore, ignorePendingIntent)
          .action(R.string.accept, acceptPendingIntent)
          .id(pushJob.id.toInt() + 1083)
          .intent(contentIntent)
          .title(R.string.job_avail)
          .tag(pushJob.getDisplayText(context)!!)
          .sticky()
          .noAutoCancel()
          .setGroup("JOB_PING")
          .show(true)
    }

    @JvmStatic
    fun showNewJobNotification(
      context: Context,
      pushJob: PushJob,
    ) {

      // pushJob.job must be non-null. idValue plus 1083 is narrowed to Int, and the tap opens
      // NewJobActivity with no job extra.
      Notify.with(context)
          .notification()
          .id((1083 + pushJob.job!!.idValue).toInt())
          .title(R.string.new_job_in_title, pushJob.job!!.suburbValue)
          .intent(NewJobActivity::class.java)
          .tag(
              pushJob.job?.skillNameValue +
              "\n" +
              pushJob.job?.appointmentDisplayString
          )
          .setGroup("NEW_JOB")
          .show(true)
    }

    @JvmStatic
    fun showNewIAJobNotification(
        context: Context,
        pushJob: PushJob,
    ) {

      // The tap intent carries NOTIFICATION.TYPE 2 and the job id; the NEW_ASSESSMENT group is
      // shared with showExcessUpdatedNotification.
      Notify.with(context)
          .notification()
          .id((1083 + pushJob.job!!.idValue).toInt())
          .title(R.string.new_assessment_in_title, pushJob.job!!.suburbValue)
          .intent(
              Intent(context, NotificationActivity::class.java)
                .putExtra("NOTIFICATION.TYPE", 2)
                .putExtra("job_id", pushJob.job?.idValue))
          .tag(
              pushJob.job?.skillNameValue +
                  "\n" +
                  pushJob.job?.appointmentDisplayString
          )
          .setGroup("NEW_ASSESSMENT")
          .show(true)
    }

    @JvmStatic
    fun createPendingIntent(context: Context, action: String, jobID: Long): PendingIntent {
      val pingService = Intent(context, JobPingService::class.java)
      pingService.action = action
      pingService.putExtra("job_id", jobID)
      return PendingIntent.getService(
          context.applicationContext,
          0,
          pingService,
          generateAppropriateFlags()
      )
    }

    @JvmStatic
    fun showExcessUpdatedNotification(context: Context, jobID: String, claim: String, amount: String) {

      // toInt throws NumberFormatException for non-numeric jobID; "40" gives id 1123.
      Notify.with(context)
          .notification()
          .id(jobID.toInt() + 1083)
          .title(R.string.excess_updated_title_text)
          .tag(context.getString(R.string.excess_updated_content_text, jobID, claim, amount))
          .setGroup("NEW_ASSESSMENT")
          .show(true)
    }

    private fun generateAppropriateFlags(): Int {
      // From API 31 (S), a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added
      // there.
      return if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        PendingIntent.FLAG_ONE_SHOT
      }
      else {
        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
      }
    }
  }
}
