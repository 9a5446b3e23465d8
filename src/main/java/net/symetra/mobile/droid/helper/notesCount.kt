/*
 * Counts the notes for this helper's job through the note worker.
 */
package net.symetra.mobile.droid.helper

import android.content.Context

suspend fun JobHelper.getNotesCount(context: Context): Int {
    return NoteHelper.withWorker(context).getNotesCountForJob(job.idValue)
}
