package net.symetra.mobile.droid.repository

import android.content.Context
import androidx.room.withTransaction
import kotlinx.coroutines.withContext
import net.symetra.mobile.droid.DispatchersHelper
import net.symetra.mobile.droid.classes.FragmentDataUtil
import net.symetra.mobile.droid.database.AppDatabase
import net.symetra.mobile.droid.database.tables.Note
import net.symetra.mobile.droid.datacontracts.receive.Job
import net.symetra.mobile.droid.datacontracts.receive.User
import net.symetra.mobile.droid.helper.JobHelper
import net.symetra.mobile.droid.helper.NoteHelper
import net.symetra.mobile.droid.ui.fragment.base.BaseFragment

class WriteReportRepository private constructor(context: Context) {

	/**
	 * Uses the application context so the repository never keeps an Activity alive.
	 */
	private val database = AppDatabase.getDb(context.applicationContext)

	suspend fun saveNoteAndJobInfo (
			job: Job,
			textEntered: String,
			onSaved: suspend (Job?) -> Unit
	) {
		//save the note into the list of notes
		val note = Note.makeNewNote(job, "", textEntered, "", isRead = false, canSend = true)
		NoteHelper.with(BaseFragment.baseActivity).suspendSaveNote(note)

		//also save the entered text into the job information
		saveToJobInfo(job, textEntered, onSaved)

	}

	/** Writes the message as the job report into the job information, then reloads the job
	 * and hands it to [onSaved].
	 */
	private suspend fun saveToJobInfo(
			job: Job,
			message: String,
			onSaved: suspend (Job?) -> Unit
	) = withContext(DispatchersHelper.DB) {
		FragmentDataUtil.getJobInformation_AddTags(BaseFragment.baseActivity)
		FragmentDataUtil.updateJobInformation_AddTags("job_report", message, true)
		JobHelper(job).suspendUpdateJobInformation(BaseFragment.baseActivity, "job_report", message, true)
		// The reload, the currentJob assignment and onSaved all run inside one Room transaction on
		// the DB dispatcher.
		database.withTransaction {
			// Read only after suspendUpdateJobInformation has finished, so the reloaded row
			// already carries the new report. It may be null, which is why onSaved takes Job?.
			val freshJob = database.jobDao.findJobById(job.idValue)
			//Keep User.getInstance().currentJob in sync with the row just written;
			//the same row is handed to the [onSaved] callback.
			User.getInstance().currentJob = freshJob
			onSaved(freshJob)
		}
	}

	companion object {
		/**
		 * Each call builds a new instance; nothing is cached.
		 */
		@JvmStatic
		fun with (context: Context): WriteReportRepository = WriteReportRepository(context)
	}
}
