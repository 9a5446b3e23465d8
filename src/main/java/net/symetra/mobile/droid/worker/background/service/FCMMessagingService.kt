/*
 * Handles Firebase Cloud Messaging data messages and token refreshes for the app.
 * onMessageReceived checks a settings flag and the sender, takes the "action" and "payload"
 * strings from the data map, and launches handlePayload on an IO coroutine. handlePayload needs a
 * stored JWT, fills in the shared User's role ids if they are missing, merges the App queues, and
 * then passes the payload to one handler chosen by action. The handlers parse the payload with
 * Gson or PushJob.deserialize. They write jobs, notes or pushed jobs to the local database, update
 * App.jobPingQueue and App.jobAllocationQueue, show or cancel notifications, and broadcast a UI
 * refresh. The user field is state shared across handlers: handlePayload sets it, the job handlers
 * fill it if it is null, and several handlers dereference it with !!.
 */
package net.symetra.mobile.droid.worker.background.service

import android.content.Context
import android.content.Intent
import com.lorvavo.datastructures.concurrent.ThreadSafeQueue
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.database.tables.Note
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.AllInfoHelper
import net.symetra.mobile.droid.helper.CustomSettingsHelper
import net.symetra.mobile.droid.helper.FCMHelper
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.JwtHelper
import net.symetra.mobile.droid.helper.NoteHelper
import net.symetra.mobile.droid.lib.types.DateUtil
import net.symetra.mobile.droid.model.PushJob
import net.symetra.mobile.droid.network.volley.v1.request.POSTUpdateFirebaseTokenRequest
import net.symetra.mobile.droid.network.volley.v1.response.models.ExcessAmendedResponse
import net.symetra.mobile.droid.network.volley.v1.response.models.ResponseNote
import net.symetra.mobile.droid.util.Notify
import net.symetra.mobile.droid.util.UserPreferences
import net.symetra.mobile.droid.worker.background.jobintentservice.GetBillOfQuantityService

