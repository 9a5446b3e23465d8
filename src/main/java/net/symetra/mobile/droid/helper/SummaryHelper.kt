package net.symetra.mobile.droid.helper

import android.content.Context

import net.symetra.mobile.droid.datacontracts.receive.Job

object SummaryHelper {

    /**
     * Fetches the job's notes when its summary reports more notes than are stored for it.
     * Blocking, so call it off the main thread.
     */
    @JvmStatic
    fun getSummaryForJob(context: Context, job: Job) {
        if (job.summaryNoteCountValue > NoteHelper.getNotesForJobNow(context, job.idValue).size)
            NoteHelper.fetchNotesForJob(context, job.idValue) {}
    }
}
