/*
 * Prunes the local job cache in the background. Each work item reads every cached job, deletes
 * those that do not belong to the current user, and handles the user's jobs whose state is outside
 * the viewable states. Those jobs are either deleted or have their pending offline changes pushed
 * to the server first. The work runs on an IO coroutine launched from onHandleWork, server updates
 * finish later through JobHelper callbacks, and any deletion sends a local broadcast so screens
 * refresh. Nothing happens when the viewable-state list is empty.
 */
package net.symetra.mobile.droid.worker.background.jobintentservice

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.database.JobDao
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.UserHelper
import net.symetra.mobile.droid.network.volley.base.request.BaseRequest
import net.symetra.mobile.droid.util.Notify

class JobCleanerService : BaseJobIntentService() {

	private val scope = CoroutineScope(DispatchersHelper.IO)

	override fun onHandleWork(intent: Intent) {
		scope.launch {
			val viewStatesSet: Array<Int> = UserHelper.userViewStates

			val changeAbleViewStates: Array<Int> = UserHelper.userChangeStates
			var updateUi = false

			if (viewStatesSet.isNotEmpty()) {
				val user = User.getInstance()
				val db : AppDatabase = AppDatabase.getDb(this@JobCleanerService)
				val jobDao: JobDao = db.jobDao
				val allJobs : List<Job> = jobDao.getAllJobs()?.filterNotNull() ?: emptyList()
				val notMineList : MutableList<Job> = ArrayList()
				val mineList: MutableList<Job> = ArrayList()
				val toDelete : MutableList<Long> = ArrayList()
				val cachedToDelete : MutableList<Long> = ArrayList()

				// Jobs that don't belong to the current user are removed from the cache
				for (job in allJobs) {
					// A job is kept only when its userID matches the current user's id and isMine
					// also accepts it; failing either check queues it in toDelete.
					if (job.userID == user.id.toLong() && user.isMine(job)) {
						// Kept jobs in a viewable state stay cached untouched; only the rest are
						// examined below.
						if (job.stateIdValue !in viewStatesSet) {
							notMineList.add(job)
						}
					} else {
						toDelete.add(job.idValue)
					}
				}
				if (toDelete.isNotEmpty()) {
					jobDao.deleteByIds(toDelete)
					updateUi = true
				}
				if (notMineList.isNotEmpty()) {
					for (job in notMineList) {
						// Jobs flagged with unsent offline changes go to the server before
						// removal, while unflagged ones are deleted at once.
						if (job.updateOffLineCacheToService) {
							mineList.add(job)
						} else {
							cachedToDelete.add(job.idValue)
						}
					}

					if (cachedToDelete.isNotEmpty()) {
						jobDao.deleteByIds(cachedToDelete)
						updateUi = true
					}

					for (job in mineList) {
						updateUi = true
						// Jobs in a state outside changeAbleViewStates are deleted locally with no
						// server call; the others are sent first and deleted only after the server
						// reports success.
						if (job.stateIdValue !in changeAbleViewStates) {
							jobDao.delete(job)
						} else {
							updateThenDeleteJob(job, viewStatesSet)
						}
					}
				}
				// One broadcast covers all deletions made in this pass, and the asynchronous
				// callbacks below send their own.
				if (updateUi) {
					notifyUiUpdate()
				}
			}
		}
	}

	fun notifyUiUpdate() {
		Notify.with(this).localBroadcast().sendRefreshUI(JOBSCLEANED, true)
	}

	private fun updateThenDeleteJob(job: Job, viewStatesSet: Array<Int>) {
		JobHelper(job).updateJobToServer(this,
			"background updating of cached job data",
			onSuccess = { success ->
				if (success) {
					var dbJob: Job? = null
					CoroutineScope(DispatchersHelper.DB).launch {
						var helper = JobHelper(job)
						// The job is reloaded after the update so the check uses its stored state;
						// if that state is viewable, the job stays cached.
						helper.loadJobFromDBNow(this@JobCleanerService).also{dbJob = it}
						if (dbJob != null) {
							if (dbJob!!.stateIdValue !in viewStatesSet) {
								AppDatabase.getDb(this@JobCleanerService).jobDao.delete(dbJob!!)
								notifyUiUpdate()
							}
						}
					}
				}
			},
			onError = { volleyError ->
				// Get the EXACT server message and try to force it to a string...
				CoroutineScope(DispatchersHelper.DB).launch {
					val serverMessage = volleyError.networkResponse?.let { BaseRequest.parseNetworkResponseBody(it.data) }
					// Only this permission message deletes the local copy, so other errors leave
					// the job for a later run.
					if (serverMessage != null && serverMessage.contains("You do not have permission to modify this job.")) {
						AppDatabase.getDb(this@JobCleanerService).jobDao.delete(job)
						notifyUiUpdate()
					}
				}
			})
	}

	companion object {
		const val JOBSCLEANED: String = "jobs_cleaned"

		@JvmStatic
		fun enqueueWork(context: Context) {
			// The fixed job id passed here is how JobIntentService groups the queued work for this
			// service class.
			JobIntentService.enqueueWork(context, JobCleanerService::class.java, 1016,
				Intent(context, JobCleanerService::class.java))
		}
	}
}