class FCMMessagingService : FirebaseMessagingService() {
    private val context: Context = this
    /**
     * Cached User singleton shared by the handlers; set in handlePayload and filled lazily by
     * handleJobChangePayload, handleJobPing and handleJobAllocated.
     */
    private var user: User? = null

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // When the SEND_FCM_TOKEN setting is false, the message is dropped without any log.
        if (CustomSettingsHelper.with(context).getSEND_FCM_TOKEN()) {
            App.Log.v(context, "Push message received")
            // The sender must equal FROM_KEY exactly; a message from any other sender is only
            // logged as an error and never handled.
            if (remoteMessage.from != null && remoteMessage.from.equals(FROM_KEY)) {
                val data = remoteMessage.data
                val action = data[KEY_ACTION]
                val payload = data[KEY_PAYLOAD]

                App.Log.v(context, "Action: \"" + action + "\"\n" + "Payload: \"" + payload + "\"")

                // If either key is missing from the data map, nothing is launched.
                if (action == null || payload == null) {
                    return
                }

                // Process json payload of this FCM message
                CoroutineScope(DispatchersHelper.IO).launch {
                    // A new CoroutineScope is created for each message, so onMessageReceived
                    // returns before the payload is handled; each handler then switches to its own
                    // dispatcher.
                    handlePayload(action, payload)
                }
            } else {
                App.Log.e(context, "Push message received, But from(" + remoteMessage.from + ") does not match my FROM_KEY")
            }
        }
    }

    override fun onNewToken(token: String) {
        App.Log.v(context, "Received new token.")
        super.onNewToken(token)
        // An empty token is ignored and leaves the stored preferences unchanged.
        if (token.isNotEmpty()) {
            run {
                // The token is stored and fcm_token_sent is reset to -1 before
                // POSTUpdateFirebaseTokenRequest is built and sent.
                val prefs = UserPreferences.with(context)
                prefs.setString("fcm_token", token)
                prefs.setInteger("fcm_token_sent", -1)
            }
            POSTUpdateFirebaseTokenRequest(context)
                .send()
        }
    }

    /**
     * Process the payload received from FCM
     */
    private suspend fun handlePayload(action: String, payload: String) {
        // Without a JWT token, every action is dropped silently.
        if (JwtHelper.with(context).hasToken) {
            user = User.getInstance()
            // Role ids are copied from the JWT user only when the cached user's list is null or
            // empty; if jwtUser is null, they stay as they are.
            if (user?.roleIds == null || user?.roleIds?.isEmpty() == true) {
                val u = JwtHelper.with(context).jwtUser
                if (u != null) {
                    user?.setRoleIdsNow(context, u.roles)
                }
            }
            // Runs before the dispatch, so any handler that touches App.jobPingQueue or
            // App.jobAllocationQueue runs after the queues are loaded and merged.
            App.loadAndMergeQueues(context)
			// An action not listed here does nothing. ACTION_JOB_UPDATED and ACTION_UPDATE_JOB
			// share one handler, and the flows, BOQ and all-info handlers ignore the payload.
			when (action) {
				ACTION_NOTIFY_USER -> handleNotifyUserPayload(payload)
				ACTION_JOB_PING -> handleJobPingPayload(payload)

				ACTION_MESSAGE_ADDED -> handleMessageAddedPayload(payload)
				ACTION_UPDATE_FLOWS -> handleFlowsUpdatePayload()
				ACTION_BOQ_UPDATE -> handleBillOfQuantityPayload()
				ACTION_ALL_INFO -> handleAllInfoPayload()
                ACTION_INTEREST_CREATED -> handleInterestCreated(payload)
                ACTION_EXCESS_UPDATED -> handleUpdateExcessPayload(payload)
				ACTION_JOB_UPDATED, ACTION_UPDATE_JOB -> handleJobChangePayload(payload)
			}
        }
    }

    private suspend fun handleNotifyUserPayload(payload: String) = withContext(DispatchersHelper.IO) {
        // isNullOrEmpty is needed because Gson can leave these non-null Kotlin fields null when
        // the JSON sets them to null; the notification is shown only if both title and tag have
        // text.
        val notification = Gson().fromJson(payload, NotifyUserNotification::class.java)
        if (!notification.title.isNullOrEmpty() && !notification.tag.isNullOrEmpty()) {
            // build and show android notification
            Notify.with(context).notification()
                .id(1775021)
                .title(notification.title)
                .tag(notification.tag)
                .show(true)
        }
    }
    /**
     * An unsuitable job is deleted locally. A suitable job is merged with the stored job card if
     * it is the one currently loaded, flagged so its job card is fetched, and saved. After that,
     * the notifications are either shown or cancelled, depending on whether the user can view the
     * job.
     */
    private suspend fun handleJobChangePayload(payload: String) = withContext(DispatchersHelper.DB) {
        val pushJob = PushJob.deserialize(payload, applicationContext)
        val helper = JobHelper(pushJob.job)

        if (user == null) {
            user = User.getInstance()
        }

        if (!pushJob.isJobSuitableForUser(user)) {
            clearJobFromDB(pushJob.job)
        } else { //pushJob is suitable for current user but little difference from JobPing,
            // we still sync the job to database
            if (pushJob.job != null && user!!.jobId == pushJob.job.getIdValue()) {
                // JobCard is loaded, replace stateId if it has changed.
                val jobCard = JobHelper.suspendGetJobNow(context, pushJob.id)
                // When no stored job card exists for the loaded job, tempStateValue is reset to 0.
                if (jobCard != null) {
                    // If the pushed state differs from the stored one, the stored state wins. For
                    // example, with a pushed 22 and a stored 89, pushJob.stateId becomes 89 and
                    // updateStateId is called with the stored card.
                    if (helper.stateId != jobCard.stateIdValue) {
                        pushJob.stateId = jobCard.stateIdValue.toLong()
                        AppDatabase.getDb(context.applicationContext).jobDao
                            .updateStateId(jobCard)
                    }
                    pushJob.job.tempStateValue = jobCard.tempStateValue
                } else
                    pushJob.job.tempStateValue = 0
            }
            // Set before saveJobFromPush, so the saved job carries the flag.
            pushJob.job.shouldFetchJobCard = true
            // sync the job to the local database
            user!!.saveJobFromPush(context, pushJob.job)

            // drop the job from the job allocation queue
            if (helper.stateId == 22) {
                // The job is removed from the allocation queue whenever the state is 22, before
                // the visibility check.
                App.jobAllocationQueue.remove(pushJob.id)
            }
            if (user!!.canView(pushJob.job)) {
                // if JodCard is loaded, no need to show notification
                if (!(pushJob.job != null && user!!.jobId == pushJob.job.getIdValue())) {
                    //do not show notification if the job being updated is currently loaded.
                    if (helper.stateId == 22 && user!!.isSPTeamLeader) {
                        // Notifications are shown only for a job that is not currently loaded:
                        // state 22 for a team leader, or state 89 without an appointment for an
                        // internal assessor. Any other combination shows nothing.
                        FCMHelper.showNewJobNotification(context, pushJob)
                    } else if (helper.stateId == 89 && user!!.isInternalAssessor
                        && !helper.hasAppointment
                    ) {
                        FCMHelper.showNewIAJobNotification(context, pushJob)
                    }
                }
            } else {
                // if user can't view this job, we remove job from database
                clearJobFromDB(pushJob.job)
                val notifyIdBase = 1083
                // Same id formula as in handleInterestCreated and handleJobAllocated, so all three
                // act on one notification per job; job id 4521 gives 1083 + 4521 = 5604.
                val notifyId = notifyIdBase + pushJob.job.getIdValue()
                Notify.with(context).notification().cancel(notifyId.toInt())
            }
        }

        // The summary refresh is broadcast on every path, including the unsuitable-job path.
        Notify.with(context).localBroadcast().sendRefreshUI("get_summary", true);
    }

    private suspend fun handleJobPingPayload(payload: String) = withContext(DispatchersHelper.DB) {
        val pushJob = PushJob.deserialize(payload, applicationContext)
        val bui = Notify.with(context)

        // States 77, 20 and 0 go to handleJobPing, and 21 and 22 go to handleJobAllocated; any
        // other state only triggers the UI refresh below.
        if (pushJob.stateId == 77L || pushJob.stateId == 20L || pushJob.stateId == 0L) {
            // handle jobs of different states
            handleJobPing(applicationContext, pushJob)
        } else if (pushJob.stateId == 21L || pushJob.stateId == 22L) {
            handleJobAllocated(applicationContext, pushJob)
        }

        bui.localBroadcast().sendRefreshUI()
    }

    private suspend fun handleMessageAddedPayload(payload: String) = withContext(DispatchersHelper.IO) {
        // The note is saved before anything else. A read note also recounts the claim's read
        // notes, and then the UI is told about every job id linked to the note's claim.
        val resNote = Gson().fromJson(payload, ResponseNote::class.java)
        val note = Note(resNote)
        val helper = NoteHelper.withWorker(context)
        helper.saveNoteNow(note)
        if (note.isRead) {
            // keep the read notes count of the claim in sync
            JobHelper.setTotalReadNotesCountByClaimNow(context, note.claimId)
        }
        val ids = JobHelper.suspendGetJobIdsForClaimNow(context, note.claimId);
        Notify.with(context).localBroadcast()
            .sendRefreshUI(NEW_NOTE, true, ids)

        // validate our filter. Only show notification for messages we didn't author
        if (note.authorId.toInt() != user!!.getId()) {
            // The count covers all of the user's unread notes, not only this claim's; a count of 0
            // shows no notification.
            val totalUnreadCount = NoteHelper.getTotalUnreadCountForUserNow(context, user!!.getId())
            if (totalUnreadCount > 0) {
                // display the unread messages count to the authenticated user, silently outside working hours
                val silent = !DateUtil.IsInsideWorkingHours(Date())
                // Outside working hours, as decided for the current time, the unread-count
                // notification is shown silently.
                Notify.with(context).notification().type(
                    1012, totalUnreadCount
                )
                    .silent(silent).show()
            }
        }
    }

    private suspend fun handleFlowsUpdatePayload() = withContext(DispatchersHelper.IO) {
        // Only the stored flows_update value is reset to 0; no network call is made here.
        UserPreferences.with(context)
            .setLong("flows_update", 0L)
    }

    private suspend fun handleBillOfQuantityPayload() = withContext(DispatchersHelper.IO) {
        // The bill of quantities work is enqueued with a plain intent that carries no payload
        // data.
        GetBillOfQuantityService.enqueueWork(context, Intent(context, GetBillOfQuantityService::class.java))
    }

    private suspend fun handleAllInfoPayload() = withContext(DispatchersHelper.IO) {
        AllInfoHelper.with(context).onMessageReceived_Refresh()
    }

    /**
     * Not suspend, so it runs on the caller's IO coroutine. It drops the job's ping from the ping
     * queue, cancels its notification and closes any open bottom sheet or notification screen for
     * it.
     */
    private fun handleInterestCreated(payload: String) {
        val pushJob = PushJob.deserialize(payload, applicationContext)

        App.jobPingQueue.remove(pushJob.id)
        Notify.with(applicationContext).notification().cancel(1083 + pushJob.id.toInt())

        FCMHelper.closeBottomSheet(applicationContext, pushJob, 1)
        FCMHelper.closeNotificationScreen(applicationContext, pushJob)
    }

    private suspend fun handleUpdateExcessPayload(payload: String) {
        var job: Job? = null
        // The JSON is parsed on the current dispatcher, and only the job lookup by id runs on the
        // DB dispatcher.
        val excessAmendedResponse = Gson().fromJson(payload, ExcessAmendedResponse::class.java)
        withContext(DispatchersHelper.DB) {
            job = AppDatabase.getDb(applicationContext).jobDao.findJobById(excessAmendedResponse.id.toLong())
        }

        // An excess update for a job that is not stored locally is ignored.
        if (job == null) {
            return
        }//fail silently

        val helper = JobHelper(job!!)
        helper.updateJobExcessField(excessAmendedResponse.excess)
        // The job's excess field is updated before it is saved through the cached user.
        user!!.saveJobFromPush(context, job)

        var totalAmount = 0.0
        // Sums every excess amount; amounts 100 and 50.5 give 150.5, which is passed to the
        // notification as "150.5".
        for (excess in excessAmendedResponse.excess) {
            totalAmount += excess.amount.toDouble()
        }
        // notify UI
        Notify.with(applicationContext).localBroadcast().sendRefreshUI()
        // show local notification
        if (excessAmendedResponse.excess.isNotEmpty()) {
            // The notification uses the first excess entry's claim, so an empty list only
            // refreshes the UI.
            FCMHelper.showExcessUpdatedNotification(
                applicationContext, job!!.getIdValue().toString(),
                excessAmendedResponse.excess.get(0).claim.toString(), totalAmount.toString()
            )
        }
    }

    /** Processes queue items  */
    private fun runProcessingQueue() {
        val start = queueRunning.compareAndSet(false, true)
        if (start) {
            Thread {
                var emptyCount = 0
                while (!stopQueue.get()) {
                    var item: Runnable? = null
                    try {
                        item = processingQueue.dequeueBlocking(10)
                    } catch (e: InterruptedException) {
                        App.Log.e(context, "Error in dequeueBlocking", e)
                    }
                    if (item != null) {
                        item.run()
                        App.storeQueues()
                        emptyCount = 0
                    } else if (++emptyCount >= 10) {
                        stopQueue.set(true)
                    }
                }
                queueRunning.set(false)
            }.start()
        }
    }

    /**
     * If corresponding job exists in database, delete job locally
     */
    private suspend fun clearJobFromDB(job: Job) = withContext(DispatchersHelper.DB) {
        // Deletes through User.getInstance() rather than the cached user field.
        User.getInstance().deleteJobK(context, job)
    }

    /**
     * Handles a job ping: if the job suits the current user and the service provider's after-hours
     * setting allows it, the push job is stored and the job ping notification is shown.
     */
    suspend fun handleJobPing(applicationContext: Context, pushJob: PushJob): Unit = withContext(DispatchersHelper.DB) {
        // An unsuitable job returns before anything is stored, queued or shown.
        if (user == null) {
            user = User.getInstance()
        }
        if (!pushJob.isJobSuitableForUser(user)) {
            // fail silently if jobs is not suitable for the current user
            return@withContext
        }

        // remove the job from the job allocation queue
        App.jobAllocationQueue.remove(pushJob.id)

        // Whether the ping's appointment is after hours; compared below with the service
        // provider's afterHours flag.
        val after_hours = pushJob.appointment.isAfterHours

        // getUser service provider object
        var sp = user!!.getUserServiceProvider()
        // The service provider is looked up only if it is not cached on the user. The sp id comes
        // from the user, then from the logged-in user row, then "-1". Any exception, such as a
        // failing toLong, is logged, and sp stays null.
        if (sp == null) {
            try {
                var userSpId = user?.getSpId()
                if (userSpId == null || userSpId.isEmpty() || userSpId == "null")
                    userSpId = AppDatabase.getDb(applicationContext).userDao
                        .currentLoggedInUser?.spId?.toString() ?: "-1"
                if (userSpId != null && !userSpId.isEmpty() && userSpId != "null")
                    sp = AppDatabase.getDb(applicationContext).userServiceProviderDao
                        .getServiceProvider(userSpId.toLong())
                else
                    App.Log.e(context, "User")
            } catch (e: Exception) {
                App.Log.e(context, "unable to get service provider object to read 'isAfterHours' flag", e)
            }
            if (sp != null)
                // A provider found here is cached on the user, so later pings skip the database
                // lookup.
                user!!.setUserServiceProvider(sp)
        }
        var sp_after_hours = sp != null && sp?.afterHours == true
        // An after-hours ping is dropped unless the provider allows after hours; a missing
        // provider counts as not allowing it. The job has already been removed from the allocation
        // queue at that point.
        if (after_hours && !sp_after_hours) {
            return@withContext
        }

        // The ping is stored first, then any open UI for it is closed, then the notification is
        // shown, and last the ping is queued so it times out.
        AppDatabase.getDb(applicationContext).pushJobDao
            .insert(pushJob) // Save the LocalPushJobObject from ping

        // close UI if bottom sheet is showing
        FCMHelper.closeBottomSheet(applicationContext, pushJob, 2)
        // close UI if notification screen is showing
        FCMHelper.closeNotificationScreen(applicationContext, pushJob)

        FCMHelper.showJobPingNotification(applicationContext, pushJob)
        // add this ping to the queue so it automatically times out.
        App.jobPingQueue.enqueue(pushJob.id, applicationContext)
    }

    /**
     * The ping cleanup runs before the suitability check, so even an unsuitable job loses its
     * stored ping, queued ping and notification.
     */
    suspend fun handleJobAllocated(applicationContext: Context, pushJob: PushJob): Unit = withContext(DispatchersHelper.DB) {
        // remove from ping queue.
        App.jobPingQueue.remove(pushJob.id)
        // delete the stored ping and cancel its notification
        AppDatabase.getDb(applicationContext).pushJobDao.delete(pushJob)
        Notify.with(applicationContext).notification().cancel(1083 + pushJob.id.toInt())
        // close bottom sheet if showing
        FCMHelper.closeBottomSheet(applicationContext, pushJob, 1)
        // close notification screen if showing
        FCMHelper.closeNotificationScreen(applicationContext, pushJob)

        if (user == null) {
            user = User.getInstance()
        }
        if (!pushJob.isJobSuitableForUser(user)) {
            // fail silently if jobs is not suitable for the current user
            clearJobFromDB(pushJob.job)
        } else {
            // A suitable job is saved and the UI refreshed before the state-specific step.
            user!!.saveJobFromPush(context, pushJob.job)
            Notify.with(applicationContext).localBroadcast().sendRefreshUI()
            // State 21 shows the awarded notification and queues the job for allocation; state 22
            // removes it from that queue and closes the bottom sheet with mode 2.
            if (pushJob.stateId == 21L) {
                FCMHelper.showJobAwardedNotification(applicationContext, pushJob)
                App.jobAllocationQueue.enqueue(pushJob.id, applicationContext)
            } else if (pushJob.stateId == 22L) {
                // remove from the job allocation queue
                App.jobAllocationQueue.remove(pushJob.id)

                // close bottomsheet if it is open
                FCMHelper.closeBottomSheet(applicationContext, pushJob, 2)
            }
        }
    }

    private suspend fun syncJobToDB(newJob: Job): Job {
        var newJob = newJob
        // fetch existing copy of this job
        var helper = JobHelper.getHelperForJobNow(context, newJob.idValue)
        if (helper != null) {
            helper.mergeJobIntoThis(newJob)
            helper.saveJobNow(context) // save to DB
            newJob = helper.job
        } else {
            helper = JobHelper(newJob)
            helper.saveJobNow(context) // save to DB
        }
        return newJob
    }

    /**
     * Target type for Gson in handleNotifyUserPayload.
     */
    inner class NotifyUserNotification {
        var title: String = ""
        var tag: String = ""
    }

    companion object {
        private val processingQueue =
            ThreadSafeQueue<Runnable>()
        private val queueRunning = AtomicBoolean(false)
        private val stopQueue = AtomicBoolean(false)

        /**
         * Compared for exact equality with RemoteMessage.from in onMessageReceived.
         */
        const val FROM_KEY = "YOUR_FCM_SENDER_ID"
        const val FROM_KEY_OLD = "YOUR_OLD_FCM_SENDER_ID"

        /**
         * Key of the data map entry that selects the handler in handlePayload.
         */
        const val KEY_ACTION = "action"
        /**
         * Broadcast name used when a note is saved from a push.
         */
        const val NEW_NOTE = "new_note-received"

        /**
         * Action values matched in handlePayload's when.
         */
        const val ACTION_NOTIFY_USER = "notify_user"
        const val ACTION_JOB_UPDATED = "job_updated"
        const val ACTION_JOB_PING = "job_ping"
        const val ACTION_MESSAGE_ADDED = "message_added"
        const val ACTION_UPDATE_FLOWS = "update_flows"
        const val ACTION_UPDATE_JOB = "update_job"
        const val ACTION_BOQ_UPDATE = "update_boq" // bill of quantities
        const val ACTION_ALL_INFO = "update_all_info"

        const val ACTION_INTEREST_CREATED = "interest_created"
        const val ACTION_EXCESS_UPDATED = "excess_updated"


        /**
         * Key of the data map entry passed as a string to the chosen handler.
         */
        const val KEY_PAYLOAD = "payload"
    }

}
